// Part of the API server stand-in: the registration server, the login and the profiles.
package stubserver;

import com.google.gson.JsonObject;

class SignInRoutes {

    static void register(ApiServer s) {
        // The API host of an org group is this server; an unknown registration number answers OrgGroupId 0.
        s.on("get_Host_URL", r -> {
            JsonObject answer = new JsonObject();
            boolean known = s.row("orgGroups", "OrgGroupId", r.get("OrgGroupId")) != null;
            answer.addProperty("OrgGroupId", known ? r.get("OrgGroupId") : "0");
            answer.addProperty("Apihosturl", known ? "http://" + r.host + "/" : "");
            return answer;
        });
        // The user in the org, in the asked batch of the org; BatchId 0 when either is unknown.
        s.on("get_Login", r -> {
            JsonObject user = s.row("users", "OrgId", r.get("OrgId"), "UserId", r.get("UserId"));
            JsonObject batch = s.row("batches", "OrgId", r.get("OrgId"), "Id", r.get("BatchId"));
            JsonObject login = new JsonObject();
            if (user == null || batch == null) {
                login.addProperty("BatchId", "0");
                return login;
            }
            for (String field : new String[]{"OrgGroupId", "OrgId", "UserId", "UserIdNo", "UserSourceId", "UserSourceTypeId", "AcademicId", "SchoolLogo"}) {
                login.add(field, user.get(field));
            }
            login.add("BatchId", batch.get("Id"));
            login.add("OrgGroupBatchId", batch.get("OrgGroupBatchId"));
            login.add("BatchFromDate", batch.get("FromDate"));
            login.add("BatchToDate", batch.get("ToDate"));
            return login;
        });
        s.on("get_Login_TeacherProfile", r -> s.row("users", "UserSourceId", r.get("UserSourceId"), "UserSourceTypeId", "95"));
        s.on("get_Login_Profilev2", r -> {
            JsonObject user = s.row("users", "UserSourceId", r.get("UserSourceId"));
            JsonObject batch = s.row("batches", "Id", r.get("BatchId"));
            if (user != null && batch != null) {
                user = user.deepCopy();
                user.add("BatchName", batch.get("Title"));
            }
            return user;
        });
    }
}
