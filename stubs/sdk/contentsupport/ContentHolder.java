// Stand-in for core's obfuscated content holder: as a builder (clip, source) it hands on to
// ContentInfoCompat.Builder; as InputContentInfoCompat its value is the platform-backed impl.
package contentsupport;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

import viewsupport.ContentBuilder;

public final class ContentHolder implements ContentBuilder {
    public Object value;
    private final ContentInfoCompat.Builder builder;

    public ContentHolder(ClipData clip, int source) {
        builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}
