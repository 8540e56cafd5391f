/*
 * Shows the lesson plan filters it is handed, one per line under the Lesson Plan title.
 */
package com.bravonia.rpvisapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The lesson plans found by the lesson plan search. Their list is not part of this app's sources:
 * the smallest screen, showing the filters it is handed.
 */
public class LessonPlanListFragment extends BaseFragment {
    private String[] filters;

    /**
     * Keeps the array as given; LessonPlanSearchFragment passes labelled lines such as "Class :
     * All".
     */
    public void setArguments(String... filters) {
        this.filters = filters;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return valuesView(inflater, container, "Lesson Plan", filters);
    }
}
