/*
 * Builds the My Attendance tab as the base fragment's plain values view from the section title and
 * the tab name; nothing is fetched.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.rpvisapp.Fragments.BaseFragment;

/**
 * The student's My Attendance tab. Its screen is not part of this app's sources: the smallest
 * screen, showing the tab's name under the host's title.
 */
public class StudentAttendanceFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return valuesView(inflater, container, "Online Learning", "My Attendance");
    }
}
