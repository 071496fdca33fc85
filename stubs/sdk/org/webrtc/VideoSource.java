// Stand-in for WebRTC's VideoSource (the native org.webrtc library is not usable on the JVM): frames
// reported to its capturer observer go to every track made from it.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoSource extends MediaSource {
    private final boolean isScreencast;
    private final List<VideoTrack> tracks = new ArrayList<>();
    private VideoFrame lastFrame;
    private boolean capturerRunning;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturerRunning = success;
        }

        @Override
        public void onCapturerStopped() {
            capturerRunning = false;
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
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    public boolean isScreencast() {
        return isScreencast;
    }

    public boolean isCapturerRunning() {
        return capturerRunning;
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
