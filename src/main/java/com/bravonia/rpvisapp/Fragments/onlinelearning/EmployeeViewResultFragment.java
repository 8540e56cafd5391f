/*
 * Shows the student test results for one learning item and test. The caller sets learningId and
 * testId through setArguments(String, String) before the view is created. onCreateView then sets
 * up the activity header, loads the logged-in user and calls getResultList. That method sends the
 * request with the user's batch and source ids, and its callback either fills rvResult through
 * ResultListAdapter or hides it and shows no_data_found. Each row copies one StudentResultList
 * entry into eight text views.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.MainActivity;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.bravonia.rpvisapp.response.OnlineLearningResultViewGetResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeViewResultFragment extends BaseFragment {
    /**
     * Taken from MainActivity.getInstance() in onCreateView and used for the title, progress and
     * network calls; it is null until then.
     */
    MainActivity mActivity;

    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    /**
     * Empty until setArguments runs. The values are held only in fields, not in the Fragment
     * argument Bundle, so a fragment the system recreates starts with both empty again.
     */
    String learningId = "";
    String testId = "";

    /**
     * Logged-in user, read in onCreateView; it supplies the batch id and user source id for the
     * request.
     */
    Login_Response_Table login;

    ResultListAdapter resultListAdapter;

    public EmployeeViewResultFragment() {
        // Required empty public constructor
    }

    /**
     * Overloads Fragment.setArguments with plain values. It must be called before onCreateView,
     * which starts the request with them.
     */
    public void setArguments(String learningId, String testId) {
        this.learningId = learningId;
        this.testId = testId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_employee_view_result, container, false);
        ButterKnife.bind(this, view);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Result View", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        login = Common_Methods.getLoginUser(mActivity);
        rvResult.setLayoutManager(new LinearLayoutManager(mActivity));

        // Runs each time the view is created, so a recreated view fetches the results again.
        getResultList(learningId);
        return view;
    }

    /**
     * Only the title is restored when the fragment is shown again; the list is not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Result View", 2);
    }

    /**
     * learningId arrives as a parameter, but testId is read from the field.
     */
    void getResultList(String learningId) {
        try {
            // When offline, the empty state and a snackbar are shown without any progress
            // indicator, so nothing needs hiding.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getOnlineLearningResultViewGet(login.getBatchId(), learningId, testId, "YOUR_API_KEY", login.getUserSourceId(), new Callback<OnlineLearningResultViewGetResponse>() {
                    @Override
                    public void success(OnlineLearningResultViewGetResponse resultViewGetResponse, Response response) {
                        // Only StatusCode 1 counts as success; any other code, like an empty list,
                        // falls to the empty state. Each response builds a new adapter and does
                        // not update an existing one.
                        if (resultViewGetResponse.StatusCode == 1) {
                            if (resultViewGetResponse.studentResultList.size() > 0) {
                                rvResult.setVisibility(View.VISIBLE);
                                no_data_found.setVisibility(View.GONE);
                                resultListAdapter = new ResultListAdapter(resultViewGetResponse.studentResultList);
                                rvResult.setAdapter(resultListAdapter);
                            } else {
                                rvResult.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvResult.setVisibility(View.GONE);
                            no_data_found.setVisibility(View.VISIBLE);
                        }
                        // Progress is hidden on every success branch and in failure, matching the
                        // isProgressShow call above.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        rvResult.setVisibility(View.GONE);
                        no_data_found.setVisibility(View.VISIBLE);
                        methods.isProgressHide();
                        // The empty state is shown before the error is passed to the activity's
                        // handler.
                        mActivity.errorType(error);

                    }

                });

            } else {
                rvResult.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    /**
     * Keeps a reference to the list from one response, and its size drives getItemCount.
     */
    class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.ViewHolder> {

        List<OnlineLearningResultViewGetResponse.StudentResultList> dataList;

        public ResultListAdapter(List<OnlineLearningResultViewGetResponse.StudentResultList> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_view_result, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvStudentName.setText(dataList.get(position).Name);
            holder.actvScoredMarks.setText(dataList.get(position).ScoredMarks);
            // The class name gets a trailing separator, so "7" shows as "7 - ".
            holder.actvClassDivision.setText(dataList.get(position).ClassName + " - ");
            holder.actvIdNumber.setText(dataList.get(position).Code);
            holder.actvRight.setText(dataList.get(position).RightQuestions);
            holder.actvWrong.setText(dataList.get(position).WrongQuestions);
            holder.actvSkipped.setText(dataList.get(position).SkippQuestions);
            holder.actvNotAttempted.setText(dataList.get(position).NotAttemptedQuestions);

        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Row views are found once per holder through the generated binding, not on every bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvScoredMarks)
            AppCompatTextView actvScoredMarks;
            @BindView(R.id.actvClassDivision)
            AppCompatTextView actvClassDivision;
            @BindView(R.id.actvIdNumber)
            AppCompatTextView actvIdNumber;
            @BindView(R.id.actvRight)
            AppCompatTextView actvRight;
            @BindView(R.id.actvWrong)
            AppCompatTextView actvWrong;
            @BindView(R.id.actvSkipped)
            AppCompatTextView actvSkipped;
            @BindView(R.id.actvNotAttempted)
            AppCompatTextView actvNotAttempted;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
