// Stand-in for WebRTC's Camera2Enumerator (the native org.webrtc library is not usable on the JVM):
// two fixed cameras, "0" facing back and "1" facing front, whose capturers report one blank frame
// of the asked size when they start or switch.
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator {
    static final String BACK = "0";
    static final String FRONT = "1";

    public Camera2Enumerator(Context context) {
    }

    /**
     * Two fixed names are returned and the Context is ignored, whereas the real enumerator lists
     * the camera ids that the system's CameraManager reports.
     */
    public String[] getDeviceNames() {
        return new String[] {BACK, FRONT};
    }

    public boolean isFrontFacing(String deviceName) {
        return FRONT.equals(deviceName);
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Capturer(deviceName, eventsHandler);
    }

    static final class Capturer implements CameraVideoCapturer {
        private String cameraName;
        private final CameraEventsHandler events;
        private CapturerObserver observer;
        private boolean capturing;
        private int width;
        private int height;

        Capturer(String cameraName, CameraEventsHandler events) {
            this.cameraName = cameraName;
            this.events = events;
        }

        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver capturerObserver) {
            this.observer = capturerObserver;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            if (observer == null) {
                throw new IllegalStateException("This capturer is not initialized");
            }
            this.width = width;
            this.height = height;
            capturing = true;
            if (events != null) {
                events.onCameraOpening(cameraName);
            }
            observer.onCapturerStarted(true);
            // Only one frame is delivered, synchronously on the caller's thread, where the real
            // capturer keeps streaming camera frames from its own thread.
            observer.onFrameCaptured(new VideoFrame(width, height, 0, System.nanoTime()));
            if (events != null) {
                events.onFirstFrameAvailable();
            }
        }

        @Override
        public void stopCapture() {
            if (capturing) {
                capturing = false;
                observer.onCapturerStopped();
                if (events != null) {
                    events.onCameraClosed();
                }
            }
        }

        @Override
        public void changeCaptureFormat(int width, int height, int framerate) {
            stopCapture();
            startCapture(width, height, framerate);
        }

        @Override
        public void dispose() {
            stopCapture();
            observer = null;
        }

        @Override
        public boolean isScreencast() {
            return false;
        }

        // Alternates between the two cameras; a new frame follows while capturing
        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            cameraName = FRONT.equals(cameraName) ? BACK : FRONT;
            if (capturing && observer != null) {
                observer.onFrameCaptured(new VideoFrame(width, height, 0, System.nanoTime()));
            }
            if (handler != null) {
                handler.onCameraSwitchDone(FRONT.equals(cameraName));
            }
        }

        public String getCameraName() {
            return cameraName;
        }
    }
}
