// Stand-in for androidx.webkit's JavaScriptReplyProxy, by the short name the merged delegate uses (compile-only).
package app.delegate;

public abstract class ReplyProxy {
}
