/*
 * Runs a file-deletion pass, shows its progress, then plays a completion animation. onCreate may
 * start a native ad load, records the start time and hands a DeleteListener to FileScanner.
 * Progress callbacks write the current path and size text, and the finish callback switches the
 * status no earlier than 3 seconds after start. playCleanFinishAnimation sets cleanFinished, which
 * is what lets the back key leave; until then back only shows a toast. onDestroy drops pending
 * delayed work and cancels the animation set if it is still running.
 */
package com.bridalia.cleantv;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ad.loader.nativead.AdLoaderHelper;
import app.clean.CleanAdListener;
import app.clean.CleanAdCallback;
import app.clean.FileScanner;
import app.clean.util.CoroutineHelper;
import app.model.NamedItem;
import org.greenrobot.eventbus.EventBus;

public final class CleanActivity extends AppCompatActivity {

    /**
     * Taken from elapsedRealtime, which wall-clock changes do not affect, so the 3-second minimum
     * measures real elapsed time.
     */
    public long startTime;

    public TextView deleteFileSizeText;
    public TextView stateText;
    public TextView fileNameText;

    public View cleaningFrame;
    public View cleanSuccessImage;
    public NativeAdView nativeAdView;
    public ViewGroup container;

    /**
     * False until the finish animation starts; onBackPressed reads it to decide whether back may
     * close the screen.
     */
    public boolean cleanFinished;

    public NativeAd nativeAd;

    /** Runs the delayed finish; onDestroy removes it so it does not touch a destroyed screen. */
    public final Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        // Until cleaning ends, back is swallowed, and a toast built from a custom layout tells the
        // user the cleaning is not finished.
        if (cleanFinished) {
            super.onBackPressed();
        } else {
            String tip = getString(R.string.clean_not_finish);
            // The toast is created with empty text because the message is shown by the inflated
            // view set below.
            Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
            View view = LayoutInflater.from(this).inflate(R.layout.tv_layout_toast, null);
            TextView tv = view.findViewById(R.id.tv_toast_text);
            tv.setText(tip);
            toast.setView(view);
            toast.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_clean);

        deleteFileSizeText = findViewById(R.id.delete_file_size);
        stateText = findViewById(R.id.clean_state_text);
        fileNameText = findViewById(R.id.clean_file_name);
        cleaningFrame = findViewById(R.id.cleaning_frameLayout);
        cleanSuccessImage = findViewById(R.id.img_clean_suc);
        container = findViewById(R.id.container);

        // ad
        if (CoroutineHelper.canShowAd(this)) {
            AdLoaderHelper.loadNativeAd(this, "ca-app-pub-0000000000000000/0000000000", new CleanAdCallback(this), new CleanAdListener(this));
        }

        startTime = SystemClock.elapsedRealtime();
        // Each progress callback overwrites both texts, so the screen shows only the latest path
        // and size string.
        FileScanner.Companion.getInstance().deleteFiles(this, new DeleteListener() {
            public void onDeleteProgress(String path, String deleteFileSizeText) {
                Log.d("deleteFiles", "onChanged  name = " + path + "   size = " + deleteFileSizeText);
                CleanActivity.this.deleteFileSizeText.setText(deleteFileSizeText);
                CleanActivity.getFileNameText(CleanActivity.this).setText(path);
            }

            public void onDeleteFinished() {
                long elapseTime = SystemClock.elapsedRealtime() - startTime;
                Log.d("deleteFiles", "onFinish  elapseTime = " + elapseTime);
                // Keeps the cleaning state on screen for at least 3 seconds. If deletion finishes
                // after 1200 ms, the switch is posted with a delay of 3000 - 1200 = 1800 ms; at
                // 3000 ms or more it happens at once. Both branches run the same four steps.
                if (elapseTime < 3000) {
                    // 少于3秒的，等足3秒再变状态
                    handler.postDelayed(new Runnable() {
                        public final void run() {
                            CleanActivity.getStateText(CleanActivity.this).setText(CleanActivity.this.getString(R.string.clean_finish));
                            CleanActivity.getFileNameText(CleanActivity.this).setVisibility(View.INVISIBLE);
                            CleanActivity.playCleanFinishAnimation(CleanActivity.this);
                            // The "cleanFinished" item is posted on the default EventBus after the
                            // animation has been started.
                            EventBus.getDefault().post(new NamedItem("cleanFinished", null, 2));
                        }
                    }, 3000L - elapseTime);
                } else {
                    CleanActivity.getStateText(CleanActivity.this).setText(CleanActivity.this.getString(R.string.clean_finish));
                    CleanActivity.getFileNameText(CleanActivity.this).setVisibility(View.INVISIBLE);
                    CleanActivity.playCleanFinishAnimation(CleanActivity.this);
                    EventBus.getDefault().post(new NamedItem("cleanFinished", null, 2));
                }
            }
        });
    }

    /**
     * These static accessors let the anonymous listener and runnable reach the text fields through
     * the activity passed in.
     */
    public static final TextView getStateText(CleanActivity cleanActivity) {
        return cleanActivity.stateText;
    }

    public static final TextView getFileNameText(CleanActivity cleanActivity) {
        return cleanActivity.fileNameText;
    }

    /**
     * Shared by playCleanFinishAnimation and onDestroy, which cancels it if it is still running.
     */
    public final AnimatorSet animatorSet = new AnimatorSet();

    public static final void playCleanFinishAnimation(CleanActivity cleanActivity) {
        // Set first, so back works as soon as the animation begins rather than after it ends.
        cleanActivity.cleanFinished = true;
        ObjectAnimator frameAnimator = ObjectAnimator.ofFloat(cleanActivity.cleaningFrame, "alpha", 1f, 0f);
        frameAnimator.setDuration(1000L);
        int[] location = new int[2];
        View successImage = cleanActivity.cleanSuccessImage;

        successImage.getLocationInWindow(location);
        // The image's current y in the window, negated, is the starting translation. With no prior
        // translation, an image at y = 400 starts 400 px higher, at the window's top edge, and
        // slides down to its laid-out place.
        float transY = -location[1];

        ObjectAnimator translateAnimator = ObjectAnimator.ofFloat(successImage, "translationY", transY, 0f);
        translateAnimator.setDuration(1000L);
        translateAnimator.start();

        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(successImage, "scaleX", 1.0f, 1.2f, 1.0f).setDuration(1000L);

        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(successImage, "scaleY", 1.0f, 1.2f, 1.0f).setDuration(1000L);
        // The fade and the slide run together for 1000 ms. A scale pulse of 1.0 → 1.2 → 1.0 on
        // both axes follows for another 1000 ms.
        cleanActivity.animatorSet.play(translateAnimator).with(frameAnimator);
        cleanActivity.animatorSet.play(animatorScaleX).with(animatorScaleY).after(translateAnimator);
        cleanActivity.animatorSet.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    /**
     * Callbacks passed to FileScanner.deleteFiles: onDeleteProgress reports a path with a size
     * text, and onDeleteFinished marks the end of the pass.
     */
    public interface DeleteListener {
        void onDeleteProgress(String path, String deleteFileSizeText);

        void onDeleteFinished();
    }
}
