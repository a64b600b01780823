/* Stand-in for Google Mobile Ads' NativeAd (not served by any registry here; it serves no network ads): only the members this app calls. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

/** A loaded native ad: its texts and the listener of the request that loaded it. */
public class NativeAd {

    /** Told when a requested ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    private final String headline;
    private final String body;
    private final AdListener listener;
    private boolean destroyed;

    /** listener may be null; it hears of the ad's impressions and clicks. */
    public NativeAd(String headline, String body, AdListener listener) {
        this.headline = headline;
        this.body = body;
        this.listener = listener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    /** Releases the ad: its view reports nothing more for it. */
    public void destroy() {
        destroyed = true;
    }

    boolean isDestroyed() {
        return destroyed;
    }

    AdListener getListener() {
        return listener;
    }
}
