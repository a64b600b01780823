/*
 * The settings screen reads the stored minimum file size (10 by default) and shows it selected in
 * a PickerView filled from file_size_values. Each pick goes to a listener built on this activity.
 * A native ad is asked for when a network is connected and is destroyed with the activity.
 */
package com.bridalia.cleantv;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bridalia.cleantv.view.PickerView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ad.loader.nativead.AdLoaderHelper;
import app.clean.PickerSelectListener;
import app.clean.SettingAdCallback;
import app.clean.SettingAdListener;
import app.clean.util.CoroutineHelper;
import app.clean.util.PrefsUtils;

/**
 * Settings: the minimum size of the files that the scan lists.
 */
public class SettingActivity extends AppCompatActivity {

    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    public ViewGroup adContainer;

    /**
     * The size shown, in MB as FileScanner reads it; it starts from the stored value, and
     * setFileSizeNum changes only this field, not the stored setting.
     */
    private int fileSizeNum;

    public int getFileSizeNum() {
        return fileSizeNum;
    }

    public void setFileSizeNum(int fileSizeNum) {
        this.fileSizeNum = fileSizeNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        fileSizeNum = PrefsUtils.getPrefs(this).getInt("fileSizeNum", 10);

        PickerView picker = findViewById(R.id.picker);
        // If the stored value is not among the strings, PickerView selects the first one.
        picker.setData(getResources().getStringArray(R.array.file_size_values), String.valueOf(fileSizeNum));
        picker.setOnSelectListener(new PickerSelectListener(this));

        adContainer = findViewById(R.id.container);
        if (CoroutineHelper.canShowAd(this)) {
            AdLoaderHelper.loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", new SettingAdCallback(this), new SettingAdListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
