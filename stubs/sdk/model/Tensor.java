// Stand-in for Facebook core's obfuscated MTensor (compile-only): float data of a shape.
package model;

public class Tensor {
    public final float[] data;

    public Tensor(int[] shape) {
        int count = 1;
        for (int dim : shape) {
            count *= dim;
        }
        data = new float[count];
    }
}
