/*
 * Reacts to MainActivity's scan callbacks: when sorting begins, the loading label shows
 * sorting_text; a found file changes nothing.
 */
package app.clean;

import android.widget.TextView;

import com.bridalia.cleantv.MainActivity;
import com.bridalia.cleantv.R;

public final class SortingLoader implements MainActivity.FileFoundListener {

    public final MainActivity activity;

    public SortingLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSortingStart() {
        final String text = this.activity.getString(R.string.sorting_text);
        final TextView mLoadingTxt = this.activity.mLoadingTxt;
        // Assumes mLoadingTxt has already been bound.
        mLoadingTxt.setText(text);
    }

    @Override
    public void onFileFound() {
    }
}
