package com.bridalia.cleantv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The launcher once agreed: its native ad, the countdown, OK on the ad, and home without an ad. */
// minDelay is timed with System.currentTimeMillis(); instrumenting these classes puts that call on
// Robolectric's clock, as SystemClock already is.
@Config(instrumentedPackages = {"com.bridalia.cleantv.MySplashActivity", "app.clean.SplashAdListener"})
public class SplashTest extends AppTest {

    @Before
    public void agreed() {
        agree();
    }

    private static void clockTo(long uptime) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
    }

    /** Home opens when the clock is between `from` and `to`, not a millisecond before `from`. */
    private static void homeOpens(MySplashActivity splash, long from, long to) {
        clockTo(from - 1);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        clockTo(to);
        assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void homeOpensAt(MySplashActivity splash, long uptime) {
        homeOpens(splash, uptime, uptime);
    }

    @Test
    public void shownAdShowsTheHintAndHomeFollowsTheCountdown() {
        ActivityController<MySplashActivity> controller = Robolectric.buildActivity(MySplashActivity.class).create();
        // The ad comes a second after the request, so the countdown ends after AD_TIMEOUT would.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long arrived = SystemClock.uptimeMillis();
        MySplashActivity splash = controller.start().postCreate(null).resume().visible().get();

        NativeAdView adView = (NativeAdView) splash.container.getChildAt(0);
        assertEquals("Ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ad_click_hint).getVisibility());
        // The ad shows once it arrives, within the first frames that move the clock on.
        homeOpens(splash, arrived + MySplashActivity.COUNTDOWN, SystemClock.uptimeMillis() + MySplashActivity.COUNTDOWN);
    }

    @Test
    public void okOnTheShownAdOpensItAndHomeFollowsHalfASecondLater() {
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // A real ad comes after the first layout, unfocused, so OK reaches the activity.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
        homeOpensAt(splash, SystemClock.uptimeMillis() + 500);
    }

    @Test
    public void failedRequestKeepsTheSplashForMinDelay() {
        AdLoader.failNextRequest();
        long requested = SystemClock.uptimeMillis();
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        assertEquals(0, splash.container.getChildCount());
        homeOpensAt(splash, requested + MySplashActivity.minDelay);
    }

    @Test
    public void withoutNetworkNoAdIsAskedAndHomeOpensAfterTheTimeout() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        long requested = SystemClock.uptimeMillis();
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        assertEquals(0, splash.container.getChildCount());
        assertEquals(View.GONE, splash.findViewById(R.id.ad_click_hint).getVisibility());
        homeOpensAt(splash, requested + MySplashActivity.AD_TIMEOUT);
    }
}
