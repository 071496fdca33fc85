// Stand-in for androidx.webkit's WebViewFeatureInternal, by the short name the merged delegate uses
// (compile-only): no feature is supported without the webkit library.
package app.delegate;

public final class WebFeature {
    public static final Feature messagePayload = new Feature();

    public static final class Feature {
        public boolean isSupported() {
            return false;
        }
    }
}
