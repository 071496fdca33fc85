// Stand-in for core-ktx's obfuscated bundleOf for one pair; create hands on to BundleKt.bundleOf.
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle create(String key, Object value) {
        return BundleKt.bundleOf(new Pair<>(key, value));
    }
}
