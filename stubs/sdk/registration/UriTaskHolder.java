// Stand-in for a library holder of a Uri resolver (SuspendLambda's last kind); compile-only.
package registration;

import android.net.Uri;

public class UriTaskHolder {
    public Resolver resolver;

    public interface Resolver {
        Object resolve(Uri uri);
    }
}
