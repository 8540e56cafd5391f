/*
 * Gson model for a bus-route student list reply: a status code, a message, and one entry per
 * student with identity, class, stop, photo and pickup and drop presence flags, each field filled
 * from the JSON key named in its @SerializedName.
 */
package com.bravonia.rpvisapp.Fragments.transport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusRouteListStudentResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("BusRouteStudentList")
    @Expose
    public List<BusRouteStudentList> busRouteStudentLists = null;

    /**
     * One student on the route; the two presence booleans read false when the JSON leaves them
     * out.
     */
    public class BusRouteStudentList {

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
        @SerializedName("IsPresentPickup")
        @Expose
        public boolean IsPresentPickup;
        @SerializedName("IsPresentDrop")
        @Expose
        public boolean IsPresentDrop;

    }
}
