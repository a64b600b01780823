/* Stand-in for the TvRecyclerView library's FocusBorder (not served by any registry here): only the members this app calls. */
package com.owen.focus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/** A coloured frame drawn over the content, following the focused view. */
public class FocusBorder {

    /** Asked on each focus change; null hides the border, Options shows it around the new focus. */
    public interface OnFocusCallback {
        Options onFocus(View oldFocus, View newFocus);
    }

    /** Shows the border; the stand-in does not scale the focused view. */
    public static class Options {
    }

    public static class OptionsFactory {
        public static Options get(float scaleX, float scaleY) {
            return new Options();
        }
    }

    /** Collects the border's colours and widths; build() puts it on an activity. */
    public static class Builder {
        private int borderColorRes;
        private int borderWidthUnit = TypedValue.COMPLEX_UNIT_PX;
        private float borderWidth;
        private int shadowColorRes;
        private int shadowWidthUnit = TypedValue.COMPLEX_UNIT_PX;
        private float shadowWidth;

        /** A plain colour border (the only kind here). */
        public Builder asColor() {
            return this;
        }

        public Builder borderColorRes(int colorRes) {
            this.borderColorRes = colorRes;
            return this;
        }

        /** unit is a TypedValue unit, e.g. TypedValue.COMPLEX_UNIT_DIP. */
        public Builder borderWidth(int unit, float width) {
            this.borderWidthUnit = unit;
            this.borderWidth = width;
            return this;
        }

        public Builder shadowColorRes(int colorRes) {
            this.shadowColorRes = colorRes;
            return this;
        }

        public Builder shadowWidth(int unit, float width) {
            this.shadowWidthUnit = unit;
            this.shadowWidth = width;
            return this;
        }

        /** Adds the (hidden) border on top of the activity's content. */
        public FocusBorder build(Activity activity) {
            float border = TypedValue.applyDimension(borderWidthUnit, borderWidth,
                    activity.getResources().getDisplayMetrics());
            float shadow = TypedValue.applyDimension(shadowWidthUnit, shadowWidth,
                    activity.getResources().getDisplayMetrics());
            int borderColor = borderColorRes != 0 ? ContextCompat.getColor(activity, borderColorRes) : 0;
            int shadowColor = shadowColorRes != 0 ? ContextCompat.getColor(activity, shadowColorRes) : 0;
            return new FocusBorder(activity, border, borderColor, shadow, shadowColor);
        }
    }

    private final Activity activity;
    private final FrameLayout content;
    private final BorderView borderView;
    private final float borderWidth;

    private FocusBorder(Activity activity, float borderWidth, int borderColor, float shadowWidth, int shadowColor) {
        this.activity = activity;
        this.borderWidth = borderWidth;
        this.content = activity.findViewById(android.R.id.content);
        this.borderView = new BorderView(activity, borderWidth, borderColor, shadowWidth, shadowColor);
        content.addView(borderView, new FrameLayout.LayoutParams(0, 0));
    }

    /** Calls the callback on every focus change in the activity's window and moves the border. */
    public void boundGlobalFocusListener(OnFocusCallback callback) {
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            Options result = callback.onFocus(oldFocus, newFocus);
            if (result == null || newFocus == null) {
                borderView.setVisibility(View.INVISIBLE);
            } else {
                moveOver(newFocus);
            }
        });
    }

    public void setVisible(boolean visible) {
        borderView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    // Places the border around the view, widened by the border width on every side.
    private void moveOver(View target) {
        int[] targetAt = new int[2];
        int[] contentAt = new int[2];
        target.getLocationInWindow(targetAt);
        content.getLocationInWindow(contentAt);
        int inset = Math.round(borderWidth);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                target.getWidth() + 2 * inset, target.getHeight() + 2 * inset);
        params.leftMargin = targetAt[0] - contentAt[0] - inset;
        params.topMargin = targetAt[1] - contentAt[1] - inset;
        borderView.setLayoutParams(params);
        borderView.setVisibility(View.VISIBLE);
        borderView.bringToFront();
    }

    /** Draws a stroke rectangle along its own edges; never takes focus or clicks. */
    private static final class BorderView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float strokeWidth;

        BorderView(Context context, float strokeWidth, int color, float shadowWidth, int shadowColor) {
            super(context);
            this.strokeWidth = strokeWidth;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
            if (shadowWidth > 0) {
                paint.setShadowLayer(shadowWidth, 0, 0, shadowColor);
            }
            setFocusable(false);
            setClickable(false);
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float half = strokeWidth / 2f;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
        }
    }
}
