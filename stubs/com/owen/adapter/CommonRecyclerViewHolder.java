/* Stand-in for the TvRecyclerView library's view holder (not served by any registry here): only the members this app calls. */
package com.owen.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one row and its view helper. */
public class CommonRecyclerViewHolder extends RecyclerView.ViewHolder {

    private final CommonViewHolderHelper helper;

    public CommonRecyclerViewHolder(View itemView) {
        super(itemView);
        this.helper = new CommonViewHolderHelper(itemView);
    }

    /** The row's view helper. */
    public CommonViewHolderHelper getHelper() {
        return helper;
    }
}
