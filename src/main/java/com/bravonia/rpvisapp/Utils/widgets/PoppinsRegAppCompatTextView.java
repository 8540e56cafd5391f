/*
 * An AppCompatTextView subclass for layout XML that adds nothing beyond the two-argument
 * constructor used when inflating.
 */
package com.bravonia.rpvisapp.Utils.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PoppinsRegAppCompatTextView extends AppCompatTextView {

    public PoppinsRegAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
