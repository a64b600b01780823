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
        MainActivity activity;
        final boolean isChecked = (!item.checked); // toggle the selection
        final CheckableItem item1 = this.item;
        item1.checked = isChecked;
        final CheckBox checkbox1 = this.checkBox;
        checkbox1.setChecked(this.item.checked);

        final TextView fileTitle = this.fileTitle;
        fileTitle.setActivated(this.item.checked);
        if (this.item.checked) {
            activity = this.adapter.activity;
            activity.selectedCount = this.adapter.activity.selectedCount + 1;
        } else {
            activity = this.adapter.activity;
            activity.selectedCount = this.adapter.activity.selectedCount - 1;
        }
    }
}
