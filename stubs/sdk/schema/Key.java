// Stand-in for a Facebook-SDK schema key under an invented name; compile-only.
package schema;

public final class Key {
}
