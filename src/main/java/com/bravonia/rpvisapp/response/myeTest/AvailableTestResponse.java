/*
 * Holds the reply's status code and one entry per available test. Each entry carries ids, status,
 * marks, durations, type, startup remark, and flags for HTML display, review and showing the
 * result on completion.
 */
package com.bravonia.rpvisapp.response.myeTest;

import java.util.List;

/** The e-tests of a user for a date range (getAvailableTestsv5 / getAvailableTestsAzzure). */
public class AvailableTestResponse {
    public int statusCode;
    public List<AvailableTestsList> availableTestsList;

    public static class AvailableTestsList {
        /**
         * Ids are longs, but totalMarks and testDuration are strings as sent, so they need parsing
         * before any arithmetic.
         */
        public long testId, testParticipantId;
        public int testStatusId, alertDuration;
        public String subjectName, test, totalMarks, testStatus, testDuration, TestType, TestStartupRemark;
        public boolean isHtml, isAllowReview, isDisplayResultOnComplete;
        /** The window: FromDateTime/ToDateTime on the serverless API, FromDate/FromTime/ToDate/ToTime on the other. */
        public String FromDateTime, ToDateTime, FromDate, FromTime, ToDate, ToTime;
    }
}
