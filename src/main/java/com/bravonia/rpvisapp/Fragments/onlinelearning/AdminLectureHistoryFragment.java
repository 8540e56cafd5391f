/*
 * Shows an administrator's online-learning lectures whose status is Completed in a RecyclerView,
 * and lets the user narrow them through a filter dialog. onCreateView loads lectures from
 * getDateBeforeMonth() to getCurrentDate() with every filter at "All", and onHiddenChanged reloads
 * them with the stored filters. The filter icon first fetches the learning type, teacher, subject
 * and class options and then opens the dialog. Picking a teacher, class or subject there calls the
 * same filter endpoint again to refill the dependent spinners. The choices live in the selected*
 * fields and in paired name and id lists whose index 0 is "All" with id "0", and getLectureList
 * reads them.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.LectureFilterResponse;
import com.bravonia.rpvisapp.response.LectureListResponse;
import com.bravonia.rpvisapp.response.Login_Response_Table;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses the inherited mActivity, methods, openDatePicker, isValidFromAndToDates and date helpers,
 * none of which are declared here.
 */
public class AdminLectureHistoryFragment extends BaseFragment {

    /**
     * ButterKnife.bind in onCreateView injects these views; they are null before that call.
     */
    @BindView(R.id.rvLectureList)
    RecyclerView rvLectureList;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;
    @BindView(R.id.txtFromDateToDate)
    AppCompatTextView txtFromDateToDate;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    /**
     * The logged-in user, read once in onCreateView. Its ids go into every request below, so no
     * request may run before it is set.
     */
    Login_Response_Table login;

    /**
     * The current date range as shown text. It passes through methods.convertDateFormat before
     * each request and is shown as "from-to" in txtFromDateToDate. Only a valid Apply replaces it.
     */
    private String toDate = "", fromDate = "";
    /**
     * Filter state shared by the dialog listeners and getLectureList, with "0" meaning "All". The
     * spinner listeners overwrite these ids as soon as a choice is made, not on Apply.
     */
    private String searchTitle = "", searchDescription = "", selectedLearningType = "0", selectedSubjectId = "0"
            , selectedTeacherId = "0", selectedClassId = "0", selectedTopicId = "0";

    /**
     * Each name list is paired with an id list of the same length: spinner position i shows name i
     * and selects id i. Every rebuild below puts "All"/"0" at index 0, so position 0 means no
     * filter.
     */
    private ArrayList<String> subjectList = new ArrayList<>();
    private ArrayList<String> subjectIdList = new ArrayList<>();

    private ArrayList<String> teacherList = new ArrayList<>();
    private ArrayList<String> teacherIdList = new ArrayList<>();

    private ArrayList<String> topicList = new ArrayList<>();
    private ArrayList<String> topicIdList = new ArrayList<>();

    private ArrayList<String> learningtypeList = new ArrayList<>();
    private ArrayList<String> learningTypeIdList = new ArrayList<>();

    private ArrayList<String> classList = new ArrayList<>();
    private ArrayList<String> classIdList = new ArrayList<>();

    /**
     * The rows kept after the status filter. The adapter is given this same list object, so
     * clearing it also changes what the adapter holds.
     */
    private ArrayList<LectureListResponse.OnlineLearningLectureListGetList> lectureList = new ArrayList<>();

    LectureListAdapter lectureListAdapter;

    /**
     * The rows kept: completed lectures on this history tab, the others on the list tab
     * (AdminLectureListFragment).
     */
    boolean completed = true;

