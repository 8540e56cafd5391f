/*
 * Holds the reply's status code and one entry per student, with the name, class, code, score and
 * every question count kept as strings.
 */
package com.bravonia.rpvisapp.response;

import java.util.List;

/** Each student's result in one lecture's test (getOnlineLearningResultViewGet). */
public class OnlineLearningResultViewGetResponse {
    public int StatusCode;
    public List<StudentResultList> studentResultList;

    public static class StudentResultList {
        /**
         * All counts and marks are strings as received, so any arithmetic on them needs parsing
         * first.
         */
        public String Name, ScoredMarks, ClassName, Code, RightQuestions, WrongQuestions, SkippQuestions, NotAttemptedQuestions;
    }
}
