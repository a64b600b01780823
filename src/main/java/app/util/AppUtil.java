package app.util;

import android.widget.TextView;

import com.bridalia.cleantv.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AppUtil {

    private AppUtil() {
    }

    /**
     * Fills ad_unified (headline and body) from the ad, then gives the view its ad.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        TextView body = adView.findViewById(R.id.ad_body);
        body.setText(nativeAd.getBody());
        populateNativeAdView2(nativeAd, adView);
    }

    /**
     * Fills ad_unified2 (headline only) from the ad, then gives the view its ad.
     */
    public static void populateNativeAdView2(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        headline.setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
    }
}
