package com.bravonia.rpvisapp.response;

import java.util.List;

/** The online lectures of a date range and filters (getonlinelearninglecturelistv3). */
public class LectureListResponse {
    public int StatusCode;
    public List<OnlineLearningLectureListGetList> onlineLearningLectureListGetLists;

    public static class OnlineLearningLectureListGetList {
        public String OnlineLearningId, Status, StartDate, EndDate, FromTime, ToTime, SubjectName, ClassDivision, TeacherName,
                LearningTypeName, OnlineLearningTitle, AssignedTo, Description, Topic, MeetingId, MeetingPassword, AssignmentRemark,
                SubmissionDate, TestId;
    }
}
