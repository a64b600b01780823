/*
 * Drives the home screen through Robolectric's setup() and checks three things. Its two buttons
 * start the cleaner and the settings activities. Its loaded native ad shows the headline "Ad", and
 * afterwards the display density equals widthPixels / 960. The focus border shows only while the
 * ad container holds focus.
 */
package com.bridalia.cleantv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home screen: its two buttons, its native ad and the focus border over the ad. */
public class HomeTest extends AppTest {

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views are attached and laid out before a test reads them.
     */
    private static FirstActivity home() {
        return Robolectric.buildActivity(FirstActivity.class).setup().get();
    }

    @Test
    public void buttonsOpenTheCleanerAndTheSettings() {
        FirstActivity home = home();
        home.findViewById(R.id.start_clean).performClick();
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // intent from the settings click.
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adHeadlineShowsAndItsImpressionRescalesTheDensity() {
        FirstActivity home = home();
        // The ad view is expected as the container's first child, and its headline comes from the
        // ad that AdLoader posted to the main looper during setup.
        NativeAdView adView = (NativeAdView) home.adContainer.getChildAt(0);
        assertEquals("Ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        DisplayMetrics metrics = app().getResources().getDisplayMetrics();
        // The delta is zero, so the match must be exact: a 1920-pixel-wide display must end with
        // density 2.0.
        assertEquals(metrics.widthPixels / 960f, metrics.density, 0f);
    }

    @Test
    public void borderShowsOnTheAdContainerOnly() {
        FirstActivity home = home();
        ViewGroup content = home.findViewById(android.R.id.content);
        // FocusBorder.build adds its view to the content frame after the layout is set, so the
        // border is the frame's last child.
        View border = content.getChildAt(content.getChildCount() - 1);

        assertTrue(home.adContainer.requestFocus());
        assertEquals(View.VISIBLE, border.getVisibility());
        assertTrue(home.findViewById(R.id.start_clean).requestFocus());
        // FocusBorder hides with INVISIBLE rather than GONE, both when its callback returns null
        // and when focus is lost.
        assertEquals(View.INVISIBLE, border.getVisibility());
    }
}
