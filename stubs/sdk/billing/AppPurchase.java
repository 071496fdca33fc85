// Stand-in for the app's billing library (Play Billing is not on Maven Central and the app ships no billing code): nothing is ever bought.
package billing;

public final class AppPurchase {
    private static AppPurchase instance;

    private AppPurchase() {
    }

    public static synchronized AppPurchase getInstance() {
        if (instance == null) instance = new AppPurchase();
        return instance;
    }
}
