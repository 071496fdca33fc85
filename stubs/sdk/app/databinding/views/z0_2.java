// Stand-in for an obfuscated page-change listener interface (compile-only): g = scroll state
// changed, i = page scrolled, m = page selected.
package app.databinding.views;

public interface z0_2 {
    void g(int state);

    void i(int position, float positionOffset);

    void m(int position);
}
