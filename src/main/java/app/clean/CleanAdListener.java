package app.clean;

import android.util.Log;

import com.bridalia.cleantv.CleanActivity;

import e.c.b.a.a.c_2;
import e.c.b.a.a.j;

import me.jessyan.autosize.AutoSize;

/**
 * Other overrides only log. d() also reapplies AutoSize global density conversion using the clean
 * activity.
 */
public final class CleanAdListener extends c_2 {

    public final CleanActivity activity;

    public CleanAdListener(CleanActivity activity) {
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
