/*
 * Fills the clean warning dialog's text by formatting clean_dialog_warning with the activity's
 * selectedCount in the default locale, then rendering the result as HTML.
 */
package app.clean;

import android.text.Html;
import android.widget.TextView;

import com.timmy.tdialog.base.BindViewHolder;
import com.bridalia.cleantv.MainActivity;
import com.bridalia.cleantv.R;

import com.timmy.tdialog.listener.OnBindViewListener;

import java.util.Locale;

public final class CleanWarningBinder implements OnBindViewListener {

    public final MainActivity activity;

    public CleanWarningBinder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bindView(BindViewHolder holder) {
        TextView dialogText = holder.getView(R.id.dialog_text);
        Locale locale = Locale.getDefault();
        String format = activity.getString(R.string.clean_dialog_warning);
        // The count is read when the view binds; e.g. with three rows checked the format receives
        // 3.
        String text = String.format(locale, format, activity.selectedCount);
        dialogText.setText(Html.fromHtml(text));
    }
}
