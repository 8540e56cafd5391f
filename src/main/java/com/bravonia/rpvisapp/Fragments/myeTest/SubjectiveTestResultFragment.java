package com.bravonia.rpvisapp.Fragments.myeTest;

/** The result of a finished subjective test: its review, as TestResultFragment. */
public class SubjectiveTestResultFragment extends TestResultFragment {
}
