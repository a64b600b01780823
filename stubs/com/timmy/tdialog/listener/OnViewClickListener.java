/* Stand-in for the TDialog library's OnViewClickListener (not served by any registry here): only the members this app calls. */
package com.timmy.tdialog.listener;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

/** Told of a click on one of a TDialog's click ids. */
public interface OnViewClickListener {
    void onViewClick(BindViewHolder holder, View view, TDialog dialog);
}
