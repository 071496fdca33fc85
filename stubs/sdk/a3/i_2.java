// Stand-in for viewpager2's obfuscated PageAwareAccessibilityProvider (compile-only): e = its
// ViewPager2.
package a3;

public class i_2 {
    public Object e;
}
