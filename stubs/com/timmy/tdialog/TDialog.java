/* Stand-in for the TDialog library (not served by any registry here): only the members this app calls. */
package com.timmy.tdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;

/** A dialog showing one layout, with a bind step, click ids and a fixed size. */
public class TDialog extends DialogFragment {

    private static final String TAG = "TDialog";

    // Set by the builder; not restored after process death.
    private FragmentManager fragmentManager;
    private int layoutRes;
    private int width;
    private int height;
    private boolean cancelOutside = true;
    private DialogInterface.OnKeyListener keyListener;
    private OnBindViewListener bindListener;
    private int[] clickIds;
    private OnViewClickListener clickListener;

    /** Needed so the fragment can be re-created; use the builder TDialog.Builder instead. */
    public TDialog() {
    }

    /** Shows this dialog on the builder's FragmentManager; returns this. */
    public TDialog show() {
        show(fragmentManager, TAG);
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.setOnKeyListener(keyListener);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutRes == 0) {
            return null; // re-created without a builder: nothing to show
        }
        View root = inflater.inflate(layoutRes, container, false);
        BindViewHolder holder = new BindViewHolder(root);
        if (bindListener != null) {
            bindListener.bindView(holder);
        }
        if (clickIds != null && clickListener != null) {
            for (int id : clickIds) {
                View view = root.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(clicked -> clickListener.onViewClick(holder, clicked, this));
                }
            }
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Builder: each setter returns the builder, create() gives the dialog. */
    public static class Builder {
        private final TDialog dialog = new TDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        /** Layout resource of the dialog. */
        public Builder setLayoutRes(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        /** Width in pixels. */
        public Builder setWidth(int width) {
            dialog.width = width;
            return this;
        }

        /** Height in pixels. */
        public Builder setHeight(int height) {
            dialog.height = height;
            return this;
        }

        /** Whether a touch outside the dialog cancels it. */
        public Builder setCancelableOutside(boolean cancelOutside) {
            dialog.cancelOutside = cancelOutside;
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener keyListener) {
            dialog.keyListener = keyListener;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener bindListener) {
            dialog.bindListener = bindListener;
            return this;
        }

        /** Ids of the views whose clicks go to the click listener. */
        public Builder addOnClickListener(int... clickIds) {
            dialog.clickIds = clickIds;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener clickListener) {
            dialog.clickListener = clickListener;
            return this;
        }

        /** The dialog with these settings; call show() on it to show it. */
        public TDialog create() {
            return dialog;
        }
    }
}
