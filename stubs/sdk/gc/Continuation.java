// Stand-in name for kotlin-stdlib's Continuation, as decompiled Java code calls it.
package gc;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
