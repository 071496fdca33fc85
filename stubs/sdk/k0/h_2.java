// Stand-in for core's obfuscated ContentInfoCompat API 31 statics; hands on to the platform
// ContentInfo.Builder: h = new Builder(clip, source), n = setLinkUri, m = setFlags, o = setExtras.
package k0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class h_2 {
    private h_2() {
    }

    public static ContentInfo.Builder h(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void n(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void m(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void o(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
