/*
 * Shows a loaded native ad on the splash screen. The ad is destroyed if the activity is ending.
 * Otherwise it replaces and destroys the activity's previous ad, is bound into a newly inflated
 * ad_unified view, and becomes the only child of the container.
 */
package app.clean;

import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bridalia.cleantv.MySplashActivity;
import com.bridalia.cleantv.R;

import app.util.AppUtil;

public class SplashNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final MySplashActivity activity;

    public SplashNativeAdListener(MySplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        // isDestroyed exists only from API 17, so on older devices the activity counts as not
        // destroyed and the isFinishing check decides.
        boolean isDestroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? activity.isDestroyed() : false;
        if (isDestroyed || activity.isFinishing() || activity.isChangingConfigurations()) {
            // The activity is going away: release the ad instead of showing it.
            nativeAd.destroy();
            return;
        }
        // Release the previously shown ad before replacing it.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        // The activity now holds the ad, so the next load can destroy it.
        activity.nativeAd = nativeAd;
        activity.nativeAdView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        AppUtil.populateNativeAdView(nativeAd, activity.nativeAdView);
        // Clearing first keeps one ad view in the container; e.g. a second load swaps the views
        // instead of stacking them.
        activity.container.removeAllViews();
        activity.container.addView(activity.nativeAdView);
    }
}
