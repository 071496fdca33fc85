// Stand-in for kotlinx.serialization's obfuscated JsonPrimitive (compile-only).
package qd;

public abstract class c0_2 extends m {
}
