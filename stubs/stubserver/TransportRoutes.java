// Part of the API server stand-in: the user's bus routes, a route's students with their pickup and drop
// attendance of a day, and the route's students whose transport fee is pending.
package stubserver;

import static stubserver.ApiServer.obj;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class TransportRoutes {

    static void register(ApiServer s) {
        // The routes of the org that the user is assigned to, with their number of students.
        s.on("getBusRouteList", r -> {
            List<JsonObject> routes = new ArrayList<>();
            for (JsonObject assigned : s.rows("busRouteUsers", "UserSourceId", r.get("UserSourceId"))) {
                String id = assigned.get("BusRouteId").getAsString();
                JsonObject route = s.row("busRoutes", "OrgId", r.get("OrgId"), "BusRouteId", id);
                if (route != null) {
                    routes.add(obj("BusRouteId", id, "BusRouteName", route.get("BusRouteName"), "NoOfStudents", "" + s.rows("routeStudents", "BusRouteId", id).size()));
                }
            }
            return routes;
        });
        // Absent unless the day's attendance marks the student present.
        s.on("getBusRouteStudentList", r -> {
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject student : s.rows("routeStudents", "BusRouteId", r.get("BusRouteId"))) {
                JsonObject row = student.deepCopy();
                JsonObject mark = s.row("busAttendance", "BusRouteId", r.get("BusRouteId"), "Date", r.get("Date"), "StudentId", student.get("StudentId").getAsString());
                row.addProperty("IsPresentPickup", mark != null && mark.get("IsPresentPickup").getAsBoolean());
                row.addProperty("IsPresentDrop", mark != null && mark.get("IsPresentDrop").getAsBoolean());
                students.add(row);
            }
            return obj("StatusCode", 1, "BusRouteStudentList", students);
        });
        // Pending = what the student's transport fees of the route ask minus what is paid.
        s.on("getBusRoutePendingFeeList", r -> {
            List<JsonObject> students = new ArrayList<>();
            for (JsonObject student : s.rows("routeStudents", "BusRouteId", r.get("BusRouteId"))) {
                double pending = 0;
                for (JsonObject fee : s.rows("transportFees", "BusRouteId", r.get("BusRouteId"), "StudentId", student.get("StudentId").getAsString())) {
                    pending += fee.get("Amount").getAsDouble() - fee.get("Paid").getAsDouble();
                }
                if (pending > 0) {
                    JsonObject row = student.deepCopy();
                    row.addProperty("PendingFee", String.format("%.2f", pending));
                    students.add(row);
                }
            }
            return obj("StatusCode", 1, "StudentFeeDetailList", students);
        });
    }
}
