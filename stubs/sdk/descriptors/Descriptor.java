// Stand-in for a Facebook-SDK descriptor key under an invented name; compile-only.
package descriptors;

public final class Descriptor {
}
