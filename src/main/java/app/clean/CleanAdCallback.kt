/*
 * Takes a newly loaded native ad and releases it at once if the activity is destroyed, finishing
 * or changing configuration. Otherwise it destroys the activity's previous ad and stores the new
 * one, inflates and fills an ad view through AppUtil, and makes that view the container's only
 * child.
 */
package app.clean

import android.os.Build
import app.util.AppUtil
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridalia.cleantv.CleanActivity
import com.bridalia.cleantv.R

/**
 * Shows a loaded native ad in [CleanActivity].
 */
internal class CleanAdCallback(private val activity: CleanActivity) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Activity.isDestroyed exists only from API 17, so older releases rely on the other two
        // checks.
        val isDestroyed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.isDestroyed
        } else {
            false
        }

        // The activity can no longer show the ad, so release it
        if (isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }

        activity.nativeAd?.destroy()
        activity.nativeAd = nativeAd

        val adView = (activity.layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView).also {
            activity.nativeAdView = it
        }

        // native 广告
        AppUtil.populateNativeAdView(nativeAd, adView)
        // If the container is null, the ad is stored but never shown.
        activity.container?.removeAllViews()
        activity.container?.addView(adView)
    }
}
