// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener (compile-only).
package webmessage;

import android.net.Uri;
import android.webkit.WebView;

import app.delegate.ReplyProxy;

public interface MessageListener {
    void onPostMessage(WebView view, MessageData message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
