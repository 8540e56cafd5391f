/*
 * Shows the Fees title over an empty body, for the Fees tile on Home.
 */
package com.bravonia.rpvisapp.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.rpvisapp.Fragments.BaseFragment;

/** The Fees screen, reached from the Fees tile and the pending-fee alerts. */
public class MainFeesFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No values are passed, so only the title is set.
        return valuesView(inflater, container, "Fees");
    }
}