    /**
     * The order matters: the views must be bound and login loaded before getLectureList runs,
     * because both the request and its callback use them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_student_lecture_history, container, false);
        ButterKnife.bind(this, view);
        // onHiddenChanged repeats the title and title-bar calls but not drawerdisable.
        mActivity.setTitle("Online Learning", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Seeds each pair with only "All"/"0", so the spinners still have that entry if the filter
        // response brings no options.
        subjectList.add("All");
        subjectIdList.add("0");
        teacherList.add("All");
        teacherIdList.add("0");
        topicList.add("All");
        topicIdList.add("0");
        learningtypeList.add("All");
        learningTypeIdList.add("0");
        classList.add("All");
        classIdList.add("0");
        login = Common_Methods.getLoginUser(mActivity);
        rvLectureList.setLayoutManager(new LinearLayoutManager(mActivity));

        // The first load uses the default range, the initial "0" filters and an empty title and
        // description.
        toDate = getCurrentDate();
        fromDate = getDateBeforeMonth();
        txtFromDateToDate.setText(fromDate + "-" + toDate);
        getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType
                , selectedSubjectId, selectedTeacherId, selectedTopicId);

        // The dialog is not opened here. getDropDownData opens it once the options arrive, and
        // does not open it at all when offline or when that request fails.
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDropDownData();
            }
        });


        return view;
    }

    /**
     * Builds the filter dialog from the current lists and fields. Only getDropDownData's success
     * callback calls it, so the lists hold the latest options when the spinner adapters are made.
     */
    void openSearchDialog()
    {
        final Dialog filterDialog = new Dialog(mActivity);
        View dialogLayout = LayoutInflater.from(mActivity).inflate(R.layout.dialog_admin_search_lecture, null);
        filterDialog.setContentView(dialogLayout);
        // Sets full width and content height by reading the window attributes, changing them and
        // setting them back.
        final WindowManager.LayoutParams params = filterDialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(params);

        final AppCompatEditText acetFromDate = dialogLayout.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = dialogLayout.findViewById(R.id.acetToDate);
        final AppCompatEditText acetTitle = dialogLayout.findViewById(R.id.acetTitle);
        final AppCompatEditText acetDescription = dialogLayout.findViewById(R.id.acetDescription);

        // TYPE_NULL keeps the keyboard away, so the dates change only through openDatePicker on
        // click.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        final AppCompatButton cancelButton = dialogLayout.findViewById(R.id.acbCancel);
        final AppCompatButton applyButton = dialogLayout.findViewById(R.id.acbApply);

        // The dialog starts from the last applied range, not from any earlier unapplied edits.
        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        final AppCompatSpinner teacherSpinner = dialogLayout.findViewById(R.id.acsTeacher);
        final AppCompatSpinner acsSubject = dialogLayout.findViewById(R.id.acsSubject);
        final AppCompatSpinner acsTopic = dialogLayout.findViewById(R.id.acsTopic);
        final AppCompatSpinner learningTypeSpinner = dialogLayout.findViewById(R.id.acsLearningType);
        final AppCompatSpinner acsClass = dialogLayout.findViewById(R.id.acsClass);

        // Each spinner opens at position 0. Android's Spinner also reports that first selection,
        // so each listener below runs once as the dialog lays out and stores id "0".
        ArrayAdapter teacherspinnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, teacherList);
        teacherspinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        teacherSpinner.setAdapter(teacherspinnerArrayAdapter);

        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, subjectList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSubject.setAdapter(spinnerArrayAdapter);

