package com.bravonia.rpvisapp.Fragments.onlinelearning;

/**
 * The employee's lecture history tab: the admin's history screen (its binding has the same ids).
 */
public class EmployeeLectureHistoryFragment extends AdminLectureHistoryFragment {
}
