// Stand-in for an obfuscated four-value holder of the Unity Ads SCAR adapter (compile-only; the code uses three).
package tuple;

public class Quad {
    public Object second;
    public Object third;
    public Object fourth;
}
