// Stand-in for Google Mobile Ads' NativeAd (not served on Maven Central): a blank native ad with a
// headline, body and call to action; no icon, image, video, price, rating or advertiser. Its impression
// (and paid event) is reported when a NativeAdView shows it.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract String getStore();

    public abstract MediaContent getMediaContent();

    public abstract ResponseInfo getResponseInfo();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void destroy();

    /** Called by the stand-in's NativeAdView when it shows the ad. */
    abstract void recordImpression();

    /** Used by the stand-in's AdLoader: a blank ad whose impression goes to adListener. */
    public static NativeAd zza(String adUnitId, AdListener adListener) {
        return new Blank(adListener);
    }

    private static final class Blank extends NativeAd {
        private final AdListener adListener;
        private final ResponseInfo responseInfo = ResponseInfo.zza();
        private final VideoController videoController = new VideoController();
        private OnPaidEventListener paidListener;
        private boolean impressed;
        private boolean destroyed;

        Blank(AdListener adListener) {
            this.adListener = adListener;
        }

        @Override
        public String getHeadline() {
            return "Test Ad";
        }

        @Override
        public String getBody() {
            return "Test ad body";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public List<Image> getImages() {
            return new ArrayList<>();
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return new MediaContent() {
                @Override
                public VideoController getVideoController() {
                    return videoController;
                }

                @Override
                public boolean hasVideoContent() {
                    return false;
                }

                @Override
                public float getAspectRatio() {
                    return 16f / 9f;
                }

                @Override
                public Drawable getMainImage() {
                    return null;
                }
            };
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return responseInfo;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            this.paidListener = listener;
        }

        @Override
        public void destroy() {
            // This only sets a flag that stops later impressions, whereas the real destroy
            // releases the ad's resources.
            destroyed = true;
        }

        // Once per ad, as the SDK counts one impression.
        @Override
        void recordImpression() {
            if (impressed || destroyed) return;
            impressed = true;
            if (adListener != null) adListener.onAdImpression();
            if (paidListener != null) {
                // The paid event carries the same fixed value for every ad, 1000 in USD marked
                // estimated, whereas the real SDK reports the value the ad actually earned.
                paidListener.onPaidEvent(AdValue.zza(AdValue.PrecisionType.ESTIMATED, "USD", 1000L));
            }
        }
    }
}
