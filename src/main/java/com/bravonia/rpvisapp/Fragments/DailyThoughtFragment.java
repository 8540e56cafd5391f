/*
 * Shows the daily thought it is handed, one value per line under the Daily Thought title.
 */
package com.bravonia.rpvisapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The daily thought of the Home card: its title, subject and description. */
public class DailyThoughtFragment extends BaseFragment {
    private String title, subject, description;

    /**
     * Must be called before the fragment's view is created, since onCreateView reads these fields.
     */
    public void setArguments(String title, String subject, String description) {
        this.title = title;
        this.subject = subject;
        this.description = description;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return valuesView(inflater, container, "Daily Thought", title, subject, description);
    }
}
