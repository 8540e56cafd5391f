package com.bravonia.rpvisapp.Fragments.myeTest;

/** Taking a subjective test is not in these sources: the same smallest screen as TestFragment. */
public class SubjectiveTestFragment extends TestFragment {
}
