/* Stand-in for the TvRecyclerView library's row view helper (not served by any registry here): only the members this app calls. */
package e.f.c;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** Finds the views of one row by id, remembering those already found. */
public class a {

    /** The row's view. */
    public final View c;

    private final SparseArray<View> found = new SparseArray<>();

    public a(View view) {
        this.c = view;
    }

    /** The view with this id in the row, or null if there is none. */
    @SuppressWarnings("unchecked")
    public <T extends View> T a(int viewId) {
        View view = found.get(viewId);
        if (view == null) {
            view = c.findViewById(viewId);
            if (view != null) {
                found.put(viewId, view);
            }
        }
        return (T) view;
    }

    /** Sets the text of the TextView with this id; returns this helper. */
    public a a(int viewId, CharSequence text) {
        TextView textView = a(viewId);
        textView.setText(text);
        return this;
    }
}
