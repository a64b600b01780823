/* Stand-in for Google Mobile Ads' AdLoader (not served by any registry here; it serves no network ads): only the members this app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/** Asks for one native ad; the answer comes on the main thread. */
public class AdLoader {

    /** Error code of a request that got no ad. */
    private static final int NO_FILL = 3;

    // Set by failNextRequest(), taken by the next loadAd().
    private static volatile boolean failNext;

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener loadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.loadedListener = builder.loadedListener;
        this.adListener = builder.adListener;
    }

    /** For tests: the next request fails with "No fill" instead of loading an ad. */
    public static void failNextRequest() {
        failNext = true;
    }

    /** Posts to the main looper either a new ad for the loaded listener or a failure for the ad listener. */
    public void loadAd() {
        boolean fail = failNext;
        failNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(NO_FILL, "No fill"));
                }
            } else if (loadedListener != null) {
                loadedListener.onNativeAdLoaded(new NativeAd("Ad", adUnitId, adListener));
            }
        });
    }

    /** Collects what the request needs. */
    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener loadedListener;
        private AdListener adListener;

        /** The context is not needed here: no network ads are served. */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
