package input.content;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.annotation.RequiresApi;

/** Wrapper around InputContentInfo (only available on API >= 25). */
public interface ContentInfo2 {

  /** Returns the wrapped platform content info object. */
  Object getInfo();

  /**
   * Each annotated method needs API 25. Only getInfo carries no annotation, and it returns an
   * untyped Object.
   */
  @RequiresApi(25)
  Uri getContentUri();

  @RequiresApi(25)
  ClipDescription getDescription();

  @RequiresApi(25)
  void requestPermission();

  @RequiresApi(25)
  Uri getLinkUri();
}
