/*
 * Drives the home screen: a three-column grid of tiles, a daily-thought card cached per user and
 * day, and server-driven popups about alerts and pending fees. On view creation it syncs the local
 * batch table with the logged-in batch and loads the dashboard. Loading fetches or reuses the
 * stored tile ids, then fetches per-tile flag rows, stores them and rebuilds the adapter. Each
 * rebuild either starts the fee chain getFeeStatus, getFeesIsPendingOrNot, getPendingFeeMessage,
 * or shows the alerts directly. The flag rows, forceAlert, isFeesAPICalled, newBatchName and the
 * app-wide popup mode are shared between these callbacks, and Zoom SDK callbacks are handled here
 * too.
 */
package com.bravonia.rpvisapp.Fragments.DashBoard;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.rpvisapp.Adapter.DashBoardAdapter;
import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.Fragments.DailyThoughtFragment;
import com.bravonia.rpvisapp.Fragments.Fees.MainFeesFragment;
import com.bravonia.rpvisapp.Fragments.TimeLineFragment;
import com.bravonia.rpvisapp.MainActivity;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.Utils.MyPreferences;
import com.bravonia.rpvisapp.BravoniaApplication;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.AlertPopupTable;
import com.bravonia.rpvisapp.response.AlertPopupTable_Table;
import com.bravonia.rpvisapp.response.Batch_List_Response;
import com.bravonia.rpvisapp.response.Batch_List_Response_Table;
import com.bravonia.rpvisapp.response.DailyThoughtResponse;
import com.bravonia.rpvisapp.response.DashBoardResponse_Table;
import com.bravonia.rpvisapp.response.DashBoardResponse_Table_Table;
import com.bravonia.rpvisapp.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.rpvisapp.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.rpvisapp.response.DashBoard_Data;
import com.bravonia.rpvisapp.response.Get_Host_URL_Response_Table;
import com.bravonia.rpvisapp.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.bravonia.rpvisapp.response.Login_Response_Table_Table;
import com.bravonia.rpvisapp.response.PendingFeeStatusCheckResponse;
import com.bravonia.rpvisapp.response.PendingFeesMessageResponse;
import com.bravonia.rpvisapp.response.TeacherProfile;
import com.bravonia.rpvisapp.response.TeacherProfile_Table;
import com.bravonia.rpvisapp.response.UserProfileResponse_Table;
import com.bravonia.rpvisapp.response.UserProfileResponse_Table_Table;
import com.bravonia.rpvisapp.response.ZoomIntegrationResponse;
import com.bravonia.rpvisapp.response.appPermission.AppPermission_Table;
import com.bravonia.rpvisapp.response.appPermission.AppPermission_Table_Table;
import com.bravonia.rpvisapp.response.appPermission.GetAddUpdateDeletePermissionListResponse;
import com.bravonia.rpvisapp.response.myLeave.ConfigrationList;
import com.bravonia.rpvisapp.zoom.initsdk.AuthConstants;
import com.bravonia.rpvisapp.zoom.initsdk.InitAuthSDKCallback;
import com.bravonia.rpvisapp.zoom.initsdk.InitAuthSDKHelper;
import com.bravonia.rpvisapp.zoom.startjoinmeeting.UserLoginCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import us.zoom.sdk.MeetingInviteMenuItem;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomUIDelegate;

/**
 * Registers itself as the Zoom SDK init callback through inItZoomSDK, and as a Zoom login listener
 * after a successful auto-login. The View.OnClickListener contract is met with an empty onClick,
 * since every click on this screen is wired through anonymous listeners. All network methods
 * assume mActivity was set in onViewCreated, because their callbacks dereference it without
 * checks.
 */
public class DashBoardFragment extends BaseFragment implements View.OnClickListener, InitAuthSDKCallback, UserLoginCallback.ZoomDemoAuthenticationListener, AuthConstants {
    /**
     * Keys under which newInstance stores its two strings in the arguments bundle; no method in
     * this class reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Log tag for the Zoom SDK init result, the identity-expiry message and the invite-menu log
     * lines.
     */
    private static final String TAG = "ZoomSDKExample";

    /**
     * Editor on the same private preferences file that pref reads; both are opened in
     * onViewCreated before any request starts. Every callback that caches a daily thought or a
     * sync date writes through this editor and commits synchronously, so the value is on disk
     * before the next read through pref.
     */
    SharedPreferences.Editor preferences;
    /**
     * Reader for that preferences file. The flag-response handlers reopen it on every row; because
     * the name and mode do not change, they get the same file back.
     */
    SharedPreferences pref;


    /**
     * Last stored sync value for the user, read from the key userId + "-LASTSYNCHDATETIME". It
     * holds a yyyyMMdd string, and only the part before the first "-" is parsed when comparing, so
     * a suffixed value still compares by its date part.
     */
    private String strLastSynchDateTime;

    /**
     * Bound by ButterKnife in onCreateView. It gets a three-column grid manager in initComponent
     * and a fresh DashBoardAdapter each time the tile list or its markers change.
     */
    @BindView(R.id.rv_dashboard)
    RecyclerView rv_dashboard;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced, never updated in place: setDashBoardAdapter and setDashBoardUnreadCount each build
     * a new adapter over list_DashBoard_datas and attach it.
     */
    DashBoardAdapter dashBoardAdapter;
    List<DashBoard_Data> list;

    /**
     * The tiles actually shown. setDashBoardAdapter clears and refills it from the catalogue,
     * setDashBoardUnreadCount toggles each tile's unread marker, and onHiddenChanged scans it for
     * the "20565" tile. The same list instance is handed to every adapter.
     */
    List<DashBoard_Data> list_DashBoard_datas = new ArrayList<>();
    /**
     * Login record read once in onViewCreated. loadDashboard refuses to run when it is null, and
     * the alert, reminder, v2 fallback and host-refresh code read their ids from it.
     * get_Login_userData saves a new login row but does not reassign this field, so the field
     * keeps the earlier batch until the view is created again.
     */
    Login_Response_Table lr;

    /**
     * Daily-thought card. It becomes visible only when a thought is shown, from cache or from a
     * successful fetch. It is set GONE on a server status other than 1, on failure and when
     * offline.
     */
    @BindView(R.id.cardThought)
    CardView cardThought;
    @BindView(R.id.txtDailyThoughtText)
    AppCompatTextView txtDailyThoughtText;
    /**
     * Preferences handle for the birthday flag. It is opened per user and batch inside the profile
     * callbacks and stays null until a birthday matches.
     */
    SharedPreferences spref = null;

    /**
     * Public and static, so every instance shares one value; this class only reads it. True
     * suppresses the stop and reminder popups along the fee chain, leaving only the fee dialog;
     * false lets them show.
     */
    public static boolean isHidden = false;


    /**
     * Builders kept as fields. stopAlertDialogue is rebuilt for every id "6" row with a non-blank
     * title. feesDialogue is set by getPendingFeeMessage and is shown only when it is non-null.
     */
    private AlertDialog.Builder stopAlertDialogue, feesDialogue;

    /**
     * Set in inItZoomSDK. onZoomIdentityExpired and onZoomSDKInitializeResult call it, so those
     * callbacks rely on inItZoomSDK having run first.
     */
    private ZoomSDK mZoomSDK;


    /**
     * Fragments need a public no-argument constructor so the system can re-create them after a
     * configuration change or process death; newInstance builds on it.
     */
    public DashBoardFragment() {
    }

    /**
     * Wraps both strings in an arguments Bundle so they survive re-creation, which values passed
     * through a constructor would not.
     */
    public static DashBoardFragment newInstance(String param1, String param2) {
        DashBoardFragment fragment = new DashBoardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Nothing extra happens at creation; all setup waits for onViewCreated, where the activity
     * reference and the views are available.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dash_board, container, false);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Setup order matters. mActivity comes first, because every later step and callback uses it.
     * The preferences are opened before the daily-thought lookup, and initComponent runs before
     * loadDashboard so the grid has a layout manager before any adapter is set. lr is read before
     * the cache key and the batch updates that need it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Home", 1, false);
        pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        preferences = mActivity.getSharedPreferences("BravoniaPref",
                Context.MODE_PRIVATE).edit();

        mActivity.hideTitleBar(false);
        initComponent();
        mActivity.initAd();
        // Read once here and kept in the field, for the cache key below, for loadDashboard and for
        // the popup callbacks.
        lr = Common_Methods.getLoginUser(mActivity);


        // The cache key is the user id, an underscore and today's date from the inherited
        // SDF_MMM_SPACE_DD_COMA_YYYY formatter, so each user has at most one cached thought per
        // day. For user id 42 the key is "42_" followed by the formatted date. On the next
        // calendar day that key misses, which forces a new fetch.
        Date c = new Date();
        String currentDate = SDF_MMM_SPACE_DD_COMA_YYYY.format(c);


        // An absent key reads as the empty default, meaning no thought is cached for today, so one
        // is fetched. Otherwise the thought is rebuilt from the stored JSON without a network
        // call.
        if (pref.getString(lr.getUserId() + "_" + currentDate, "").equalsIgnoreCase("")) {
            getDailyThoughts();
        } else {
            // The stored string is the Gson form of a whole DailyThoughtResponse written by
            // getDailyThoughts, so the same class reads it back with all its fields.
            DailyThoughtResponse dailyThoughtResponse = new Gson().fromJson(pref.getString(lr.getUserId() + "_" + currentDate, ""), DailyThoughtResponse.class);
            cardThought.setVisibility(View.VISIBLE);
            txtDailyThoughtText.setText(dailyThoughtResponse.Title);

            // Opens the detail screen with the title, subject and description. The listener
            // captures the restored response, so the click shows exactly what the card shows.
            cardThought.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DailyThoughtFragment fragment = new DailyThoughtFragment();

                    fragment.setArguments(dailyThoughtResponse.Title, dailyThoughtResponse.Subject, dailyThoughtResponse.Description);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }
        mActivity.copyAppDbToDownloadFolder();
        // Runs right after the thought lookup but does not wait for it; the two requests proceed
        // independently.
        loadDashboard();

