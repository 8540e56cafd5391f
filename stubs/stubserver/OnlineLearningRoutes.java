// Part of the API server stand-in: the online lectures, their filter choices, test results and assignment views.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class OnlineLearningRoutes {

    static void register(ApiServer s) {
        // The org's lectures of the batch starting from FromDate to ToDate, by the filters ("0" or empty = all); an employee
        // ("95") gets his own lectures, a student those of his class, anyone else all.
        s.on("getonlinelearninglecturelistv3", r -> {
            JsonObject user = s.row("users", "OrgGroupId", r.get("OrgGroupId"), "UserId", r.get("UserId"));
            List<JsonObject> lectures = s.rows("lectures", "OrgGroupId", r.get("OrgGroupId"), "OrgId", r.get("OrgId"), "BatchId", r.get("BatchId"));
            lectures.removeIf(l -> {
                String day = l.get("StartDate").getAsString().substring(0, 10);
                return day.compareTo(r.get("FromDate").substring(0, 10)) < 0 || day.compareTo(r.get("ToDate").substring(0, 10)) > 0
                        || !matches(l, r, "SubjectId", "ClassId", "TeacherId", "TopicId", "LearningTypeId", "OnlineLearningTitle", "Description")
                        || user.get("UserSourceTypeId").getAsString().equals("95") && !l.get("TeacherId").equals(user.get("UserSourceId"))
                        || user.has("ClassId") && !l.get("ClassId").equals(user.get("ClassId"));
            });
            return Map.of("StatusCode", 1, "onlineLearningLectureListGetLists", lectures);
        });
        // The choices among the org's lectures of the teacher, class and subject asked ("0" = all).
        s.on("getonlinelearninglecturelistfilters", r -> {
            List<JsonObject> lectures = s.rows("lectures", "OrgGroupId", r.get("OrgGroupId"), "OrgId", r.get("OrgId"));
            lectures.removeIf(l -> !matches(l, r, "TeacherId", "ClassId", "SubjectId"));
            return Map.of("StatusCode", 1, "learningTypeLists", distinct(lectures, "LearningTypeId", "LearningTypeName", "LearningTypeListId", "LearningTypeListName"),
                    "teacherLists", distinct(lectures, "TeacherId", "TeacherName", "EmployeeId", "EmployeeName"),
                    "subjectLists", distinct(lectures, "SubjectId", "SubjectName", "SubjectId", "SubjectName"),
                    "classLists", distinct(lectures, "ClassId", "ClassDivision", "ClassId", "ClassName"),
                    "topicLists", distinct(lectures, "TopicId", "Topic", "TopicId", "Topic"));
        });
        s.on("getOnlineLearningResultViewGet", r -> Map.of("StatusCode", 1, "studentResultList", s.rows("lectureResults",
                "BatchId", r.get("BatchId"), "OnlineLearningId", r.get("OnlineLearningId"), "TestId", r.get("TestId"))));
        s.on("getonlinelearningassignmentviewget", r -> Map.of("StatusCode", 1, "onlineLearningAssignmentViewLists",
                s.rows("lectureAssignmentViews", "OnlineLearningId", r.get("OnlineLearningId"))));
    }

    /** True when the row has each asked id ("0" or empty asks for all), or contains each asked text. */
    static boolean matches(JsonObject row, ApiServer.Request r, String... fields) {
        for (String field : fields) {
            String asked = r.get(field), value = row.get(field).getAsString();
            if (!asked.equals("0") && !(field.endsWith("Id") ? value.equals(asked) : value.toLowerCase().contains(asked.toLowerCase()))) {
                return false;
            }
        }
        return true;
    }

    /** The rows' distinct id/name pairs, under the answer's names. */
    static List<JsonObject> distinct(List<JsonObject> rows, String id, String name, String idAs, String nameAs) {
        Map<String, JsonObject> pairs = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            pairs.putIfAbsent(row.get(id).getAsString(), ApiServer.obj(idAs, row.get(id), nameAs, row.get(name)));
        }
        return new ArrayList<>(pairs.values());
    }
}
