/*
 * Fetches the lecture list for the dates given in setArguments, finds the row whose
 * OnlineLearningId matches, and fills the bound views from it. Views are bound in onCreateView
 * before the fetch starts. show() runs only from the success callback, so when offline or after a
 * failure the screen keeps its inflated layout values. The logged-in user's source type decides
 * which of View Result, Track Assignment and Edit appear, and each of these pushes a new fragment
 * for this lecture. The file lists reuse the edit page's adapters with removal turned off.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.LectureListResponse;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.google.gson.Gson;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * One lecture, opened from a lecture row: its fields and files, fetched through the lecture list call
 * for its dates. View Result and Track Assignment (for staff) open that lecture's students; Edit (for
 * employees) opens its edit form. The buttons whose screens this app does not hold stay hidden in the layout.
 */
public class EmployeeLectureDetailFragment extends BaseFragment {

    // Filled by EmployeeLectureDetailFragment_ViewBinding.
    AppCompatButton btnAttendLecture, btnCompleted, btnCreateMeeting, btnLecture, btnEdit, btnDelete, btnsendAlert;
    LinearLayout btnTrackAssignment, btnStudentAssignment, btnViewLog, btnViewResult, btnExportAttendance, llIdPWd, llAttachment,
            llResource, llReference, llAssignmentRemark, llTopic, SubmittionDate, llSubRemark;
    RecyclerView rvAttachmentList, rvResourcesList, rvReferenceList;
    AppCompatTextView txtSubject, txtStartTime, txtEndTime, txtTitle, txtDescription, txtTopic, txtStatus, txtMeetingId,
            txtMeetingPassword, txtLearningType, txtAssignmentRemakr, txtSubmissionDate, btnChat;

    /**
     * All are set through setArguments before the view is created: teacherName becomes the title,
     * the two dates bound the list call, and onlineLearningId picks the lecture out of its result.
     */
    String teacherName, userSourceId, onlineLearningId, startDate, endDate;

    public void setArguments(String teacherName, String userSourceId, String onlineLearningId, String startDate, String endDate) {
        this.teacherName = teacherName;
        this.userSourceId = userSourceId;
        this.onlineLearningId = onlineLearningId;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employee_lecture_detail, container, false);
        // Binding has to come first, because every text view and button used in show() is null
        // until this runs.
        ButterKnife.bind(this, view);
        mActivity.setTitle(teacherName, 2);
        getLecture();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Puts the teacher's name back as the title whenever the fragment is shown again after
        // being hidden.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(teacherName, 2);
        }
    }

    void getLecture() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The stored login supplies the batch, organisation group, organisation and user ids for
        // the request.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        // The lecture is not fetched by its id; the whole list for the date range comes back, and
        // the loop below chooses from it.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistv3(login.getBatchId(), startDate, endDate,
                login.getOrgGroupId(), login.getOrgId(), login.getUserId(), userSourceId, "95", "0", "0", "0", "0", "", "", "0",
                "API_PASSWORD_PLACEHOLDER", true, new Callback<LectureListResponse>() {
                    @Override
                    public void success(LectureListResponse lectureListResponse, Response response) {
                        methods.isProgressHide();
                        // Every row with the matching id is shown in turn, so if there are
                        // duplicates the last one's values remain; with no match nothing is filled
                        // in.
                        for (LectureListResponse.OnlineLearningLectureListGetList lecture : lectureListResponse.onlineLearningLectureListGetLists) {
                            if (lecture.OnlineLearningId.equals(onlineLearningId)) {
                                show(lecture);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void show(LectureListResponse.OnlineLearningLectureListGetList lecture) {
        txtSubject.setText(lecture.SubjectName);
        // Start and end are each the formatted date, then a space, then the formatted time.
        txtStartTime.setText(methods.convertDateFormat4(lecture.StartDate) + " " + methods.convertDateToTime(lecture.FromTime));
        txtEndTime.setText(methods.convertDateFormat4(lecture.EndDate) + " " + methods.convertDateToTime(lecture.ToTime));
        txtTitle.setText(lecture.OnlineLearningTitle);
        txtDescription.setText(lecture.Description);
        txtTopic.setText(lecture.Topic);
        txtStatus.setText(lecture.Status);
        txtLearningType.setText(lecture.LearningTypeName);
        txtMeetingId.setText(lecture.MeetingId);
        txtMeetingPassword.setText(lecture.MeetingPassword);
        txtAssignmentRemakr.setText(lecture.AssignmentRemark);
        txtSubmissionDate.setText(methods.convertDateFormat4(lecture.SubmissionDate));
        // false hides Remove on every row, so this screen can't change the lecture's lists.
        showFiles(llAttachment, rvAttachmentList, new EditOnlineLectureSecondaryFragment.AssignmentAdapter(lecture.Assignments, false));
        showFiles(llResource, rvResourcesList, new EditOnlineLectureSecondaryFragment.ResourceAdapter(lecture.Resources, false));
        showFiles(llReference, rvReferenceList, new EditOnlineLectureSecondaryFragment.ReferenceAdapter(lecture.References, false));
        String sourceType = Common_Methods.getLoginUser(mActivity).getUserSourceTypeId();
        // Only source types "95" and "90" see View Result.
        btnViewResult.setVisibility(sourceType.equals("95") || sourceType.equals("90") ? View.VISIBLE : View.GONE);
        // Track Assignment copies View Result's visibility, so this line must come after the one
        // above for both to follow the same rule.
        btnTrackAssignment.setVisibility(btnViewResult.getVisibility());
        btnViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmployeeViewResultFragment result = new EmployeeViewResultFragment();
                // Passes the id from setArguments together with the lecture's TestId.
                result.setArguments(onlineLearningId, lecture.TestId);
                mActivity.pushFragmentDontIgnoreCurrent(result, 3);
            }
        });
        btnTrackAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackAssignmentListFragment track = new TrackAssignmentListFragment();
                track.setArguments(onlineLearningId);
                mActivity.pushFragmentDontIgnoreCurrent(track, 3);
            }
        });
        // Edit follows a narrower rule than the other two: type "95" only. The listeners are set
        // whatever the visibility.
        btnEdit.setVisibility(sourceType.equals("95") ? View.VISIBLE : View.GONE);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditOnlineLectureFragment edit = new EditOnlineLectureFragment();
                // The edit works on its own copy: only Save changes the lecture.
                edit.setArguments(new Gson().fromJson(new Gson().toJson(lecture), LectureListResponse.OnlineLearningLectureListGetList.class));
                mActivity.pushFragmentDontIgnoreCurrent(edit, 3);
            }
        });
    }

    /** A block of the lecture's files, shown only when it has rows. */
    void showFiles(LinearLayout block, RecyclerView list, RecyclerView.Adapter adapter) {
        // Example: an empty Resources list gives zero items, so llResource is gone, although its
        // RecyclerView still gets the adapter.
        block.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(adapter);
    }
}
