/*
 * Ad event callbacks for the first screen, each logging under the "admod" tag.
 */
package app.clean;

import android.util.Log;

import com.bridalia.cleantv.FirstActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import me.jessyan.autosize.AutoSize;

/**
 * Same logging pattern as the others. onAdImpression() alone also reapplies AutoSize global
 * density for the first activity.
 */
public final class FirstAdListener extends AdListener {

    /**
     * Kept so the impression callback can pass this activity to AutoSize.
     */
    public final FirstActivity activity;

    public FirstAdListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        Log.d("admod", "click");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only logged; the error object is ignored and nothing reloads the ad here.
        Log.d("admod", "onAdFailedToLoad");
    }

    @Override
    public void onAdImpression() {
        Log.d("admod", "onAdImpression");
        // Runs after the log call, so the impression is logged even if conversion fails.
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    @Override
    public void onAdOpened() {
        Log.d("admod", "onAdOpened");
    }
}
