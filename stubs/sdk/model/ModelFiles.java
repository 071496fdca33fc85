// Stand-in for Facebook core's obfuscated on-device model file utils (compile-only).
package model;

import java.io.File;

public final class ModelFiles {
    private ModelFiles() {
    }

    public static File directory() {
        return null;
    }
}
