/*
 * Gson model for a transport pending-fee reply: a status code, a message, and a list of students
 * with their stop, photo, presence flags and the fee still owed, each field read from the JSON key
 * given in its @SerializedName.
 */
package com.bravonia.rpvisapp.Fragments.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PendingListStudentResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StudentFeeDetailList")
    @Expose
    public List<StudentFeeDetailList> studentFeeDetailLists = null;

    public class StudentFeeDetailList {

        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentCode")
        @Expose
        public String StudentCode;
        @SerializedName("ClassDiv")
        @Expose
        public String ClassDiv;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("StopName")
        @Expose
        public String StopName;
        @SerializedName("StudentPhoto")
        @Expose
        public String StudentPhoto;
        /**
         * Kept as a String, so any arithmetic on the owed amount needs an explicit parse first.
         */
        @SerializedName("PendingFee")
        @Expose
        public String PendingFee;
        @SerializedName("IsPresentPickup")
        @Expose
        public boolean IsPresentPickup;
        @SerializedName("IsPresentDrop")
        @Expose
        public boolean IsPresentDrop;

    }
}
