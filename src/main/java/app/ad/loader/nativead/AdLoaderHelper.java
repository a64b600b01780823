package app.ad.loader.nativead;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.AdListener;

public final class AdLoaderHelper {

    private AdLoaderHelper() {
    }

    /**
     * Asks for one native ad for the unit id; the loaded ad goes to loadedListener, and its
     * failure, impression and clicks to adListener.
     */
    public static void loadNativeAd(Activity activity, String adUnitId, NativeAd.OnNativeAdLoadedListener loadedListener, AdListener adListener) {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(loadedListener)
                .withAdListener(adListener)
                .build()
                .loadAd();
    }
}
