package com.bridalia.cleantv;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ad.loader.nativead.AdLoaderHelper;
import app.clean.SplashAdListener;
import app.clean.SplashNativeAdListener;
import app.clean.util.CoroutineHelper;
import app.clean.util.PrefsUtils;

/**
 * The launcher. Until the agreement is accepted it opens AgreeActivity; then it shows a native
 * ad and goes on to the home screen.
 */
public class MySplashActivity extends AppCompatActivity {

    /** The splash stays at least this long after the ad request when the ad fails. */
    public static final long minDelay = 2000L;

    /** Home comes after this long when no ad has shown. */
    public static final long AD_TIMEOUT = 5000L;

    /** How long a shown ad stays before home comes. */
    public static final long COUNTDOWN = 5000L;

    public CountDownTimer countDownTimer;

    /** A what=0 message goes home. */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 0) {
            tryGotoMain();
        }
        return true;
    });

    public long adRequestTime;
    public boolean keyEnabled;
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PrefsUtils.getPrefs(this).getBoolean("agree", false)) {
            startActivity(new Intent(this, AgreeActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        container = findViewById(R.id.container);

        adRequestTime = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(0, AD_TIMEOUT);
        if (CoroutineHelper.canShowAd(this)) {
            AdLoaderHelper.loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", new SplashNativeAdListener(this), new SplashAdListener(this));
        }
    }

    public void startCountdown() {
        countDownTimer = new CountDownTimer(COUNTDOWN, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                tryGotoMain();
            }
        }.start();
    }

    public void gotoMainDelayed() {
        startActivity(new Intent(this, FirstActivity.class));
        finish();
    }

    public void tryGotoMain() {
        if (!isFinishing()) {
            gotoMainDelayed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys do nothing until the ad has shown; then OK opens it.
        if (!keyEnabled) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            if (nativeAdView != null) {
                nativeAdView.performClick();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
