package com.bravonia.rpvisapp.api;

import com.bravonia.rpvisapp.response.EexamReviewResponse;
import com.bravonia.rpvisapp.response.Get_Host_URL_Response_Table;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.bravonia.rpvisapp.response.TeacherProfile;
import com.bravonia.rpvisapp.response.UserProfileResponse_Table;
import com.bravonia.rpvisapp.response.myeTest.AvailableTestResponse;
import com.google.gson.JsonObject;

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

    @GET("/api/eTest/getAvailableTestsv5")
    void getAvailableTestsv5(@Query("BatchId") long batchId, @Query("OrgGroupId") long orgGroupId, @Query("TokenKey") String tokenKey, @Query("UserId") long userId,
                             @Query("UserSourceId") long userSourceId, @Query("UserSourceTypeId") long userSourceTypeId, @Query("FromDate") String fromDate,
                             @Query("ToDate") String toDate, Callback<AvailableTestResponse> callback);

    @GET("/api/eTest/getEexamReview")
    void getEexamReview(@Query("TestId") long testId, @Query("TestParticipantId") long testParticipantId, @Query("TokenKey") String tokenKey, Callback<EexamReviewResponse> callback);

    @POST("/api/getAvailableTestsAzzure")
    void getAvailableTestsAzzure(@Body JsonObject body, Callback<AvailableTestResponse> callback);

    @POST("/api/getExamReviewAzzure")
    void getExamReviewAzzure(@Body JsonObject body, Callback<EexamReviewResponse> callback);
}
