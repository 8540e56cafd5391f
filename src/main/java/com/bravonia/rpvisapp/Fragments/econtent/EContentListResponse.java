/*
 * Holds the eContent list reply as Gson fills it from JSON, with one entry per item under the key
 * eContentListV2 and each field taken from the key named in its annotation.
 */
package com.bravonia.rpvisapp.Fragments.econtent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EContentListResponse {
    /**
     * Null when the reply lacks the key; the fragment treats null and empty alike and shows its
     * no-data message.
     */
    @SerializedName("eContentListV2")
    @Expose
    public List<EContentList> eContentLists = null;
    public static class EContentList {
        @SerializedName("SubjectId")
        @Expose
        public String SubjectId;
        @SerializedName("SubjectName")
        @Expose
        public String SubjectName;
        @SerializedName("eContentTypeId")
        @Expose
        public String eContentTypeId;
        /**
         * Shown in the row with " : " appended after it.
         */
        @SerializedName("eContentType")
        @Expose
        public String eContentType;
        @SerializedName("eContentTitle")
        @Expose
        public String eContentTitle;
        @SerializedName("eContentRemark")
        @Expose
        public String eContentRemark;
        /**
         * The list row uses this in three ways: it displays it as text, copies it to the
         * clipboard, and parses it as a URI to open.
         */
        @SerializedName("PathName")
        @Expose
        public String PathName;
        @SerializedName("Assignee")
        @Expose
        public String Assignee;
        @SerializedName("AssignedToId")
        @Expose
        public String AssignedToId;
        @SerializedName("SourceTypeId")
        @Expose
        public String SourceTypeId;
        @SerializedName("SourceType")
        @Expose
        public String SourceType;
        @SerializedName("SourceId")
        @Expose
        public String SourceId;
        @SerializedName("Source")
        @Expose
        public String Source;
        /**
         * Kept as the server's text; the row shows it unchanged and hides the date line when it is
         * null or empty.
         */
        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;

    }
}
