/*
 * Declares the server calls as a Retrofit 1 interface: each method is asynchronous, returns
 * nothing and delivers its result or a RetrofitError to the Callback passed last. The paths start
 * with '/' and are joined to the endpoint of the client that built the interface. That is why
 * MainActivity strips a trailing '/' from the saved host and asks get_Host_URL through a different
 * client than the later calls. @Query values are URL-encoded into the query string and a null
 * value is left out, while a @Body object is sent as JSON. Responses become the declared types, so
 * a method typed List expects a JSON array.
 */
package com.bravonia.rpvisapp.api;

import com.bravonia.rpvisapp.response.EexamReviewResponse;
import com.bravonia.rpvisapp.response.Batch_List_Response;
import com.bravonia.rpvisapp.response.ChatGroupListResponse;
import com.bravonia.rpvisapp.response.DailyThoughtResponse;
import com.bravonia.rpvisapp.response.DigitalFormListResponse;
import com.bravonia.rpvisapp.response.DashBoardResponse_Table;
import com.bravonia.rpvisapp.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.rpvisapp.Fragments.ebook.EBookListResponse;
import com.bravonia.rpvisapp.Fragments.econtent.EContentListResponse;
import com.bravonia.rpvisapp.Fragments.transport.BusRouteListStudentResponse;
import com.bravonia.rpvisapp.Fragments.transport.PendingListStudentResponse;
import com.bravonia.rpvisapp.response.BusRouteResponse;
import com.bravonia.rpvisapp.response.GetBookList;
import com.bravonia.rpvisapp.response.GetLibraryListresponse;
import com.bravonia.rpvisapp.response.LeaveReasonType;
import com.bravonia.rpvisapp.response.LeaveType;
import com.bravonia.rpvisapp.response.Get_Host_URL_Response_Table;
import com.bravonia.rpvisapp.response.LectureFilterResponse;
import com.bravonia.rpvisapp.response.LectureListResponse;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.bravonia.rpvisapp.response.OnlineLearningResultViewGetResponse;
import com.bravonia.rpvisapp.response.QueryQueueCategoryRespo_Table;
import com.bravonia.rpvisapp.response.QueryQueueList_Table;
import com.bravonia.rpvisapp.response.TeacherProfile;
import com.bravonia.rpvisapp.response.TrackAssignmentResponse;
import com.bravonia.rpvisapp.response.PendingFeeStatusCheckResponse;
import com.bravonia.rpvisapp.response.PendingFeesMessageResponse;
import com.bravonia.rpvisapp.response.UserProfileResponse_Table;
import com.bravonia.rpvisapp.response.myeTest.AvailableTestResponse;
import com.google.gson.JsonObject;
import com.bravonia.rpvisapp.response.ZoomIntegrationResponse;
import com.bravonia.rpvisapp.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.bravonia.rpvisapp.response.myLeave.ConfigrationList;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/** The school API, as the screens call it. */
public interface WebApi {

    /**
     * The one call made before any host is known; MainActivity.signIn sends the org group id from
     * its intent and saves the answer as the current host row.
     */
    @GET("/api/Registration/get_Host_URL")
    void get_Host_URL(@Query("OrgGroupId") String orgGroupId, Callback<Get_Host_URL_Response_Table> callback);

    /**
     * Sent to the saved host; the three ids pass through as given, and an intent extra that is
     * absent is left out of the query.
     */
    @GET("/api/Login/get_Login")
    void get_Login(@Query("OrgId") String orgId, @Query("UserId") String userId, @Query("BatchId") String batchId, Callback<Login_Response_Table> callback);

    /**
     * The map goes out as a JSON object; MainActivity fills only UserSourceId for this call.
     */
    @POST("/api/Profile/get_Login_TeacherProfile")
    void get_Login_TeacherProfile(@Body HashMap<String, String> params, Callback<TeacherProfile> callback);

    /**
     * Same body shape as the teacher call plus BatchId, which MainActivity adds from the login.
     */
    @POST("/api/Profile/get_Login_Profilev2")
    void get_Login_Profilev2(@Body HashMap<String, String> params, Callback<UserProfileResponse_Table> callback);

    /**
     * The ids are longs here, so they are written as decimal digits; the date range is sent as
     * plain strings in whatever form the caller builds.
     */
    @GET("/api/eTest/getAvailableTestsv5")
    void getAvailableTestsv5(@Query("BatchId") long batchId, @Query("OrgGroupId") long orgGroupId, @Query("TokenKey") String tokenKey, @Query("UserId") long userId,
                             @Query("UserSourceId") long userSourceId, @Query("UserSourceTypeId") long userSourceTypeId, @Query("FromDate") String fromDate,
                             @Query("ToDate") String toDate, Callback<AvailableTestResponse> callback);

