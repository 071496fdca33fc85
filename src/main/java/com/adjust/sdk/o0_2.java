/*
 * Static wrappers, each of which makes one Android image-decoding or typeface call.
 */
package com.adjust.sdk;

import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;

public abstract class o0_2 {

    public static void B(ImageDecoder im) {
        // MEMORY_POLICY_LOW_RAM trades decoding quality for lower memory use.
        im.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    public static void D(AnimatedImageDrawable drawable) {
        // A repeat count of 0 plays the animation once and does not repeat it.
        drawable.setRepeatCount(0);
    }

    public static Typeface i(int weight, boolean italic) {
       // Derives a typeface from the default one with the given weight and italic flag; for
       // example, weight 700 with italic false gives bold upright text.
       return Typeface.create(Typeface.DEFAULT, weight, italic);
    }

    public static void n(ImageDecoder im) {
        // Hardware allocation keeps the decoded bitmap in graphics memory, so its pixels cannot be
        // read or changed directly; y selects software allocation instead.
        im.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void y(ImageDecoder im) {
        im.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
