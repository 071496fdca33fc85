// Stand-in for kotlinx.serialization's JsonElement (invented name); compile-only.
package json;

public class JsonElementValue {
}
