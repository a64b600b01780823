/* Stand-in for the TDialog library's click listener (not served by any registry here): only the members this app calls. */
package e.h.a.d;

import android.view.View;

import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;

/** Told of a click on one of a TDialog's click ids. */
public interface b {
    void a(BindViewHolder holder, View view, TDialog dialog);
}
