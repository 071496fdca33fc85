// Stand-in for WebRTC's VideoSource (the native org.webrtc library is not usable on the JVM): frames
// reported to its capturer observer go to every track made from it.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoSource extends MediaSource {
    private final List<VideoTrack> tracks = new ArrayList<>();
    private VideoFrame lastFrame;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
        }

        @Override
        public void onCapturerStopped() {
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            lastFrame = frame;
            for (VideoTrack track : new ArrayList<>(tracks)) {
                track.deliver(frame);
            }
        }
    };

    VideoSource(boolean isScreencast) {
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    VideoTrack newTrack(String id) {
        VideoTrack track = new VideoTrack(id, lastFrame);
        tracks.add(track);
        return track;
    }

    @Override
    public void dispose() {
        tracks.clear();
        super.dispose();
    }
}