    /**
     * Reviews one participant's attempt at one test, both identified by long ids.
     */
    @GET("/api/eTest/getEexamReview")
    void getEexamReview(@Query("TestId") long testId, @Query("TestParticipantId") long testParticipantId, @Query("TokenKey") String tokenKey, Callback<EexamReviewResponse> callback);

    /**
     * Takes the whole request as one JSON object body and answers with the same
     * AvailableTestResponse as getAvailableTestsv5, so one response class serves both.
     */
    @POST("/api/getAvailableTestsAzzure")
    void getAvailableTestsAzzure(@Body JsonObject body, Callback<AvailableTestResponse> callback);

    /**
     * The body-based counterpart of getEexamReview, answering with the same EexamReviewResponse.
     */
    @POST("/api/getExamReviewAzzure")
    void getExamReviewAzzure(@Body JsonObject body, Callback<EexamReviewResponse> callback);
    /**
     * Answers a JSON array of query rows; every filter, the query status included, is sent as a
     * string.
     */
    @GET("/api/QueryQueue/getQueryQueueList_AGAINv2")
    void getQueryQueueList_AGAINv2(@Query("FromDate") String fromDate, @Query("ToDate") String toDate, @Query("OrgGroupBatchId") String orgGroupBatchId,
                                   @Query("UserSourceTypeId") String userSourceTypeId, @Query("QueryStatusId") String queryStatusId,
                                   @Query("UserSourceId") String userSourceId, @Query("OrgGroupId") String orgGroupId, Callback<List<QueryQueueList_Table>> callback);

    /**
     * Answers a JSON array of categories for a user, identified by source id and source type
     * within an org group.
     */
    @GET("/api/QueryQueue/getQueryQueueCategory")
    void getQueryQueueCategory(@Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                               @Query("OrgGroupId") String orgGroupId, Callback<List<QueryQueueCategoryRespo_Table>> callback);
    /**
     * Answers the DashBoardResponse_Table rows whose stored copies MainActivity.updateData deletes
     * per user through Current_UserId.
     */
    @GET("/api/Dashboard/get_DashBoard_Api")
    void get_DashBoard_Api(@Query("UserId") String userId, @Query("Type") String type, Callback<List<DashBoardResponse_Table>> callback);

    /**
     * Takes the same values as v2 with AppType and Token added in front. Each module id parameter
     * pairs with a Common_Methods getLast...Id getter, which sends "0" for a module with no stored
     * id.
     */
    @GET("/api/Dashboard/get_DashBoard_Unread_Count_v3")
    void get_DashBoard_Unread_Count_v3(@Query("AppType") String appType, @Query("Token") String token, @Query("BatchId") String batchId,
                                       @Query("OrgGroupBatchId") String orgGroupBatchId, @Query("OrgId") String orgId, @Query("ActivityId") String activityId,
                                       @Query("AssignTaskId") String assignTaskId, @Query("AssignmentId") String assignmentId, @Query("BehaviourId") String behaviourId,
                                       @Query("BlogId") String blogId, @Query("CircularId") String circularId, @Query("NewsId") String newsId,
                                       @Query("GalleryId") String galleryId, @Query("PollId") String pollId, @Query("QueryId") String queryId,
                                       @Query("ResultId") String resultId, @Query("UserId") String userId, @Query("UserSourceId") String userSourceId,
                                       @Query("UserSourceTypeId") String userSourceTypeId, @Query("AppVersion") String appVersion,
                                       Callback<List<DashBoardUnreadCountRespo_Table>> callback);

    /**
     * Same parameters as v3 without AppType and Token, answering with the same list type.
     */
    @GET("/api/Dashboard/get_DashBoard_Unread_Count_v2")
    void get_DashBoard_Unread_Count_v2(@Query("BatchId") String batchId, @Query("OrgGroupBatchId") String orgGroupBatchId, @Query("OrgId") String orgId,
                                       @Query("ActivityId") String activityId, @Query("AssignTaskId") String assignTaskId, @Query("AssignmentId") String assignmentId,
                                       @Query("BehaviourId") String behaviourId, @Query("BlogId") String blogId, @Query("CircularId") String circularId,
                                       @Query("NewsId") String newsId, @Query("GalleryId") String galleryId, @Query("PollId") String pollId,
                                       @Query("QueryId") String queryId, @Query("ResultId") String resultId, @Query("UserId") String userId,
                                       @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                                       @Query("AppVersion") String appVersion, Callback<List<DashBoardUnreadCountRespo_Table>> callback);

    /**
     * Answers a JSON array of batches for one org id.
     */
    @GET("/api/Batch/get_Batch_list")
    void get_Batch_list(@Query("OrgId") String orgId, Callback<List<Batch_List_Response>> callback);

