// Stand-in for gRPC-OkHttp's OutboundFlowController.StreamState (invented name); compile-only.
package app.adapter;

import androidx.work.q_2;
import ud.DataBuffer;

public final class FlowStream {
    public final DataBuffer a = new DataBuffer();
    public int c;
    public int d;
    public boolean f;
    public Owner g;

    public FlowStream(Object controller, int streamId, int window, Object stream) {
        this.c = window;
    }

    public int a(int delta) {
        return c += delta;
    }

    public void b(int bytes, boolean endStream, DataBuffer source) {
    }

    public void c(int bytes, q_2 status) {
    }

    // The flow controller whose e is the connection-level state.
    public static final class Owner {
        public Object e;
    }
}
