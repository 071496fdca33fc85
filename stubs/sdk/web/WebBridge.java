// Stand-in for an obfuscated ad SDK web bridge (compile-only): Message.deliver posts a message to
// a WebView.
package web;

import android.webkit.WebView;

public class WebBridge {
    public static class Message {
        public static void deliver(WebView view, Message message) {
        }
    }
}
