// Stand-in for the itheima WheelPicker widget (com.itheima.wheelpicker.WheelPicker).
// Hands on to the platform NumberPicker: the data items are its displayed values (toString), the
// selected index is its value, and a change of value is reported through OnItemSelectedListener.
// Like a wheel, it reads the list it was given each time it draws, so items changed in that list
// later are shown on the next draw.
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WheelPicker extends FrameLayout {
    private final NumberPicker numberPicker;
    private List data = new ArrayList();
    private String[] shownValues;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        numberPicker = new NumberPicker(context);
        numberPicker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onItemSelectedListener != null && newVal < data.size()) {
                    onItemSelectedListener.onItemSelected(WheelPicker.this, data.get(newVal), newVal);
                }
            }
        });
        addView(numberPicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showData();
    }

    public void setData(List data) {
        this.data = data;
        showData();
    }

    public void setCyclic(boolean isCyclic) {
        numberPicker.setWrapSelectorWheel(isCyclic);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public int getCurrentItemPosition() {
        return numberPicker.getValue();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        showData();
        super.dispatchDraw(canvas);
    }

    /** Puts the list's current items into the NumberPicker when they differ from what it shows. */
    private void showData() {
        String[] values = new String[data.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(data.get(i));
        }
        if (shownValues != null && Arrays.equals(values, shownValues)) {
            return;
        }
        shownValues = values;
        numberPicker.setDisplayedValues(null);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(Math.max(values.length - 1, 0));
        numberPicker.setDisplayedValues(values.length > 0 ? values : new String[]{""});
        numberPicker.setEnabled(values.length > 0);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
