// Part of the API server stand-in: the libraries and the user's issued books, the e-books and the eContent links.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

class LibraryRoutes {

    static void register(ApiServer s) {
        s.on("getLibraryDetailGet", r -> Map.of("StatusCode", 1, "LibraryDetailGetList", s.rows("libraries", "OrgGroupId", r.get("OrgGroupId"), "OrgId", r.get("OrgId"))));
        // The user's books of the batch and library; StatusId "0" asks for every status.
        s.on("getMyBookListv2", r -> {
            List<JsonObject> books = s.rows("issuedBooks", "BatchId", r.get("BatchId"), "UserSourceId", r.get("UserSourceId"), "LibraryId", r.get("LibraryId"));
            books.removeIf(book -> !r.get("StatusId").equals("0") && !book.get("StatusId").getAsString().equals(r.get("StatusId")));
            return Map.of("StatusCode", 1, "MyBookList", books);
        });
        s.on("getebooklist", r -> Map.of("StatusCode", "1", "EbookList", s.rows("ebooks", "OrgGroupId", r.get("OrgGroupId"),
                "OrgGroupBatchId", r.get("OrgGroupBatchId"), "UserSourceTypeId", r.get("UserSourceTypeId"), "UserSourceId", r.get("UserSourceId"))));
        // A user with no eContent gets an answer without the list.
        s.on("GeteContentListv2", r -> {
            List<JsonObject> links = s.rows("eContents", "OrgId", r.get("OrgId"), "UserSourceTypeId", r.get("UserSourceTypeId"), "UserSourceId", r.get("UserSourceId"));
            return links.isEmpty() ? Map.of() : Map.of("eContentListV2", links);
        });
    }
}
