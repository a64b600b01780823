/*
 * Robolectric tests of cleaning. The four files from ScanTest are scanned, three of them are
 * listed, and the chosen rows are deleted through the delete dialog and CleanActivity. The tests
 * check the progress texts, the lock on the back key and the list MainActivity keeps afterwards.
 * Simulated time moves forward in steps so the minimum cleaning time can pass.
 */
package com.bridalia.cleantv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.item.CheckableItem;

public class CleanTest extends AppTest {

    /** Scans the four files, unselects the rows given, and cleans the rest. */
    static CleanActivity clean(MainActivity activity, int... unselectedRows) throws Exception {
        // Only three of the four files are listed, so the clicks wait for three rows to be laid
        // out; items start checked, so each click unselects its row.
        idleUntil(() -> activity.recyclerview_file.getChildCount() == 3);
        for (int row : unselectedRows) {
            activity.recyclerview_file.getLayoutManager().findViewByPosition(row).performClick();
        }
        SelectDeleteTest.click(SelectDeleteTest.pressDeleteAll(activity), R.id.btn_clean);
        return follow(activity, CleanActivity.class);
    }

    static void pressBack(CleanActivity activity) {
        // Down and up are both sent, as a real key press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Lets simulated time pass in small steps until the cleaning has finished. */
    static void waitForTheEnd(CleanActivity clean) throws InterruptedException {
        idleUntil(() -> {
            // Each check moves the main looper's clock by 100 ms, so timed steps such as the
            // three-second minimum run without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return clean.cleanFinished;
        });
    }

    @Test
    public void cleansTheSelectedFilesShowingProgressAndBlockingBackForThreeSeconds() throws Exception {
        ScanTest.makeFourFiles();
        MainActivity main = scan();
        List<File> files = new ArrayList<>();
        for (CheckableItem item : main.fileList) {
            files.add(item.file);
        }
        CleanActivity clean = clean(main);

        String last = files.get(2).getAbsolutePath();
        // The name text shows the last path deleted; waiting for the third file means every delete
        // has been reported.
        idleUntil(() -> clean.fileNameText.getText().toString().equals(last));
        assertTrue(files.stream().noneMatch(File::exists));
        // 242 MB freed is the sum of the three listed files.
        assertEquals(Formatter.formatFileSize(clean, 242 * MB), clean.deleteFileSizeText.getText().toString());
        assertEquals(clean.getString(R.string.cleaning_text), clean.stateText.getText().toString());
        TextView headline = clean.container.findViewById(R.id.ad_headline);
        assertEquals("Ad", headline.getText().toString());

        pressBack(clean);
        // Back before the end only shows the clean_not_finish toast and leaves the activity open.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_text);
        assertEquals(clean.getString(R.string.clean_not_finish), toast.getText().toString());
        assertFalse(clean.isFinishing());

        waitForTheEnd(clean);
        // startTime is on the elapsedRealtime clock, which moves with the simulated looper time.
        assertTrue(SystemClock.elapsedRealtime() - clean.startTime >= 3000);
        assertEquals(clean.getString(R.string.clean_finish), clean.stateText.getText().toString());
        assertEquals(View.VISIBLE, clean.cleanSuccessImage.getVisibility());
        pressBack(clean);
        assertTrue(clean.isFinishing());

        // With every row deleted, MainActivity empties its list and shows the nothing-found view.
        assertTrue(main.fileList.isEmpty());
        assertEquals(View.VISIBLE, main.mNothingFileFound.getVisibility());
    }

    @Test
    public void unselectedFilesStayUnselectedInTheListAndCanBeCleanedNext() throws Exception {
        ScanTest.makeFourFiles();
        MainActivity main = scan();
        // Rows 1 and 2 are copied first, because the list changes once cleaning ends.
        List<CheckableItem> kept = List.copyOf(main.fileList.subList(1, 3));
        CleanActivity clean = clean(main, 1, 2);

        waitForTheEnd(clean);
        pressBack(clean);
        assertTrue(kept.stream().allMatch(item -> item.file.exists()));
        assertEquals(kept, main.fileList);
        // The count text follows the two items kept.
        assertEquals("Found 2 large files", main.file_count.getText().toString());
        assertEquals(View.INVISIBLE, main.mNothingFileFound.getVisibility());

        Dialog hint = SelectDeleteTest.pressDeleteAll(main);
        // With nothing selected the dialog is a hint that starts with a count of 0; confirming
        // only closes it, and Select all then checks both rows again.
        assertTrue(SelectDeleteTest.dialogText(hint).startsWith("0 "));
        SelectDeleteTest.click(hint, R.id.btn_confirm);
        main.mSelectAll.performClick();
        Dialog confirm = SelectDeleteTest.pressDeleteAll(main);
        assertTrue(SelectDeleteTest.dialogText(confirm).contains(" 2 "));
        SelectDeleteTest.click(confirm, R.id.btn_clean);
        // The second clean deletes the two kept files and leaves the list empty.
        waitForTheEnd(follow(main, CleanActivity.class));
        assertTrue(kept.stream().noneMatch(item -> item.file.exists()));
        assertTrue(main.fileList.isEmpty());
    }
}
