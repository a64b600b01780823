/* Stand-in for Google Mobile Ads' NativeAdView (not served by any registry here; it serves no network ads): only the members this app calls. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

/** Holds an ad's views; reports one impression once shown and each click to the ad's listener. */
public class NativeAdView extends FrameLayout {

    private NativeAd nativeAd;
    private boolean impressionReported;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this ad here: clicks on this view are reported, and the impression once attached. */
    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        this.impressionReported = false;
        setOnClickListener(v -> reportClick());
        if (isAttachedToWindow()) {
            reportImpression();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    // Once per ad set here.
    private void reportImpression() {
        AdListener listener = liveListener();
        if (listener != null && !impressionReported) {
            impressionReported = true;
            listener.onAdImpression();
        }
    }

    // A click opens the ad.
    private void reportClick() {
        AdListener listener = liveListener();
        if (listener != null) {
            listener.onAdClicked();
            listener.onAdOpened();
        }
    }

    // The listener of the current ad, or null when there is none or it was destroyed.
    private AdListener liveListener() {
        return nativeAd == null || nativeAd.isDestroyed() ? null : nativeAd.getListener();
    }
}
