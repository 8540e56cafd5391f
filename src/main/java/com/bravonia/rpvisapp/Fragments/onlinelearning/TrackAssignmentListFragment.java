/*
 * Shows, for one online-learning record whose id arrives in the arguments, a list of students with
 * class, roll number, name and three view fields from the server. onCreateView sets up the host
 * activity's title bar, reads the id and calls getLectureList, which either shows the no-data text
 * or fills rvTrack with a LectureListAdapter built on the returned list. The list and the
 * empty-state text are toggled so that only one of them is visible after each outcome.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.bravonia.rpvisapp.response.TrackAssignmentResponse;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackAssignmentListFragment extends BaseFragment {

    @BindView(R.id.rvTrack)
    RecyclerView rvTrack;

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;

    /**
     * Set from MainActivity.getInstance() in onCreateView; the adapter and the request callbacks
     * use it, so they need onCreateView to have run.
     */
    MainActivity mActivity;
    /**
     * Id of the record to show; it is read from the arguments in onCreateView, and the empty
     * string only lasts until then.
     */
    String learningId="";

    /**
     * Takes a plain id and keeps it in the fragment's arguments, so that a fragment the system
     * recreates asks for the same record. It must run before onCreateView, which sends the request.
     */
    public void setArguments(String id){
     Bundle arguments = new Bundle();
     arguments.putString("learningId", id);
     setArguments(arguments);
    }

    Login_Response_Table login;
    LectureListAdapter lectureListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_track_assignment, container, false);
        ButterKnife.bind(this, rootView);
        mActivity = MainActivity.getInstance();
        mActivity.setTitle("Assignment View", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        login = Common_Methods.getLoginUser(mActivity);
        // The layout manager is set before the request, so the list can draw as soon as an adapter
        // arrives.
        rvTrack.setLayoutManager(new LinearLayoutManager(mActivity));
        learningId = getArguments().getString("learningId");
        getLectureList(learningId);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on hide and on show alike, and sets the title each time.
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Assignment View", 2);
    }

    /**
     * Sends one request for id and settles the screen in one of three ways. Offline, it shows the
     * no-data text and a snackbar without sending anything. A failed call shows the no-data text
     * and passes the error to the activity. A success fills the list only when StatusCode is 1 and
     * the list has at least one entry. Progress is shown before sending and hidden in both
     * callbacks.
     */
    void getLectureList(String id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getonlinelearningassignmentviewget(id,
                                "API_KEY_PLACEHOLDER", new Callback<TrackAssignmentResponse>() {
                            @Override
                            public void success(TrackAssignmentResponse trackAssignmentResponse, Response response) {
                                // Retrofit 1 delivers this callback on the Android main thread,
                                // which lets it touch the views directly. Example: StatusCode 1
                                // with three entries shows three rows, while StatusCode 1 with
                                // zero entries, or any other code, shows the no-data text.
                                if (trackAssignmentResponse.StatusCode == 1) {

                                    if (trackAssignmentResponse.onlineLearningAssignmentViewLists.size() > 0) {
                                        rvTrack.setVisibility(View.VISIBLE);
                                        no_data_found.setVisibility(View.GONE);
                                        // A new adapter is built for each response; it holds the
                                        // response's own list, not a copy.
                                        lectureListAdapter = new LectureListAdapter(trackAssignmentResponse.onlineLearningAssignmentViewLists);
                                        rvTrack.setAdapter(lectureListAdapter);
                                    } else {
                                        rvTrack.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvTrack.setVisibility(View.GONE);
                                    no_data_found.setVisibility(View.VISIBLE);
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                rvTrack.setVisibility(View.GONE);
                                no_data_found.setVisibility(View.VISIBLE);
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                rvTrack.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Only exceptions raised while starting the request reach here, since the callbacks
            // run later, outside this try; hiding here removes the progress shown at the start.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Adapter over the response list, with one row per entry, laid out from row_track_assignment.
     */
    class LectureListAdapter extends RecyclerView.Adapter<LectureListAdapter.ViewHolder> {
        ArrayList<TrackAssignmentResponse.OnlineLearningAssignmentViewList> dataList;

        public LectureListAdapter(ArrayList<TrackAssignmentResponse.OnlineLearningAssignmentViewList> data) {
            dataList = data;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent for layout parameters but not attached, as RecyclerView
            // adds the row itself.
            return new LectureListAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_track_assignment, parent, false));
        }

        @Override
        public void onBindViewHolder(LectureListAdapter.ViewHolder holder, int position) {
            // All six fields are written on every bind, because a recycled holder still carries
            // the previous row's text.
            holder.txtClass.setText(dataList.get(position).Class);
            holder.txtRoll.setText(dataList.get(position).RollNo);
            holder.isAssignment.setText(dataList.get(position).IsViewAssignment);
            holder.isReference.setText(dataList.get(position).IsViewReference);
            holder.isResource.setText(dataList.get(position).IsViewResource);
            holder.txtStudentName.setText(dataList.get(position).StudentName);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        /**
         * Holder whose six views are bound in its constructor through the generated
         * ViewHolder_ViewBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtClass)
            AppCompatTextView txtClass;

            @BindView(R.id.txtRoll)
            AppCompatTextView txtRoll;

            @BindView(R.id.txtStudentName)
            AppCompatTextView txtStudentName;

            @BindView(R.id.isReference)
            AppCompatTextView isReference;

            @BindView(R.id.isResource)
            AppCompatTextView isResource;

            @BindView(R.id.isAssignment)
            AppCompatTextView isAssignment;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
