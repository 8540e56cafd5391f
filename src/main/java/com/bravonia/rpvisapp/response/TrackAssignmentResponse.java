/*
 * Holds the reply's status code and one entry per student, with the class, roll number, name and
 * the three viewed flags kept as strings.
 */
package com.bravonia.rpvisapp.response;

import java.util.ArrayList;

/** Whether each student viewed one lecture's assignment, reference and resource (getonlinelearningassignmentviewget). */
public class TrackAssignmentResponse {
    public int StatusCode;
    public ArrayList<OnlineLearningAssignmentViewList> onlineLearningAssignmentViewLists;

    public static class OnlineLearningAssignmentViewList {
        /**
         * The IsView fields are strings as sent, so testing one means comparing text, not reading
         * a boolean.
         */
        public String Class, RollNo, IsViewAssignment, IsViewReference, IsViewResource, StudentName;
    }
}
