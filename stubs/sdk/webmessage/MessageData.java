// Stand-in for androidx.webkit's WebMessageCompat (compile-only): a string or array-buffer payload.
package webmessage;

public class MessageData {
    public final Object payload;

    public MessageData(String data) {
        payload = data;
    }

    public MessageData(byte[] data) {
        payload = data;
    }
}
