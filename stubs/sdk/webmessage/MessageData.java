// Stand-in for androidx.webkit's WebMessageCompat (compile-only).
package webmessage;

import holder.KindHolder;

public class MessageData {
    public MessageData(String data, KindHolder[] ports) {
    }

    public MessageData(byte[] data, KindHolder[] ports) {
    }
}
