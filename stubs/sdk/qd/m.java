// Stand-in for kotlinx.serialization's obfuscated JsonElement (not in this build; compile-only).
package qd;

public abstract class m {
}
