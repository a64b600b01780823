/* Stand-in for the TDialog library's OnBindViewListener (not served by any registry here): only the members this app calls. */
package com.timmy.tdialog.listener;

import com.timmy.tdialog.base.BindViewHolder;

/** Fills a TDialog's views once its layout is inflated. */
public interface OnBindViewListener {
    void bindView(BindViewHolder holder);
}
