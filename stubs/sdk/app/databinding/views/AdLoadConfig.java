// Stand-in for an obfuscated merged host (invented name): the Mintegral adapter's ad configuration and a
// datatransport clock kind; compile-only.
package app.databinding.views;

public class AdLoadConfig {
    public AdLoadConfig(int kind) {}
}
