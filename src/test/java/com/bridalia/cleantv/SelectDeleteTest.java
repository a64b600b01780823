/*
 * Checks selection and deletion on a scan result. The delete button shows a dialog fragment tagged
 * "TDialog" whose text reports how many files are selected. With none selected it is a hint that
 * Back cannot dismiss. Otherwise it is a confirm dialog: cancel starts nothing, and clean opens
 * CleanActivity and leaves the list with the application.
 */
package com.bridalia.cleantv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;

public class SelectDeleteTest extends AppTest {

    /** The dialog that delete_all shows, or null when none is up. */
    static Dialog pressDeleteAll(MainActivity activity) {
        activity.mDeleteAll.performClick();
        // Idling runs the fragment transaction so the dialog exists before the lookup. The null
        // result covers no fragment, no dialog yet, or a dialog already dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TDialog");
        return fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing() ? fragment.getDialog() : null;
    }

    static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idles so the click's dismissal or activity start is processed before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deleteWithNothingSelectedShowsTheHintThatBackCannotClose() throws Exception {
        ScanTest.makeFourFiles();
        MainActivity activity = scan();
        // All three scanned files start checked, so this brings the count to 0.
        activity.mUnselectAll.performClick();
        assertEquals(0, activity.selectedCount);

        Dialog hint = pressDeleteAll(activity);
        // The hint text starts with the selected count, here "0 ".
        assertTrue(dialogText(hint).startsWith("0 "));
        hint.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        hint.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // Both the down and up events of Back were delivered, yet the hint must still show; only
        // its confirm button closes it.
        assertTrue(hint.isShowing());
        click(hint, R.id.btn_confirm);
        assertFalse(hint.isShowing());
    }

    @Test
    public void rowClicksAndSelectAllCountInTheConfirmDialogWhoseCleanHandsTheItemsOn() throws Exception {
        ScanTest.makeFourFiles();
        MainActivity activity = scan();
        activity.mUnselectAll.performClick();
        // Rows must exist before one can be clicked by position.
        idleUntil(() -> activity.recyclerview_file.getChildCount() == 3);

        activity.recyclerview_file.getLayoutManager().findViewByPosition(0).performClick();
        // Fetched again after the click so the checks read whatever view now sits at position 0.
        View row = activity.recyclerview_file.getLayoutManager().findViewByPosition(0);
        assertTrue(((CheckBox) row.findViewById(R.id.list_item_cb)).isChecked());
        assertTrue(row.findViewById(R.id.file_title).isActivated());
        assertTrue(activity.fileList.get(0).checked);
        Dialog confirm = pressDeleteAll(activity);
        // The count is matched with spaces around it so the digit cannot match inside another
        // number.
        assertTrue(dialogText(confirm).contains(" 1 "));
        click(confirm, R.id.btn_cancel);
        assertFalse(confirm.isShowing());
        // Cancel must close the dialog without starting any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.mSelectAll.performClick();
        assertEquals(3, activity.selectedCount);
        confirm = pressDeleteAll(activity);
        assertTrue(dialogText(confirm).contains(" 3 "));
        click(confirm, R.id.btn_clean);
        assertFalse(confirm.isShowing());
        follow(activity, CleanActivity.class);
        // assertEquals compares with equals, so the application must hold the same items in the
        // same order as the activity's list.
        assertEquals(activity.fileList, app().getItems());
    }
}
