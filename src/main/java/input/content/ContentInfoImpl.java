/*
 * Wraps a platform InputContentInfo, built either by casting a passed object or from a content
 * URI, description and link URI. Each ContentInfo2 call is forwarded straight to it. Every member
 * requires API 25, where that platform class exists.
 */
package input.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.RequiresApi;

public final class ContentInfoImpl
  implements ContentInfo2 {
    @RequiresApi(25)
    public final InputContentInfo info;

    /**
     * The argument must be an InputContentInfo; any other type fails here with a
     * ClassCastException.
     */
    @RequiresApi(25)
    public ContentInfoImpl(Object inputContentInfo) {
      this.info = (InputContentInfo) inputContentInfo;
    }

    @RequiresApi(25)
    @Override
    public final Object getInfo() {
      return info;
    }

    @RequiresApi(25)
    @Override
    public final Uri getContentUri() {
      return info.getContentUri();
    }

    @RequiresApi(25)
    @Override
    public final ClipDescription getDescription() {
      return info.getDescription();
    }

    @RequiresApi(25)
    @Override
    public final void requestPermission() {
      info.requestPermission();
    }

    @RequiresApi(25)
    @Override
    public final Uri getLinkUri() {
      return info.getLinkUri();
    }

    @RequiresApi(25)
    public ContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.info = new InputContentInfo(contentUri, description, linkUri);
    }
  }
