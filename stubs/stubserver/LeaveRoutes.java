// Part of the API server stand-in: leave types and reasons, the available leave, and the leave applications.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

class LeaveRoutes {

    static void register(ApiServer s) {
        s.on("getLeavetypeMaster", r -> s.rows("leaveTypes", "OrgId", r.get("OrgId")));
        s.on("getLeaveReasonMaster", r -> s.rows("leaveReasons", "OrgGroupId", r.get("OrgGroupId")));
        // The user's allotment of the type in the batch; none allotted is none available.
        s.on("employeeAvilableLeave", r -> {
            JsonObject allotted = s.row("leaveAllotments", "OrgId", r.get("OrgId"), "BatchId", r.get("BatchId"),
                    "LeaveTypeId", r.get("LeaveTypeId"), "UserSourceId", r.get("UserSourceId"));
            return Map.of("AvilableLeave", allotted == null ? "0" : allotted.get("AvilableLeave").getAsString());
        });
        s.on("saveLeaveApplication", r -> {
            s.table("leaveApplications").add(new Gson().toJsonTree(r.params));
            return Map.of("StatusCode", 1, "Message", "Leave application submitted");
        });
    }
}
