package com.bravonia.rpvisapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The time line; Home opens it only when it has updates (count). */
public class TimeLineFragment extends BaseFragment {
    public static int count = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return valuesView(inflater, container, "Time Line");
    }
}
