/* Stand-in for the TvRecyclerView library (not served by any registry here): only the members this app calls. */
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that lays its rows out as a vertical list. */
public class TvRecyclerView extends RecyclerView {

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        useVerticalList(context);
    }

    // A layout manager named in the layout XML is kept; otherwise rows go in a vertical list.
    private void useVerticalList(Context context) {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }
}
