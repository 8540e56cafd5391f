/*
 * Shows the logged-in user's digital forms as a vertical list fetched from the web API.
 * onViewCreated binds the views, sets up the title bar and layout manager, then calls
 * getDigitalFormList with "95" when the login's source type id is "95" and "2001" otherwise. The
 * request sends the login's org group, org, batch and academic ids plus that source type. Its
 * callback either installs a DigitalFormListAdapter or shows the no-data label. The adapter keeps
 * the same source type, which decides the row layout and the details screen a tap opens.
 */
package com.bravonia.rpvisapp.Fragments.DigitalForm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.Utils.widgets.PoppinsRegAppCompatTextView;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.DigitalFormListResponse;
import com.bravonia.rpvisapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DigitalFormMainFragment extends BaseFragment {

    @BindView(R.id.rv_DigitalFormList)
    RecyclerView rv_DigitalFormList;

    @BindView(R.id.libNoData)
    PoppinsRegAppCompatTextView libNoData;

    /**
     * Read once when the fragment instance is created; every request below sends its ids, so this
     * instance does not see a later login change.
     */
    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digital_form_main, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills rv_DigitalFormList and libNoData through DigitalFormMainFragment_ViewBinding; it
        // must run before either is used below.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Digital Form", 2);
        mActivity.hideTitleBar(false);

        // The layout manager is set before any adapter, since RecyclerView lays out nothing
        // without one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_DigitalFormList.setLayoutManager(layoutManager);

        if (login.getUserSourceTypeId().equalsIgnoreCase("95")){ // if Login source type Id is 95 then call employee side list

            getDigitalFormList("95");
        }else {
            getDigitalFormList("2001");
        }

    }

    /**
     * With no connection only a snackbar is shown: there is no progress and no request, and the
     * list and no-data label keep whatever visibility the layout gave them. Otherwise the progress
     * indicator goes up and is hidden on every outcome, including an exception thrown while
     * building the request.
     */
    void getDigitalFormList(String sourceTypeId){

        if (ConnectionUtil.isInternetAvailable(getActivity())) {

            methods.isProgressShow(mActivity);

            try {
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getDigitalFormList(login.getOrgGroupId(),
                                login.getOrgId(),
                                login.getOrgGroupBatchId(),
                                login.getAcademicId(),
                                sourceTypeId,
                                new Callback<DigitalFormListResponse>() {
                                    @Override
                                    public void success(DigitalFormListResponse dfl, Response response) {
                                        // Only StatusCode 1 with at least one item shows the list.
                                        // StatusCode 1 with zero items, any other code, a failure
                                        // callback or an exception all end on the no-data label.
                                        if (dfl.StatusCode == 1) {
                                            methods.isProgressHide();
                                            if (dfl.studentDigitalFormLists.size() > 0) {
                                                setRecyclerViewVisibility(true);
                                                // A fresh adapter is made per response and given the
                                                // same sourceTypeId that was sent, so the row layout
                                                // matches the list asked for.
                                                rv_DigitalFormList.setAdapter(new DigitalFormListAdapter(dfl.studentDigitalFormLists, sourceTypeId));
                                            } else {
                                                setRecyclerViewVisibility(false);
                                            }
                                        } else {
                                            methods.isProgressHide();
                                            setRecyclerViewVisibility(false);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {

                                        methods.isProgressHide();
                                        setRecyclerViewVisibility(false);

                                    }
                                });
            }catch (Exception e){
                e.printStackTrace();
                methods.isProgressHide();
                setRecyclerViewVisibility(false);
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    /**
     * Keeps exactly one of the list and the no-data label visible: true shows the list, false
     * shows the label.
     */
    private void setRecyclerViewVisibility(boolean isVisible) {
        if (isVisible) {
            rv_DigitalFormList.setVisibility(View.VISIBLE);
            libNoData.setVisibility(View.GONE);
        } else {
            rv_DigitalFormList.setVisibility(View.GONE);
            libNoData.setVisibility(View.VISIBLE);
        }
     }

    /**
     * Rows for source type "95" show employee counts and open the employee details screen. All
     * other rows hide the employee block and open the form page in DigitalFormStudentDetailsFragment.
     */
    class DigitalFormListAdapter extends RecyclerView.Adapter<DigitalFormListAdapter.ViewHolder> {

        /**
         * Fixed for the adapter's life, so every row takes the same branch in onBindViewHolder.
         * That is why a view hidden there never has to be shown again when a holder is reused.
         */
        String sourceTypeId = "";
        List<DigitalFormListResponse.StudentDigitalFormList> studentDigitalFormLists;

        public DigitalFormListAdapter(List<DigitalFormListResponse.StudentDigitalFormList> studentDigitalFormLists, String sourceTypeId) {
            this.studentDigitalFormLists = studentDigitalFormLists;
            this.sourceTypeId = sourceTypeId;

        }

        @Override
        public DigitalFormListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same layout, so viewType is ignored. Inflating with the parent
            // but attachToRoot false lets RecyclerView attach the view itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_digital_form_list, parent, false);
            return new DigitalFormListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final DigitalFormListAdapter.ViewHolder holder, int position) {

            // These values are copied to finals because the click listeners below capture them.
            // They are read from the list item when the row is bound, not when it is tapped.
            final String digitalFormId = studentDigitalFormLists.get(position).DigitalFormId;
            final String formTitle = studentDigitalFormLists.get(position).Title;
            final String formCreatedBy = studentDigitalFormLists.get(position).CreatedBy;
            final String formCreatedDate = studentDigitalFormLists.get(position).CreatedDate;

            holder.formTitle.setText(formTitle);
            holder.formCode.setText(studentDigitalFormLists.get(position).Code);
            holder.formCreatedBy.setText(formCreatedBy);
            holder.formDate.setText(formCreatedDate);

            if (sourceTypeId.equalsIgnoreCase("95")) {
                holder.llStudent.setVisibility(View.GONE);

                // Total is the sum of the two counts parsed as integers, e.g. Submitted "12" and
                // NotSubmitted "3" show 15. A count that is not a whole number makes parseInt
                // throw NumberFormatException while binding.
                holder.NoOfTotal.setText(String.valueOf(Integer.parseInt(studentDigitalFormLists.get(position).Submitted) + Integer.parseInt(studentDigitalFormLists.get(position).NotSubmitted)));
                holder.NoOfSubmission.setText(studentDigitalFormLists.get(position).Submitted);
                holder.NoOfPending.setText(studentDigitalFormLists.get(position).NotSubmitted);

                // Setting a new listener on each bind replaces the one from the holder's previous
                // item, so a reused row opens the form it now shows.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DigitalFormEmployeeDetailsFragment digitalFormEmployeeDetailsFragment = new DigitalFormEmployeeDetailsFragment();
                        // The employee details screen gets the id plus the title, creator and date
                        // already shown in the row.
                        digitalFormEmployeeDetailsFragment.setArguments(digitalFormId,formTitle,formCreatedBy,formCreatedDate);
                        mActivity.pushFragmentIgnoreCurrent(digitalFormEmployeeDetailsFragment, 3);
                    }
                });
            }
            else {
                // Only the employee counts block is hidden; the student block stays visible for
                // these rows.
                holder.llEmployee.setVisibility(View.GONE);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The student's form page opens in DigitalFormStudentDetailsFragment, which
                        // builds its URL from the form id and the login ids.
                        DigitalFormStudentDetailsFragment digitalFormStudentDetailsFragment = new DigitalFormStudentDetailsFragment();
                        digitalFormStudentDetailsFragment.setArguments(digitalFormId);
                        mActivity.pushFragmentIgnoreCurrent(digitalFormStudentDetailsFragment, 3);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Counts the items of the response's list, which the adapter holds by reference as it
            // was passed in.
            return studentDigitalFormLists.size();
        }

        /**
         * ButterKnife.bind fills these fields through the generated ViewHolder_ViewBinding, so
         * each id must exist in row_digital_form_list.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.formTitle)
            PoppinsRegAppCompatTextView formTitle;
            @BindView(R.id.formCode)
            PoppinsRegAppCompatTextView formCode;
            @BindView(R.id.formCreatedBy)
            PoppinsRegAppCompatTextView formCreatedBy;
            @BindView(R.id.formDate)
            PoppinsRegAppCompatTextView formDate;

            //////////Employee Form Details

            @BindView(R.id.llEmployee)
            LinearLayout llEmployee;
            @BindView(R.id.NoOfTotal)
            PoppinsRegAppCompatTextView NoOfTotal;
            @BindView(R.id.NoOfPending)
            PoppinsRegAppCompatTextView NoOfPending;
            @BindView(R.id.NoOfSubmission)
            PoppinsRegAppCompatTextView NoOfSubmission;


            /////////Student Form Details

            @BindView(R.id.llStudent)
            LinearLayout llStudent;
            @BindView(R.id.submitStatus)
            PoppinsRegAppCompatTextView submitStatus;
            @BindView(R.id.ivDetails)
            AppCompatImageView ivDetails;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
