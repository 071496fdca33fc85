// Stand-in for Unity Ads' obfuscated SCAR ad info (compile-only): a = placement id.
package na;

public class c_2 {
    public String a;
}
