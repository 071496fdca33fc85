// Stand-in for Facebook core's obfuscated on-device Model (compile-only): weight-name aliases and a
// model built from named weights.
package model;

import java.util.HashMap;
import java.util.Map;

public class TensorModel {
    public static Map<String, String> keyAliases = new HashMap<>();

    public TensorModel(Map<String, Tensor> weights) {
    }
}
