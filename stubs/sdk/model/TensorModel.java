// Stand-in for Facebook core's obfuscated on-device Model (compile-only): weight-name aliases and a
// model built from named weights.
package model;

import java.util.HashMap;
import java.util.Map;

public class TensorModel {
    public static Map<String, String> keyAliases = new HashMap<>();

    public final Map<String, Tensor> weights;

    public TensorModel(Map<String, Tensor> weights) {
        this.weights = weights;
    }
}
