/*
 * Runs the app from its launcher intent, screen by screen under Robolectric, and prints each
 * screen's visible text. Each activity is set up, idled, then given up to 10 simulated seconds to
 * start the next screen, whose intent drives the next round. print walks the decor view, showing
 * buttons in brackets. For a WebView page loaded from the assets, it prints the page as plain text
 * via plainText.
 */
package com.bridalia.cleantv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.time.Duration;

/** Starts the app from its launcher entry and prints what each screen shows: mvn -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cap of 10 ends a run whose screens keep starting one another. A null intent, when no
        // launcher entry exists or a screen starts nothing in time, ends it too.
        for (int screen = 0; screen < 10 && intent != null; screen++) {
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The intent is passed on so the new activity sees the extras it was started with.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            // What is due now, then up to 10 s of simulated time until the screen starts another.
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
            // Advances one simulated second at a time and stops as soon as an intent appears, so a
            // screen that moves on after 3 s takes three steps.
            for (int s = 0; s < 10 && intent == null; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("== " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            print(activity.getWindow().getDecorView());
            // Only finished screens are torn down; screens that stay open are left alive.
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
            }
        }
    }

    private static void print(View view) throws Exception {
        // isShown also checks the ancestors, so a hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        } else if (view instanceof WebView) {
            // The URL is null when nothing was loaded. Only asset pages are read, with the prefix
            // stripped to get the path inside the assets.
            String url = shadowOf((WebView) view).getLastLoadedUrl(), asset = "file:///android_asset/";
            System.out.println("  page " + url);
            if (url != null && url.startsWith(asset)) {
                try (InputStream in = view.getContext().getAssets().open(url.substring(asset.length()))) {
                    // "(?m)^" matches the start of every line, indenting each one by four spaces.
                    System.out.println(plainText(new String(in.readAllBytes(), "UTF-8")).replaceAll("(?m)^", "    "));
                }
            }
        } else if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                // Button is a TextView subclass, so it is handled here and marked with brackets;
                // blank texts are skipped.
                System.out.println("  " + (view instanceof Button ? "[" + text + "]" : text));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The page's text without head, scripts or tags, one line per block. */
    private static String plainText(String html) {
        // Order matters. head, style and script blocks go first so their text is never printed.
        // Whitespace is collapsed before block tags become newlines, so only those tags break
        // lines. &amp; is decoded last, so "&amp;lt;" ends as "&lt;", not "<". For example,
        // "<p>a</p><p>b</p>" becomes "\na\n\nb\n", then "a\nb".
        return html.replaceAll("(?is)<(head|style|script)\\b.*?</\\1>", "").replaceAll("\\s+", " ")
                .replaceAll("(?i)</?(p|h\\d|div|li|br|tr|body)\\b[^>]*>", "\n").replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&amp;", "&").replaceAll(" *\n[ \n]*", "\n").trim();
    }
}
