/*
 * Consumes the Back key in a dialog: onKey returns true for KEYCODE_BACK on both press and
 * release, so the dialog does not close, and false for every other key.
 */
package app.clean;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    /**
     * One stateless instance can be shared by any number of dialogs.
     */
    public static final BackKeyListener INSTANCE = new BackKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
