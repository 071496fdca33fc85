// Stand-in for an obfuscated four-value holder of the Unity Ads SCAR adapter (compile-only).
package tuple;

public class Quad {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
