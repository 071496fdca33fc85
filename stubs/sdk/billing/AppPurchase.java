// Stand-in for the app's billing library (Play Billing is not on Maven Central and the app ships no billing code): nothing is ever bought.
package billing;

import androidx.annotation.VisibleForTesting;

public final class AppPurchase {
    private static AppPurchase instance;

    private boolean purchased;

    private AppPurchase() {
    }

    public static synchronized AppPurchase getInstance() {
        if (instance == null) instance = new AppPurchase();
        return instance;
    }

    /** Whether "remove ads" was bought: always false here. */
    public boolean isPurchased() {
        return purchased;
    }

    @VisibleForTesting
    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }
}
