/*
 * A status code plus one entry per online lecture. Every field is text, including dates, times,
 * ids and meeting details, apart from a meeting-created flag and three string lists of
 * attachments.
 */
package com.bravonia.rpvisapp.response;

import java.util.ArrayList;
import java.util.List;

/** The online lectures of a date range and filters (getonlinelearninglecturelistv3). */
public class LectureListResponse {
    public int StatusCode;
    public List<OnlineLearningLectureListGetList> onlineLearningLectureListGetLists;

    public static class OnlineLearningLectureListGetList {
        public String OnlineLearningId, Status, StartDate, EndDate, FromTime, ToTime, SubjectName, ClassDivision, TeacherName,
                LearningTypeName, OnlineLearningTitle, AssignedTo, Description, Topic, MeetingId, MeetingPassword, AssignmentRemark,
                SubmissionDate, TestId, LearningTypeId, ClassId, SubjectId, TopicId, TeacherId, CoTeacher1Id, CoTeacher2Id,
                MeetingAccountId, LecturePath;
        /**
         * The only boolean; every other scalar field, even the ids and dates, is a string.
         */
        public boolean IsMeetingCreated;
        /** The names of the assignment and resource attachments, and the reference paths (edited on the second page). */
        public List<String> Assignments = new ArrayList<>(), References = new ArrayList<>(), Resources = new ArrayList<>();
    }
}
