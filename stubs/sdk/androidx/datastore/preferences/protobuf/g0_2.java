// Stand-in for datastore-preferences' obfuscated (shaded protobuf) InvalidProtocolBufferException.
package androidx.datastore.preferences.protobuf;

public class g0_2 extends InvalidProtocolBufferException {
    public g0_2(String description) {
        super(description);
    }
}
