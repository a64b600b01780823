/*
 * Ad event callbacks for the clean screen, each writing a line under the "admod" log tag.
 */
package app.clean;

import android.util.Log;

import com.bridalia.cleantv.CleanActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import me.jessyan.autosize.AutoSize;

/**
 * Other overrides only log. onAdImpression() also reapplies AutoSize global density conversion
 * using the clean activity.
 */
public final class CleanAdListener extends AdListener {

    /**
     * Kept so the impression callback has the activity that AutoSize converts.
     */
    public final CleanActivity activity;

    public CleanAdListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        Log.d("admod", "click");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load is only logged; loadAdError is not read and no retry is made here.
        Log.d("admod", "onAdFailedToLoad");
    }

    @Override
    public void onAdImpression() {
        Log.d("admod", "onAdImpression");
        // Runs after logging, so the log line appears even if the conversion throws.
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    @Override
    public void onAdOpened() {
        Log.d("admod", "onAdOpened");
    }
}
