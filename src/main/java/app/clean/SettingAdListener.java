package app.clean;

import android.util.Log;

import com.bridalia.cleantv.SettingActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import me.jessyan.autosize.AutoSize;

/**
 * Only onAdImpression() does more than log: it reruns AutoSize global density conversion against
 * the settings activity.
 */
public final class SettingAdListener extends AdListener {

    public final SettingActivity activity;

    public SettingAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        Log.d("admod", "click");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("admod", "onAdFailedToLoad");
    }

    @Override
    public void onAdImpression() {
        Log.d("admod", "onAdImpression");
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    @Override
    public void onAdOpened() {
        Log.d("admod", "onAdOpened");
    }
}
