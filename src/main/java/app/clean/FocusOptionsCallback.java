/*
 * Gives any newly focused view border options scaled 1.0 on both axes, and returns null when no
 * view gains focus.
 */
package app.clean;

import android.view.View;

import com.owen.focus.FocusBorder;

public final class FocusOptionsCallback implements FocusBorder.OnFocusCallback {

    public static final FocusOptionsCallback INSTANCE = new FocusOptionsCallback();

    @Override
    public final FocusBorder.Options onFocus(View oldFocus, View newFocus) {
        return newFocus != null ? FocusBorder.OptionsFactory.get(1.0F, 1.0F) : null;
    }
}
