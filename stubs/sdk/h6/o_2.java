// Stand-in for Google datatransport's obfuscated ExecutionModule_ExecutorFactory (compile-only):
// a = its instance.
package h6;

public final class o_2 {
    public static final o_2 a = new o_2();
}
