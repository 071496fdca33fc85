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

    private ContentHolder(Object value) {
        this.value = value;
        this.builder = null;
    }

    // The InputContentInfoCompat role as another merged class (AdapterHolder kind 17) carries it.
    public static ContentHolder of(app.adapter.AdapterHolder holder) {
        return holder == null ? null : new ContentHolder(holder.target);
    }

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
