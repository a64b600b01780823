/*
 * Drives the splash screen from ad events through the activity's handler. A click stops the
 * countdown and goes to main after 500 ms. A failed load goes to main once the minimum splash time
 * has passed. An impression turns keys on, starts the countdown and shows the click hint.
 */
package app.clean;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.bridalia.cleantv.MySplashActivity;
import com.bridalia.cleantv.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import me.jessyan.autosize.AutoSize;

public class SplashAdListener extends AdListener {

    public final MySplashActivity activity;

    public SplashAdListener(MySplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        Log.d("admod", "click");
        // The countdown may not have started yet, e.g. on a click before any impression, so it is
        // checked for null.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
        activity.handler.postDelayed(() -> activity.tryGotoMain(), 500);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("admod", "onAdFailedToLoad");
        long now = System.currentTimeMillis();
        // Keep the splash visible for at least minDelay since the ad request.
        long delay = now - activity.adRequestTime > activity.minDelay ? 0 : activity.minDelay - (now - activity.adRequestTime);
        // E.g. with minDelay 3000, a failure 1200 ms after the request waits 1800 ms. A failure
        // 3500 ms after the request waits 0.
        activity.handler.postDelayed(() -> activity.gotoMainDelayed(), delay);
    }

    @Override
    public void onAdImpression() {
        Log.d("admod", "onAdImpression");
        activity.keyEnabled = true;
        // Clears pending messages with what 0 from the handler before the countdown starts.
        activity.handler.removeMessages(0);
        activity.startCountdown();
        AutoSize.autoConvertDensityOfGlobal(activity);
        // The hint is shown only once an impression is reported, not when the ad loads.
        activity.findViewById(R.id.ad_click_hint).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
        Log.d("admod", "onAdOpened");
    }
}
