/* Stand-in for the TDialog library's view holder (not served by any registry here): only the members this app calls. */
package com.timmy.tdialog.base;

import android.view.View;

/** Finds views in a dialog's layout. */
public class BindViewHolder {

    private final View root;

    public BindViewHolder(View root) {
        this.root = root;
    }

    /** The view with this id in the dialog, or null if there is none. */
    public <T extends View> T getView(int viewId) {
        return root.findViewById(viewId);
    }
}
