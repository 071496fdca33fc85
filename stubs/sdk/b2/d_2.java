// Stand-in for profileinstaller's obfuscated DiagnosticsCallback (compile-only): d = the
// compressed-profile diagnostic, e = a result code with its data.
package b2;

public interface d_2 {
    void d();

    void e(int code, Object data);
}
