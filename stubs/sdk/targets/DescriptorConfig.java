// Stand-in for a kotlinx.serialization descriptor setting (invented name); compile-only.
package targets;

public final class DescriptorConfig {
}
