/*
 * Holds the e-book list reply as Gson fills it from JSON, each field taken from the key named in
 * its annotation; the fragment treats StatusCode "1" as success.
 */
package com.bravonia.rpvisapp.Fragments.ebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBookListResponse {
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    /**
     * Stays null when the reply has no EbookList key, so callers check for null as well as empty.
     */
    @SerializedName("EbookList")
    @Expose
    public List<EbookList> ebookLists = null;

    public static class EbookList {
        @SerializedName("EbookId")
        @Expose
        public String EbookId;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Remark")
        @Expose
        public String Remark;

    }
}
