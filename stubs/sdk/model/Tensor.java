// Stand-in for Facebook core's obfuscated MTensor (compile-only): shape and float data.
package model;

public class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int count = 1;
        for (int dim : shape) {
            count *= dim;
        }
        data = new float[count];
    }
}
