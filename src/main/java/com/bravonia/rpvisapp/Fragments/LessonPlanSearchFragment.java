/*
 * Builds the lesson plan search form, fills its dropdowns from the server and hands the chosen
 * filters on. Every spinner first holds just "All", so a search works offline or before the filter
 * request returns; on success the class, teacher and subject spinners are refilled. The date
 * fields default to one month back through today and open BaseFragment's picker. Tapping the
 * search card reads the current selections and pushes LessonPlanListFragment with them as labelled
 * text.
 */
package com.bravonia.rpvisapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.LectureFilterResponse;
import com.bravonia.rpvisapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The lesson plan search (Home tile 20702): class, department, division, teacher and subject, a
 * date range and "completed". The class, teacher and subject lists come from the lecture filters;
 * the others keep "All". The search card hands the chosen filters to LessonPlanListFragment.
 */
public class LessonPlanSearchFragment extends BaseFragment {

    /**
     * Bound by ButterKnife.bind in onCreateView; these fields are null before then.
     */
    @BindView(R.id.spnClass)
    Spinner spnClass;
    @BindView(R.id.spnDeptList)
    Spinner spnDeptList;
    @BindView(R.id.spnDivision)
    Spinner spnDivision;
    @BindView(R.id.spnTeacherList)
    Spinner spnTeacherList;
    @BindView(R.id.spnSubject)
    Spinner spnSubject;
    @BindView(R.id.acetFromDate)
    AppCompatEditText acetFromDate;
    @BindView(R.id.cvSearch)
    CardView cvSearch;
    @BindView(R.id.acetToDate)
    AppCompatEditText acetToDate;
    @BindView(R.id.chkCompleted)
    AppCompatCheckBox chkCompleted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_search, container, false);
        // Must precede every use of the bound fields below.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Lesson Plan", 2);
        for (Spinner spinner : new Spinner[]{spnClass, spnDeptList, spnDivision, spnTeacherList, spnSubject}) {
            // Seeds each spinner with "All" alone, so getSelectedItem never returns null even if
            // the filter request fails.
            setSpinner(spinner, new ArrayList<>());
        }
        // Default range: one month before today up to today, as dd/MM/yyyy.
        acetFromDate.setText(getDateBeforeMonth());
        acetToDate.setText(getCurrentDate());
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
        cvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is read at tap time, e.g. untouched spinners and an unticked box give
                // lines like "Class : All" and "Completed : No".
                LessonPlanListFragment list = new LessonPlanListFragment();
                list.setArguments("Class : " + spnClass.getSelectedItem(), "Department : " + spnDeptList.getSelectedItem(),
                        "Division : " + spnDivision.getSelectedItem(), "Teacher : " + spnTeacherList.getSelectedItem(),
                        "Subject : " + spnSubject.getSelectedItem(), "From Date : " + acetFromDate.getText(), "To Date : " + acetToDate.getText(),
                        "Completed : " + (chkCompleted.isChecked() ? "Yes" : "No"));
                mActivity.pushFragmentDontIgnoreCurrent(list, 3);
            }
        });
        // Runs after the spinners are seeded, so a failure or no connection leaves the "All"
        // entries in place.
        getFilters();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title when the screen is shown again after being hidden.
        if (!hidden) {
            mActivity.setTitle("Lesson Plan", 2);
        }
    }

    void setSpinner(Spinner spinner, List<String> names) {
        // Adds "All" to the front of the caller's own list, so that list is changed: ["A", "B"]
        // becomes ["All", "A", "B"].
        names.add(0, "All");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, names);
        // The same row layout is used for the closed spinner and its dropdown.
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spinner.setAdapter(adapter);
    }

    void getFilters() {
        // Offline, only a snackbar shows and no progress is started.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // The ids come from the logged-in user; the other arguments are fixed literals.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(login.getOrgId(),
                login.getOrgGroupId(), login.getUserSourceId(), "95", login.getUserId(), "0", "API_PASSWORD_PLACEHOLDER", "0", "0", true, false,
                new Callback<LectureFilterResponse>() {
                    @Override
                    public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                        // Hidden first in both callbacks, so the progress never stays up.
                        methods.isProgressHide();
                        // Each list keeps the response's order, and the three response lists must
                        // be non-null for the loops.
                        List<String> classes = new ArrayList<>(), teachers = new ArrayList<>(), subjects = new ArrayList<>();
                        for (LectureFilterResponse.ClassList item : lectureFilterResponse.classLists) {
                            classes.add(item.ClassName);
                        }
                        for (LectureFilterResponse.TeacherList item : lectureFilterResponse.teacherLists) {
                            teachers.add(item.EmployeeName);
                        }
                        for (LectureFilterResponse.SubjectList item : lectureFilterResponse.subjectLists) {
                            subjects.add(item.SubjectName);
                        }
                        // A new adapter resets each of these spinners to position 0, "All", so an
                        // earlier pick there is lost.
                        setSpinner(spnClass, classes);
                        setSpinner(spnTeacherList, teachers);
                        setSpinner(spnSubject, subjects);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }
}
