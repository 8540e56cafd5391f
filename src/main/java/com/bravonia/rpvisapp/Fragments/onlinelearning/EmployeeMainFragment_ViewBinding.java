/*
 * Fills the three view fields of EmployeeMainFragment from an inflated layout and clears them
 * again on unbind; ButterKnife.bind reaches it for that fragment.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class EmployeeMainFragment_ViewBinding implements Unbinder {
    private EmployeeMainFragment target;

    /**
     * Each lookup throws if the id is missing or the view has another type, and the error names
     * the field from the given description.
     */
    public EmployeeMainFragment_ViewBinding(EmployeeMainFragment target, View source) {
        this.target = target;

        target.btnLectureList = Utils.findRequiredViewAsType(source, R.id.btnLectureList, "field 'btnLectureList'", AppCompatTextView.class);
        target.btnLectureHistory = Utils.findRequiredViewAsType(source, R.id.btnLectureHistory, "field 'btnLectureHistory'", AppCompatTextView.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
    }

    /**
     * Works once per binding: target is nulled first, so a second call throws.
     */
    @Override
    public void unbind() {
        EmployeeMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLectureList = null;
        target.btnLectureHistory = null;
        target.llTopLayout = null;
    }
}
