/*
 * Dismisses the dialog only when the clicked view is btn_confirm; clicks on other views are
 * ignored.
 */
package app.clean;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.bridalia.cleantv.R;

import com.timmy.tdialog.listener.OnViewClickListener;

public final class DialogConfirmClickListener implements OnViewClickListener {

    /**
     * Stateless, so this one instance can be reused across dialogs.
     */
    public static final DialogConfirmClickListener INSTANCE = new DialogConfirmClickListener();

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog dialog) {
        if (view.getId() == R.id.btn_confirm) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
