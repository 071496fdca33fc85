// Stand-in for gRPC-OkHttp's FrameWriter (invented name); compile-only.
package app.adapter;

import java.io.IOException;

public interface FrameWriter {
    void flush() throws IOException;
}
