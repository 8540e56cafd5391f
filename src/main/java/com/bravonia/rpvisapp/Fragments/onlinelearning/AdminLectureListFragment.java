package com.bravonia.rpvisapp.Fragments.onlinelearning;

/**
 * The lecture list tab of the three hosts: the history screen, keeping the lectures not yet
 * completed.
 */
public class AdminLectureListFragment extends AdminLectureHistoryFragment {

    public AdminLectureListFragment() {
        completed = false;
    }
}
