/*
 * Handles the clean confirmation dialog's buttons. Cancel only dismisses. Clean dismisses, hands
 * the file adapter's mDatas list to the MyApplication singleton through setItems, and then opens
 * CleanActivity.
 */
package app.clean;

import android.content.Intent;
import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.bridalia.cleantv.CleanActivity;
import com.bridalia.cleantv.MainActivity;
import com.bridalia.cleantv.MyApplication;
import com.bridalia.cleantv.R;

import com.timmy.tdialog.listener.OnViewClickListener;

public final class CleanDialogClickListener implements OnViewClickListener {

    public final MainActivity activity;

    public CleanDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(BindViewHolder bindViewHolder, View view, TDialog dialog) {
        // A click on any view id other than the two cases falls through and leaves the dialog
        // open.
        switch (view.getId()) {
            case R.id.btn_cancel:
                dialog.dismissAllowingStateLoss();
                break;
            case R.id.btn_clean:
                dialog.dismissAllowingStateLoss();
                // The list is stored before startActivity, so it is already in place when
                // CleanActivity is launched.
                MyApplication.Companion.getInstance().setItems(this.activity.recyclerview_file_adapter.mDatas);
                activity.startActivity(new Intent(activity, CleanActivity.class));
                break;
        }
    }
}
