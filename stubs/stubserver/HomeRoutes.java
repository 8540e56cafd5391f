// Part of the API server stand-in: Home's module list, unread flags, daily thought, batches and the fee gate.
package stubserver;

import static stubserver.ApiServer.obj;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

class HomeRoutes {

    static void register(ApiServer s) {
        s.on("get_DashBoard_Api", r -> s.rows("modules", "UserId", r.get("UserId")));
        s.on("get_DashBoard_Unread_Count_v3", r -> s.rows("unread", "UserId", r.get("UserId")));
        s.on("get_DashBoard_Unread_Count_v2", r -> s.rows("unread", "UserId", r.get("UserId")));
        s.on("get_Batch_list", r -> s.rows("batches", "OrgId", r.get("OrgId")));
        // One thought of the org a day, in turn.
        s.on("getDailyThoughts", r -> {
            List<JsonObject> thoughts = s.rows("thoughts", "OrgId", r.get("OrgId"));
            if (thoughts.isEmpty()) {
                return obj("statusCode", 0);
            }
            JsonObject thought = thoughts.get(LocalDate.now().getDayOfYear() % thoughts.size()).deepCopy();
            thought.addProperty("statusCode", 1);
            return thought;
        });
        s.on("getZoomConfiguration", r -> {
            JsonObject zoom = s.row("zoom", "OrgId", r.get("OrgId"));
            return zoom != null ? zoom : obj("StatusCode", 0, "Message", "Online lecture is not configured for this school");
        });
        s.on("getAddUpdateDeletePermission", r -> obj("statusCode", 1, "appPermissionList", s.rows("permissions", "UserId", r.get("UserId"))));
        s.on("configurationlist", r -> obj("statusCode", 1, "myTimeTableList", s.rows("configuration", "OrgId", r.get("OrgId"))));
        // Pending when a fee of the student in the batch is not fully paid.
        s.on("getpendingfeestatuscheck", r -> {
            List<JsonObject> fees = s.rows("fees", "UserSourceId", r.get("UserSourceId"), "BatchId", r.get("BatchId"));
            boolean pending = fees.stream().anyMatch(fee -> fee.get("Paid").getAsDouble() < fee.get("Amount").getAsDouble());
            return fees.isEmpty() ? List.of() : List.of(obj("IsPending", pending));
        });
        s.on("getGetAppPendingFeePopupRemark", r -> {
            JsonObject group = s.row("orgGroups", "OrgGroupId", r.get("OrgGroupId"));
            return group == null ? obj("statusCode", 0) : obj("statusCode", 1, "AppPendingFeePopupRemark", group.get("AppPendingFeePopupRemark"));
        });
    }
}
