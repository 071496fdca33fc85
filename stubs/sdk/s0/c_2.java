// Stand-in for core's obfuscated ContentInfoCompat.BuilderCompat (compile-only): a = setLinkUri,
// d = setFlags.
package s0;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void a(Uri linkUri);

    void d(int flags);

    void setExtras(Bundle extras);

    f_2 build();
}
