// Part of the API server stand-in: the digital forms of a batch, their submission counts, and the host's form page.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

class DigitalFormRoutes {

    static void register(ApiServer s) {
        // The forms of the org, batch and academic year; the employee side ("95") gets the submission counts.
        s.on("getDigitalFormList", r -> {
            List<JsonObject> forms = s.rows("digitalForms", "OrgGroupId", r.get("OrgGroupId"), "OrgId", r.get("OrgId"),
                    "OrgGroupBatchId", r.get("OrgGroupBatchId"), "AcademicId", r.get("AcademicId"));
            if (r.get("SourceTypeId").equals("95")) {
                forms.replaceAll(form -> {
                    JsonObject row = form.deepCopy();
                    for (String[] count : new String[][]{{"Submitted", "true"}, {"NotSubmitted", "false"}}) {
                        row.addProperty(count[0], String.valueOf(s.rows("digitalFormStudents", "DigitalFormId", row.get("DigitalFormId").getAsString(), "Submitted", count[1]).size()));
                    }
                    return row;
                });
            }
            return Map.of("StatusCode", 1, "studentDigitalFormLists", forms);
        });
        // The form page of one form for one student: its title, code and whether the student has sent it.
        s.on("MMyDigitalForm.aspx", r -> {
            JsonObject form = s.row("digitalForms", "DigitalFormId", r.get("DigitalFormId"), "OrgGroupId", r.get("OrgGroupId"),
                    "OrgId", r.get("OrgId"), "AcademicId", r.get("AcademicId"));
            if (form == null) {
                return "<html><body><p>Form not found</p></body></html>";
            }
            JsonObject sent = s.row("digitalFormStudents", "DigitalFormId", r.get("DigitalFormId"), "UserId", r.get("UserId"));
            return "<html><body><h3>" + form.get("Title").getAsString() + "</h3><p>" + form.get("Code").getAsString() + "</p><p>"
                    + (sent == null ? "Not sent to you" : sent.get("Submitted").getAsBoolean() ? "Submitted" : "Pending") + "</p></body></html>";
        });
    }
}
