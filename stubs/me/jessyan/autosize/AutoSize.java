/* Stand-in for the AndroidAutoSize library (not served by any registry here): only the members this app calls. */
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Rescales density so that the screen is DESIGN_WIDTH units wide. */
public final class AutoSize {

    /** Width of the design, in dp-like units, that the screen width is mapped to. */
    private static final float DESIGN_WIDTH = 960f;

    private AutoSize() {
    }

    /** Rescales the activity's and the application's display metrics to the design width. */
    @SuppressWarnings("deprecation") // scaledDensity is still what text sizes use
    public static void autoConvertDensityOfGlobal(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = metrics.widthPixels / DESIGN_WIDTH;
        // Keeps the user's font scale: the ratio of scaledDensity to density.
        float fontScale = metrics.density > 0 ? metrics.scaledDensity / metrics.density : 1f;
        apply(metrics, density, fontScale);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, fontScale);
    }

    @SuppressWarnings("deprecation")
    private static void apply(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
