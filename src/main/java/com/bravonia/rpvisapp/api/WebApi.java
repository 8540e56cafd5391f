package com.bravonia.rpvisapp.api;

import com.bravonia.rpvisapp.response.Get_Host_URL_Response_Table;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.bravonia.rpvisapp.response.QueryQueueCategoryRespo_Table;
import com.bravonia.rpvisapp.response.QueryQueueList_Table;
import com.bravonia.rpvisapp.response.TeacherProfile;
import com.bravonia.rpvisapp.response.UserProfileResponse_Table;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/** The school API, as the screens call it. */
public interface WebApi {

    @GET("/api/Registration/get_Host_URL")
    void get_Host_URL(@Query("OrgGroupId") String orgGroupId, Callback<Get_Host_URL_Response_Table> callback);

    @GET("/api/Login/get_Login")
    void get_Login(@Query("OrgId") String orgId, @Query("UserId") String userId, @Query("BatchId") String batchId, Callback<Login_Response_Table> callback);

    @POST("/api/Profile/get_Login_TeacherProfile")
    void get_Login_TeacherProfile(@Body HashMap<String, String> params, Callback<TeacherProfile> callback);

    @POST("/api/Profile/get_Login_Profilev2")
    void get_Login_Profilev2(@Body HashMap<String, String> params, Callback<UserProfileResponse_Table> callback);

    @GET("/api/QueryQueue/getQueryQueueList_AGAINv2")
    void getQueryQueueList_AGAINv2(@Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("OrgGroupBatchId") String orgGroupBatchId,
                                   @Query("UserSourceTypeId") String userSourceTypeId, @Query("QueryStatusId") String queryStatusId,
                                   @Query("UserSourceId") String userSourceId, @Query("OrgGroupId") String orgGroupId, Callback<List<QueryQueueList_Table>> callback);

    @GET("/api/QueryQueue/getQueryQueueCategory")
    void getQueryQueueCategory(@Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                               @Query("OrgGroupId") String orgGroupId, Callback<List<QueryQueueCategoryRespo_Table>> callback);
}
