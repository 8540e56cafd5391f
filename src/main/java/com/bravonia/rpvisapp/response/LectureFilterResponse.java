package com.bravonia.rpvisapp.response;

import java.util.List;

/** The choices of the lecture filter's spinners (getonlinelearninglecturelistfilters). */
public class LectureFilterResponse {
    public int StatusCode;
    public List<LearningTypeList> learningTypeLists;
    public List<TeacherList> teacherLists;
    public List<SubjectList> subjectLists;
    public List<ClassList> classLists;
    public List<TopicList> topicLists;

    public static class LearningTypeList {
        public String LearningTypeListName, LearningTypeListId;
    }

    public static class TeacherList {
        public String EmployeeName, EmployeeId;
    }

    public static class SubjectList {
        public String SubjectName, SubjectId;
    }

    public static class ClassList {
        public String ClassName, ClassId;
    }

    public static class TopicList {
        public String Topic, TopicId;
    }
}