    /**
     * Mixes long org ids with a string UserId; the declared types only change how each value is
     * written into the query text.
     */
    @GET("/api/Dashboard/getDailyThoughts")
    void getDailyThoughts(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId, @Query("TokenKey") String tokenKey,
                          @Query("UserId") String userId, Callback<DailyThoughtResponse> callback);

    /**
     * Answers one configuration object for an org and user source, sent with a token key.
     */
    @GET("/api/Zoom/getZoomConfiguration")
    void getZoomConfiguration(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId, @Query("UserSourceId") String userSourceId,
                              @Query("TokenKey") String tokenKey, Callback<ZoomIntegrationResponse> callback);

    /**
     * Identified by long org group and user ids plus a token key; the answer is a single object,
     * not an array.
     */
    @GET("/api/Permission/getAddUpdateDeletePermission")
    void getAddUpdateDeletePermission(@Query("OrgGroupId") long orgGroupId, @Query("TokenKey") String tokenKey, @Query("UserId") long userId,
                                      Callback<GetAddUpdateDeletePermissionListResponse> callback);

    /**
     * Answers one ConfigrationList for an org, with the user id sent as a string.
     */
    @GET("/api/Configuration/configurationlist")
    void configurationlist(@Query("OrgGroupId") long orgGroupId, @Query("OrgId") long orgId, @Query("TokenKey") String tokenKey,
                           @Query("UserId") String userId, Callback<ConfigrationList> callback);

    /**
     * All four values are strings, FeesDisplay included; the answer is a JSON array.
     */
    @GET("/api/Fee/getpendingfeestatuscheck")
    void getpendingfeestatuscheck(@Query("BatchId") String batchId, @Query("FeesDisplay") String feesDisplay, @Query("OrgGroupId") String orgGroupId,
                                  @Query("UserSourceId") String userSourceId, Callback<List<PendingFeeStatusCheckResponse>> callback);

    /**
     * Needs only the org group id and answers a single object.
     */
    @GET("/api/Fee/getGetAppPendingFeePopupRemark")
    void getGetAppPendingFeePopupRemark(@Query("OrgGroupId") long orgGroupId, Callback<PendingFeesMessageResponse> callback);

    /**
     * Answers one ChatGroupListResponse object rather than an array, with SyncDateTime passed as a
     * string.
     */
    @GET("/api/Chat/getChatGroupList")
    void getChatGroupList(@Query("OrgGroupId") String orgGroupId, @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                          @Query("Password") String password, @Query("SyncDateTime") String syncDateTime, Callback<ChatGroupListResponse> callback);
    /**
     * Answers the library details for an org within its group as one object.
     */
    @GET("/api/Library/getLibraryDetailGet")
    void getLibraryDetailGet(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId, Callback<GetLibraryListresponse> callback);

    /**
     * Filters the user's books by StatusId and LibraryId, all sent as strings.
     */
    @GET("/api/Library/getMyBookListv2")
    void getMyBookListv2(@Query("BatchId") String batchId, @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                         @Query("StatusId") String statusId, @Query("LibraryId") String libraryId, Callback<GetBookList> callback);

    /**
     * Answers one EBookListResponse object for the user, the batch and the org group.
     */
    @GET("/api/Ebook/getebooklist")
    void getebooklist(@Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId, @Query("UserId") String userId,
                      @Query("OrgGroupBatchId") String orgGroupBatchId, @Query("OrgGroupId") String orgGroupId, @Query("TokenKey") String tokenKey, Callback<EBookListResponse> callback);

    /**
     * Sends AuthKey where most calls send TokenKey, and answers one EContentListResponse object.
     */
    @GET("/api/eContent/GeteContentListv2")
    void GeteContentListv2(@Query("OrgId") String orgId, @Query("UserId") String userId, @Query("UserSourceTypeId") String userSourceTypeId,
                           @Query("UserSourceId") String userSourceId, @Query("AuthKey") String authKey, Callback<EContentListResponse> callback);

    /**
     * Answers a JSON array of routes; the BusRouteId taken by the next two calls identifies one
     * route.
     */
    @GET("/api/Transport/getBusRouteList")
    void getBusRouteList(@Query("OrgId") String orgId, @Query("UserSourceId") String userSourceId, Callback<List<BusRouteResponse>> callback);

    /**
     * The students of one route on one date; OutFragment reads each student's IsPresentDrop from
     * this answer.
     */
    @GET("/api/Transport/getBusRouteStudentList")
    void getBusRouteStudentList(@Query("BusRouteId") String busRouteId, @Query("Date") String date, Callback<BusRouteListStudentResponse> callback);

