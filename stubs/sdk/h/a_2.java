// Stand-in for activity's obfuscated ActivityResult (compile-only).
package h;

public class a_2 {
}
