package com.bridalia.cleantv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.NumberPicker;

import java.util.Arrays;

/**
 * Picks one of a few values. Up and Down move the selection one step, touch scrolls it, and each
 * change goes to the OnSelectListener.
 */
public class PickerView extends NumberPicker {

    public interface OnSelectListener {
        void onSelect(String value);
    }

    private OnSelectListener onSelectListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the values with the one equal to selected chosen (the first when none is).
     */
    public void setData(String[] values, String selected) {
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(false);
        setValue(Math.max(0, Arrays.asList(values).indexOf(selected)));
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
        setOnValueChangedListener((picker, oldValue, newValue) -> select(newValue));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            int next = getValue() + (keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? 1 : -1);
            if (next >= getMinValue() && next <= getMaxValue()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    setValue(next);
                    select(next);
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private void select(int index) {
        if (onSelectListener != null) {
            onSelectListener.onSelect(getDisplayedValues()[index]);
        }
    }
}
