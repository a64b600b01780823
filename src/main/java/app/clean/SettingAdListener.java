package app.clean;

import android.util.Log;

import com.bridalia.cleantv.SettingActivity;

import e.c.b.a.a.c_2;
import e.c.b.a.a.j;

import me.jessyan.autosize.AutoSize;

/**
 * Only d() does more than log: it reruns AutoSize global density conversion against the settings
 * activity.
 */
public final class SettingAdListener extends c_2 {

    public final SettingActivity activity;

    public SettingAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void W() {
        Log.d("admod", "click");
    }

    @Override
    public void a(j loadAdError) {
        Log.d("admod", "onAdFailedToLoad");
    }

    @Override
    public void d() {
        Log.d("admod", "onAdImpression");
        AutoSize.autoConvertDensityOfGlobal(activity);
    }

    @Override
    public void i() {
        Log.d("admod", "onAdOpened");
    }
}