        ArrayAdapter topicspinnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, topicList);
        topicspinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsTopic.setAdapter(topicspinnerArrayAdapter);

        ArrayAdapter learningtypespinnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, learningtypeList);
        learningtypespinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        learningTypeSpinner.setAdapter(learningtypespinnerArrayAdapter);

        ArrayAdapter classspinnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, classList);
        classspinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(classspinnerArrayAdapter);


        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        // Choosing a class narrows the subjects to that class and the current teacher. Choosing
        // "All" stores "0" but leaves the subject list as it is.
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Position i maps to classIdList.get(i). This requires the class adapter to be
                // built on classList, which both this dialog and getClassData do.
                selectedClassId = classIdList.get(i);
                if (!selectedClassId.equalsIgnoreCase("0"))
                {
                    getSubjectData(selectedClassId, selectedTeacherId, acsSubject);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Choosing a teacher refreshes both the subject list (for the current class) and the class
        // list. The two requests run independently, and each rebuilds its own spinner when it
        // returns.
        teacherSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                selectedTeacherId = teacherIdList.get(i);
                // Choosing "All" stores "0" without a refresh, so the subject and class lists keep
                // whatever the previous teacher left.
                if (!selectedTeacherId.equalsIgnoreCase("0"))
                {
                    getSubjectData(selectedClassId, selectedTeacherId, acsSubject);
                    getClassData(selectedTeacherId, acsClass);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Topic and learning type only record the chosen id; no other spinner depends on them.
        acsTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedTopicId = topicIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        learningTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedLearningType = learningTypeIdList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Unlike class and teacher, choosing a subject refreshes the topics even for "All", in
        // which case "0" is sent as the subject.
        acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                selectedSubjectId = subjectIdList.get(i);
                getTopicData(selectedClassId, selectedSubjectId,acsTopic);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Title and description are stored before validation, so they persist even when the dates
        // are rejected.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchTitle = acetTitle.getText().toString().trim();
                searchDescription = acetDescription.getText().toString().trim();

                // Both dates must be present; otherwise a toast shows and the dialog stays open.
                if (acetFromDate.getText().toString().length()>0 && acetToDate.getText().toString().length()>0)
                {
                    // isValidFromAndToDates judges the pair of dates. Only when it passes is the
                    // dialog dismissed and the stored range replaced.
                    if (isValidFromAndToDates(acetFromDate.getText().toString(), acetToDate.getText().toString()))
                    {
                        filterDialog.dismiss();
                        fromDate = acetFromDate.getText().toString().trim();
                        toDate = acetToDate.getText().toString().trim();

                        txtFromDateToDate.setText(fromDate+"-"+toDate);

                        // Reloads with the stored filter fields, including any spinner choices
                        // made in this dialog.
                        getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType
                                , selectedSubjectId, selectedTeacherId, selectedTopicId);
                    }
                    else
                    {
                        Toast.makeText(mActivity, "Invalid From Date", Toast.LENGTH_SHORT).show();
                    }

                }
                else
                {
                    Toast.makeText(mActivity, "Either Name OR From Date and To Date should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel leaves fromDate and toDate untouched. Spinner choices already stored in the
        // selected* fields remain, however, and the next load uses them.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });

        filterDialog.show();
    }

    /**
     * Runs when the fragment is shown or hidden within its activity. Each time it becomes visible,
     * it resets the title bar and reloads with the current fields.
     */
    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            mActivity.setTitle("Online Learning", 2);
            mActivity.hideTitleBar(false);
            getLectureList(fromDate, toDate, searchTitle, searchDescription, selectedLearningType
                    , selectedSubjectId, selectedTeacherId, selectedTopicId);
        }
    }

    /**
     * Loads lectures for the date range and filters and shows only those whose Status is
     * "Completed" (on the list tab, only the others). An id of "0" stands for "All" in each filter
     * argument.
     */
    void getLectureList(String fMDate, String tDate, String searchTitle, String searchdescription, String searchLearningType
            , String searchSubject, String searchTeacher, String searchTopicID)
    {
        // Any exception while building or sending the request is caught at the end, which hides
        // the progress indicator.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                // Progress is shown before the call and hidden in both callbacks.
                methods.isProgressShow(mActivity);
                // The two dates are converted by methods.convertDateFormat before sending. The
                // class filter comes from the selectedClassId field rather than from an argument.
                // Subject, teacher, topic, description, title and learning type come from the
                // arguments.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getonlinelearninglecturelistv3(login.getBatchId(), methods.convertDateFormat(fMDate), methods.convertDateFormat(tDate),
                                login.getOrgGroupId(), login.getOrgId(), login.getUserId(),
                                login.getUserSourceId(), "95",  searchSubject,
                                selectedClassId, searchTeacher, searchTopicID, searchdescription, searchTitle, searchLearningType, "API_PASSWORD_PLACEHOLDER", true, new Callback<LectureListResponse>() {
                                    @Override
                                    public void success(LectureListResponse lectureListResponse, Response response) {
                                        // StatusCode 1 marks success. Any other code, like an
                                        // empty list, shows the no-data text and leaves
                                        // lectureList with its previous contents.
                                        if (lectureListResponse.StatusCode == 1) {
                                            if (lectureListResponse.onlineLearningLectureListGetLists.size() > 0) {
                                                // The list is cleared only when the response has
                                                // rows, and it is refilled from them in a single
                                                // pass.
                                                lectureList.clear();
                                                for (int i = 0; i < lectureListResponse.onlineLearningLectureListGetLists.size(); i++)
                                                {
                                                    // Status is compared case-insensitively. Rows of the
                                                    // other tab are dropped, so a response with only
                                                    // pending lectures shows "no data" on this tab.
                                                    if (lectureListResponse.onlineLearningLectureListGetLists.get(i).Status.equalsIgnoreCase("Completed") == completed)
                                                    {
                                                        lectureList.add(lectureListResponse.onlineLearningLectureListGetLists.get(i));
                                                    }
                                                }

                                                // A new adapter is set on each load that keeps rows,
                                                // rather than notifying the old adapter.
                                                if (lectureList.size()>0)
                                                {
                                                    rvLectureList.setVisibility(View.VISIBLE);
                                                    no_data_found.setVisibility(View.GONE);

                                                    lectureListAdapter = new LectureListAdapter(lectureList);
                                                    rvLectureList.setAdapter(lectureListAdapter);
                                                }
                                                else
                                                {
                                                    rvLectureList.setVisibility(View.GONE);
                                                    no_data_found.setVisibility(View.VISIBLE);
                                                }

                                            } else {
                                                // The response has succeeded but carries no lectures
                                                // at all.
                                                rvLectureList.setVisibility(View.GONE);
                                                no_data_found.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            rvLectureList.setVisibility(View.GONE);
                                            no_data_found.setVisibility(View.VISIBLE);
                                        }
                                        methods.isProgressHide();
                                    }

                                    // On failure the list is hidden and the activity's errorType
                                    // handles the RetrofitError.
                                    @Override
                                    public void failure(RetrofitError error) {
                                        rvLectureList.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });

            } else {
                // When offline, no request is sent; the no-data text shows along with a snackbar.
                rvLectureList.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // Hides any progress shown before the exception. The list views are left as they were.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the filter options with "0" as subject, teacher and class, refills the pairs that
     * come back non-empty, then opens the dialog. No progress indicator is shown for this request.
     */
    void getDropDownData()
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getonlinelearninglecturelistfilters(login.getOrgId(),
                                login.getOrgGroupId(), login.getUserSourceId(),
                                "95", login.getUserId(), "0", "API_PASSWORD_PLACEHOLDER", "0", "0", true, false, new Callback<LectureFilterResponse>() {
                                    @Override
                                    public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                                        // A pair whose list is empty in the response keeps its
                                        // earlier entries, and a StatusCode other than 1 leaves
                                        // every pair as it was. Topics are not filled here; the
                                        // subject listener loads them.
                                        if (lectureFilterResponse.StatusCode == 1) {
                                            if (lectureFilterResponse.learningTypeLists.size() > 0) {
                                                learningTypeIdList.clear();
                                                learningtypeList.clear();
                                                learningtypeList.add("All");
                                                learningTypeIdList.add("0");
                                                for (int i = 0; i < lectureFilterResponse.learningTypeLists.size(); i++) {
                                                    learningtypeList.add(lectureFilterResponse.learningTypeLists.get(i).LearningTypeListName);
                                                    learningTypeIdList.add(lectureFilterResponse.learningTypeLists.get(i).LearningTypeListId);
                                                }
                                            }

                                            if (lectureFilterResponse.teacherLists.size() > 0) {
                                                teacherList.clear();
                                                teacherIdList.clear();
                                                teacherList.add("All");
                                                teacherIdList.add("0");
                                                for (int i = 0; i < lectureFilterResponse.teacherLists.size(); i++) {
                                                    teacherList.add(lectureFilterResponse.teacherLists.get(i).EmployeeName);
                                                    teacherIdList.add(lectureFilterResponse.teacherLists.get(i).EmployeeId);
                                                }
                                            }

                                            if (lectureFilterResponse.subjectLists.size() > 0) {
                                                subjectList.clear();
                                                subjectIdList.clear();
                                                subjectList.add("All");
                                                subjectIdList.add("0");
                                                for (int i = 0; i < lectureFilterResponse.subjectLists.size(); i++) {
                                                    subjectList.add(lectureFilterResponse.subjectLists.get(i).SubjectName);
                                                    subjectIdList.add(lectureFilterResponse.subjectLists.get(i).SubjectId);
                                                }
                                            }

                                            if (lectureFilterResponse.classLists.size() > 0) {
                                                classList.clear();
                                                classIdList.clear();
                                                classList.add("All");
                                                classIdList.add("0");
                                                for (int i = 0; i < lectureFilterResponse.classLists.size(); i++) {
                                                    classList.add(lectureFilterResponse.classLists.get(i).ClassName);
                                                    classIdList.add(lectureFilterResponse.classLists.get(i).ClassId);
                                                }
                                            }
                                        }

                                        // The dialog opens on any successful response, whatever
                                        // its StatusCode.
                                        openSearchDialog();

                                    }

                                    // On failure the dialog does not open.
                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                    }
                                });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Refills the class pair for one teacher and sets a fresh adapter on the dialog's class
     * spinner.
     */
    void getClassData(String teacherId, AppCompatSpinner classSpinner)
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                // In the filter call, the sixth argument carries the subject id, the eighth the
                // teacher id and the ninth the class id. Here they are "0", teacherId and "0".
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getonlinelearninglecturelistfilters(login.getOrgId(),
                                login.getOrgGroupId(), login.getUserSourceId(),
                                "95", login.getUserId(), "0", "API_PASSWORD_PLACEHOLDER", teacherId, "0", true, false, new Callback<LectureFilterResponse>() {
                                    @Override
                                    public void success(LectureFilterResponse lectureFilterResponse, Response response)
                                    {
                                        methods.isProgressHide();
                                        if (lectureFilterResponse.StatusCode == 1)
                                        {
                                            // Unlike getDropDownData, an empty list or a
                                            // StatusCode other than 1 shrinks the pair to just
                                            // "All"/"0". A teacher with no classes therefore
                                            // leaves only the "All" choice.
                                            if (lectureFilterResponse.classLists.size() > 0)
                                            {
                                                classIdList.clear();
                                                classList.clear();
                                                classList.add("All");
                                                classIdList.add("0");
                                                for (int i = 0; i < lectureFilterResponse.classLists.size(); i++)
                                                {
                                                    classList.add(lectureFilterResponse.classLists.get(i).ClassName);
                                                    classIdList.add(lectureFilterResponse.classLists.get(i).ClassId);
                                                }
                                            }
                                            else
                                            {
                                                classIdList.clear();
                                                classList.clear();
                                                classList.add("All");
                                                classIdList.add("0");
                                            }
                                        }
                                        else
                                        {
                                            classIdList.clear();
                                            classList.clear();
                                            classList.add("All");
                                            classIdList.add("0");
                                        }

                                        // A new adapter is set even when the entries are
                                        // unchanged, which returns the spinner to position 0.
                                        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, classList);
                                        spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                        classSpinner.setAdapter(spinnerArrayAdapter);

                                    }

                                    @Override
                                    public void failure(RetrofitError error){
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }catch (Exception e){
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Refills the subject pair for the given class and teacher (either may be "0") and rebuilds
     * the subject spinner.
     */
    void getSubjectData(String classId, String teacherId, AppCompatSpinner subjectSpinner)
    {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                // Here the subject is "0", the teacher is teacherId and the class is classId.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getonlinelearninglecturelistfilters(login.getOrgId(),
                                login.getOrgGroupId(), login.getUserSourceId(),
                                "95", login.getUserId(), "0", "API_PASSWORD_PLACEHOLDER", teacherId, classId, true, false, new Callback<LectureFilterResponse>() {
                                    @Override
                                    public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                                        methods.isProgressHide();
                                        // As in getClassData, an empty or unsuccessful response
                                        // leaves only "All"/"0".
                                        if (lectureFilterResponse.StatusCode == 1)
                                        {
                                            if (lectureFilterResponse.subjectLists.size() > 0)
                                            {
                                                subjectIdList.clear();
                                                subjectList.clear();
                                                subjectList.add("All");
                                                subjectIdList.add("0");
                                                for (int i = 0; i < lectureFilterResponse.subjectLists.size(); i++)
                                                {
                                                    subjectList.add(lectureFilterResponse.subjectLists.get(i).SubjectName);
                                                    subjectIdList.add(lectureFilterResponse.subjectLists.get(i).SubjectId);
                                                }
                                            }
                                            else
                                            {
                                                subjectIdList.clear();
                                                subjectList.clear();
                                                subjectList.add("All");
                                                subjectIdList.add("0");
                                            }
                                        }
                                        else
                                        {
                                            subjectIdList.clear();
                                            subjectList.clear();
                                            subjectList.add("All");
                                            subjectIdList.add("0");
                                        }

                                        // Replacing the adapter returns the subject spinner to
                                        // position 0, "All".
                                        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, subjectList);
                                        spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                        subjectSpinner.setAdapter(spinnerArrayAdapter);

                                    }

                                    @Override
                                    public void failure(RetrofitError error){
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }catch (Exception e){
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Refills the topic pair for a class and subject and rebuilds the topic spinner. The subject
     * goes in as the sixth argument and the teacher as "0".
     */
    void getTopicData(String classId, String subject, AppCompatSpinner topicSpinner)
    {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getonlinelearninglecturelistfilters(login.getOrgId(),
                                login.getOrgGroupId(), login.getUserSourceId(),
                                "95", login.getUserId(), subject, "API_PASSWORD_PLACEHOLDER", "0", classId, true, false, new Callback<LectureFilterResponse>() {
                                    @Override
                                    public void success(LectureFilterResponse lectureFilterResponse, Response response)
                                    {
                                        methods.isProgressHide();
                                        // As with classes and subjects, a missing or empty list
                                        // resets the pair to "All"/"0".
                                        if (lectureFilterResponse.StatusCode == 1) {
                                            if (lectureFilterResponse.topicLists.size() > 0) {
                                                topicIdList.clear();
                                                topicList.clear();
                                                topicList.add("All");
                                                topicIdList.add("0");
                                                for (int i = 0; i < lectureFilterResponse.topicLists.size(); i++) {
                                                    topicList.add(lectureFilterResponse.topicLists.get(i).Topic);
                                                    topicIdList.add(lectureFilterResponse.topicLists.get(i).TopicId);
                                                }
                                            }
                                            else
                                            {
                                                topicIdList.clear();
                                                topicList.clear();
                                                topicList.add("All");
                                                topicIdList.add("0");
                                            }
                                        }
                                        else
                                        {
                                            topicIdList.clear();
                                            topicList.clear();
                                            topicList.add("All");
                                            topicIdList.add("0");
                                        }

                                        // The topic spinner then starts again at position 0,
                                        // "All".
                                        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, topicList);
                                        spinnerArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                                        topicSpinner.setAdapter(spinnerArrayAdapter);
                                    }

                                    @Override
                                    public void failure(RetrofitError error){
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        }catch (Exception e){
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    //---------------------------------------------Adapter Here-------------------------------------------

    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder>{

        /**
         * This is the fragment's lectureList object itself, so the rows change when the fragment
         * clears and refills that list.
         */
        ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList;

        public LectureListAdapter(ArrayList<LectureListResponse.OnlineLearningLectureListGetList> dataList) {
            this.dataList = dataList;
        }

        @Override
        public LectureListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row inflates row_lecture_list_new, and its ViewHolder binds eleven views from
            // it through ButterKnife.
            return new LectureListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lecture_list_new, parent, false));
        }

        @Override
        public void onBindViewHolder(final LectureListAdapter.ViewHolder holder, final int position) {

            // The methods helpers format the row's time: StartDate gives the date, and FromTime
            // and ToTime give the times, shown as "date start - end".
            String date = methods.convertDateFormat4(dataList.get(position).StartDate);
            String stime = methods.convertDateToTime(dataList.get(position).FromTime);
            String etime = methods.convertDateToTime(dataList.get(position).ToTime);
            holder.txtDate.setText(date +" "+stime+" - "+etime);
            holder.txtSubject.setText(dataList.get(position).SubjectName);
            holder.txtClass.setText(dataList.get(position).ClassDivision);
            holder.txtTeacher.setText(dataList.get(position).TeacherName);
            holder.txtLearningType.setText(dataList.get(position).LearningTypeName);
            holder.txtTitle.setText(dataList.get(position).OnlineLearningTitle);
            holder.txtStatus.setText(dataList.get(position).Status);

            // The assigned-to line is shown on every row in this list.
            holder.llAssign.setVisibility(View.VISIBLE);
            holder.txtAssign.setText(dataList.get(position).AssignedTo);

            // Only "Pending" (in any case) gets the pending colours; every other status, including
            // Completed, gets the completed colours. Both branches set all three colours, because
            // a recycled holder would otherwise keep the colours of its previous row.
            if(dataList.get(position).Status.equalsIgnoreCase("Pending"))
            {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending));
                holder.txtLearningType.setTextColor(mActivity.getResources().getColor(R.color.color_ol_pending));
                holder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_pending));
            }
            else
            {
                holder.txtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed));
                holder.txtLearningType.setTextColor(mActivity.getResources().getColor(R.color.color_ol_completed));
                holder.cardMain.setCardBackgroundColor(mActivity.getResources().getColor(R.color.color_ol_completed));
            }

            // Clicking a row opens the lecture's detail screen with its teacher name, the user's
            // source id, the lecture id, and its start and end dates.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {

                    EmployeeLectureDetailFragment lectureDetailFragment = new EmployeeLectureDetailFragment();
                    lectureDetailFragment.setArguments(dataList.get(position).TeacherName,
                            login.getUserSourceId(), dataList.get(position).OnlineLearningId,
                            dataList.get(position).StartDate, dataList.get(position).EndDate);
                    mActivity.pushFragmentDontIgnoreCurrent(lectureDetailFragment, 3);
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts only the rows left after the status filter.
            return dataList.size();
        }

        /**
         * The field names match the ids that the ViewHolder_ViewBinding class assigns to each of
         * them.
         */
        class ViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtLearningType)
            AppCompatTextView txtLearningType;
            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;
            @BindView(R.id.txtStatus)
            AppCompatTextView txtStatus;
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtTeacher)
            AppCompatTextView txtTeacher;
            @BindView(R.id.txtDate)
            AppCompatTextView txtDate;
            @BindView(R.id.llTeacherView)
            LinearLayout llTeacherView;
            @BindView(R.id.cardMain)
            CardView cardMain;

            @BindView(R.id.llAssign)
            LinearLayout llAssign;
            @BindView(R.id.txtAssign)
            AppCompatTextView txtAssign;

            ViewHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields from itemView; they are null before this call.
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
