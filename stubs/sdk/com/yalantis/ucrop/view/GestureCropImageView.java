// Stand-in for uCrop's GestureCropImageView (uCrop is not served on Maven Central). Crops for real with
// android.graphics: the picked image is shown through a matrix that always covers the centred crop
// area (target aspect ratio), can be zoomed (postScale, pinch) between the fitting scale and ten
// times it, dragged, and cropAndSaveImage cuts the covered part out of the bitmap into the output file.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike uCrop, where the image is loaded and cropped on background tasks and can also be rotated,
 * this view decodes and crops on the calling thread and ignores the picture's EXIF orientation. It
 * supports only pinch zoom and one-finger drag, so its matrix holds only scale and translation,
 * and the crop area maps straight back into the decoded bitmap.
 */
public class GestureCropImageView extends ImageView {
    public interface CropBoundsChangeListener {
        void onCropAspectRatioChanged(float cropRatio);
    }

    private static final String TAG = "GestureCropImageView";
    private static final int MAX_BITMAP_SIDE = 2048;
    private static final float MAX_SCALE_MULTIPLIER = 10f;

    private final Matrix imageMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private Uri outputUri;
    private float targetAspectRatio;
    private float minScale = 1f;
    private float maxScale = MAX_SCALE_MULTIPLIER;
    private float lastTouchX;
    private float lastTouchY;
    private CropBoundsChangeListener cropBoundsChangeListener;

    public GestureCropImageView(Context context) {
        super(context, null);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        this.cropBoundsChangeListener = listener;
    }

    // 0 keeps the picture's own ratio
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        setupInitialImagePosition();
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(effectiveAspectRatio());
        }
    }

    // Decodes the image (sampled down to at most 2048 px a side) and remembers where to save the crop
    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        this.outputUri = outputUri;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // uCrop works out the largest bitmap size from the device's display. This view uses the
        // fixed limit of 2048 px a side instead.
        int sample = 1;
        while (bounds.outWidth / sample > MAX_BITMAP_SIDE || bounds.outHeight / sample > MAX_BITMAP_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded;
        try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            Log.e(TAG, "Could not decode " + imageUri);
            return;
        }
        bitmap = decoded;
        setImageBitmap(decoded);
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(effectiveAspectRatio());
        }
        setupInitialImagePosition();
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getCurrentScale() {
        imageMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    // Scales about (px, py); the result is kept between min and max scale and the crop area stays covered
    public void postScale(float deltaScale, float px, float py) {
        if (bitmap == null || deltaScale <= 0f) {
            return;
        }
        float current = getCurrentScale();
        float target = Math.max(minScale, Math.min(maxScale, current * deltaScale));
        if (current <= 0f || target == current) {
            return;
        }
        imageMatrix.postScale(target / current, target / current, px, py);
        keepCropCovered();
        setImageMatrix(imageMatrix);
    }

    public void postTranslate(float dx, float dy) {
        if (bitmap == null) {
            return;
        }
        imageMatrix.postTranslate(dx, dy);
        keepCropCovered();
        setImageMatrix(imageMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupInitialImagePosition();
    }

    /**
     * uCrop's gesture view also rotates the image with a two-finger twist and zooms on a double
     * tap. Here only pinch scaling and single-finger dragging move the image.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    postTranslate(event.getX() - lastTouchX, event.getY() - lastTouchY);
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    // Cuts the part of the bitmap under the crop area and writes it to the output Uri. Runs at once on
    // the calling thread; the callback gets the output Uri and the crop's place and size in the
    // decoded bitmap.
    public void cropAndSaveImage(Bitmap.CompressFormat compressFormat, int compressQuality, BitmapCropCallback callback) {
        if (bitmap == null) {
            callback.onCropFailure(new NullPointerException("ViewBitmap is null"));
            return;
        }
        if (outputUri == null) {
            callback.onCropFailure(new NullPointerException("Output Uri is null"));
            return;
        }
        if (cropRect.isEmpty()) {
            setupInitialImagePosition();
        }
        Matrix inverse = new Matrix();
        if (!imageMatrix.invert(inverse)) {
            callback.onCropFailure(new IllegalStateException("Image matrix is not invertible"));
            return;
        }
        RectF inImage = new RectF(cropRect);
        inverse.mapRect(inImage);
        int left = Math.max(0, Math.round(inImage.left));
        int top = Math.max(0, Math.round(inImage.top));
        int right = Math.min(bitmap.getWidth(), Math.round(inImage.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(inImage.bottom));
        int width = right - left;
        int height = bottom - top;
        if (width <= 0 || height <= 0) {
            callback.onCropFailure(new IllegalArgumentException("Crop area is empty"));
            return;
        }
        try {
            Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
            try (OutputStream out = openOutput(outputUri)) {
                cropped.compress(compressFormat, compressQuality, out);
            }
            if (cropped != bitmap) {
                cropped.recycle();
            }
            callback.onBitmapCropped(outputUri, left, top, width, height);
        } catch (IOException | RuntimeException e) {
            callback.onCropFailure(e);
        }
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileOutputStream(uri.getPath());
        }
        OutputStream out = getContext().getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot open " + uri);
        }
        return out;
    }

    private float effectiveAspectRatio() {
        if (targetAspectRatio > 0f) {
            return targetAspectRatio;
        }
        if (bitmap != null && bitmap.getHeight() > 0) {
            return bitmap.getWidth() / (float) bitmap.getHeight();
        }
        return 1f;
    }

    // Fits the whole image over the crop area at the smallest covering scale, centred. Before layout
    // the bitmap's own size stands for the view.
    private void setupInitialImagePosition() {
        if (bitmap == null) {
            return;
        }
        int viewWidth = getWidth() > 0 ? getWidth() : bitmap.getWidth();
        int viewHeight = getHeight() > 0 ? getHeight() : bitmap.getHeight();
        centeredRect(viewWidth, viewHeight, effectiveAspectRatio(), cropRect);
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        if (bw <= 0 || bh <= 0 || cropRect.isEmpty()) {
            return;
        }
        minScale = Math.max(cropRect.width() / bw, cropRect.height() / bh);
        maxScale = minScale * MAX_SCALE_MULTIPLIER;
        imageMatrix.reset();
        imageMatrix.postScale(minScale, minScale);
        imageMatrix.postTranslate(cropRect.centerX() - bw * minScale / 2f, cropRect.centerY() - bh * minScale / 2f);
        setImageMatrix(imageMatrix);
    }

    // Moves the image back so that no part of the crop area is left uncovered
    private void keepCropCovered() {
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        float dx = 0f;
        float dy = 0f;
        if (image.left > cropRect.left) {
            dx = cropRect.left - image.left;
        } else if (image.right < cropRect.right) {
            dx = cropRect.right - image.right;
        }
        if (image.top > cropRect.top) {
            dy = cropRect.top - image.top;
        } else if (image.bottom < cropRect.bottom) {
            dy = cropRect.bottom - image.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
    }

    // The largest rectangle of the given ratio centred in a width x height area
    static void centeredRect(int width, int height, float ratio, RectF out) {
        if (width <= 0 || height <= 0 || ratio <= 0f) {
            out.setEmpty();
            return;
        }
        float w = width;
        float h = w / ratio;
        if (h > height) {
            h = height;
            w = h * ratio;
        }
        float left = (width - w) / 2f;
        float top = (height - h) / 2f;
        out.set(left, top, left + w, top + h);
    }
}
