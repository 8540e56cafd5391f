package com.bravonia.rpvisapp.Fragments.myeTest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.rpvisapp.Fragments.BaseFragment;

/** Taking a test is not in these sources: the smallest screen, showing the test the list hands it. */
public class TestFragment extends BaseFragment {
    String testName, details;

    public void setArguments(String testStartupRemark, long testId, long testParticipantId, String testName, boolean isHtml,
                             boolean isAllowReview, boolean isDisplayResultOnComplete, int alertDuration) {
        this.testName = testName;
        details = testName + "\n" + testStartupRemark + "\nTest Id : " + testId + "\nParticipant Id : " + testParticipantId
                + "\nHTML : " + isHtml + "\nReview allowed : " + isAllowReview + "\nResult on complete : " + isDisplayResultOnComplete
                + "\nAlert before end : " + alertDuration;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return valuesView(inflater, container, testName, details);
    }
}
