// Part of the API server stand-in: the Query Queue list and its categories.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

class QueryQueueRoutes {

    static void register(ApiServer s) {
        // The queries the user raised in the org group's batch, of the asked status, created from FromDate to the end of ToDate, oldest first.
        s.on("getQueryQueueList_AGAINv2", r -> {
            List<JsonObject> queries = s.rows("queries", "OrgGroupId", r.get("OrgGroupId"), "OrgGroupBatchId", r.get("OrgGroupBatchId"),
                    "UserSourceId", r.get("UserSourceId"), "UserSourceTypeId", r.get("UserSourceTypeId"), "QueryStatusId", r.get("QueryStatusId"));
            queries.removeIf(q -> {
                String day = q.get("QueryCreatedDateTime").getAsString().substring(0, 10);
                return day.compareTo(r.get("FromDate")) < 0 || day.compareTo(r.get("ToDate").substring(0, 10)) > 0;
            });
            queries.sort(Comparator.comparing(q -> q.get("QueryCreatedDateTime").getAsString()));
            return queries;
        });
        s.on("getQueryQueueCategory", r -> s.rows("queryCategories", "OrgGroupId", r.get("OrgGroupId")));
    }
}
