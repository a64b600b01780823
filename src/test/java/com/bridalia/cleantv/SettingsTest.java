/*
 * Checks the file-size picker in SettingActivity: its five choices, its default of 10 and its ad.
 * DPAD_DOWN must store the next size under "fileSizeNum" at once. A new SettingActivity must show
 * the stored choice, and a later scan must apply it so only the 200 MB file remains.
 */
package com.bridalia.cleantv;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.TextView;

import com.bridalia.cleantv.view.PickerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import app.clean.util.PrefsUtils;

public class SettingsTest extends AppTest {

    static String shown(PickerView picker) {
        // getValue is an index into the displayed values, so this returns the text the picker
        // shows.
        return picker.getDisplayedValues()[picker.getValue()];
    }

    @Test
    public void thePickedSizeIsStoredShownAgainAndUsedByTheNextScan() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        PickerView picker = settings.findViewById(R.id.picker);
        assertEquals(List.of("10", "50", "100", "200", "500"), List.of(picker.getDisplayedValues()));
        assertEquals("10", shown(picker));
        idleUntil(() -> settings.adContainer.getChildCount() == 1);
        assertEquals("Ad", ((TextView) settings.adContainer.findViewById(R.id.ad_headline)).getText().toString());

        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        // One full down press moves the picker from 10 to 50 and stores 50 before the activity
        // finishes.
        assertEquals(50, PrefsUtils.getPrefs(settings).getInt("fileSizeNum", 0));
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        // An Up press and then a Down press, sent as key-down events only, should leave the picker
        // back at 50, which the reopened screen confirms.
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        settings.finish();

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("50", shown(again.findViewById(R.id.picker)));

        ScanTest.makeFourFiles();
        MainActivity main = scan();
        // With 50 as the limit, only the 200 MB apk of the four files qualifies; photos.zip at 30
        // MB falls below it.
        assertEquals(1, main.fileList.size());
        assertEquals("game.apk", main.fileList.get(0).file.getName());
    }
}
