/*
 * Shows the signed-in user's e-tests for a date range as cards, and opens a test or result screen
 * when a card is tapped. onCreateView sets a default range and calls getAvailableTestList. That
 * method asks one of two backends, keeps a good answer in availableTestsList and passes it through
 * filterList to a new TestAdapter. A failed, empty or offline fetch ends in the no-data view
 * through makeListVisibility. The range dialog and each return from a hidden state fetch again
 * with the stored fromDate and toDate. A floating menu, toggled by animateFAB with a blur overlay,
 * rebuilds the list from the stored rows.
 */
package com.bravonia.rpvisapp.Fragments.myeTest;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.BravoniaApplication;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.bravonia.rpvisapp.response.myeTest.AvailableTestResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AvailableETestListingFragment extends BaseFragment {

    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.filter_relative_layout)
    RelativeLayout cvFilter;
    @BindView(R.id.rveTestList)
    RecyclerView rveTestList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llAssign)
    LinearLayout llAssign;
    @BindView(R.id.llCompleted)
    LinearLayout llCompleted;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;
    @BindView(R.id.actvAssign)
    AppCompatTextView actvAssign;
    @BindView(R.id.actvCompleted)
    AppCompatTextView actvCompleted;
    /**
     * Loaded in onCreateView, so animateFAB must not run before the view exists; fab_open plays
     * when the menu opens.
     */
    Animation fab_open, fab_close;
    /**
     * Read in onCreateView from Common_Methods.getLoginUser. getAvailableTestList parses its
     * batch, group, user and source ids as longs, so a null or non-numeric id ends in that
     * method's catch.
     */
    Login_Response_Table userBean;

    /**
     * These three values are used in two ways: as the menu choice passed to filterList, and as the
     * testStatusId each row is compared with. A row with 545 is coloured as completed, and 543 and
     * 544 are the statuses that let a tap start the test.
     */
    final int FILTER_ASSIGN = 543;
    final int FILTER_STARTED = 544;
    final int FILTER_COMPLETED = 545;
    /**
     * Holds the rows of the last answer with statusCode 1 and stays null until one arrives;
     * filterList and the floating menu read only this field, never the network.
     */
    public List<AvailableTestResponse.AvailableTestsList> availableTestsList = null;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;

    /**
     * Shared by the range dialog, the header text and every request. onCreateView sets both before
     * the first fetch, and the dialog changes them only after its checks pass, so a cancelled
     * dialog leaves the range as it was.
     */
    String fromDate = "", toDate = "";
    /**
     * Decides which branch animateFAB runs and is flipped on each call, keeping it in step with
     * llMenuMain's visibility.
     */
    boolean isFabOpen = false;
    /**
     * The row whose testId matches this value is shown with a lighter grey card, drawn over the
     * status colour. setArugments keeps it in the fragment's arguments, so that a fragment the
     * system recreates marks the same row.
     */
    private String testId = "";

    public AvailableETestListingFragment() {
        // Required empty public constructor
    }


    /**
     * Must run before the view is created, since onCreateView is the only place testId is read
     * back from these arguments.
     */
    public void setArugments(String testId) {
        Bundle arguments = new Bundle();
        arguments.putString("testId", testId);
        setArguments(arguments);
    }

    /**
     * Builds a fresh dialog on each call, prefilled with the stored range. Apply needs both fields
     * filled and isValidFromAndToDates to accept them, then stores the range and fetches again;
     * Cancel only closes the dialog.
     */
    void openSearchDialog() {
        final Dialog dialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_notification, null);
        dialog.setContentView(view);
        // Changed after setContentView and written back with setAttributes, so the dialog spans
        // the full width and is as tall as its content.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        AppCompatEditText acetFromDate = view.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = view.findViewById(R.id.acetToDate);
        LinearLayout llEvent = view.findViewById(R.id.llEvent);
        // With no input type the keyboard does not edit these fields, so their text comes only
        // from openDatePicker, started by the click listeners below.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        AppCompatButton acbCancel = view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = view.findViewById(R.id.acbApply);
        // The layout's event part is hidden, leaving just the two date fields.
        llEvent.setVisibility(View.GONE);
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gives the first toast, and two filled fields that
                // isValidFromAndToDates rejects give the second; in both cases the stored range is
                // left untouched.
                if (acetFromDate.getText().toString().length() > 0 && acetToDate.getText().toString().length() > 0) {
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString())) {
                        dialog.dismiss();
                        // fromDate and toDate are updated before getAvailableTestList because that
                        // method reads these fields, not the dialog.
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();
                        txtFromDateToDate.setText(fromDate + "-" + toDate);
                        getAvailableTestList(true);
                    } else {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_available_etest_listing, container, false);
        // Binding comes first, because every @BindView field used below is null until this call.
        ButterKnife.bind(this, view);
        // testId keeps its empty default when no arguments were set, so no row is highlighted.
        if (getArguments() != null) {
            testId = getArguments().getString("testId");
        }
        rveTestList.setLayoutManager(new LinearLayoutManager(mActivity));
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_myeTest);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);
        // The default range must be set before getAvailableTestList, which sends fromDate and
        // toDate as the request's bounds.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + " - " + toDate);
        getAvailableTestList(true);
        // Tapping the filter area opens the range dialog, which is where the range can change
        // after this point.
        cvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearchDialog();
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again after being hidden, the title is restored and the
        // list is fetched again with a progress indicator.
        if (!hidden) {
            setTitle(R.string.header_myeTest);
            getAvailableTestList(true);
        }
    }

    /**
     * Toggles the floating menu. Opening shows llMenuMain with fab_open, makes both entries
     * clickable and shows the blur overlay; closing reverses this without an animation. Each menu
     * handler calls it first, so picking an entry also closes the menu.
     */
    void animateFAB() {

        if (isFabOpen) {
            // INVISIBLE keeps the menu's space in the layout, unlike the GONE used for the
            // overlay.
            llMenuMain.setVisibility(View.INVISIBLE);
            llAssign.setClickable(false);
            llCompleted.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llAssign.setClickable(true);
            llCompleted.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }


    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llAssign)
    public void onFilterClicked(View view) {
        // The menu is closed before the list is rebuilt from the stored rows, without a new fetch.
        animateFAB();
        filterList(FILTER_ASSIGN);

    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        filterList(FILTER_COMPLETED);

    }

    /**
     * Copies every stored row into a new list and installs a fresh TestAdapter for it, which
     * redraws the whole list. A null or empty availableTestsList shows the no-data view instead.
     */
    void filterList(int filterType) {
        List<AvailableTestResponse.AvailableTestsList> tempList = new ArrayList<>();
        if (availableTestsList != null && availableTestsList.size() > 0) {
            for (int i = 0; i < availableTestsList.size(); i++) {
                tempList.add(availableTestsList.get(i));
            }
            if (tempList.size() > 0) {
                makeListVisibility(true);
                rveTestList.setAdapter(new TestAdapter(tempList));
            } else {
                makeListVisibility(false);
            }
        } else {
            makeListVisibility(false);
        }

    }

    /**
     * Requests tests for the stored range from one of two backends, chosen by
     * BravoniaApplication.IsExamServerless. The progress indicator is shown only when isProgress
     * is true, and every exit path hides it under the same condition.
     */
    void getAvailableTestList(boolean isProgress) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                if (isProgress) {
                    methods.isProgressShow(mActivity);
                }
                // IsExamServerless selects both the backend and the shape of the request: a JSON
                // body here, and separate arguments in the else branch. The same flag chooses
                // which date fields TestAdapter reads.
                if (BravoniaApplication.IsExamServerless) {
                    JsonObject jsonObject = new JsonObject();
                    // Long.parseLong throws on a null or non-numeric id. The catch below then
                    // hides the indicator and shows the no-data view, and no request is sent.
                    jsonObject.addProperty("BatchId", Long.parseLong(userBean.getBatchId()));
                    jsonObject.addProperty("OrgGroupId", Long.parseLong(userBean.getOrgGroupId()));
                    jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));
                    jsonObject.addProperty("UserSourceId", Long.parseLong(userBean.getUserSourceId()));
                    jsonObject.addProperty("UserSourceTypeId", Long.parseLong(userBean.getUserSourceTypeId()));
                    // Both bounds pass through methods.convertDateFormat on every request;
                    // fromDate and toDate themselves are not rewritten here.
                    jsonObject.addProperty("FromDate", methods.convertDateFormat(fromDate));
                    jsonObject.addProperty("ToDate", methods.convertDateFormat(toDate));
                    // The call returns at once and the answer arrives on one of the callbacks, so
                    // the catch below covers only errors raised while building and sending the
                    // request.
                    WebApiClient.getInstanceForAzzureAPI(mActivity)
                            .getWebApi_For_Azzure()
                            .getAvailableTestsAzzure(
                                    jsonObject,
                                    new Callback<AvailableTestResponse>() {
                                        @Override
                                        public void success(AvailableTestResponse availableTestResponse, Response response) {
                                            if (isProgress) {
                                                methods.isProgressHide();
                                            }
                                            // statusCode 1 replaces availableTestsList, so the
                                            // menu's filters show no rows after an empty answer.
                                            // Any other result just switches the view to the
                                            // empty state and keeps the earlier data in the field.
                                            if (availableTestResponse.statusCode == 1) {
                                                availableTestsList = availableTestResponse.availableTestsList;
                                                if (availableTestResponse.availableTestsList.size() > 0) {
                                                    filterList(FILTER_ASSIGN);
                                                } else {
                                                    makeListVisibility(false);
                                                }
                                            } else {
                                                makeListVisibility(false);
                                            }
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            // The activity's errorType receives the Retrofit error
                                            // before the indicator is hidden and the no-data view
                                            // is shown.
                                            mActivity.errorType(error);
                                            if (isProgress) {
                                                methods.isProgressHide();
                                            }
                                            makeListVisibility(false);
                                        }
                                    });
                } else {

                    // The same user fields and range as the JSON body above, passed as separate
                    // arguments; both callbacks handle the answer exactly as in the other branch.
                    WebApiClient.getInstance(mActivity)
                            .getWebApi_gson_With_Header()
                            .getAvailableTestsv5(
                                    Long.parseLong(userBean.getBatchId()),
                                    Long.parseLong(userBean.getOrgGroupId()),
                                    "YOUR_TOKEN_KEY",
                                    Long.parseLong(userBean.getUserId()),
                                    Long.parseLong(userBean.getUserSourceId()),
                                    Long.parseLong(userBean.getUserSourceTypeId()),
                                    methods.convertDateFormat(fromDate),
                                    methods.convertDateFormat(toDate),
                                    new Callback<AvailableTestResponse>() {
                                        @Override
                                        public void success(AvailableTestResponse availableTestResponse, Response response) {
                                            if (isProgress) {
                                                methods.isProgressHide();
                                            }
                                            if (availableTestResponse.statusCode == 1) {
                                                availableTestsList = availableTestResponse.availableTestsList;
                                                if (availableTestResponse.availableTestsList.size() > 0) {
                                                    filterList(FILTER_ASSIGN);
                                                } else {
                                                    makeListVisibility(false);
                                                }
                                            } else {
                                                makeListVisibility(false);
                                            }
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            mActivity.errorType(error);
                                            if (isProgress) {
                                                methods.isProgressHide();
                                            }
                                            makeListVisibility(false);
                                        }
                                    });
                }
            } else {
                // Offline, no request is made: a snackbar shows and the list switches to the
                // no-data view, while availableTestsList keeps its earlier rows.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                makeListVisibility(false);
            }
        } catch (Exception ex) {
            if (isProgress) {
                methods.isProgressHide();
            }

            ex.printStackTrace();
            makeListVisibility(false);
        }
    }

    /**
     * Shows exactly one of the list and the no-data view; every fetch outcome and filterList end
     * here.
     */
    void makeListVisibility(boolean isVisible) {
        if (isVisible) {
            llNoDataFound.setVisibility(View.GONE);
            rveTestList.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rveTestList.setVisibility(View.GONE);
        }
    }


    /**
     * Binds the rows of the list it is given, one card per row, each with its date range, status
     * colour and a tap action chosen from the row's status.
     */
    class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {
        List<AvailableTestResponse.AvailableTestsList> tempList;

        public TestAdapter(List<AvailableTestResponse.AvailableTestsList> tempList) {
            this.tempList = tempList;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent without attaching, so the row gets the RecyclerView's layout
            // params.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_available_etest, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.actvSubName.setText(tempList.get(position).subjectName);
            holder.actvTest.setText(tempList.get(position).test);
            holder.actvTotalMarks.setText("Total Marks : " + tempList.get(position).totalMarks);
            holder.actvStatus.setText(tempList.get(position).testStatus);
            holder.actvDuration.setText("Duration : " + tempList.get(position).testDuration);

            // Status 545 gets color_payRandom9 for both the status text and the card, and every
            // other status gets ed. Because RecyclerView reuses holders, both branches must set
            // both colours.
            if (tempList.get(position).testStatusId == FILTER_COMPLETED) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                holder.cvTest.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom9));
            } else {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                holder.cvTest.setCardBackgroundColor(getResources().getColor(R.color.ed));

            }

            // Compared as text with String.valueOf of the row's id, ignoring case; a match
            // overrides only the card, and the status text keeps its colour.
            if (testId.equalsIgnoreCase(String.valueOf(tempList.get(position).testId))) {
                holder.cvTest.setCardBackgroundColor(mActivity.getResources().getColor(R.color.lighter_gray));
            }


            // Server timestamps are read as yyyy-MM-dd'T'HH:mm:ss and split into a date and an
            // HH:mm time. For example, 09:30:45 becomes 09:30, so the seconds are dropped. A field
            // that is empty or not in that form gives an empty part.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat frmtDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat frmtDate = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat frmtTime = new SimpleDateFormat("HH:mm");
            try {
                String FromDate = "", FromTime = "", ToDate = "", ToTime = "";
                // Serverless answers carry full timestamps in FromDateTime and ToDateTime, while
                // other answers spread date and time over four fields. Either way, each end yields
                // a yyyy-MM-dd date and an HH:mm time.
                if (BravoniaApplication.IsExamServerless) {
                    FromDate = timestampPart(inputFormat, inputDateFormat, tempList.get(position).FromDateTime);
                    FromTime = timestampPart(inputFormat, frmtTime, tempList.get(position).FromDateTime);
                    ToDate = timestampPart(inputFormat, inputDateFormat, tempList.get(position).ToDateTime);
                    ToTime = timestampPart(inputFormat, frmtTime, tempList.get(position).ToDateTime);
                } else {
                    // In this branch FromTime and ToTime are also parsed with the full timestamp
                    // pattern, so a time in any other form leaves its end empty. Their date part
                    // is ignored.
                    FromDate = timestampPart(inputFormat, inputDateFormat, tempList.get(position).FromDate);
                    FromTime = timestampPart(inputFormat, frmtTime, tempList.get(position).FromTime);
                    ToDate = timestampPart(inputFormat, inputDateFormat, tempList.get(position).ToDate);
                    ToTime = timestampPart(inputFormat, frmtTime, tempList.get(position).ToTime);

                }

                // Both strings are in yyyy-MM-dd HH:mm form, which the click handler parses back
                // with the same pattern. An end missing its date or time is empty.
                String sFromDate = FromDate.isEmpty() || FromTime.isEmpty() ? "" : FromDate + " " + FromTime;
                String sToDate = ToDate.isEmpty() || ToTime.isEmpty() ? "" : ToDate + " " + ToTime;

                SimpleDateFormat checkFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");


                // The date row is hidden when either end is empty or equals 1900-01-01 00:00; the
                // tap handler repeats this same test to skip the time check.
                if (sFromDate.equalsIgnoreCase("1900-01-01 00:00") || sToDate.equalsIgnoreCase("1900-01-01 00:00") || sFromDate.equalsIgnoreCase("") || sToDate.equalsIgnoreCase("")) {
                    holder.llDate.setVisibility(View.GONE);
                } else {
                    holder.llDate.setVisibility(View.VISIBLE);
                    // A same-day range shows its date once: for example, equal dates with times
                    // 09:00 and 10:30 give the date in dd-MM-yyyy, then 09:00 - 10:30. Ranges over
                    // different days print each end's date before its time.
                    if (FromDate.equalsIgnoreCase(ToDate)) {
                        holder.actvFromToDateTime.setText(frmtDate.format(inputDateFormat.parse(FromDate)) + " " + FromTime + " - " + ToTime);
                    } else {
                        holder.actvFromToDateTime.setText(frmtDate.format(inputDateFormat.parse(FromDate)) + " " + FromTime + " - " + frmtDate.format(inputDateFormat.parse(ToDate)) + " " + ToTime);
                    }

                }


                // Only a TestType equal to Subjective, ignoring case, gets the subjective icon;
                // any other value gets the objective one.
                if (tempList.get(position).TestType.equalsIgnoreCase("Subjective"))
                    holder.ivExamType.setImageDrawable(getResources().getDrawable(R.drawable.ic_subjective));
                else
                    holder.ivExamType.setImageDrawable(getResources().getDrawable(R.drawable.ic_objective));

                // The listener captures position, sFromDate and sToDate from this bind, so a tap
                // acts on the row as it was last bound.
                holder.cvTest.setOnClickListener((view) -> {
                    // Statuses 543, 544 and 724 take the test-taking path, but only 543 and 544
                    // open a test screen. For 724 a tap does nothing, except show the snackbar
                    // when the time is outside the window.
                    if (tempList.get(position).testStatusId == FILTER_ASSIGN || tempList.get(position).testStatusId == FILTER_STARTED
                            || tempList.get(position).testStatusId == 724) {
                        try {
                            // Without a usable range there is no time check, so the test opens
                            // straight away.
                            if (sFromDate.equalsIgnoreCase("1900-01-01 00:00") || sToDate.equalsIgnoreCase("1900-01-01 00:00") || sFromDate.equalsIgnoreCase("") || sToDate.equalsIgnoreCase("")) {

                                if (tempList.get(position).testStatusId == FILTER_ASSIGN || tempList.get(position).testStatusId == FILTER_STARTED) {
                                    // Subjective tests open SubjectiveTestFragment and all others
                                    // open TestFragment. Each gets the same eight row values, with
                                    // subject and test joined by a hyphen as the title.
                                    if (tempList.get(position).TestType.equalsIgnoreCase("Subjective")) {
                                        SubjectiveTestFragment subjectiveTestFragment = new SubjectiveTestFragment();
                                        subjectiveTestFragment.setArguments(tempList.get(position).TestStartupRemark,
                                                tempList.get(position).testId,
                                                tempList.get(position).testParticipantId,
                                                tempList.get(position).subjectName + "-" + tempList.get(position).test,
                                                tempList.get(position).isHtml,
                                                tempList.get(position).isAllowReview,
                                                tempList.get(position).isDisplayResultOnComplete,
                                                tempList.get(position).alertDuration);
                                        mActivity.pushFragmentDontIgnoreCurrent(subjectiveTestFragment, 3);
                                    } else {
                                        TestFragment testFragment = new TestFragment();
                                        testFragment.setArguments(tempList.get(position).TestStartupRemark,
                                                tempList.get(position).testId,
                                                tempList.get(position).testParticipantId,
                                                tempList.get(position).subjectName + "-" + tempList.get(position).test,
                                                tempList.get(position).isHtml,
                                                tempList.get(position).isAllowReview,
                                                tempList.get(position).isDisplayResultOnComplete,
                                                tempList.get(position).alertDuration);
                                        mActivity.pushFragmentDontIgnoreCurrent(testFragment, 3);
                                    }
                                }
                            } else {
                                // Both strings are parsed in the device's time zone and compared
                                // with the current time, with both ends included. For example, a
                                // ToDateTime of 11:00:59 was cut to 11:00 above, so a tap at
                                // 11:00:30 already gets the snackbar while one at 10:59 still
                                // opens.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Date d1 = dateFormat.parse(sFromDate);
                                Date d2 = dateFormat.parse(sToDate);
                                Date d3 = new Date();

                                if (d3.getTime() >= d1.getTime() && d3.getTime() <= d2.getTime()) {
                                    if (tempList.get(position).testStatusId == FILTER_ASSIGN || tempList.get(position).testStatusId == FILTER_STARTED) {
                                        if (tempList.get(position).TestType.equalsIgnoreCase("Subjective")) {
                                            SubjectiveTestFragment subjectiveTestFragment = new SubjectiveTestFragment();
                                            subjectiveTestFragment.setArguments(tempList.get(position).TestStartupRemark,
                                                    tempList.get(position).testId,
                                                    tempList.get(position).testParticipantId,
                                                    tempList.get(position).subjectName + "-" + tempList.get(position).test,
                                                    tempList.get(position).isHtml,
                                                    tempList.get(position).isAllowReview,
                                                    tempList.get(position).isDisplayResultOnComplete
                                                    , tempList.get(position).alertDuration
                                            );
                                            mActivity.pushFragmentDontIgnoreCurrent(subjectiveTestFragment, 3);
                                        } else {
                                            TestFragment testFragment = new TestFragment();
                                            testFragment.setArguments(tempList.get(position).TestStartupRemark,
                                                    tempList.get(position).testId,
                                                    tempList.get(position).testParticipantId,
                                                    tempList.get(position).subjectName + "-" + tempList.get(position).test,
                                                    tempList.get(position).isHtml,
                                                    tempList.get(position).isAllowReview,
                                                    tempList.get(position).isDisplayResultOnComplete,
                                                    tempList.get(position).alertDuration);
                                            mActivity.pushFragmentDontIgnoreCurrent(testFragment, 3);
                                        }
                                    }
                                } else {
                                    methods.showSnackbar(mActivity.rl_main, "Please check exam date and time");
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any other status opens a result screen: subjective tests only when
                        // isAllowReview is set, and the others only when isDisplayResultOnComplete
                        // is set. Otherwise the tap does nothing.
                        if (tempList.get(position).TestType.equalsIgnoreCase("Subjective")) {
                            if (tempList.get(position).isAllowReview) {
                                // The shared displayOnComplelte flag is cleared before the result
                                // screen is pushed, the same in both result branches.
                                BravoniaApplication.displayOnComplelte = false;

                                SubjectiveTestResultFragment subjectiveTestResultFragment = new SubjectiveTestResultFragment();
                                // Here the title joins subject and test with a run of @ characters
                                // instead of the hyphen used for test screens.
                                subjectiveTestResultFragment.setArguments(tempList.get(position).testId, tempList.get(position).subjectName + "@@@@@@@@@" + tempList.get(position).test, tempList.get(position).isAllowReview, tempList.get(position).testParticipantId);
                                mActivity.pushFragmentDontIgnoreCurrent(subjectiveTestResultFragment, 3);
                            }
                        } else {

                            if (tempList.get(position).isDisplayResultOnComplete) {
                                BravoniaApplication.displayOnComplelte = false;

                                TestResultFragment testResultFragment = new TestResultFragment();
                                testResultFragment.setArguments(tempList.get(position).testId, tempList.get(position).subjectName + "@@@@@@@@@" + tempList.get(position).test, tempList.get(position).isAllowReview, tempList.get(position).testParticipantId);
                                mActivity.pushFragmentDontIgnoreCurrent(testResultFragment, 3);
                            }
                        }
                    }
                });
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        /**
         * The part of a server timestamp that outputFormat writes, or "" when the field is empty or
         * not in inputFormat's form.
         */
        String timestampPart(SimpleDateFormat inputFormat, SimpleDateFormat outputFormat, String timestamp) {
            try {
                return outputFormat.format(inputFormat.parse(timestamp));
            } catch (ParseException e) {
                return "";
            }
        }

        @Override
        public int getItemCount() {
            // Counts the list given to this adapter, not availableTestsList.
            return tempList.size();
        }

        /**
         * Holds one card's views; ButterKnife.bind in the constructor fills these fields through
         * the matching _ViewBinding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvTest)
            CardView cvTest;
            @BindView(R.id.actvSubName)
            AppCompatTextView actvSubName;
            @BindView(R.id.actvTest)
            AppCompatTextView actvTest;
            @BindView(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;
            @BindView(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @BindView(R.id.actvFromToDateTime)
            AppCompatTextView actvFromToDateTime;
            @BindView(R.id.actvDuration)
            AppCompatTextView actvDuration;
            @BindView(R.id.llDate)
            LinearLayout llDate;
            @BindView(R.id.ivExamType)
            AppCompatImageView ivExamType;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
