/*
 * Shows only the Custom Alert title over an empty text, through BaseFragment.valuesView.
 */
package com.bravonia.rpvisapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The custom alert screen of the Alert menu's tile 30103. */
public class CustomAlertFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No values are passed, so the body stays empty.
        return valuesView(inflater, container, "Custom Alert");
    }
}
