package barcode.encoder;

import java.util.EnumMap;

import matrix.CodeMatrix;

/**
 * Encodes contents into a barcode matrix.
 */
public interface BarcodeWriter {

    /**
     * hints is a raw EnumMap, so value types are not checked.
     */
    CodeMatrix encode(String contents, int width, EnumMap hints);

}
