// Stand-in for androidx.webkit's WebMessageCompat (compile-only).
package webmessage;

public class MessageData {
    public MessageData(String data) {
    }

    public MessageData(byte[] data) {
    }
}
