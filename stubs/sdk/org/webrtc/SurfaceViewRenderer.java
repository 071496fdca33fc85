// Stand-in for WebRTC's SurfaceViewRenderer (the native org.webrtc library is not usable on the JVM):
// a real SurfaceView that counts the frames it is given and keeps the last frame's size; it draws nothing.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private boolean initialized;
    private RendererCommon.RendererEvents rendererEvents;
    private int framesReceived;
    private int frameWidth;
    private int frameHeight;

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
        this.framesReceived = 0;
        this.initialized = true;
    }

    public void setMirror(boolean mirror) {
    }

    public void release() {
        initialized = false;
        rendererEvents = null;
    }

    // Frames before init or after release are dropped, as the real renderer does
    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) {
            return;
        }
        boolean first = framesReceived == 0;
        boolean resized = frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight;
        framesReceived++;
        frameWidth = frame.getRotatedWidth();
        frameHeight = frame.getRotatedHeight();
        if (rendererEvents != null) {
            if (first) {
                rendererEvents.onFirstFrameRendered();
            }
            if (resized) {
                rendererEvents.onFrameResolutionChanged(frameWidth, frameHeight, frame.getRotation());
            }
        }
    }
}
