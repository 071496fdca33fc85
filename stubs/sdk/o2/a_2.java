// Stand-in for the obfuscated name of AndroidX's ViewBinding under which a hand-written binding
// implements it.
package o2;

public interface a_2 extends ViewBinding {
}
