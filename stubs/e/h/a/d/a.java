/* Stand-in for the TDialog library's bind listener (not served by any registry here): only the members this app calls. */
package e.h.a.d;

import com.timmy.tdialog.base.BindViewHolder;

/** Fills a TDialog's views once its layout is inflated. */
public interface a {
    void a(BindViewHolder holder);
}
