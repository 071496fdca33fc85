// Stand-in for Google datatransport's Uploader (not served on Maven Central; an obfuscated internal),
// compile-only.
package uploader;

public class MetricsUploader {
    public Object healthStore;
}
