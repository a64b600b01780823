/*
 * Swallows the Back key for a dialog: onKey returns true for KEYCODE_BACK on both key down and key
 * up, so default Back handling does not run.
 */
package app.clean;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {

    public static final app.clean.DialogBackKeyListener INSTANCE = new app.clean.DialogBackKeyListener();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
