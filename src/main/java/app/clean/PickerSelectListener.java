/*
 * Stores the picker's chosen value on the settings activity as an int and saves it under the
 * fileSizeNum preference key.
 */
package app.clean;

import com.bridalia.cleantv.SettingActivity;
import com.bridalia.cleantv.view.PickerView;

import app.clean.util.PrefsUtils;

public final class PickerSelectListener implements PickerView.OnSelectListener {

    public final SettingActivity activity;

    public PickerSelectListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(String it) {
        // Integer.parseInt throws NumberFormatException on text that is not a decimal integer, so
        // every picker entry must be numeric.
        activity.setFileSizeNum(Integer.parseInt(it));
        // The value is read back from the activity after being set, so the saved value and the
        // field always match.
        PrefsUtils.getInstance(activity).put("fileSizeNum", activity.getFileSizeNum());
    }
}
