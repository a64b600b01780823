/* Stand-in for the TvRecyclerView library's CommonViewHolderHelper (not served by any registry here): only the members this app calls. */
package com.owen.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** Finds the views of one row by id, remembering those already found. */
public class CommonViewHolderHelper {

    private final View convertView;

    private final SparseArray<View> found = new SparseArray<>();

    public CommonViewHolderHelper(View view) {
        this.convertView = view;
    }

    /** The row's view. */
    public View getConvertView() {
        return convertView;
    }

    /** The view with this id in the row, or null if there is none. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = found.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            if (view != null) {
                found.put(viewId, view);
            }
        }
        return (T) view;
    }

    /** Sets the text of the TextView with this id; returns this helper. */
    public CommonViewHolderHelper setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
