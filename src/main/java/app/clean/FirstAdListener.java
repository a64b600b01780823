package app.clean;

import android.util.Log;

import com.bridalia.cleantv.FirstActivity;

import e.c.b.a.a.c_2;
import e.c.b.a.a.j;

import me.jessyan.autosize.AutoSize;

/**
 * Same logging pattern as the others. d() alone also reapplies AutoSize global density for the
 * first activity.
 */
public final class FirstAdListener extends c_2 {

    public final FirstActivity activity;

    public FirstAdListener(FirstActivity activity) {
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
