// Part of the API server stand-in: My eTest, the tests of a user and the review of a finished test,
// on both paths (the header client's GETs and the serverless exam API's JSON bodies).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class EtestRoutes {

    static void register(ApiServer s) {
        s.on("getAvailableTestsv5", r -> tests(s, r, false));
        s.on("getAvailableTestsAzzure", r -> tests(s, r, true));
        s.on("getEexamReview", r -> review(s, r));
        s.on("getExamReviewAzzure", r -> review(s, r));
    }

    /** The user's tests in the batch created in the range (yyyy-MM-dd); the serverless API names the window's fields otherwise. */
    static JsonObject tests(ApiServer s, ApiServer.Request r, boolean serverless) {
        JsonArray list = new JsonArray();
        for (JsonObject row : s.rows("eTests", "UserSourceId", r.get("UserSourceId"), "BatchId", r.get("BatchId"))) {
            String created = row.get("CreatedDate").getAsString();
            if (created.compareTo(r.get("FromDate")) >= 0 && created.compareTo(r.get("ToDate")) <= 0) {
                JsonObject test = row.deepCopy();
                test.add("testId", row.get("TestId"));
                test.add("testParticipantId", row.get("TestParticipantId"));
                if (!serverless) {
                    for (String end : new String[]{"From", "To"}) {
                        test.add(end + "Date", test.get(end + "DateTime"));
                        test.add(end + "Time", test.remove(end + "DateTime"));
                    }
                }
                list.add(test);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", 1);
        answer.add("availableTestsList", list);
        return answer;
    }

    /** The test's questions and options, each option with the participant's answer to its question (532, not attempted, when none). */
    static JsonObject review(ApiServer s, ApiServer.Request r) {
        JsonObject answer = new JsonObject();
        if (s.row("eTests", "TestId", r.get("TestId"), "TestParticipantId", r.get("TestParticipantId")) == null) {
            answer.addProperty("StatusCode", 0);
            answer.addProperty("Message", "No review for this test");
            return answer;
        }
        JsonArray questions = new JsonArray(), options = new JsonArray();
        for (JsonObject question : s.rows("eTestQuestions", "TestId", r.get("TestId"))) {
            questions.add(question);
            String questionId = question.get("QuestionId").getAsString();
            JsonObject given = s.row("eTestAnswers", "TestParticipantId", r.get("TestParticipantId"), "QuestionId", questionId);
            for (JsonObject row : s.rows("eTestOptions", "QuestionId", questionId)) {
                JsonObject option = row.deepCopy();
                option.addProperty("AnweredQuestionOptionId", given == null ? 0 : given.get("AnweredQuestionOptionId").getAsLong());
                option.addProperty("AnswerStatusId", given == null ? 532 : given.get("AnswerStatusId").getAsInt());
                option.add("QuestionStatus", option.get("AnswerStatusId"));
                options.add(option);
            }
        }
        answer.addProperty("StatusCode", 1);
        answer.add("availableTestsReviewLists", questions);
        answer.add("availableTestsReviewOptionLists", options);
        return answer;
    }
}
