/*
 * A RadioGroup subclass usable from layout XML; it adds no behaviour of its own.
 */
package com.bravonia.rpvisapp.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
