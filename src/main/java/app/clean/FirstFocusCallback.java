/*
 * Sets focus-border behaviour for the first screen. Focus leaving the container view hides the
 * activity's border, and focus landing on the container gets options scaled 1.0 on both axes. Any
 * other target gets null.
 */
package app.clean;

import android.view.View;

import com.owen.focus.FocusBorder;
import com.bridalia.cleantv.FirstActivity;
import com.bridalia.cleantv.R;

public final class FirstFocusCallback implements FocusBorder.OnFocusCallback {

    public final FirstActivity activity;

    public FirstFocusCallback(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final FocusBorder.Options onFocus(View view, View view1) {
        if (view != null && view.getId() == R.id.container) {
            FocusBorder focusBorder = activity.focusBorder;
            // The border may not exist yet, so it is checked for null before being hidden.
            if (focusBorder != null) {
                focusBorder.setVisible(false);
            }
        }
        // Both checks run on one call; e.g. moving from the container to a button hides the border
        // and returns null.
        if (view1 == null || view1.getId() != R.id.container) {
            return null;
        }
        return FocusBorder.OptionsFactory.get(1.0f, 1.0f);
    }
}
