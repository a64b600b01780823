package app.ad.loader.nativead;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import e.c.b.a.a.c_2;

public final class AdLoaderHelper {

    private AdLoaderHelper() {
    }

    /**
     * Asks for one native ad for the unit id; the loaded ad goes to loadedListener, and its
     * failure, impression and clicks to adListener.
     */
    public static void loadNativeAd(Activity activity, String adUnitId, NativeAd.OnNativeAdLoadedListener loadedListener, c_2 adListener) {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(loadedListener)
                .withAdListener(adListener)
                .build()
                .loadAd();
    }
}
