// Part of the API server stand-in: the chat conversations of a user.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class ChatRoutes {

    static void register(ApiServer s) {
        // The conversations of the user (source id and type) in the org group, newest message first.
        s.on("getChatGroupList", r -> {
            List<JsonObject> chats = s.rows("chats", "OrgGroupId", r.get("OrgGroupId"), "UserSourceId", r.get("UserSourceId"), "UserSourceTypeId", r.get("UserSourceTypeId"));
            DateTimeFormatter time = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
            chats.sort(Comparator.comparing((JsonObject c) -> LocalDateTime.parse(c.get("lastMessageTime").getAsString(), time)).reversed());
            return Map.of("statusCode", 1, "chatLists", chats);
        });
    }
}
