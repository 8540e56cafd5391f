/*
 * Attaches the result list and the empty-state text of EmployeeViewResultFragment to its fields
 * after inflation and clears them on unbind.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class EmployeeViewResultFragment_ViewBinding implements Unbinder {
    private EmployeeViewResultFragment target;

    /**
     * Both ids must be present with the stated types, or the lookup throws and names the field.
     */
    public EmployeeViewResultFragment_ViewBinding(EmployeeViewResultFragment target, View source) {
        this.target = target;

        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
        target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    }

    /**
     * Single use: target is cleared first, so a second unbind throws.
     */
    @Override
    public void unbind() {
        EmployeeViewResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvResult = null;
        target.no_data_found = null;
    }
}
