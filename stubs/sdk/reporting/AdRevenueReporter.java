// Stand-in for a Facebook SDK internal (view-indexing settings and request of the codeless event set-up); only a library kind of DeferredTask calls it, never at run time.
package reporting;

public final class AdRevenueReporter {
    private AdRevenueReporter() {
    }

    public static Object currentSettings() {
        return null;
    }

    public static Object buildRequest(String tree, Object settings, Object appId) {
        return null;
    }
}
