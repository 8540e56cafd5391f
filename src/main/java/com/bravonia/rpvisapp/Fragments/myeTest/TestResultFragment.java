package com.bravonia.rpvisapp.Fragments.myeTest;

/**
 * The result of a finished test is its review: TestReviewFragment under this name. The list joins
 * subject and test with "@@@@@@@@@", the review splits its title at "-".
 */
public class TestResultFragment extends TestReviewFragment {

    @Override
    public void setArguments(long testId, String title, boolean isAllowReview, long testParticipantId) {
        super.setArguments(testId, title.replace("@@@@@@@@@", "-"), isAllowReview, testParticipantId);
    }
}
