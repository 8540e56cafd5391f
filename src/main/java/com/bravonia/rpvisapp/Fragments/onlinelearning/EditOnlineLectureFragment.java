package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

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
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The first page of a lecture's edit, opened by the lecture detail's Edit: the form filled from the
 * lecture, its spinners from the lecture filters. Next writes the form into the lecture and opens
 * its second page (EditOnlineLectureSecondaryFragment), which saves it.
 */
public class EditOnlineLectureFragment extends BaseFragment {

    @BindView(R.id.acsLearningType)
    AppCompatSpinner acsLearningType;
    @BindView(R.id.acsClass)
    AppCompatSpinner acsClass;
    @BindView(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @BindView(R.id.acsTopic)
    AppCompatSpinner acsTopic;
    @BindView(R.id.acsTeacher)
    AppCompatSpinner acsTeacher;
    @BindView(R.id.acsCoTeacher1)
    AppCompatSpinner acsCoTeacher1;
    @BindView(R.id.acsCoTeacher2)
    AppCompatSpinner acsCoTeacher2;
    @BindView(R.id.acsMeetingAccount)
    AppCompatSpinner acsMeetingAccount;
    @BindView(R.id.acetStartDate)
    AppCompatEditText acetStartDate;
    @BindView(R.id.acetStartTime)
    AppCompatEditText acetStartTime;
    @BindView(R.id.acetEndDate)
    AppCompatEditText acetEndDate;
    @BindView(R.id.acetEndTime)
    AppCompatEditText acetEndTime;
    @BindView(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @BindView(R.id.acetDescription)
    AppCompatEditText acetDescription;
    @BindView(R.id.acetLecturePath)
    AppCompatEditText acetLecturePath;
    @BindView(R.id.acetMeetingId)
    AppCompatEditText acetMeetingId;
    @BindView(R.id.acetMeetingPassword)
    AppCompatEditText acetMeetingPassword;
    @BindView(R.id.chckMeetingCreated)
    AppCompatCheckBox chckMeetingCreated;
    @BindView(R.id.llMeetingCreated)
    LinearLayout llMeetingCreated;
    @BindView(R.id.viewMeetingPassword)
    AppCompatTextView viewMeetingPassword;
    @BindView(R.id.llMeeting)
    LinearLayout llMeeting;
    @BindView(R.id.acbNext)
    AppCompatButton acbNext;

    LectureListResponse.OnlineLearningLectureListGetList lecture;

    public void setArguments(LectureListResponse.OnlineLearningLectureListGetList lecture) {
        this.lecture = lecture;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_online_lecture, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Edit Lecture", 2);

        // Times as HH:mm.
        acetStartDate.setText(dateField(lecture.StartDate));
        acetEndDate.setText(dateField(lecture.EndDate));
        acetStartTime.setText(lecture.FromTime.substring(11, 16));
        acetEndTime.setText(lecture.ToTime.substring(11, 16));
        acetTitle.setText(lecture.OnlineLearningTitle);
        acetDescription.setText(lecture.Description);
        acetLecturePath.setText(lecture.LecturePath);
        acetMeetingId.setText(lecture.MeetingId);
        acetMeetingPassword.setText(lecture.MeetingPassword);
        chckMeetingCreated.setChecked(lecture.IsMeetingCreated);
        showMeeting(lecture.IsMeetingCreated);
        chckMeetingCreated.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                showMeeting(checked);
            }
        });

        acetStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetStartDate);
            }
        });
        acetEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetEndDate);
            }
        });
        acetStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimePicker(acetStartTime);
            }
        });
        acetEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimePicker(acetEndTime);
            }
        });
        viewMeetingPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean shown = acetMeetingPassword.getTransformationMethod() == null;
                acetMeetingPassword.setTransformationMethod(shown ? PasswordTransformationMethod.getInstance() : null);
                viewMeetingPassword.setText(shown ? "Show" : "Hide");
            }
        });
        acbNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        getFilters();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Edit Lecture", 2);
        }
    }

    /** A server date-time (yyyy-MM-ddTHH:mm:ss) as the date fields show it (dd/MM/yyyy). */
    static String dateField(String date) {
        return date.substring(8, 10) + "/" + date.substring(5, 7) + "/" + date.substring(0, 4);
    }

    /** A created meeting shows its id and password; otherwise the account to create it on. */
    void showMeeting(boolean created) {
        llMeetingCreated.setVisibility(created ? View.VISIBLE : View.GONE);
        llMeeting.setVisibility(created ? View.GONE : View.VISIBLE);
    }

    void openTimePicker(AppCompatEditText editText) {
        String[] time = editText.getText().toString().split(":");
        new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker picker, int hour, int minute) {
                editText.setText(String.format("%02d:%02d", hour, minute));
            }
        }, Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
    }

    /** Fills the spinners with the org's lecture choices, each at the lecture's own. */
    void getFilters() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getonlinelearninglecturelistfilters(login.getOrgId(),
                login.getOrgGroupId(), login.getUserSourceId(), "95", login.getUserId(), "0", "API_PASSWORD_PLACEHOLDER", "0", "0", true, false,
                new Callback<LectureFilterResponse>() {
                    @Override
                    public void success(LectureFilterResponse lectureFilterResponse, Response response) {
                        methods.isProgressHide();
                        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
                        for (LectureFilterResponse.LearningTypeList item : lectureFilterResponse.learningTypeLists) {
                            names.add(item.LearningTypeListName);
                            ids.add(item.LearningTypeListId);
                        }
                        setSpinner(acsLearningType, names, ids, lecture.LearningTypeId);
                        names = new ArrayList<>();
                        ids = new ArrayList<>();
                        for (LectureFilterResponse.ClassList item : lectureFilterResponse.classLists) {
                            names.add(item.ClassName);
                            ids.add(item.ClassId);
                        }
                        setSpinner(acsClass, names, ids, lecture.ClassId);
                        names = new ArrayList<>();
                        ids = new ArrayList<>();
                        for (LectureFilterResponse.SubjectList item : lectureFilterResponse.subjectLists) {
                            names.add(item.SubjectName);
                            ids.add(item.SubjectId);
                        }
                        setSpinner(acsSubject, names, ids, lecture.SubjectId);
                        names = new ArrayList<>();
                        ids = new ArrayList<>();
                        for (LectureFilterResponse.TopicList item : lectureFilterResponse.topicLists) {
                            names.add(item.Topic);
                            ids.add(item.TopicId);
                        }
                        setSpinner(acsTopic, names, ids, lecture.TopicId);
                        names = new ArrayList<>();
                        ids = new ArrayList<>();
                        for (LectureFilterResponse.MeetingAccountList item : lectureFilterResponse.meetingAccountLists) {
                            names.add(item.MeetingAccountName);
                            ids.add(item.MeetingAccountId);
                        }
                        setSpinner(acsMeetingAccount, names, ids, lecture.MeetingAccountId);
                        names = new ArrayList<>();
                        ids = new ArrayList<>();
                        for (LectureFilterResponse.TeacherList item : lectureFilterResponse.teacherLists) {
                            names.add(item.EmployeeName);
                            ids.add(item.EmployeeId);
                        }
                        setSpinner(acsTeacher, names, ids, lecture.TeacherId);
                        setSpinner(acsCoTeacher1, names, ids, lecture.CoTeacher1Id);
                        setSpinner(acsCoTeacher2, names, ids, lecture.CoTeacher2Id);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /** "Select" (id "0") and the choices, at the given id; the ids ride on the spinner's tag. */
    void setSpinner(AppCompatSpinner spinner, List<String> names, List<String> ids, String selectedId) {
        List<String> spinnerNames = new ArrayList<>(names), spinnerIds = new ArrayList<>(ids);
        spinnerNames.add(0, "Select");
        spinnerIds.add(0, "0");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, spinnerNames);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spinner.setAdapter(adapter);
        spinner.setTag(spinnerIds);
        spinner.setSelection(Math.max(0, spinnerIds.indexOf(selectedId)));
    }

    /** The chosen id, or the lecture's own while the choices have not come. */
    String selectedId(AppCompatSpinner spinner, String current) {
        return spinner.getTag() == null ? current : ((List<String>) spinner.getTag()).get(spinner.getSelectedItemPosition());
    }

    String selectedName(AppCompatSpinner spinner, String current) {
        return spinner.getTag() == null ? current : spinner.getSelectedItem().toString();
    }

    void next() {
        String startDate = methods.convertDateFormat(acetStartDate.getText().toString());
        String endDate = methods.convertDateFormat(acetEndDate.getText().toString());
        lecture.StartDate = startDate + "T00:00:00";
        lecture.EndDate = endDate + "T00:00:00";
        lecture.FromTime = startDate + "T" + acetStartTime.getText() + ":00";
        lecture.ToTime = endDate + "T" + acetEndTime.getText() + ":00";
        lecture.OnlineLearningTitle = acetTitle.getText().toString();
        lecture.Description = acetDescription.getText().toString();
        lecture.LecturePath = acetLecturePath.getText().toString();
        lecture.IsMeetingCreated = chckMeetingCreated.isChecked();
        lecture.MeetingId = acetMeetingId.getText().toString();
        lecture.MeetingPassword = acetMeetingPassword.getText().toString();
        lecture.LearningTypeName = selectedName(acsLearningType, lecture.LearningTypeName);
        lecture.LearningTypeId = selectedId(acsLearningType, lecture.LearningTypeId);
        lecture.ClassDivision = selectedName(acsClass, lecture.ClassDivision);
        lecture.ClassId = selectedId(acsClass, lecture.ClassId);
        lecture.SubjectName = selectedName(acsSubject, lecture.SubjectName);
        lecture.SubjectId = selectedId(acsSubject, lecture.SubjectId);
        lecture.Topic = selectedName(acsTopic, lecture.Topic);
        lecture.TopicId = selectedId(acsTopic, lecture.TopicId);
        lecture.TeacherName = selectedName(acsTeacher, lecture.TeacherName);
        lecture.TeacherId = selectedId(acsTeacher, lecture.TeacherId);
        lecture.CoTeacher1Id = selectedId(acsCoTeacher1, lecture.CoTeacher1Id);
        lecture.CoTeacher2Id = selectedId(acsCoTeacher2, lecture.CoTeacher2Id);
        lecture.MeetingAccountId = selectedId(acsMeetingAccount, lecture.MeetingAccountId);

        EditOnlineLectureSecondaryFragment secondary = new EditOnlineLectureSecondaryFragment();
        secondary.setArguments(lecture);
        mActivity.pushFragmentDontIgnoreCurrent(secondary, 3);
    }
}
