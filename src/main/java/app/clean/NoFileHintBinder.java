/*
 * Fills the no-file hint dialog by formatting select_no_find_hint in the default locale and
 * rendering the result as HTML.
 */
package app.clean;

import android.text.Html;
import android.widget.TextView;

import com.timmy.tdialog.base.BindViewHolder;
import com.bridalia.cleantv.MainActivity;
import com.bridalia.cleantv.R;

import com.timmy.tdialog.listener.OnBindViewListener;

import java.util.Locale;

public final class NoFileHintBinder implements OnBindViewListener {

    public final MainActivity activity;

    public NoFileHintBinder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void bindView(BindViewHolder holder) {
        TextView dialogText = holder.getView(R.id.dialog_text);
        Locale locale = Locale.getDefault();
        String format = activity.getString(R.string.select_no_find_hint);
        // The number passed is the constant 0, not selectedCount, so the text does not depend on
        // the current selection.
        String text = String.format(locale, format, 0);
        dialogText.setText(Html.fromHtml(text));
    }
}
