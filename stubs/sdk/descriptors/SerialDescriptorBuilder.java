// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (invented name); compile-only.
package descriptors;

import java.util.List;

public final class SerialDescriptorBuilder {
    public List<Object> annotations;

    public void element(String name, Object descriptor) {
    }
}
