/*
 * Shows the books a logged-in user holds from a library. When the view is created, it asks the web
 * API for the libraries of the user's org group and org and keeps their names and ids in two
 * parallel lists. It then either offers them in a spinner or, when there is only one library,
 * picks it directly. The chosen id is stored in selectedLibraryID, and getbooklistData sends it
 * with the user's batch and source ids to fetch the books. The reply fills the RecyclerView
 * through LibraryAdapter, or setRecyclerViewVisibility shows the no-data text in its place.
 */
package com.bravonia.rpvisapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.Utils.widgets.PoppinsRegAppCompatTextView;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.GetBookList;
import com.bravonia.rpvisapp.response.GetLibraryListresponse;
import com.bravonia.rpvisapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LibraryMain extends BaseFragment {
    @BindView(R.id.rv_library) RecyclerView rv_library;
    @BindView(R.id.spnLibrary) Spinner spnLibrary;
    @BindView(R.id.spnStatus) Spinner spnStatus;
    @BindView(R.id.rlLibrary) RelativeLayout rlLibrary;
    @BindView(R.id.txtLibrary) TextView txtLibrary;
    @BindView(R.id.libNoData) PoppinsRegAppCompatTextView libNoData;

    public String selectedstatusID = "";
    /**
     * Id of the library last chosen, kept as text because it is passed straight to the book
     * request; it stays empty until the library list arrives.
     */
    public String selectedLibraryID = "";
    ArrayList<GetBookList.MyBookList> MyBookList = new ArrayList<>();
    ArrayList<String> statusArraylist = new ArrayList<>();
    ArrayList<String> statusidArraylist = new ArrayList<>();
    /**
     * Kept index-aligned with libraryIdList: entry i of both lists comes from the same library, so
     * a spinner position selects its id.
     */
    ArrayList<String> libraryNameList = new ArrayList<>();
    ArrayList<Long> libraryIdList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.fragment_library_main, container, false);
        ButterKnife.bind(this, v);
        return v;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Library", 2);
        mActivity.hideTitleBar(false);
        // A RecyclerView lays out no rows until a layout manager is set, so this must come before
        // any adapter arrives.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_library.setLayoutManager(mLayoutManager);

        // Runs on every view creation, so coming back to the fragment fetches the libraries again.
        getLibraryList();

    }

    /**
     * Fetches libraries for the user's org group and org. With no connection, only a snackbar is
     * shown. A status other than 1 or an empty or missing list leaves every view as it was.
     */
    void getLibraryList() {
        // The connection check comes before the progress indicator, so an offline call never
        // leaves a spinner showing.
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        // The try covers only building and sending the request; exceptions thrown later inside the
        // callbacks are not caught here.
        try {
            final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().getLibraryDetailGet(userBean.getOrgGroupId(), userBean.getOrgId(), new Callback<GetLibraryListresponse>() {

                @Override
                public void success(GetLibraryListresponse getLibraryListresponse, Response response) {
                    // The screen may have been left (or made again when turned) before the answer came.
                    if (!isAdded()) {
                        return;
                    }
                    methods.isProgressHide();

                    if (getLibraryListresponse.StatusCode == 1) {
                        if (getLibraryListresponse.LibraryDetailGetList != null && getLibraryListresponse.LibraryDetailGetList.size() > 0) {
                            // A view made again loads the list again: it replaces the earlier one.
                            libraryNameList.clear();
                            libraryIdList.clear();
                            for (int i = 0; i < getLibraryListresponse.LibraryDetailGetList.size(); i++) {
                                libraryNameList.add(getLibraryListresponse.LibraryDetailGetList.get(i).LibraryName);
                                libraryIdList.add(Long.valueOf(getLibraryListresponse.LibraryDetailGetList.get(i).LibraryId));
                            }
                            // With two or more libraries the picker is shown and no book request
                            // is made here; books load once the spinner reports a selection
                            // through the listener below.
                            if (getLibraryListresponse.LibraryDetailGetList.size() > 1) {

                                rlLibrary.setVisibility(View.VISIBLE);
                                txtLibrary.setVisibility(View.VISIBLE);
                                spnLibrary.setVisibility(View.VISIBLE);

                            } else {
                                // Only one library: hide the picker and load its books directly
                                rlLibrary.setVisibility(View.GONE);
                                txtLibrary.setVisibility(View.GONE);
                                spnLibrary.setVisibility(View.GONE);
                                selectedLibraryID = String.valueOf(libraryIdList.get(0));
                                getbooklistData("0");
                            }
                            // The adapter is installed in both branches and wraps libraryNameList
                            // itself, so spinner positions match the indexes of libraryIdList.
                            ArrayAdapter<String> spnLibraryAdap = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, libraryNameList);
                            spnLibrary.setAdapter(spnLibraryAdap);


                            spnLibrary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The position maps to an id through the parallel list: with
                                    // ids [7, 12], choosing the second entry sets
                                    // selectedLibraryID to "12" before the books are requested.
                                    selectedLibraryID = String.valueOf(libraryIdList.get(spnLibrary.getSelectedItemPosition()));
                                    getbooklistData("0");


                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // Error reporting is left to the activity; the lists and views keep their
                    // earlier state.
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the books for selectedLibraryID, so that field must be set before this is called;
     * the other arguments are the user's batch id, the user's source id and two fixed values.
     */
    void getbooklistData(String id) {
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        try {
            final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().getMyBookListv2(userBean.getBatchId(), userBean.getUserSourceId(), "2003", "0", selectedLibraryID, new Callback<GetBookList>() {

                @Override
                public void success(GetBookList getBookList, Response response) {
                    methods.isProgressHide();

                    // Any status other than 1, or an empty or missing book list, shows the no-data
                    // text instead of the list.
                    if (getBookList.StatusCode == 1) {
                        if (getBookList.MyBookList != null && getBookList.MyBookList.size() > 0) {
                            setRecyclerViewVisibility(true);
                            // Each success builds a new adapter around the response's own list,
                            // replacing the rows shown before.
                            LibraryAdapter adapter = new LibraryAdapter(getBookList.MyBookList);
                            rv_library.setAdapter(adapter);
                        } else {
                            setRecyclerViewVisibility(false);
                        }

                    } else {
                        setRecyclerViewVisibility(false);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // A failed request leaves the rows or no-data text from the previous load on
                    // screen.
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps exactly one of the book list and the no-data text visible; callers pass true only when
     * they also set an adapter that has rows.
     */
    private void setRecyclerViewVisibility(boolean show) {
        if (show) {

            rv_library.setVisibility(View.VISIBLE);
            libNoData.setVisibility(View.GONE);

        } else {
            rv_library.setVisibility(View.GONE);
            libNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the list it is given by reference; getbooklistData passes only a list that is non-null
     * and non-empty.
     */
    class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.ViewHolder> {

        List<GetBookList.MyBookList> MyBookList;

        public LibraryAdapter(List<GetBookList.MyBookList> myBookList) {
            MyBookList = myBookList;
        }

        @Override
        public LibraryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
            return new LibraryAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_library, parent, false));
        }

        @Override
        public void onBindViewHolder(LibraryAdapter.ViewHolder holder, int position) {
            // Writes the title, issue date, due date and status name of the item at position into
            // a recycled holder, overwriting the previous row's text.
            holder.bookTitle.setText(MyBookList.get(position).BookTitle);
            holder.bookIssueDate.setText(MyBookList.get(position).IssueDate);
            holder.bookDueDate.setText(MyBookList.get(position).DueDate);
            holder.bookStatusId.setText(MyBookList.get(position).StatusName);

        }

        @Override
        public int getItemCount() {
            // A null list would throw here, which the null check in getbooklistData prevents.
            return MyBookList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.bookStatusId) PoppinsRegAppCompatTextView bookStatusId;
            @BindView(R.id.bookTitle) PoppinsRegAppCompatTextView bookTitle;
            @BindView(R.id.bookIssueDate) PoppinsRegAppCompatTextView bookIssueDate;
            @BindView(R.id.bookDueDate) PoppinsRegAppCompatTextView bookDueDate;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the four fields from itemView once per holder, so later binds only set
                // text.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
