/* Stand-in for the AndroidAutoSize library's unit helper (not served by any registry here): only the members this app calls. */
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

/** Unit conversions against the context's display metrics. */
public final class AutoSizeUtils {

    private AutoSizeUtils() {
    }

    /** Millimetres to pixels, rounded. */
    public static int mm2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
