package com.bravonia.rpvisapp.api;

import com.bravonia.rpvisapp.Fragments.ebook.EBookListResponse;
import com.bravonia.rpvisapp.Fragments.econtent.EContentListResponse;
import com.bravonia.rpvisapp.response.GetBookList;
import com.bravonia.rpvisapp.response.GetLibraryListresponse;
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

    @GET("/api/Library/getLibraryDetailGet")
    void getLibraryDetailGet(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId, Callback<GetLibraryListresponse> callback);

    @GET("/api/Library/getMyBookListv2")
    void getMyBookListv2(@Query("BatchId") String batchId, @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                         @Query("StatusId") String statusId, @Query("LibraryId") String libraryId, Callback<GetBookList> callback);

    @GET("/api/Ebook/getebooklist")
    void getebooklist(@Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId, @Query("UserId") String userId,
                      @Query("OrgGroupBatchId") String orgGroupBatchId, @Query("OrgGroupId") String orgGroupId, @Query("TokenKey") String tokenKey, Callback<EBookListResponse> callback);

    @GET("/api/eContent/GeteContentListv2")
    void GeteContentListv2(@Query("OrgId") String orgId, @Query("UserId") String userId, @Query("UserSourceTypeId") String userSourceTypeId,
                           @Query("UserSourceId") String userSourceId, @Query("AuthKey") String authKey, Callback<EContentListResponse> callback);
}
