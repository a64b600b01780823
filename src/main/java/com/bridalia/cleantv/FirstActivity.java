/*
 * The home screen sends its two buttons to the cleaner (MainActivity) and to the settings, draws a
 * focus border that follows focus, and asks for a native ad when a network is connected. The ad
 * callbacks get this activity, and the ad fields are public. onDestroy destroys whatever ad
 * nativeAd holds.
 */
package com.bridalia.cleantv;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.owen.focus.FocusBorder;

import app.ad.loader.nativead.AdLoaderHelper;
import app.clean.FirstAdCallback;
import app.clean.FirstAdListener;
import app.clean.FirstFocusCallback;
import app.clean.util.CoroutineHelper;

/**
 * The home screen: opens the cleaner and the settings, and shows a native ad.
 */
public class FirstActivity extends AppCompatActivity implements View.OnClickListener {

    public FocusBorder focusBorder;
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public ViewGroup adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        findViewById(R.id.start_clean).setOnClickListener(this);
        findViewById(R.id.setting).setOnClickListener(this);
        adContainer = findViewById(R.id.container);

        // The border is 3.2 dp wide with a 4 dp shadow, both in border_color; the callback bound
        // to global focus changes gets this activity.
        focusBorder = new FocusBorder.Builder().asColor().borderColorRes(R.color.border_color).borderWidth(TypedValue.COMPLEX_UNIT_DIP, 3.2F).shadowColorRes(R.color.border_color).shadowWidth(TypedValue.COMPLEX_UNIT_DIP, 4.0F).build(this);
        focusBorder.boundGlobalFocusListener(new FirstFocusCallback(this));

        // Without a connected network no request is made, so nativeAd stays null and onDestroy
        // skips it.
        if (CoroutineHelper.canShowAd(this)) {
            AdLoaderHelper.loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", new FirstAdCallback(this), new FirstAdListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in onCreate send clicks here; any other id does nothing.
        if (v.getId() == R.id.start_clean) {
            startActivity(new Intent(this, MainActivity.class));
        } else if (v.getId() == R.id.setting) {
            startActivity(new Intent(this, SettingActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // nativeAd is null until something stores an ad in it.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
