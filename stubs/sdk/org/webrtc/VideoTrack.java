// Stand-in for WebRTC's VideoTrack (the native org.webrtc library is not usable on the JVM): keeps its
// sinks and hands each one the latest frame of its source when it is attached.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new ArrayList<>();
    private VideoFrame lastFrame;

    VideoTrack(String id, VideoFrame initialFrame) {
        super(id, VIDEO_TRACK_KIND);
        this.lastFrame = initialFrame;
    }

    public void addSink(VideoSink sink) {
        if (sink == null) {
            throw new IllegalArgumentException("The VideoSink is not allowed to be null");
        }
        if (!sinks.contains(sink)) {
            sinks.add(sink);
            if (lastFrame != null && enabled()) {
                sink.onFrame(lastFrame);
            }
        }
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    void deliver(VideoFrame frame) {
        lastFrame = frame;
        if (!enabled()) {
            return;
        }
        for (VideoSink sink : new ArrayList<>(sinks)) {
            sink.onFrame(frame);
        }
    }

    @Override
    public void dispose() {
        sinks.clear();
        super.dispose();
    }
}
