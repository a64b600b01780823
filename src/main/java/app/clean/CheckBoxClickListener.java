/*
 * Toggles one list row's selection on click. The new value is written to the item, copied onto the
 * check box and the title's activated state, and added to or taken from the activity's running
 * selectedCount.
 */
package app.clean;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bridalia.cleantv.MainActivity;

import app.item.CheckableItem;

public final class CheckBoxClickListener implements View.OnClickListener {

    public final CheckBox checkBox;

    public final TextView fileTitle;

    public final MainActivity.MyAdapter adapter;

    public final CheckableItem item;

    public CheckBoxClickListener(CheckBox checkBox, TextView fileTitle, MainActivity.MyAdapter adapter, CheckableItem item) {
        this.checkBox = checkBox;
        this.fileTitle = fileTitle;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        final boolean isChecked = (!item.checked); // toggle the selection
        this.item.checked = isChecked;
        // The check box is set from the item rather than toggling itself, so the two never
        // disagree after a click.
        this.checkBox.setChecked(this.item.checked);

        fileTitle.setActivated(this.item.checked);
        // Each click moves the counter by exactly one; e.g. two clicks on the same row add one and
        // then subtract one, leaving selectedCount where it started.
        if (this.item.checked) {
            this.adapter.activity.selectedCount++;
        } else {
            this.adapter.activity.selectedCount--;
        }
    }
}
