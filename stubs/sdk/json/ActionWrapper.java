// Stand-in for kotlinx.serialization's deferred descriptor (defer { ... }) (invented name); compile-only.
package json;

public final class ActionWrapper {
    public ActionWrapper(Object action) {
    }
}
