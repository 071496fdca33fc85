// Stand-in for Unity Ads' VideoPlayerView (not served on Maven Central): only library helpers name it.
package com.unity3d.services.ads.video;

public class VideoPlayerView extends android.widget.VideoView {
    public VideoPlayerView(android.content.Context context) {
        super(context);
    }
}
