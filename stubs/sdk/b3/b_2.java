// Stand-in for Unity Ads' obfuscated SCAR load-listener holder (compile-only): b = ad info,
// c = loaded ad, d = ad store.
package b3;

public class b_2 {
    public Object b;
    public Object c;
    public Object d;
}
