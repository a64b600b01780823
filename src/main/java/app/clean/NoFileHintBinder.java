package app.clean;

import android.text.Html;
import android.widget.TextView;

import com.timmy.tdialog.base.BindViewHolder;
import com.bridalia.cleantv.MainActivity;
import com.bridalia.cleantv.R;

import e.h.a.d.a;

import java.util.Arrays;
import java.util.Locale;

public final class NoFileHintBinder implements a {

    public final MainActivity activity;

    public NoFileHintBinder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(BindViewHolder it) {
        TextView textView = it.b(R.id.dialog_text);
        TextView dialogText = textView;
        Locale locale = Locale.getDefault();
        String format = activity.getString(R.string.select_no_find_hint);
        // The count is always 0 here, unlike CleanWarningBinder, which passes selectedCount.
        Object[] args = new Object[]{0};
        String text = String.format(locale, format, Arrays.copyOf(args, args.length));
        // fromHtml renders markup from the string resource. The default locale decides how the
        // digit is written.
        dialogText.setText(Html.fromHtml(text));
    }
}
