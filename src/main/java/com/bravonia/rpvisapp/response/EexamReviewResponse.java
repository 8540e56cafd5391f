/*
 * Questions and options arrive as two flat lists linked by QuestionId; a question's options are
 * the option entries whose QuestionId equals it, and each option carries an OrderIndex. IsKey
 * marks a key option, and AnweredQuestionOptionId holds the option the participant picked.
 */
package com.bravonia.rpvisapp.response;

import java.util.List;

/** The questions of a finished test with their options, the key and the participant's answers. */
public class EexamReviewResponse {
    public int StatusCode;
    public String Message;
    public List<AvailableTestsReviewList> availableTestsReviewLists;
    public List<AvailableTestsReviewOptionList> availableTestsReviewOptionLists;

    public static class AvailableTestsReviewList {
        public long QuestionId;
        public int QuestionParagraphId;
        public String QuestionDescription, QuestionParagraphDescription;
        /**
         * A double, so fractional marks such as 0.5 fit.
         */
        public double QuestionMarks;
    }

    public static class AvailableTestsReviewOptionList {
        public long QuestionId, QuestionOptionId, AnweredQuestionOptionId;
        public int AnswerStatusId, QuestionStatus, OrderIndex;
        public String ChoiceDescription;
        public boolean IsKey;
    }
}
