/*
 * Robolectric tests of the agreement flow. A first start without "agree" sends the splash to
 * AgreeActivity, which loads cn.html from the assets. Agreeing stores the choice and opens a
 * splash that stays open; refusing stores nothing.
 */
package com.bridalia.cleantv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.clean.util.PrefsUtils;

public class AgreementTest extends AppTest {

    @Test
    public void firstStartShowsTheAgreementAndAgreeOpensTheSplash() throws Exception {
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // Without the stored flag the splash finishes at once, before setting its layout.
        assertTrue(splash.isFinishing());
        AgreeActivity agree = follow(splash, AgreeActivity.class);

        assertEquals("file:///android_asset/cn.html", shadowOf(agree.webView).getLastLoadedUrl());
        try (InputStream page = agree.getAssets().open("cn.html")) {
            // Apart from the loaded URL, the asset itself must exist and hold an HTML body.
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<body"));
        }

        agree.findViewById(R.id.agree).performClick();
        assertTrue(PrefsUtils.getPrefs(agree).getBoolean("agree", false));
        assertTrue(agree.isFinishing());
        MySplashActivity next = follow(agree, MySplashActivity.class);
        assertFalse(next.isFinishing());
    }

    @Test
    public void notAgreeClosesWithoutStoringTheChoice() {
        AgreeActivity agree = Robolectric.buildActivity(AgreeActivity.class).setup().get();
        agree.findViewById(R.id.not_agree).performClick();
        assertTrue(agree.isFinishing());
        // contains, not getBoolean, shows the key was never written, not even as false.
        assertFalse(PrefsUtils.getPrefs(agree).contains("agree"));
    }
}
