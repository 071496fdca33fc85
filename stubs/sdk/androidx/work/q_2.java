// Stand-in for an obfuscated library class: here gRPC-OkHttp's OutboundFlowController.WriteStatus
// (a count of frames written); compile-only.
package androidx.work;

public class q_2 {
    public int a;

    // Also WorkManager's Logger (work-runtime isn't on the class path): e = tag with prefix, c = the
    // shared logger, a/f/b = debug/warning/error; compile-only.
    public static String e(String tag) {
        return "WM-" + tag;
    }

    public static q_2 c() {
        return new q_2();
    }

    public void a(String tag, String message) {
    }

    public void f(String tag, String message) {
    }

    public void b(String tag, String message, Throwable[] errors) {
    }
}