        /***
         * BATCH code start
         */
        try {
            // Three updates in a fixed order: clear active on every batch row, set it only on the
            // row whose Id is the login batch, then stamp that row with the login user id.
            // Reversing the first two would leave every row inactive. Without the third, the
            // select below, which filters on userId, would not find the row.
            new Update(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(false)).query();
            new Update(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(true)).where(Batch_List_Response_Table.Id.eq(lr.getBatchId())).query();
            new Update(Batch_List_Response.class).set(Batch_List_Response_Table.userId.eq(lr.getUserId())).where(Batch_List_Response_Table.Id.eq(lr.getBatchId())).query();

            // Null when the batch table has no row for the login batch id, for example when it is
            // empty; the whole list is then downloaded. get_Bach_list writes the active flag and
            // the userId itself.
            Batch_List_Response batch_list_response = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
            if (batch_list_response == null) {
                get_Bach_list();
            }

        } catch (Exception e) {
            // Batch failures are logged and swallowed so that the receiver registration and the
            // drawer setup below still run.
            e.printStackTrace();
        }
        /***
         * BATCH code End
         */
        methods.Reg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity, "DashBoardFragment_Br_Noti_Update");
        mActivity.setUserData();
        // Marks the first drawer entry as checked while this screen is shown.
        mActivity.navigationView.getMenu().getItem(0).setChecked(true);
    }

    /**
     * Shows the day's thought from the server. Status 1 caches the whole response as JSON under
     * the same user-and-date key that onViewCreated reads, so later visits that day skip the
     * request. Any other status, a failure or no connection hides the card. orgGroupId and orgId
     * go through Long.parseLong before the request is built.
     */
    private void getDailyThoughts() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getDailyThoughts(Long.parseLong(login.getOrgGroupId()),
                            Long.parseLong(login.getOrgId()),
                            "API_SECRET_PLACEHOLDER", login.getUserId(), new Callback<DailyThoughtResponse>() {
                        @Override
                        public void success(DailyThoughtResponse dailyThoughtResponse, Response response) {
                            // Only statusCode 1 counts as a valid thought. Any other code hides
                            // the card without caching anything, so the next visit asks again.
                            if (dailyThoughtResponse.statusCode == 1) {
                                // The key is rebuilt at response time rather than request time, so
                                // a reply that arrives after midnight is stored under the new day.
                                Date c = new Date();
                                String currentDate = SDF_MMM_SPACE_DD_COMA_YYYY.format(c);
                                Gson json = new Gson();
                                String resultOfDailyThoughts = json.toJson(dailyThoughtResponse);
                                preferences.putString(login.getUserId() + "_" + currentDate, resultOfDailyThoughts);
                                // commit writes synchronously, so the cache is in place before the
                                // card is shown and before another visit could read it.
                                preferences.commit();
                                cardThought.setVisibility(View.VISIBLE);
                                txtDailyThoughtText.setText(dailyThoughtResponse.Title);
                                cardThought.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DailyThoughtFragment fragment = new DailyThoughtFragment();

                                        fragment.setArguments(dailyThoughtResponse.Title, dailyThoughtResponse.Subject, dailyThoughtResponse.Description);
                                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                                    }
                                });
                            } else {
                                cardThought.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {
                            // errorType applies the shared error handling; the card is hidden so
                            // no stale text stays visible.
                            mActivity.errorType(retrofitError);
                            cardThought.setVisibility(View.GONE);
                        }
                    });
        } else {
            // Offline, the card is hidden and nothing is cached, so the next visit tries again.
            cardThought.setVisibility(View.GONE);
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Returns the convdir directory on shared external storage. mkdirs runs only when the
     * directory is missing, and its result is not checked, so the File is returned whether or not
     * creation succeeded.
     */
    public static File getStorageDir(Context mContext) {
        // "convdir" folder on external storage, created when missing.
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/convdir");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;

    }

    /**
     * Fetches the teacher profile. When the date of birth falls on today, it records a birthday
     * flag and shows the birthday dialog. The progress indicator is hidden on every exit: success,
     * failure, no connection and a thrown exception.
     */
    private void getTeacherProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("UserSourceId", Common_Methods.getLoginUser(mActivity).getUserSourceId());
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().get_Login_TeacherProfile(params, new Callback<TeacherProfile>() {
                    @Override
                    public void success(TeacherProfile teacherProfile, Response response) {
                        methods.isProgressHide();
                        // Only a non-empty date of birth is examined. The match splits it on "/"
                        // and compares the first field with Calendar.DATE and the second with the
                        // month. Calendar.MONTH is zero-based, so index 2 becomes "0" + 3 = "03"
                        // and index 9 becomes "10". A stored month written as a single digit such
                        // as "3" never matches, because the computed month always has two digits.
                        if (teacherProfile.getDateOfBirth().length() > 0) {
                            DOBTeacher = teacherProfile.getDateOfBirth();
                            Calendar calendar = Calendar.getInstance();
                            int calendarDate = calendar.get(Calendar.DATE);
                            int calendarMonth = calendar.get(Calendar.MONTH);
                            if (calendarDate == Integer.parseInt(DOBTeacher.split("/")[0].trim()) && (calendarMonth < 9 ? "0" + (calendarMonth + 1) : String.valueOf(calendarMonth + 1)).equalsIgnoreCase(DOBTeacher.split("/")[1].trim())) {

                                // The preferences file name includes the user and batch ids, so
                                // each pair has its own file. The key inside it is the fixed text
                                // "birthDay+userId".
                                spref = mActivity.getSharedPreferences("NOTIFICATION_ID" + Common_Methods.getLoginUser(mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = spref.edit();

                                editor.putBoolean("birthDay+userId", true);
                                editor.commit();
                                final Dialog dialog = new Dialog(mActivity);
                                dialog.setContentView(R.layout.custom_birthday_dialog);
                                ImageView close = dialog.findViewById(R.id.image_bday);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                // Showing a dialog on a finishing activity throws a window-token
                                // error, so the dialog is skipped then; the flag above has already
                                // been written.
                                if (!mActivity.isFinishing())
                                    dialog.show();
                            }
                        }
                    }
                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Date-of-birth strings from the most recent profile responses; empty until a profile with a
     * non-empty date arrives.
     */
    private String DOBStudent = "", DOBTeacher = "";

    /**
     * Student counterpart of getTeacherProfile. It sends UserSourceId and BatchId, then applies
     * the same day and zero-padded month match to write the flag and show the birthday dialog.
     * Progress is hidden on success and on failure.
     */
    private void getStudentProfile() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table UserBean = Common_Methods.getLoginUser(mActivity);
                HashMap<String, String> params = new HashMap<>();
                params.put("UserSourceId", UserBean.getUserSourceId());
                params.put("BatchId", UserBean.getBatchId());
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().get_Login_Profilev2(params, new Callback<UserProfileResponse_Table>() {
                            @Override
                            public void success(UserProfileResponse_Table userProfileResponse_table, Response response) {
                                methods.isProgressHide();


                                if (userProfileResponse_table.getDateOfBirth().length() > 0) {
                                    DOBStudent = userProfileResponse_table.getDateOfBirth();
                                    Calendar calendar = Calendar.getInstance();
                                    int calendarDate = calendar.get(Calendar.DATE);
                                    int calendarMonth = calendar.get(Calendar.MONTH);
                                    // Same match as in getTeacherProfile. For example, a day field
                                    // "07" matches Calendar.DATE 7 because Integer.parseInt drops
                                    // the leading zero.
                                    if (calendarDate == Integer.parseInt(DOBStudent.split("/")[0].trim()) && (calendarMonth < 9 ? "0" + (calendarMonth + 1) : String.valueOf(calendarMonth + 1)).equalsIgnoreCase(DOBStudent.split("/")[1].trim())) {

                                        spref = mActivity.getSharedPreferences("NOTIFICATION_ID" + Common_Methods.getLoginUser(mActivity).getUserId() + Common_Methods.getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = spref.edit();

                                        editor.putBoolean("birthDay+userId", true);
                                        editor.commit();
                                        final Dialog dialog = new Dialog(mActivity);
                                        dialog.setContentView(R.layout.custom_birthday_dialog);
                                        ImageView close = dialog.findViewById(R.id.image_bday);
                                        close.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }
                                    // Logs the raw date for every non-empty date of birth, whether
                                    // or not it matches.
                                    Log.d("TAG!---", userProfileResponse_table.getDateOfBirth());
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                mActivity.errorType(retrofitError);
                                methods.isProgressHide();
                            }
                        }
                );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the organisation's batches and replaces the whole local batch table. Every row is
     * deleted first, then each batch is saved as a new row stamped with the login user id. A row
     * is active only when its Id equals the login batch id. A status other than 200 leaves the
     * table untouched.
     */
    void get_Bach_list() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().get_Batch_list(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> batch_list_responses, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            List<Batch_List_Response> batch_list_responseList = new ArrayList();
                            // Deletes the rows of all users, not just this one, before the
                            // rewrite; the copies saved below are the only rows afterwards.
                            new Delete().from(Batch_List_Response.class).query();
                            for (int i = 0; i < batch_list_responses.size(); i++) {
                                Batch_List_Response batches = new Batch_List_Response();
                                batches.setToDate(batch_list_responses.get(i).getToDate());
                                batches.setOrderIndex(batch_list_responses.get(i).getOrderIndex());
                                batches.setIsObsolete(batch_list_responses.get(i).getIsObsolete());
                                batches.setOrgGroupBatchId(batch_list_responses.get(i).getOrgGroupBatchId());
                                batches.setFromDate(batch_list_responses.get(i).getFromDate());
                                batches.setId(batch_list_responses.get(i).getId());
                                batches.setCode(batch_list_responses.get(i).getCode());
                                batches.setTitle(batch_list_responses.get(i).getTitle());
                                batches.setIsHistory(batch_list_responses.get(i).getIsHistory());
                                batches.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                // The ids are compared as strings, so they must match exactly as
                                // text. Only the rows whose Id equals the login batch id end up
                                // active.
                                if (Common_Methods.getLoginUser(mActivity).getBatchId().equals(batch_list_responses.get(i).getId())) {
                                    batches.setActive(true);
                                } else {
                                    batches.setActive(false);
                                }
                                batches.save();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses between a full fetch and a paint from stored data. If no tile row is stored for the
     * user, or the stored row has an empty Current_UserId, the tile list is downloaded. Otherwise
     * the stored data is painted at once and only the per-tile flags are refreshed. Both paths end
     * in a flag response that rebuilds the grid.
     */
    void loadDashboard() {
        if (lr != null) {
            DashBoardResponse_Table DashBoardResponse_table = new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            boolean dashboard = false;
            if (DashBoardResponse_table == null) {
                dashboard = true;
            } else if (DashBoardResponse_table.getCurrent_UserId().length() <= 0) {
                dashboard = true;
            }

            if (dashboard) {
                getDashBoardApi(getActivity(), Common_Methods.getLoginUser(mActivity).getUserId(), true);
            } else {
                // Applies the stored flag rows to whatever list_DashBoard_datas holds now. On a
                // first visit the list is empty, so the grid fills only when the flag response
                // calls setDashBoardAdapter.
                setDashBoardUnreadCount(true);
                // Passes the stored last-seen id of each content type along with the login ids;
                // the final false is carried as isCalledDashBoard.
                getDashBoardUnreadCount(mActivity, lr.getBatchId(), lr.getOrgGroupBatchId(), lr.getOrgId(), common_methods.getLastActivityId(mActivity), common_methods.getLastAssignTaskId(mActivity), common_methods.getLastAssignmentId(mActivity), common_methods.getLastBehaviourId(mActivity), common_methods.getLastBlogId(mActivity), common_methods.getLastCircularId(mActivity), common_methods.getLastNewsId(mActivity), common_methods.getLastGalleryId(mActivity), common_methods.getLastPollId(mActivity), common_methods.getLastQueryId(mActivity), common_methods.getLastResultSheetId(mActivity), lr.getUserId(), lr.getUserSourceId(), lr.getUserSourceTypeId(), false);
            }
        } else {
            // Without a login record nothing is loaded, and a short toast is shown.
            Toast.makeText(mActivity, "Invalid user", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the Zoom account settings for the organisation and user source. Status 1 copies the
     * email, password, key and secret into static fields of the application class and then starts
     * SDK initialisation, so initialisation always uses the credentials just received. Any other
     * status shows the server's message.
     */
    private void getZoomConfiguration() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getZoomConfiguration(lr.getOrgGroupId(),
                                lr.getOrgId(),
                                lr.getUserSourceId(), "API_SECRET_PLACEHOLDER"
                                , new Callback<ZoomIntegrationResponse>() {
                                    @Override
                                    public void success(ZoomIntegrationResponse zoomIntegrationResponse, Response response) {
                                        try {
                                            if (zoomIntegrationResponse.StatusCode == 1) {
                                                BravoniaApplication.zoomEmailId = zoomIntegrationResponse.AccountEmailId;
                                                BravoniaApplication.zoomPassword = zoomIntegrationResponse.AccountPassword;
                                                BravoniaApplication.zoomSdkKey = zoomIntegrationResponse.APIKey;
                                                BravoniaApplication.zoomSdkSecret = zoomIntegrationResponse.APISecret;
                                                inItZoomSDK();
                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, zoomIntegrationResponse.Message);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError retrofitError) {
                                        mActivity.errorType(retrofitError);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            displayAlert(e.getMessage());
        }
    }

    /**
     * initSDK reports back through onZoomSDKInitializeResult on this fragment. If the SDK already
     * reports initialized at this point, 720p is switched on right away; otherwise the init
     * callback switches it on when initialisation succeeds.
     */
    private void inItZoomSDK() {
        mZoomSDK = ZoomSDK.getInstance();
        InitAuthSDKHelper.getInstance().initSDK(mActivity, this);
        if (mZoomSDK.isInitialized()) {
            ZoomSDK.getInstance().getMeetingSettingsHelper().enable720p(true);
        }
    }

    /**
     * Replaces the user's stored permission rows with the server list, then loads the dashboard.
     * loadDashboard runs on every exit path: success, a server error message, a parse error, an
     * HTTP failure, no connection and a thrown exception. The grid therefore appears even when the
     * permissions could not be refreshed.
     */
    private void getAddUpdateDeletePermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getAddUpdateDeletePermission(Long.parseLong(userBean.getOrgGroupId()),
                                "API_SECRET_PLACEHOLDER",
                                Long.parseLong(userBean.getUserId()),
                                new Callback<GetAddUpdateDeletePermissionListResponse>() {
                                    @Override
                                    public void success(GetAddUpdateDeletePermissionListResponse getAddUpdateDeletePermissionListResponse, Response response) {
                                        try {
                                            if (getAddUpdateDeletePermissionListResponse.statusCode == 1) {

                                                // Deletes only this user's rows, then saves one row
                                                // per entry with each boolean stored as 1 or 0. For
                                                // example, create true and delete false give create
                                                // 1 and delete 0.
                                                new Delete().from(AppPermission_Table.class).where(AppPermission_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).query();
                                                for (int i = 0; i < getAddUpdateDeletePermissionListResponse.appPermissionList.size(); i++) {
                                                    AppPermission_Table appPermission_table = new AppPermission_Table();
                                                    appPermission_table.setCreate(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).create ? 1 : 0);
                                                    appPermission_table.setDelete(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).delete ? 1 : 0);
                                                    appPermission_table.setExecute(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).execute ? 1 : 0);
                                                    appPermission_table.setPrint(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).print ? 1 : 0);
                                                    appPermission_table.setRead(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).read ? 1 : 0);
                                                    appPermission_table.setSearch(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).search ? 1 : 0);
                                                    appPermission_table.setTaskId(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).taskId);
                                                    appPermission_table.setUpdate(getAddUpdateDeletePermissionListResponse.appPermissionList.get(i).update ? 1 : 0);
                                                    appPermission_table.setUserId(Long.parseLong(userBean.getUserId()));
                                                    appPermission_table.save();
                                                }
                                            } else {
                                                // A status other than 1 shows the server's message
                                                // and leaves the stored permissions as they were.
                                                displayAlert(getAddUpdateDeletePermissionListResponse.message);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // An exception while storing, such as a non-numeric
                                            // user id reaching Long.parseLong, is shown with a
                                            // reinstall hint, and loading continues.
                                            displayAlert(e.getMessage() + " Please re install the application");
                                        }
                                        loadDashboard();
                                    }

                                    @Override
                                    public void failure(RetrofitError retrofitError) {
                                        if (retrofitError.getKind() == RetrofitError.Kind.HTTP) {
                                            // An HTTP error whose message contains "405" triggers
                                            // a host refresh through getLatestOrgId, which
                                            // restarts the activity if it finds a valid host.
                                            if (retrofitError.getMessage().toLowerCase().contains("405")) {
                                                Toast.makeText(mActivity, "Application is upgrading it's data. Wait for a while", Toast.LENGTH_SHORT).show();
                                                getLatestOrgId();
                                            } else {
                                                mActivity.errorType(retrofitError);
                                            }
                                        } else {
                                            mActivity.errorType(retrofitError);
                                        }
                                        // Runs after the failure handling in every branch, even
                                        // when getLatestOrgId may later restart the activity.
                                        loadDashboard();
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                loadDashboard();
            }
        } catch (Exception e) {
            e.printStackTrace();
            displayAlert(e.getMessage());
            loadDashboard();
        }
    }

    /**
     * A single-button message box. It is skipped while the activity is finishing, since showing a
     * dialog then would throw.
     */
    void displayAlert(String message) {
        if (!mActivity.isFinishing())
            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
    }

    /**
     * Looks up the API host for the user's org group through the separate getInstance1 client,
     * stores it and restarts the activity on it. An empty or zero OrgGroupId in the answer shows a
     * registration message instead, and nothing is stored.
     */
    void getLatestOrgId() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance1(mActivity).getWebApi_gson().get_Host_URL(lr.getOrgGroupId(), new Callback<Get_Host_URL_Response_Table>() {
                    @Override
                    public void success(Get_Host_URL_Response_Table get_host_url_response_table, Response response) {
                        if (response.getStatus() == 200) {
                            int resId = 0;
                            // An empty id stays 0, and 0 is handled the same way as a missing
                            // group.
                            if (get_host_url_response_table.getOrgGroupId().length() > 0) {
                                resId = Integer.parseInt(get_host_url_response_table.getOrgGroupId());
                            }
                            if (resId != 0) {

                                String apihosturl = "";
                                // A URL ending in '/' goes through lastCharacterRemoveMethod with
                                // '/', and any other URL is used as it is. A null host URL is
                                // stored as the empty string.
                                if (get_host_url_response_table.getApihosturl() != null) {
                                    if (get_host_url_response_table.getApihosturl().endsWith("/")) {
                                        apihosturl = common_methods.lastCharacterRemoveMethod(get_host_url_response_table.getApihosturl(), '/');
                                    } else {
                                        apihosturl = get_host_url_response_table.getApihosturl();
                                    }
                                }

                                // Upsert: an existing row for this org group gets the new URL and
                                // the current flag; otherwise a new row is saved with both.
                                Get_Host_URL_Response_Table gethost_table_Username = new Select().from(Get_Host_URL_Response_Table.class).where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(lr.getOrgGroupId())).querySingle();

                                if (gethost_table_Username != null) {
                                    gethost_table_Username.setApihosturl(apihosturl);
                                    gethost_table_Username.setCurrentUser(true);
                                    gethost_table_Username.update();
                                } else {
                                    Get_Host_URL_Response_Table get_host_url_response_table1 = new Get_Host_URL_Response_Table();
                                    get_host_url_response_table1.setOrgGroupId(get_host_url_response_table.getOrgGroupId());
                                    get_host_url_response_table1.setApihosturl(apihosturl);
                                    get_host_url_response_table1.setCurrentUser(true);
                                    get_host_url_response_table1.save();
                                }
                                // Runs after the upsert and excludes this org group, so only this
                                // group's row keeps IsCurrentUser true.
                                new Update(Get_Host_URL_Response_Table.class).set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false)).where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true)).and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(lr.getOrgGroupId())).query();

                                // The host is saved before the restart so that the relaunched
                                // activity can read it.
                                Common_Methods.saveHostUrl(mActivity, apihosturl);
                                // The activity is relaunched with its own intent, and then the
                                // current instance is finished.
                                startActivity(mActivity.getIntent());
                                mActivity.finish();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                            }

                        } else {
                            methods.showSnackbar(mActivity.rl_main, "");
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Wires the activity's timeline button. By this lifecycle stage, onViewCreated has already set
     * mActivity. When TimeLineFragment.count is 0, a message is shown instead of opening the
     * timeline.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.ib_timeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TimeLineFragment.count==0){
                    displayAlert("No Any Update In Time Line");
                }else {
                    mActivity.pushFragmentIgnoreCurrent(new TimeLineFragment(),0);

                }
            }
        });
    }

    /**
     * Sets a three-column grid. It must run before any adapter is set, which is why onViewCreated
     * calls it before loadDashboard.
     */
    public void initComponent() {
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rv_dashboard.setLayoutManager(layoutManager);

    }

    /**
     * First step of the fee popup chain. It reads the configuration list and copies the value of
     * the Fee.IsPendingFeePopup entry into the app-wide PENDINGFEESPOPUP mode. Mode "No Need"
     * stops the chain here and, unless isFromHidden is true, shows the stop and reminder alerts
     * from the current flag rows. Any other mode goes on to getFeesIsPendingOrNot.
     */
    void getFeeStatus(boolean isFromHidden) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .configurationlist(Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getOrgId()),
                                "API_SECRET_PLACEHOLDER", userBean.getUserId(),
                                new Callback<ConfigrationList>() {


                                    @Override
                                    public void success(ConfigrationList configrationList, Response response) {
                                        methods.isProgressHide();
                                        // A status other than 1, or an empty configuration list,
                                        // ends the chain without any popup; the mode keeps its
                                        // previous value.
                                        if (configrationList.statusCode == 1) {

                                            if (configrationList.myTimeTableList.size() > 0) {
                                                for (int i = 0; i < configrationList.myTimeTableList.size(); i++) {
                                                    // Keys are compared ignoring case. If several
                                                    // entries match, the last non-null value wins; if
                                                    // none does, the mode keeps its earlier value.
                                                    if (configrationList.myTimeTableList.get(i).ItemKey.equalsIgnoreCase("Fee.IsPendingFeePopup")) {
                                                        if (configrationList.myTimeTableList.get(i).ItemValue != null) {
                                                            BravoniaApplication.PENDINGFEESPOPUP = configrationList.myTimeTableList.get(i).ItemValue;

                                                        }
                                                    }
                                                }

                                                // The mode is compared ignoring case. An empty or
                                                // unknown mode also takes the else branch below.
                                                if (BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("No Need")) {
                                                    // When isFromHidden is true, both popups are
                                                    // suppressed. onHiddenChanged passes isHidden for
                                                    // the "Force" mode.
                                                    if (!isFromHidden) {
                                                        for (int i = 0; i < dashBoardUnreadCount_for_Popup.size(); i++) {
                                                            // Rows are read in list order. forceAlert takes the
                                                            // id "5" row's isNew through Boolean.parseBoolean,
                                                            // which yields true only for "true" in any letter
                                                            // case and false for null or any other text. It
                                                            // affects the id "6" alert only when the id "5" row
                                                            // comes first. Otherwise the value left by an
                                                            // earlier pass applies, which starts as false.
                                                            if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("5")) {
                                                                forceAlert = Boolean.parseBoolean(dashBoardUnreadCount_for_Popup.get(i).getIsNew());
                                                            }
                                                            if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("6")) {
                                                                // A blank title shows nothing. A non-blank title
                                                                // becomes the alert text, and the alert is
                                                                // cancelable only when it is not forced.
                                                                if (!dashBoardUnreadCount_for_Popup.get(i).getTitle().trim().equalsIgnoreCase("")) {
                                                                    stopAlertDialogue = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                                                    stopAlertDialogue.setTitle("Alert !!");
                                                                    stopAlertDialogue.setCancelable(!forceAlert);
                                                                    // This isFinishing check guards the whole if/else
                                                                    // below, because the inner if is its single
                                                                    // statement.
                                                                    if (!mActivity.isFinishing())
                                                                        if (!forceAlert) {
                                                                            stopAlertDialogue
                                                                                    .setMessage(dashBoardUnreadCount_for_Popup.get(i).getTitle())
                                                                                    .setPositiveButton("Ok",
                                                                                            new DialogInterface.OnClickListener() {
                                                                                                @Override
                                                                                                public void onClick(
                                                                                                        DialogInterface dialog,
                                                                                                        int which) {

                                                                                                }
                                                                                            }).show();
                                                                        } else {
                                                                            stopAlertDialogue
                                                                                    .setMessage(dashBoardUnreadCount_for_Popup.get(i).getTitle())
                                                                                    .setPositiveButton("",
                                                                                            new DialogInterface.OnClickListener() {
                                                                                                @Override
                                                                                                public void onClick(
                                                                                                        DialogInterface dialog,
                                                                                                        int which) {

                                                                                                }
                                                                                            }).show();
                                                                        }
                                                                }
                                                            }
                                                        }
                                                        // One AlertPopupTable row per user records the last
                                                        // reminder text and whether it was acknowledged. It
                                                        // is read once, before the loop, so several id "3"
                                                        // rows in one list would all be compared with that
                                                        // earlier row.
                                                        AlertPopupTable alertPopupTable_last = new Select().from(AlertPopupTable.class).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).querySingle();


                                                        for (int i = 0; i < dashBoardUnreadCount_for_Popup.size(); i++) {
                                                            if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("3")) {
                                                                // A reminder is considered only when isNew is
                                                                // exactly "true" (case-sensitive) and the title is
                                                                // not blank.
                                                                if (dashBoardUnreadCount_for_Popup.get(i).getIsNew().equals("true") && dashBoardUnreadCount_for_Popup.get(i).getTitle() != null && dashBoardUnreadCount_for_Popup.get(i).getTitle().trim().length() > 0) {
                                                                    // With no row yet, the text is stored with the flag
                                                                    // "false" and shown. The first listener stores
                                                                    // "true", so this text does not show again. The
                                                                    // second listener stores "false" and dismisses, so
                                                                    // the text shows again on the next pass.
                                                                    if (alertPopupTable_last == null) {
                                                                        AlertPopupTable alertPopupTable = new AlertPopupTable();
                                                                        alertPopupTable.setUserId(lr.getUserId());
                                                                        alertPopupTable.setAlertText(dashBoardUnreadCount_for_Popup.get(i).getTitle());
                                                                        alertPopupTable.setFlagRmider("false");
                                                                        alertPopupTable.save();
                                                                        mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                                            }
                                                                        }, new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                                dialog.dismiss();
                                                                            }
                                                                        });
                                                                    } else {
                                                                        // For the same text (ignoring case), the reminder
                                                                        // shows again only while the flag is still "false";
                                                                        // once acknowledged, it stays hidden until the text
                                                                        // changes.
                                                                        if (alertPopupTable_last.getAlertText().equalsIgnoreCase(dashBoardUnreadCount_for_Popup.get(i).getTitle())) {
                                                                            if (alertPopupTable_last.getFlagRmider().equalsIgnoreCase("false")) {
                                                                                mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                        new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                                                    }
                                                                                }, new DialogInterface.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                        new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                                        dialog.dismiss();
                                                                                    }
                                                                                });
                                                                            }
                                                                        } else {
                                                                            // New text resets the flag to "false" and stores the
                                                                            // text before the reminder is shown, so the
                                                                            // acknowledgement of the previous text does not
                                                                            // carry over.
                                                                            new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                            new Update(AlertPopupTable.class).set(AlertPopupTable_Table.AlertText.eq(dashBoardUnreadCount_for_Popup.get(i).getTitle())).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();

                                                                            mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                    new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                                                }
                                                                            }, new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                    new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                                    dialog.dismiss();
                                                                                }
                                                                            });
                                                                        }
                                                                    }

                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Every mode other than "No Need", including an
                                                    // empty or unknown one, asks the server whether fees
                                                    // are pending.
                                                    getFeesIsPendingOrNot(isFromHidden);
                                                }
                                            }
                                        }
                                    }

                                    // Hides progress and hands the error to the shared handler; no
                                    // popups are shown.
                                    @Override
                                    public void failure(RetrofitError retrofitError) {
                                        methods.isProgressHide();
                                        mActivity.errorType(retrofitError);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Second step of the chain. Only the first element of the response is examined. If IsPending
     * is true, the chain continues to getPendingFeeMessage, which shows the fee dialog. If it is
     * false, or the list is empty, the same stop and reminder alerts as in the "No Need" path run,
     * unless isFromHidden is true.
     */
    void getFeesIsPendingOrNot(boolean isFromHidden) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);
                // Sends the login batch, org group and user source ids together with the app-wide
                // FEESDISPLAY value.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getpendingfeestatuscheck(userBean.getBatchId(), BravoniaApplication.FEESDISPLAY,
                                userBean.getOrgGroupId(), userBean.getUserSourceId(),
                                new Callback<List<PendingFeeStatusCheckResponse>>() {
                                    @Override
                                    public void success(List<PendingFeeStatusCheckResponse> pendingFeeStatusCheckResponse, Response response) {
                                        methods.isProgressHide();
                                        // An empty list is handled by the outer else branch
                                        // further down, with the same alerts as a not-pending
                                        // answer.
                                        if (pendingFeeStatusCheckResponse.size() > 0) {
                                            // Hands the choice of dialog to getPendingFeeMessage
                                            // and passes the same isFromHidden.
                                            if (pendingFeeStatusCheckResponse.get(0).IsPending) {
                                                getPendingFeeMessage(isFromHidden);
                                            } else {
                                                // The not-pending case uses the same stop alert
                                                // rules as the "No Need" path in getFeeStatus.
                                                if (!isFromHidden) {
                                                    for (int i = 0; i < dashBoardUnreadCount_for_Popup.size(); i++) {
                                                        if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("5")) {
                                                            forceAlert = Boolean.parseBoolean(dashBoardUnreadCount_for_Popup.get(i).getIsNew());
                                                        }
                                                        if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("6")) {
                                                            if (!dashBoardUnreadCount_for_Popup.get(i).getTitle().trim().equalsIgnoreCase("")) {
                                                                stopAlertDialogue = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                                                stopAlertDialogue.setTitle("Alert !!");
                                                                stopAlertDialogue.setCancelable(!forceAlert);
                                                                if (!mActivity.isFinishing())
                                                                    if (!forceAlert) {
                                                                        stopAlertDialogue
                                                                                .setMessage(dashBoardUnreadCount_for_Popup.get(i).getTitle())
                                                                                .setPositiveButton("Ok",
                                                                                        new DialogInterface.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(
                                                                                                    DialogInterface dialog,
                                                                                                    int which) {

                                                                                            }
                                                                                        }).show();
                                                                    } else {
                                                                        stopAlertDialogue
                                                                                .setMessage(dashBoardUnreadCount_for_Popup.get(i).getTitle())
                                                                                .setPositiveButton("",
                                                                                        new DialogInterface.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(
                                                                                                    DialogInterface dialog,
                                                                                                    int which) {

                                                                                            }
                                                                                        }).show();
                                                                    }
                                                            }
                                                        }
                                                    }
                                                    // Read after the stop alert loop, before any
                                                    // reminder row is inserted in this pass.
                                                    AlertPopupTable alertPopupTable_last = new Select().from(AlertPopupTable.class).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).querySingle();

                                                    for (int i = 0; i < dashBoardUnreadCount_for_Popup.size(); i++) {
                                                        if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("3")) {
                                                            if (dashBoardUnreadCount_for_Popup.get(i).getIsNew().equals("true") && dashBoardUnreadCount_for_Popup.get(i).getTitle() != null && dashBoardUnreadCount_for_Popup.get(i).getTitle().trim().length() > 0) {
                                                                // Same reminder bookkeeping as in getFeeStatus: with
                                                                // no row for the user, insert one and show the text.
                                                                if (alertPopupTable_last == null) {
                                                                    AlertPopupTable alertPopupTable = new AlertPopupTable();
                                                                    alertPopupTable.setUserId(lr.getUserId());
                                                                    alertPopupTable.setAlertText(dashBoardUnreadCount_for_Popup.get(i).getTitle());
                                                                    alertPopupTable.setFlagRmider("false");
                                                                    alertPopupTable.save();
                                                                    mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                                        }
                                                                    }, new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                            dialog.dismiss();
                                                                        }
                                                                    });
                                                                } else {
                                                                    // Same text as the stored row: shown again only
                                                                    // until it is acknowledged.
                                                                    if (alertPopupTable_last.getAlertText().equalsIgnoreCase(dashBoardUnreadCount_for_Popup.get(i).getTitle())) {
                                                                        if (alertPopupTable_last.getFlagRmider().equalsIgnoreCase("false")) {
                                                                            mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                    new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                                                }
                                                                            }, new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                    new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                                    dialog.dismiss();
                                                                                }
                                                                            });
                                                                        }
                                                                    } else {
                                                                        // Changed text: the flag and the text are reset,
                                                                        // then the reminder is shown.
                                                                        new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                        new Update(AlertPopupTable.class).set(AlertPopupTable_Table.AlertText.eq(dashBoardUnreadCount_for_Popup.get(i).getTitle())).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();

                                                                        mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                                            }
                                                                        }, new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                                dialog.dismiss();
                                                                            }
                                                                        });
                                                                    }
                                                                }

                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // An empty response is treated like a not-pending
                                            // answer.
                                            if (!isFromHidden) {
                                                for (int i = 0; i < dashBoardUnreadCount_for_Popup.size(); i++) {
                                                    if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("5")) {
                                                        forceAlert = Boolean.parseBoolean(dashBoardUnreadCount_for_Popup.get(i).getIsNew());
                                                    }
                                                    if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("6")) {
                                                        if (!dashBoardUnreadCount_for_Popup.get(i).getTitle().trim().equalsIgnoreCase("")) {
                                                            stopAlertDialogue = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                                            stopAlertDialogue.setTitle("Alert !!");
                                                            stopAlertDialogue.setCancelable(!forceAlert);
                                                            if (!mActivity.isFinishing())
                                                                if (!forceAlert) {
                                                                    stopAlertDialogue
                                                                            .setMessage(dashBoardUnreadCount_for_Popup.get(i).getTitle())
                                                                            .setPositiveButton("Ok",
                                                                                    new DialogInterface.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(
                                                                                                DialogInterface dialog,
                                                                                                int which) {

                                                                                        }
                                                                                    }).show();
                                                                } else {
                                                                    stopAlertDialogue
                                                                            .setMessage(dashBoardUnreadCount_for_Popup.get(i).getTitle())
                                                                            .setPositiveButton("",
                                                                                    new DialogInterface.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(
                                                                                                DialogInterface dialog,
                                                                                                int which) {

                                                                                        }
                                                                                    }).show();
                                                                }
                                                        }
                                                    }
                                                }
                                                // One reminder row per user, read once before the
                                                // loop, as in getFeeStatus.
                                                AlertPopupTable alertPopupTable_last = new Select().from(AlertPopupTable.class).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).querySingle();

                                                for (int i = 0; i < dashBoardUnreadCount_for_Popup.size(); i++) {
                                                    if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("3")) {
                                                        if (dashBoardUnreadCount_for_Popup.get(i).getIsNew().equals("true") && dashBoardUnreadCount_for_Popup.get(i).getTitle() != null && dashBoardUnreadCount_for_Popup.get(i).getTitle().trim().length() > 0) {
                                                            if (alertPopupTable_last == null) {
                                                                AlertPopupTable alertPopupTable = new AlertPopupTable();
                                                                alertPopupTable.setUserId(lr.getUserId());
                                                                alertPopupTable.setAlertText(dashBoardUnreadCount_for_Popup.get(i).getTitle());
                                                                alertPopupTable.setFlagRmider("false");
                                                                alertPopupTable.save();
                                                                mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                                    }
                                                                }, new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                        dialog.dismiss();
                                                                    }
                                                                });
                                                            } else {
                                                                if (alertPopupTable_last.getAlertText().equalsIgnoreCase(dashBoardUnreadCount_for_Popup.get(i).getTitle())) {
                                                                    if (alertPopupTable_last.getFlagRmider().equalsIgnoreCase("false")) {
                                                                        mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                                            }
                                                                        }, new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                                dialog.dismiss();
                                                                            }
                                                                        });
                                                                    }
                                                                } else {
                                                                    new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                    new Update(AlertPopupTable.class).set(AlertPopupTable_Table.AlertText.eq(dashBoardUnreadCount_for_Popup.get(i).getTitle())).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();

                                                                    mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                                        }
                                                                    }, new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                            dialog.dismiss();
                                                                        }
                                                                    });
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError retrofitError) {
                                        methods.isProgressHide();
                                        mActivity.errorType(retrofitError);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the chain; it builds the fee dialog and then shows the popups. The message is
     * the server remark when the status is 1 and the remark is non-null, and the built-in
     * pending-fee text otherwise. Mode "Force" makes the dialog non-cancelable, "Force But Fee
     * Access" builds none here, and any other mode makes it cancelable. Every dialog built here
     * has a button that opens the fees screen.
     */
    void getPendingFeeMessage(boolean isFrmHidden) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getGetAppPendingFeePopupRemark(Long.parseLong(userBean.getOrgGroupId()), new Callback<PendingFeesMessageResponse>() {
                            @Override
                            public void success(PendingFeesMessageResponse getAppPendingFeePopupRemarkResponse, Response response) {
                                methods.isProgressHide();

                                // The status decides only the message source. A failed status
                                // still builds the dialog, using the built-in text.
                                if (getAppPendingFeePopupRemarkResponse.statusCode == 1) {
                                    // A null remark falls through to the built-in message, while
                                    // an empty but non-null remark is shown as it is.
                                    if (getAppPendingFeePopupRemarkResponse.AppPendingFeePopupRemark != null) {
                                        // In "Force", setCancelable(false) stops the back key and
                                        // outside taps from closing the dialog, which leaves the
                                        // See Fee Status button as the way out.
                                        if (BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("Force")) {
                                            feesDialogue = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                                    setTitle(R.string.alert_titleFeePayment).setCancelable(false).
                                                    setMessage(getAppPendingFeePopupRemarkResponse.AppPendingFeePopupRemark).
                                                    setPositiveButton("See Fee Status", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            mActivity.pushFragmentDontIgnoreCurrent(new MainFeesFragment(), 3);
                                                        }
                                                    });
                                        } else if (!BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("Force But Fee Access")) {
                                            // Every mode other than the two forced ones gets a
                                            // cancelable dialog with the same button.
                                            feesDialogue = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                                    setTitle(R.string.alert_titleFeePayment).
                                                    setMessage(getAppPendingFeePopupRemarkResponse.AppPendingFeePopupRemark).
                                                    setPositiveButton("See Fee Status", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            mActivity.pushFragmentDontIgnoreCurrent(new MainFeesFragment(), 3);
                                                        }
                                                    });
                                        }
                                    } else {
                                        // Status 1 without a remark: the same mode rules apply,
                                        // with the built-in message in place of the server text.
                                        if (BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("Force")) {
                                            feesDialogue = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                                    setTitle(R.string.alert_titleFeePayment).
                                                    setMessage(R.string.alert_feePaymentIsPending).
                                                    setCancelable(false).
                                                    setPositiveButton("See Fee Status", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            mActivity.pushFragmentDontIgnoreCurrent(new MainFeesFragment(), 3);
                                                        }
                                                    });
                                        } else if (!BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("Force But Fee Access")) {
                                            feesDialogue = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                                    setTitle(R.string.alert_titleFeePayment).
                                                    setMessage(R.string.alert_feePaymentIsPending).
                                                    setPositiveButton("See Fee Status", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            mActivity.pushFragmentDontIgnoreCurrent(new MainFeesFragment(), 3);
                                                        }
                                                    });
                                        }
                                    }

                                } else {
                                    // A status other than 1: the built-in message again, under the
                                    // same mode rules.
                                    if (BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("Force")) {
                                        feesDialogue = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                                setTitle(R.string.alert_titleFeePayment).
                                                setMessage(R.string.alert_feePaymentIsPending).
                                                setCancelable(false).
                                                setPositiveButton("See Fee Status", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        mActivity.pushFragmentDontIgnoreCurrent(new MainFeesFragment(), 3);
                                                    }
                                                });
                                    } else if (!BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("Force But Fee Access")) {
                                        feesDialogue = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                                setTitle(R.string.alert_titleFeePayment).
                                                setMessage(R.string.alert_feePaymentIsPending).
                                                setPositiveButton("See Fee Status", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        mActivity.pushFragmentDontIgnoreCurrent(new MainFeesFragment(), 3);
                                                    }
                                                });
                                    }
                                }
                                // On a visible dashboard the stop alert comes first, then the fee
                                // dialog, then the reminder. With isFrmHidden true, only the fee
                                // dialog is shown.
                                if (!isFrmHidden) {
                                    for (int i = 0; i < dashBoardUnreadCount_for_Popup.size(); i++) {
                                        if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("5")) {
                                            forceAlert = Boolean.parseBoolean(dashBoardUnreadCount_for_Popup.get(i).getIsNew());
                                        }
                                        // Stop alert rules as in getFeeStatus, except for the
                                        // forced case below.
                                        if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("6")) {
                                            if (!dashBoardUnreadCount_for_Popup.get(i).getTitle().trim().equalsIgnoreCase("")) {
                                                stopAlertDialogue = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                                stopAlertDialogue.setTitle("Alert !!");
                                                stopAlertDialogue.setCancelable(!forceAlert);
                                                if (!mActivity.isFinishing())
                                                    if (!forceAlert) {
                                                        stopAlertDialogue
                                                                .setMessage(dashBoardUnreadCount_for_Popup.get(i).getTitle())
                                                                .setPositiveButton("Ok",
                                                                        new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(
                                                                                    DialogInterface dialog,
                                                                                    int which) {

                                                                            }
                                                                        }).show();
                                                    } else {
                                                        // In "Force But Fee Access" mode, the forced stop
                                                        // alert gets a Fees button. Since that mode builds
                                                        // no fee dialog, this button is how the user reaches
                                                        // the fees screen.
                                                        if (BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("Force But Fee Access"))
                                                            stopAlertDialogue
                                                                    .setMessage(dashBoardUnreadCount_for_Popup.get(i).getTitle())
                                                                    .setPositiveButton("Fees",
                                                                            new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(
                                                                                        DialogInterface dialog,
                                                                                        int which) {
                                                                                    dialog.dismiss();
                                                                                    mActivity.pushFragmentDontIgnoreCurrent(new MainFeesFragment(), 3);

                                                                                }
                                                                            }).show();
                                                        else {
                                                            // Any other forced mode gets a non-cancelable alert
                                                            // whose empty-labelled button only dismisses it.
                                                            stopAlertDialogue
                                                                    .setMessage(dashBoardUnreadCount_for_Popup.get(i).getTitle())
                                                                    .setPositiveButton("",
                                                                            new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(
                                                                                        DialogInterface dialog,
                                                                                        int which) {

                                                                                    dialog.dismiss();
                                                                                }
                                                                            }).show();
                                                        }
                                                    }
                                            }
                                        }
                                    }


                                    // Shown only when a builder exists and the activity is alive.
                                    // In "Force But Fee Access" mode, no builder is made during
                                    // this call.
                                    if (!mActivity.isFinishing() && feesDialogue != null)
                                        feesDialogue.show();

                                    // Reminder handling works as in getFeeStatus and runs after
                                    // the fee dialog has been shown.
                                    AlertPopupTable alertPopupTable_last = new Select().from(AlertPopupTable.class).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).querySingle();


                                    for (int i = 0; i < dashBoardUnreadCount_for_Popup.size(); i++) {
                                        if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("3")) {
                                            if (dashBoardUnreadCount_for_Popup.get(i).getIsNew().equals("true") && dashBoardUnreadCount_for_Popup.get(i).getTitle() != null && dashBoardUnreadCount_for_Popup.get(i).getTitle().trim().length() > 0) {
                                                if (alertPopupTable_last == null) {
                                                    AlertPopupTable alertPopupTable = new AlertPopupTable();
                                                    alertPopupTable.setUserId(lr.getUserId());
                                                    alertPopupTable.setAlertText(dashBoardUnreadCount_for_Popup.get(i).getTitle());
                                                    alertPopupTable.setFlagRmider("false");
                                                    alertPopupTable.save();


                                                    mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                        }
                                                    }, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                            dialog.dismiss();
                                                        }
                                                    });
                                                } else {
                                                    if (alertPopupTable_last.getAlertText().equalsIgnoreCase(dashBoardUnreadCount_for_Popup.get(i).getTitle())) {
                                                        if (alertPopupTable_last.getFlagRmider().equalsIgnoreCase("false")) {
                                                            mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                                }
                                                            }, new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                    dialog.dismiss();
                                                                }
                                                            });
                                                        }
                                                    } else {
                                                        new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                        new Update(AlertPopupTable.class).set(AlertPopupTable_Table.AlertText.eq(dashBoardUnreadCount_for_Popup.get(i).getTitle())).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                        mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                                            }
                                                        }, new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                    }
                                                }

                                            }
                                        }
                                    }
                                } else {
                                    // The hidden path shows only the fee dialog, with no stop or
                                    // reminder alert.
                                    if (!mActivity.isFinishing() && feesDialogue != null)
                                        feesDialogue.show();
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                methods.isProgressHide();
                                mActivity.errorType(retrofitError);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the fragment comes back into view, it restores the title and ad, then checks the fees
     * again. This happens only if the "20565" tile is in the grid and the mode is one of the two
     * forced modes. "Force" passes isHidden, while "Force But Fee Access" passes false so its
     * alerts can show. When the fragment is hidden, the progress indicator is dismissed so a
     * pending request's spinner does not stay over another screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Home", 1, false);
            boolean isFoundDashboard = false;
            // Scans the current tile list, which is empty until setDashBoardAdapter has run; in
            // that case no fee check happens.
            for (int i = 0; i < list_DashBoard_datas.size(); i++) {
                if (list_DashBoard_datas.get(i).getItem_id().equals("20565")) {
                    isFoundDashboard = true;
                    break;
                }
            }
            if (isFoundDashboard) {
                if (BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("Force")) {
                    // Set before the call, so later grid rebuilds in setDashBoardAdapter do not
                    // start the chain again.
                    isFeesAPICalled = true;
                    getFeeStatus(isHidden);
                }
            }

            // The two mode checks exclude each other, since PENDINGFEESPOPUP cannot equal both
            // strings, so at most one chain starts.
            if (isFoundDashboard) {
                if (BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("Force But Fee Access")) {
                    isFeesAPICalled = true;
                    getFeeStatus(false);
                }
            }

            mActivity.hideTitleBar(false);
            mActivity.initAd();
        } else {
            methods.isProgressHide();
        }

    }

    /**
     * Downloads the tile list for userId, with a fixed "0" second argument, and replaces the login
     * user's stored tiles. It then requests the per-tile flags, which in turn rebuild the grid.
     * Offline, it paints the grid from whatever tiles are already stored. A failure hides progress
     * and reports the error without painting.
     */
    public void getDashBoardApi(Context context, String userId, boolean isCalledDashboard) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(context).getWebApi_gson().get_DashBoard_Api(userId, "0", new Callback<List<DashBoardResponse_Table>>() {
                    @Override
                    public void success(List<DashBoardResponse_Table> dashBoardResponse_tables, Response response) {
                        try {
                            // Progress is hidden before the delete-and-save work. An exception in
                            // that work is logged, and progress is hidden again.
                            String userId = Common_Methods.getLoginUser(mActivity).getUserId();
                            methods.isProgressHide();
                            // Delete-then-save keeps one row per tile for the user. The rows are
                            // keyed by the login user's Current_UserId read here, not by the
                            // userId argument.
                            new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(userId)).query();
                            for (int i = 0; i < dashBoardResponse_tables.size(); i++) {
                                DashBoardResponse_Table DashBoardResponse_table = new DashBoardResponse_Table();
                                DashBoardResponse_table.setId(dashBoardResponse_tables.get(i).getId());
                                DashBoardResponse_table.setIsCreate(dashBoardResponse_tables.get(i).getIsCreate());
                                DashBoardResponse_table.setIsMore(dashBoardResponse_tables.get(i).getIsMore());
                                DashBoardResponse_table.setTitle(dashBoardResponse_tables.get(i).getTitle());
                                DashBoardResponse_table.setCurrent_UserId(userId);
                                // Unique_Id joins the tile and the user, so users on the same
                                // device do not collide: tile 12 for user 42 becomes "12_42".
                                DashBoardResponse_table.setUnique_Id(dashBoardResponse_tables.get(i).getId() + "_" + userId);
                                DashBoardResponse_table.save();
                            }
                            // This local login record hides the field of the same name and is
                            // re-read, so the flag request uses the login data as it is now.
                            Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                            getDashBoardUnreadCount(mActivity, lr.getBatchId(), lr.getOrgGroupBatchId(), lr.getOrgId(), common_methods.getLastActivityId(mActivity), common_methods.getLastAssignTaskId(mActivity), common_methods.getLastAssignmentId(mActivity), common_methods.getLastBehaviourId(mActivity), common_methods.getLastBlogId(mActivity), common_methods.getLastCircularId(mActivity), common_methods.getLastNewsId(mActivity), common_methods.getLastGalleryId(mActivity), common_methods.getLastPollId(mActivity), common_methods.getLastQueryId(mActivity), common_methods.getLastResultId(mActivity), lr.getUserId(), lr.getUserSourceId(), lr.getUserSourceTypeId(), isCalledDashboard);
                        } catch (Exception e) {
                            e.printStackTrace();
                            methods.isProgressHide();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        methods.isProgressHide();
                        mActivity.errorType(retrofitError);
                    }
                });

            } else {
                // Offline, the grid is painted from the stored tiles so it is not empty; the flags
                // are not refreshed.
                setDashBoardAdapter(true);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the per-tile flag rows (v3, with the push token). On success, the rows replace both
     * the in-memory popup list and the user's stored rows, and a few rows with special ids trigger
     * side effects. The grid and its markers are then rebuilt. A 404 falls back to
     * getDashBoardUnreadCountv2, and a network error triggers a host refresh.
     */
    public void getDashBoardUnreadCount(Context context, String batchId, String org_group_batch_Id, String orgId, String activityId, String assigntaskId, String assginmentId, String behaviourId, String blogId, String circularId, String newsid, String galleryid, String pollId, String queryId, String resultId, String userid, String userSourceId, String UserSourceTypeId, boolean isCalledDashBoard) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                // appType is always sent as "1".
                String appType = "1";
                // The push token cached in preferences is reused. An empty value is replaced by
                // the Firebase instance token, which is then stored back.
                String Token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
                if (Token.equalsIgnoreCase("")) {
                    Token = FirebaseInstanceId.getInstance().getToken();
                    MyPreferences.setPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN, Token);
                }
                WebApiClient.getInstance(context).getWebApi_gson().get_DashBoard_Unread_Count_v3(appType, Token, batchId, org_group_batch_Id, orgId, activityId, assigntaskId, assginmentId, behaviourId, blogId, circularId, newsid, galleryid, pollId, queryId, resultId, userid, userSourceId, UserSourceTypeId, "4.11.0", new Callback<List<DashBoardUnreadCountRespo_Table>>() {
                    @Override
                    public void success(List<DashBoardUnreadCountRespo_Table> dashBoardUnreadCountRespo_tables, Response response) {
                        try {
                            // The popup list is replaced before anything else, so the fee chain
                            // started by setDashBoardAdapter below reads this response's rows.
                            dashBoardUnreadCount_for_Popup.clear();
                            dashBoardUnreadCount_for_Popup.addAll(dashBoardUnreadCountRespo_tables);
                            String userId = Common_Methods.getLoginUser(mActivity).getUserId();
                            // Delete-then-save covers this user only. Rows are saved one by one
                            // inside the loop, so an early break or an exception leaves only the
                            // rows processed so far.
                            new Delete().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(userId)).query();
                            for (int i = 0; i < dashBoardUnreadCountRespo_tables.size(); i++) {
                                DashBoardUnreadCountRespo_Table dashboardunreadcount = new DashBoardUnreadCountRespo_Table();
                                dashboardunreadcount.setTitle(dashBoardUnreadCountRespo_tables.get(i).getTitle());
                                dashboardunreadcount.setUserId(userId);
                                dashboardunreadcount.setId(dashBoardUnreadCountRespo_tables.get(i).getId());
                                dashboardunreadcount.setIsNew(dashBoardUnreadCountRespo_tables.get(i).getIsNew());

                                dashboardunreadcount.save();

                                // A row with id "1" whose isNew is exactly "false" logs the user
                                // out and stops the loop. The grid rebuild after the loop still
                                // runs.
                                if (dashBoardUnreadCountRespo_tables.get(i).getId().equals("1")) {
                                    if (dashBoardUnreadCountRespo_tables.get(i).getIsNew().equals("false")) {

                                        mActivity.logout();
                                        break;
                                    }
                                }

                                // Skipped while ISMANUALLYBATCHCHANGE is set. A row with id "7",
                                // isNew "true" and a non-empty title carries "batchId,batchName":
                                // "105,Second" sets newBatchId to "105" and newBatchName to
                                // "Second". The login data is reloaded only when that id differs
                                // from the batchId argument.
                                if (!BravoniaApplication.ISMANUALLYBATCHCHANGE) {
                                    if (dashBoardUnreadCountRespo_tables.get(i).getId().equals("7")) {
                                        if (dashBoardUnreadCountRespo_tables.get(i).getIsNew().equals("true")) {
                                            if (!dashBoardUnreadCountRespo_tables.get(i).getTitle().equalsIgnoreCase("")) {
                                                // A title without a comma makes newBatch[1] throw.
                                                // The catch below then ends the pass, so later rows
                                                // and the grid rebuild are skipped.
                                                String[] newBatch = dashBoardUnreadCountRespo_tables.get(i).getTitle().split(",");
                                                newBatchId = newBatch[0];
                                                newBatchName = newBatch[1];
                                                if (!newBatchId.equalsIgnoreCase(batchId)) {
                                                    get_Login_userData(mActivity, orgId, userid, newBatchId);
                                                }
                                            }
                                        }
                                    }
                                }

                                // Reopens the same preferences file that onViewCreated opened, so
                                // the read below sees what this editor has committed.
                                pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);

                                // yyyyMMdd in the default locale; the same pattern parses both the
                                // stored value and the server title.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                                // For the id "4" row with a non-blank title: with no stored value,
                                // today's date is stored without a refresh. Otherwise the title is
                                // compared with the stored date, using the part before any "-". A
                                // title other than "0" that is strictly later replaces the stored
                                // value and calls updateData(false). For example, stored day N and
                                // server day N+1 lead to a store and a refresh, while the same day
                                // does nothing.
                                if (dashBoardUnreadCountRespo_tables.get(i).getId().equals("4")) {
                                    if (dashBoardUnreadCountRespo_tables.get(i).getTitle() != null && dashBoardUnreadCountRespo_tables.get(i).getTitle().trim().length() > 0) {
                                        strLastSynchDateTime = pref.getString(userId + "-LASTSYNCHDATETIME", "");
                                        if (strLastSynchDateTime.equalsIgnoreCase("")) {
                                            String syncDateTime = simpleDateFormat.format(new Date());
                                            preferences.putString(userId + "-LASTSYNCHDATETIME", syncDateTime);
                                            preferences.commit();
                                        } else {

                                            String syncDateTime = dashBoardUnreadCountRespo_tables.get(i).getTitle();
                                            // A stored or server value that does not parse as
                                            // yyyyMMdd throws ParseException, and the catch below
                                            // then ends the pass.
                                            Date previousDate = simpleDateFormat.parse(strLastSynchDateTime.split("-")[0]);
                                            if (!syncDateTime.equalsIgnoreCase("0") && previousDate.before(simpleDateFormat.parse(syncDateTime))) {
                                                preferences.putString(userId + "-LASTSYNCHDATETIME", syncDateTime);
                                                preferences.commit();
                                                mActivity.updateData(false);
                                            }
                                        }
                                    }
                                }

                            }
                            // Tiles first, then markers, because setDashBoardUnreadCount only
                            // flags tiles that are already in list_DashBoard_datas.
                            setDashBoardAdapter(false);
                            setDashBoardUnreadCount(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        // The NETWORK kind, where no response was received, triggers a host
                        // refresh after a toast.
                        if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                            Toast.makeText(mActivity, "Application is upgrading it's data. Wait for a while", Toast.LENGTH_SHORT).show();
                            getLatestOrgId();
                        } else if (retrofitError.getResponse() != null && retrofitError.getResponse().getStatus() == 404) {
                            // A 404 retries the same request on v2, taking the ids from the field
                            // rather than from this call's arguments.
                            getDashBoardUnreadCountv2(mActivity, lr.getBatchId(), lr.getOrgGroupBatchId(), lr.getOrgId(), common_methods.getLastActivityId(mActivity), common_methods.getLastAssignTaskId(mActivity), common_methods.getLastAssignmentId(mActivity), common_methods.getLastBehaviourId(mActivity), common_methods.getLastBlogId(mActivity), common_methods.getLastCircularId(mActivity), common_methods.getLastNewsId(mActivity), common_methods.getLastGalleryId(mActivity), common_methods.getLastPollId(mActivity), common_methods.getLastQueryId(mActivity), common_methods.getLastResultSheetId(mActivity), lr.getUserId(), lr.getUserSourceId(), lr.getUserSourceTypeId(), false);
                        } else {
                            // Any other failure gets the shared error handling plus an alert with
                            // the error text.
                            mActivity.errorType(retrofitError);
                            displayAlert(retrofitError.getMessage());
                        }
                    }
                });
            } else {
                // Offline, the grid is built from the stored tiles and the markers stay unchanged.
                setDashBoardAdapter(true);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * v2 fallback with the same processing as v3, but without the push token and app type, and
     * without the id "7" batch-switch check. A network failure triggers the host refresh, and any
     * other failure shows the error. Offline it only shows a snackbar, without painting the grid.
     */
    public void getDashBoardUnreadCountv2(Context context, String batchId, String org_group_batch_Id, String orgId, String activityId, String assigntaskId, String assginmentId, String behaviourId, String blogId, String circularId, String newsid, String galleryid, String pollId, String queryId, String resultId, String userid, String userSourceId, String UserSourceTypeId, boolean isCalledDashBoard) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance(context).getWebApi_gson().get_DashBoard_Unread_Count_v2(batchId, org_group_batch_Id, orgId, activityId, assigntaskId, assginmentId, behaviourId, blogId, circularId, newsid, galleryid, pollId, queryId, resultId, userid, userSourceId, UserSourceTypeId, "4.11.0", new Callback<List<DashBoardUnreadCountRespo_Table>>() {
                    @Override
                    public void success(List<DashBoardUnreadCountRespo_Table> dashBoardUnreadCountRespo_tables, Response response) {
                        try {
                            // Replaces the popup list and the stored rows exactly as the v3
                            // handler does.
                            dashBoardUnreadCount_for_Popup.clear();
                            dashBoardUnreadCount_for_Popup.addAll(dashBoardUnreadCountRespo_tables);
                            String userId = Common_Methods.getLoginUser(mActivity).getUserId();
                            new Delete().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(userId)).query();
                            for (int i = 0; i < dashBoardUnreadCountRespo_tables.size(); i++) {
                                DashBoardUnreadCountRespo_Table dashboardunreadcount = new DashBoardUnreadCountRespo_Table();
                                dashboardunreadcount.setTitle(dashBoardUnreadCountRespo_tables.get(i).getTitle());
                                dashboardunreadcount.setUserId(userId);
                                dashboardunreadcount.setId(dashBoardUnreadCountRespo_tables.get(i).getId());
                                dashboardunreadcount.setIsNew(dashBoardUnreadCountRespo_tables.get(i).getIsNew());
                                dashboardunreadcount.save();
                                // Same logout rule for a row with id "1" and isNew "false".
                                if (dashBoardUnreadCountRespo_tables.get(i).getId().equals("1")) {
                                    if (dashBoardUnreadCountRespo_tables.get(i).getIsNew().equals("false")) {

                                        mActivity.logout();
                                        break;
                                    }
                                }
                                pref = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                                // Same sync-date rule for the id "4" row, including the
                                // updateData(false) refresh when the server date is later.
                                if (dashBoardUnreadCountRespo_tables.get(i).getId().equals("4")) {
                                    if (dashBoardUnreadCountRespo_tables.get(i).getTitle() != null && dashBoardUnreadCountRespo_tables.get(i).getTitle().trim().length() > 0) {
                                        strLastSynchDateTime = pref.getString(userId + "-LASTSYNCHDATETIME", "");
                                        if (strLastSynchDateTime.equalsIgnoreCase("")) {
                                            String syncDateTime = simpleDateFormat.format(new Date());
                                            preferences.putString(userId + "-LASTSYNCHDATETIME", syncDateTime);
                                            preferences.commit();
                                        } else {

                                            String syncDateTime = dashBoardUnreadCountRespo_tables.get(i).getTitle();
                                            Date previousDate = simpleDateFormat.parse(strLastSynchDateTime.split("-")[0]);
                                            if (!syncDateTime.equalsIgnoreCase("0") && previousDate.before(simpleDateFormat.parse(syncDateTime))) {
                                                preferences.putString(userId + "-LASTSYNCHDATETIME", syncDateTime);
                                                preferences.commit();
                                                mActivity.updateData(false);
                                            }
                                        }
                                    }
                                }

                            }
                            // Same rebuild order as in v3: tiles first, then markers.
                            setDashBoardAdapter(false);
                            setDashBoardUnreadCount(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        // Network failures trigger the host refresh; there is no further fallback
                        // after v2.
                        if (retrofitError.getKind() == RetrofitError.Kind.NETWORK) {
                            Toast.makeText(mActivity, "Application is upgrading it's data. Wait for a while", Toast.LENGTH_SHORT).show();
                            getLatestOrgId();
                        } else {
                            mActivity.errorType(retrofitError);
                            displayAlert(retrofitError.getMessage());
                        }
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets each tile's unread marker from the login user's stored flag rows, then attaches a new
     * adapter. A tile matches a row when its item id equals the row id as text. An isNew of
     * exactly "true" turns the marker on, any other value turns it off, and a tile with no row
     * keeps its previous marker. For example, tile "12" with a "true" row shows the marker, while
     * tile "13" without a row is left as it was.
     */
    public void setDashBoardUnreadCount(boolean IsRefresh) {

        // Only the login user's rows are read, so flag rows stored for other users on the device
        // are ignored.
        List<DashBoardUnreadCountRespo_Table> dashBoardUnreadCountRespo_tables = new Select().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();

        for (int i = 0; i < list_DashBoard_datas.size(); i++) {
            for (int j = 0; j < dashBoardUnreadCountRespo_tables.size(); j++) {
                if (list_DashBoard_datas.get(i).getItem_id().equals(dashBoardUnreadCountRespo_tables.get(j).getId())) {
                    if (dashBoardUnreadCountRespo_tables.get(j).getIsNew().equals("true")) {
                        list_DashBoard_datas.get(i).setIsToShowUnreadCount(true);
                    } else {
                        list_DashBoard_datas.get(i).setIsToShowUnreadCount(false);
                    }
                }
            }
        }

        // A new adapter over the same list makes the grid redraw every tile with its updated
        // marker.
        dashBoardAdapter = new DashBoardAdapter(this, mActivity, list_DashBoard_datas);
        rv_dashboard.setAdapter(dashBoardAdapter);
    }

    /**
     * Rebuilds the visible tiles from DashBoard_Data.getData() and the stored tile ids, then runs
     * either the fee chain or the alert popups, and attaches a new adapter.
     */
    public void setDashBoardAdapter(boolean IsRefresh) {

        List<DashBoard_Data> data = DashBoard_Data.getData();
        List<DashBoardResponse_Table> DashBoardResponse_table = new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        // Cleared in place, so the adapters built earlier still hold this same list instance.
        list_DashBoard_datas.clear();
        // The first entry of getData() is always shown, whether or not the server listed it. If
        // its id is also stored, it appears twice.
        list_DashBoard_datas.add(data.get(0));
        // Display order follows getData(), not the server's order. For example, catalogue ids [A,
        // B, C] with stored ids [C, B] give [A, B, C]: A from the line above, then B and C. A
        // stored id that appears twice adds its tile twice.
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < DashBoardResponse_table.size(); j++) {
                if (DashBoardResponse_table.get(j).getId().equals(data.get(i).getItem_id())) {
                    list_DashBoard_datas.add(data.get(i));
                }
            }
        }

        // The "20565" tile decides the popup path. If it is present, the fee chain runs; if it is
        // absent, the stop and reminder alerts are shown straight from the flag rows.
        boolean isFoundDashboard = false;
        for (int i = 0; i < list_DashBoard_datas.size(); i++) {
            if (list_DashBoard_datas.get(i).getItem_id().equals("20565")) {
                isFoundDashboard = true;
                break;
            }
        }
        if (isFoundDashboard) {
            // isFeesAPICalled is set only in onHiddenChanged, so until that runs, every rebuild
            // starts the chain again, including each one triggered by a broadcast.
            if (!isFeesAPICalled) {
                // When isHidden is false, the full chain runs with its alerts.
                if (!isHidden) {
                    getFeeStatus(isHidden);
                } else {
                    // When isHidden is true, only the forced modes run the chain. "Force" passes
                    // true, so only the fee dialog appears; "Force But Fee Access" passes false,
                    // so its alerts show too. Other modes skip the check.
                    if (BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("Force")) {
                        getFeeStatus(isHidden);
                    }
                    if (BravoniaApplication.PENDINGFEESPOPUP.equalsIgnoreCase("Force But Fee Access")) {
                        getFeeStatus(false);
                    }
                }
            }
        } else {
            // Without the "20565" tile, the stop alert and reminder rules run here directly on the
            // rows left by the last flag response. Before the first response that list is empty,
            // so nothing shows.
            for (int i = 0; i < dashBoardUnreadCount_for_Popup.size(); i++) {
                if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("5")) {
                    forceAlert = Boolean.parseBoolean(dashBoardUnreadCount_for_Popup.get(i).getIsNew());
                }
                if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("6")) {
                    if (!dashBoardUnreadCount_for_Popup.get(i).getTitle().trim().equalsIgnoreCase("")) {
                        stopAlertDialogue = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        stopAlertDialogue.setTitle("Alert !!");
                        // The alert is not cancelable when forced, and here each branch carries
                        // its own isFinishing guard.
                        stopAlertDialogue.setCancelable(!forceAlert);
                        if (!forceAlert) {
                            if (!mActivity.isFinishing())
                                stopAlertDialogue
                                        .setMessage(dashBoardUnreadCount_for_Popup.get(i).getTitle())
                                        .setPositiveButton("Ok",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {

                                                    }
                                                }).show();
                        } else {
                            if (!mActivity.isFinishing())
                                stopAlertDialogue
                                        .setMessage(dashBoardUnreadCount_for_Popup.get(i).getTitle())
                                        .setPositiveButton("",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {

                                                    }
                                                }).show();
                        }
                    }
                }
            }
            // Same reminder bookkeeping as in getFeeStatus: one row per user, inserted and shown
            // when absent.
            AlertPopupTable alertPopupTable_last = new Select().from(AlertPopupTable.class).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).querySingle();

            for (int i = 0; i < dashBoardUnreadCount_for_Popup.size(); i++) {
                if (dashBoardUnreadCount_for_Popup.get(i).getId().equals("3")) {
                    if (dashBoardUnreadCount_for_Popup.get(i).getIsNew().equals("true") && dashBoardUnreadCount_for_Popup.get(i).getTitle() != null && dashBoardUnreadCount_for_Popup.get(i).getTitle().trim().length() > 0) {
                        if (alertPopupTable_last == null) {
                            AlertPopupTable alertPopupTable = new AlertPopupTable();
                            alertPopupTable.setUserId(lr.getUserId());
                            alertPopupTable.setAlertText(dashBoardUnreadCount_for_Popup.get(i).getTitle());
                            alertPopupTable.setFlagRmider("false");
                            alertPopupTable.save();
                            mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            // Same text as the stored row: shown again until the first listener
                            // stores "true".
                            if (alertPopupTable_last.getAlertText().equalsIgnoreCase(dashBoardUnreadCount_for_Popup.get(i).getTitle())) {
                                if (alertPopupTable_last.getFlagRmider().equalsIgnoreCase("false")) {
                                    mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            } else {
                                // New text resets the flag and the text, so an earlier
                                // acknowledgement does not hide it.
                                new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                new Update(AlertPopupTable.class).set(AlertPopupTable_Table.AlertText.eq(dashBoardUnreadCount_for_Popup.get(i).getTitle())).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();

                                mActivity.common_methods.showAlertDialogWebView(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.remindelater), dashBoardUnreadCount_for_Popup.get(i).getTitle(), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("true")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();


                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        new Update(AlertPopupTable.class).set(AlertPopupTable_Table.flagRmider.eq("false")).where(AlertPopupTable_Table.UserId.eq(lr.getUserId())).query();
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }

                    }
                }
            }
        }

        // When IsFreeApp is set, the last eight getData() entries are appended after the filtered
        // tiles, in order. The list must hold at least eight entries, or get throws
        // IndexOutOfBoundsException. With 20 entries, indices 12 to 19 are appended; any of them
        // already matched above then appears twice.
        if (BravoniaApplication.IsFreeApp) {
            list_DashBoard_datas.add(data.get(data.size() - 8));
            list_DashBoard_datas.add(data.get(data.size() - 7));
            list_DashBoard_datas.add(data.get(data.size() - 6));
            list_DashBoard_datas.add(data.get(data.size() - 5));
            list_DashBoard_datas.add(data.get(data.size() - 4));
            list_DashBoard_datas.add(data.get(data.size() - 3));
            list_DashBoard_datas.add(data.get(data.size() - 2));
            list_DashBoard_datas.add(data.get(data.size() - 1));
        }
        // Attached last, after the popup logic, so the grid reflects the list as finally
        // assembled.
        dashBoardAdapter = new DashBoardAdapter(this, mActivity, list_DashBoard_datas);
        rv_dashboard.setAdapter(dashBoardAdapter);
    }

    /**
     * forceAlert carries the id "5" row's flag into the id "6" alert and across passes.
     * isFeesAPICalled, once onHiddenChanged sets it, stops setDashBoardAdapter from starting the
     * fee chain.
     */
    private boolean forceAlert = false, isFeesAPICalled = false;
    /**
     * The latest flag rows from the server, replaced as a whole by each flag response. The fee
     * chain and setDashBoardAdapter read this list, so popups follow the most recent response and
     * nothing shows before the first one.
     */
    List<DashBoardUnreadCountRespo_Table> dashBoardUnreadCount_for_Popup = new ArrayList<>();
    /**
     * On a broadcast, rebuilds the tile list from the stored rows and then re-applies the markers.
     * The order matters because markers are set only on tiles already in the list. The rebuild
     * also re-runs the popup logic in setDashBoardAdapter.
     */
    BroadcastReceiver DashBoardFragment_Br_Noti_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setDashBoardAdapter(false);
            setDashBoardUnreadCount(false);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any error from unregistering is logged, so destruction still completes.
            methods.UnReg_Loc_BroadCast(DashBoardFragment_Br_Noti_Update, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by View.OnClickListener; no view in this class registers the fragment itself as its
     * listener.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Logs out of Zoom when the identity expires, but only while a login is active. mZoomSDK is
     * the instance stored by inItZoomSDK.
     */
    @Override
    public void onZoomIdentityExpired() {
        if (mZoomSDK.isLoggedIn()) {
            mZoomSDK.logoutZoom();
        }
    }

    /**
     * Handles the outcome of initSDK. Error code 0 takes the success branch. Codes 2, 99 and 3
     * each get their own toast, and any other code is shown together with its internal code. On
     * success, meeting settings are applied, auto-login is tried and an invite-menu delegate is
     * installed.
     */
    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
        Log.i(TAG, "onZoomSDKInitializeResult, errorCode=" + errorCode + ", internalErrorCode=" + internalErrorCode);

        if (errorCode != 0) {
            if (errorCode == 2) {
                Toast.makeText(mActivity, "Your SDK key or secret is illegal", Toast.LENGTH_LONG).show();
            } else if (errorCode == 99) {
                Toast.makeText(mActivity, "Your device is not supported by Zoom", Toast.LENGTH_LONG).show();
            } else if (errorCode == 3) {
                Toast.makeText(mActivity, "Network is not available", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(mActivity, "Failed to initialize Online Lecture. Error: " + errorCode + ", internalErrorCode=" + internalErrorCode, Toast.LENGTH_LONG).show();
            }
        } else {
            ZoomSDK.getInstance().getMeetingSettingsHelper().enable720p(true);
            ZoomSDK.getInstance().getMeetingSettingsHelper().enableShowMyMeetingElapseTime(true);
            ZoomSDK.getInstance().getMeetingSettingsHelper().setVideoOnWhenMyShare(true);
            Toast.makeText(mActivity, "Online Lecture Initialized Successfully.", Toast.LENGTH_LONG).show();
            // The login listener is added only when tryAutoLoginZoom returns 0, so login and
            // logout results reach this fragment only after that call.
            if (mZoomSDK.tryAutoLoginZoom() == 0) {
                UserLoginCallback.getInstance().addListener(this);
            }
            // Adds one extra invite entry whose action only logs the meeting topic, content, URL
            // and id; the list passed in is modified in place.
            ZoomSDK.getInstance().getZoomUIService()
                    .setZoomUIDelegate(new ZoomUIDelegate() {
                        @Override
                        public boolean onClickInviteButton(Context context, List<MeetingInviteMenuItem> itemList) {
                            itemList.add(new MeetingInviteMenuItem("SDK Contacts", R.drawable.zm_invite_contacts, new MeetingInviteMenuItem.MeetingInviteAction() {
                                @Override
                                public void onItemClick(Context context, MeetingInviteMenuItem.MeetingInviteItemInfo itemInfo) {
                                    Log.d(TAG, "onItemClick:" +
                                            itemInfo.getTopic() +
                                            ":" +
                                            itemInfo.getContent() +
                                            ":" +
                                            itemInfo.getMeetingUrl() +
                                            ":" +
                                            itemInfo.getMeetingId());
                                }
                            }));
                            return false;
                        }
                    });
        }
    }

    /**
     * Only logs; unlike onZoomIdentityExpired, it does not log out.
     */
    @Override
    public void onZoomAuthIdentityExpired() {
        Log.e(TAG, "onZoomAuthIdentityExpired");
    }

    /**
     * The login and logout results are received but not acted on.
     */
    @Override
    public void onZoomSDKLoginResult(long result) {
    }

    @Override
    public void onZoomSDKLogoutResult(long l) {

    }

    /**
     * Reloads the login record for a new batch reported by the flag response. A returned batch id
     * of "0" shows a message and changes nothing. Otherwise the user's login rows are replaced,
     * the batch name preference is set, and the batch table's active flag moves to the new batch.
     * The matching profile is then fetched again, which finally updates the drawer.
     */
    public void get_Login_userData(Context mContext, String org_Id, String Userid, String batchId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                // The callback parameter lr hides the field of the same name: inside success it is
                // the fresh server record, while the field keeps the earlier one.
                WebApiClient.getInstance(mContext).getWebApi_gson().get_Login(org_Id, Userid, batchId, new Callback<Login_Response_Table>() {
                    @Override
                    public void success(Login_Response_Table lr, Response response) {
                        methods.isProgressHide();
                        try {
                            if (!lr.getBatchId().equals("0")) {
                                // Delete-then-save keeps a single login row for this user id,
                                // marked as the current user and not logged out.
                                new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(lr.getUserId())).query();
                                Login_Response_Table loginData = new Login_Response_Table();
                                loginData.setOrgGroupBatchId(lr.getOrgGroupBatchId());
                                loginData.setOrgGroupId(lr.getOrgGroupId());
                                loginData.setOrgId(lr.getOrgId());
                                loginData.setUserId(lr.getUserId());
                                loginData.setUserIdNo(lr.getUserIdNo());
                                loginData.setUserSourceId(lr.getUserSourceId());
                                loginData.setUserSourceTypeId(lr.getUserSourceTypeId());
                                loginData.setAcademicId(lr.getAcademicId());
                                loginData.setBatchFromDate(lr.getBatchFromDate());
                                loginData.setBatchToDate(lr.getBatchToDate());
                                loginData.setBatchId(lr.getBatchId());
                                loginData.setSchoolLogo(lr.getSchoolLogo());
                                loginData.setCurrentUser(true);
                                loginData.setLogout(false);
                                loginData.save();

                                // newBatchName was set by getDashBoardUnreadCount just before this
                                // request was sent, so this step depends on that order of calls.
                                setBatchPref(lr.getUserId(), newBatchName);

                                // Same two-step switch as in onViewCreated: clear active on every
                                // row, then set it only on the new batch. The userId column is not
                                // touched here.
                                new Update(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(false)).query();
                                new Update(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(true)).where(Batch_List_Response_Table.Id.eq(lr.getBatchId())).query();
                                // A UserSourceTypeId of "95", compared ignoring case, takes the
                                // teacher profile path; every other value takes the student path.
                                if (loginData.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                    getTeacherProfile(mActivity, loginData.getUserSourceId());
                                } else {
                                    getStudentProfile(mActivity, loginData.getUserSourceId(), loginData.getBatchId());
                                }

                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("User data is not available.").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        methods.isProgressHide();
                        mActivity.errorType(retrofitError);
                    }
                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the student profile for the new batch and replaces the stored copy. The old row is
     * deleted by the response's user id, and a field-by-field copy is saved under the login user
     * id. A null image is stored as the empty string. After saving, notifyUser pushes the new
     * batch name to the drawer.
     */
    void getStudentProfile(Context mContext, String student_UserId, String batchId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("UserSourceId", student_UserId);
                params.put("BatchId", batchId);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson_object().get_Login_Profilev2(params, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(UserProfileResponse_Table userProfileResponse_table, Response response) {
                        methods.isProgressHide();
                        try {
                            new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(userProfileResponse_table.getUserId())).query();
                            UserProfileResponse_Table userProfileResponse_table1 = new UserProfileResponse_Table();
                            userProfileResponse_table1.setPresentAddress(userProfileResponse_table.getPresentAddress());

                            userProfileResponse_table1.setParentEmail(userProfileResponse_table.getParentEmail());

                            userProfileResponse_table1.setRollNo(userProfileResponse_table.getRollNo());
                            userProfileResponse_table1.setCode(userProfileResponse_table.getCode());
                            userProfileResponse_table1.setClassDiv(userProfileResponse_table.getClassDiv());
                            userProfileResponse_table1.setParentContactNo(userProfileResponse_table.getParentContactNo());
                            userProfileResponse_table1.setDateOfBirth(userProfileResponse_table.getDateOfBirth());
                            userProfileResponse_table1.setStudentPhoto(userProfileResponse_table.getStudentPhoto());
                            userProfileResponse_table1.setBloodGroup(userProfileResponse_table.getBloodGroup());
                            userProfileResponse_table1.setDivisionId(userProfileResponse_table.getDivisionId());
                            userProfileResponse_table1.setClassId(userProfileResponse_table.getClassId());
                            userProfileResponse_table1.setDepartmentId(userProfileResponse_table.getDepartmentId());
                            userProfileResponse_table1.setSUId(userProfileResponse_table.getSUId());
                            if (userProfileResponse_table.getImage() != null)
                                userProfileResponse_table1.setImage(userProfileResponse_table.getImage());
                            else
                                userProfileResponse_table1.setImage("");
                            userProfileResponse_table1.setGender(userProfileResponse_table.getGender());
                            userProfileResponse_table1.setFirstName(userProfileResponse_table.getFirstName());
                            userProfileResponse_table1.setBatchName(userProfileResponse_table.getBatchName());
                            // The saved copy is keyed by the login user id, whatever user id the
                            // response carried.
                            userProfileResponse_table1.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            userProfileResponse_table1.setOrgTitle(userProfileResponse_table.getOrgTitle());


                            userProfileResponse_table1.save();
                            notifyUser();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                    }
                }
                );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Teacher counterpart of getStudentProfile. It deletes the stored profile by the response's
     * user id, rewrites the received object's user id to the login user and saves that same
     * object. It then updates the drawer through notifyUser.
     */
    void getTeacherProfile(Context mContext, String teacherUserId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("UserSourceId", teacherUserId);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson_object().get_Login_TeacherProfile(params, new Callback<TeacherProfile>() {
                    @Override
                    public void success(TeacherProfile teacherProfile, Response response) {
                        methods.isProgressHide();
                        try {
                            new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(teacherProfile.getUserId())).query();
                            teacherProfile.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            teacherProfile.save();
                            notifyUser();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {
                        mActivity.errorType(retrofitError);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Shows newBatchName in the navigation drawer. In this class, only the profile callbacks call
     * it, after a batch switch.
     */
    void notifyUser() {
        mActivity.setBatchNameToDrawer(newBatchName);
    }

    /**
     * Set from the id "7" flag row, whose title has the form "id,name"; both stay empty until such
     * a row arrives. get_Login_userData and notifyUser later read newBatchName.
     */
    private String newBatchId = "", newBatchName = "";

}