    /**
     * Needs only the route id; TransportPendingFeeFragment reads statusCode and
     * studentFeeDetailLists from the answer and adds rows only when statusCode is 1.
     */
    @GET("/api/Transport/getBusRoutePendingFeeList")
    void getBusRoutePendingFeeList(@Query("BusRouteId") String busRouteId, Callback<PendingListStudentResponse> callback);
    /**
     * Sends SourceTypeId where other calls send UserSourceTypeId.
     */
    @GET("/api/DigitalForm/getDigitalFormList")
    void getDigitalFormList(@Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId, @Query("OrgGroupBatchId") String orgGroupBatchId,
                            @Query("AcademicId") String academicId, @Query("SourceTypeId") String sourceTypeId, Callback<DigitalFormListResponse> callback);
    /**
     * The string filters may be null, which leaves them out of the query; IsActive is a primitive
     * boolean, so it is always sent as true or false.
     */
    @GET("/api/OnlineLearning/getonlinelearninglecturelistv3")
    void getonlinelearninglecturelistv3(@Query("BatchId") String batchId, @Query("FromDate") String fromDate, @Query("ToDate") String toDate,
                                        @Query("OrgGroupId") String orgGroupId, @Query("OrgId") String orgId, @Query("UserId") String userId,
                                        @Query("UserSourceId") String userSourceId, @Query("UserSourceTypeId") String userSourceTypeId,
                                        @Query("SubjectId") String subjectId, @Query("ClassId") String classId, @Query("TeacherId") String teacherId,
                                        @Query("TopicId") String topicId, @Query("Description") String description, @Query("OnlineLearningTitle") String title,
                                        @Query("LearningTypeId") String learningTypeId, @Query("Password") String password, @Query("IsActive") boolean isActive,
                                        Callback<LectureListResponse> callback);

    /**
     * IsActive and IsObsolete are always sent, since primitive booleans cannot be null.
     */
    @GET("/api/OnlineLearning/getonlinelearninglecturelistfilters")
    void getonlinelearninglecturelistfilters(@Query("OrgId") String orgId, @Query("OrgGroupId") String orgGroupId, @Query("UserSourceId") String userSourceId,
                                             @Query("UserSourceTypeId") String userSourceTypeId, @Query("UserId") String userId, @Query("SubjectId") String subjectId,
                                             @Query("Password") String password, @Query("TeacherId") String teacherId, @Query("ClassId") String classId,
                                             @Query("IsActive") boolean isActive, @Query("IsObsolete") boolean isObsolete, Callback<LectureFilterResponse> callback);

    /**
     * One learner's result for a lecture's test, identified by batch, lecture and test ids.
     */
    @GET("/api/OnlineLearning/getOnlineLearningResultViewGet")
    void getOnlineLearningResultViewGet(@Query("BatchId") String batchId, @Query("OnlineLearningId") String onlineLearningId, @Query("TestId") String testId,
                                        @Query("Password") String password, @Query("UserSourceId") String userSourceId,
                                        Callback<OnlineLearningResultViewGetResponse> callback);

    /**
     * Answers the assignment tracking for one lecture as a single object.
     */
    @GET("/api/OnlineLearning/getonlinelearningassignmentviewget")
    void getonlinelearningassignmentviewget(@Query("OnlineLearningId") String onlineLearningId, @Query("Password") String password,
                                            Callback<TrackAssignmentResponse> callback);
    /**
     * Answers a JSON array of leave types for one org.
     */
    @GET("/api/Leave/getLeavetypeMaster")
    void getLeavetypeMaster(@Query("OrgId") String orgId, Callback<List<LeaveType>> callback);

    /**
     * The reasons are keyed by org group, not by org.
     */
    @GET("/api/Leave/getLeaveReasonMaster")
    void getLeaveReasonMaster(@Query("OrgGroupId") String orgGroupId, Callback<List<LeaveReasonType>> callback);

    /**
     * Answers a raw JsonObject, so the caller reads its fields by name.
     */
    @GET("/api/Leave/employeeAvilableLeave")
    void employeeAvilableLeave(@Query("OrgId") String orgId, @Query("BatchId") String batchId, @Query("LeaveTypeId") String leaveTypeId,
                               @Query("UserSourceId") String userSourceId, Callback<JsonObject> callback);

    /**
     * The map is sent as a flat JSON object of string pairs, and the answer comes back as a raw
     * JsonObject.
     */
    @POST("/api/Leave/saveLeaveApplication")
    void saveLeaveApplication(@Body HashMap<String, String> params, Callback<JsonObject> callback);

    /**
     * Sends one lecture item of LectureListResponse as the JSON body, the same shape the lecture
     * list call returns.
     */
    @POST("/api/OnlineLearning/saveOnlineLecture")
    void saveOnlineLecture(@Body LectureListResponse.OnlineLearningLectureListGetList lecture, Callback<JsonObject> callback);
}
