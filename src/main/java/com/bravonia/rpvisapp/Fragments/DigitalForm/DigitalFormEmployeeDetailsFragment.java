/*
 * Shows the digital form it is handed: its id, title, creator and created date, one per line under
 * the Digital Form title.
 */
package com.bravonia.rpvisapp.Fragments.DigitalForm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.rpvisapp.Fragments.BaseFragment;

/** One digital form of the employee's list; the app's sources hold no more of it than its opener, so it shows the form it was handed. */
public class DigitalFormEmployeeDetailsFragment extends BaseFragment {
    private String digitalFormId, formTitle, formCreatedBy, formCreatedDate;

    /**
     * Must run before the view is created, since the values are kept only in these fields.
     */
    public void setArguments(String digitalFormId, String formTitle, String formCreatedBy, String formCreatedDate) {
        this.digitalFormId = digitalFormId;
        this.formTitle = formTitle;
        this.formCreatedBy = formCreatedBy;
        this.formCreatedDate = formCreatedDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the id carries a label; the other values show as handed.
        return valuesView(inflater, container, "Digital Form", "DigitalFormId : " + digitalFormId, formTitle, formCreatedBy, formCreatedDate);
    }
}
