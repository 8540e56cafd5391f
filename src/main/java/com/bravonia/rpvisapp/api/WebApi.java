package com.bravonia.rpvisapp.api;

import com.bravonia.rpvisapp.response.ChatGroupListResponse;
import com.bravonia.rpvisapp.response.Get_Host_URL_Response_Table;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.bravonia.rpvisapp.response.TeacherProfile;
import com.bravonia.rpvisapp.response.UserProfileResponse_Table;

import java.util.HashMap;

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

    @GET("/api/Chat/getChatGroupList")
    void getChatGroupList(@Query("OrgGroupId") String orgGroupId, @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                          @Query("Password") String password, @Query("SyncDateTime") String syncDateTime, Callback<ChatGroupListResponse> callback);
}
