// Stand-in for an obfuscated static holder merged into this package: n = String.format over the
// first argCount arguments (label is a description, unused).
package com.airbnb.lottie.animation.keyframe;

import java.util.Arrays;

public final class a_2 {
    private a_2() {
    }

    public static String n(String format, String label, int argCount, Object[] args) {
        return String.format(format, Arrays.copyOf(args, argCount));
    }
}
