/*
 * Shows the logged-in user's e-books as a vertical list and opens a file list for the tapped book.
 * Once the view exists, the fragment binds its views, sets up the activity's title bar and
 * requests the list from the web API using ids from the stored login user. The callback hides the
 * progress indicator and then either fills the list with a new adapter or shows the empty message.
 * Tapping a row pushes an EBookFileListFragment carrying that book's id.
 */
package com.bravonia.rpvisapp.Fragments.ebook;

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
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.Utils.widgets.PoppinsRegAppCompatTextView;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EBookListFragment extends BaseFragment {

    private String userSourceTypeId = "";
    @BindView(R.id.rv_eBook)
    RecyclerView rv_eBook;
    @BindView(R.id.no_data_found)
    PoppinsRegAppCompatTextView no_data_found;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ebook, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields annotated with BindView are null until this bind, so it must come before any use
        // of rv_eBook or no_data_found.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("E-Book", 2);
        mActivity.hideTitleBar(false);
        // Vertical and not reversed, so rows appear top to bottom in the order the server returns
        // them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_eBook.setLayoutManager(layoutManager);
        // The request is issued each time the view is created, after the layout manager is in
        // place.
        getEBookList();
    }

    /**
     * Loads the list only when a connection is available; otherwise it just shows a snackbar and
     * leaves the current views as they are. The progress indicator shown here is hidden in each of
     * the success, failure and exception paths.
     */
    void getEBookList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {

                // Five values of the stored login user become the request's arguments; an
                // exception raised while reading them or building the call lands in the catch
                // below.
                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getebooklist(
                                loginResponseTable.getUserSourceId(),
                                loginResponseTable.getUserSourceTypeId(),
                                loginResponseTable.getUserId(),
                                loginResponseTable.getOrgGroupBatchId(),
                                loginResponseTable.getOrgGroupId(),
                                "TokenKey",
                                new Callback<EBookListResponse>() {
                                    @Override
                                    public void success(EBookListResponse eBookListResponse, Response response) {
                                        methods.isProgressHide();
                                        // Only a StatusCode of "1" (compared ignoring case) counts
                                        // as success. Any other code shows the empty message, and
                                        // so does a successful reply with a null or empty list.
                                        if (eBookListResponse.StatusCode.equalsIgnoreCase("1")) {
                                            if (eBookListResponse.ebookLists != null && eBookListResponse.ebookLists.size() > 0) {
                                                setRecyclerViewVisibility(true);
                                                // A fresh adapter wraps the response list directly,
                                                // so the list it holds is never null or empty.
                                                rv_eBook.setAdapter(new EBookListAdapter(eBookListResponse.ebookLists));
                                            } else {
                                                setRecyclerViewVisibility(false);
                                            }
                                        } else {
                                            setRecyclerViewVisibility(false);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // On failure the list and the empty message keep their
                                        // previous visibility, and the activity decides how to
                                        // report the error.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                }
                        );
            } catch (Exception e) {
                // The progress indicator was already shown before the try, so it is hidden here
                // before the error is printed.
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Adapter over the list handed in at construction; it keeps the caller's list reference and
     * offers no way to replace it.
     */
    class EBookListAdapter extends RecyclerView.Adapter<EBookListAdapter.ViewHolder> {

        List<EBookListResponse.EbookList> ebookLists;

        public EBookListAdapter(List<EBookListResponse.EbookList> ebookLists) {
            this.ebookLists = ebookLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_ebook_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The id is read at bind time and captured by the click listener, so a tap opens the
            // book this holder showed when it was last bound.
            String eBookId = ebookLists.get(position).EbookId;

            holder.txtTitle.setText(ebookLists.get(position).Title);
            holder.txtRemark.setText(ebookLists.get(position).Remark);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EBookFileListFragment fragment = new EBookFileListFragment();
                    fragment.setArguments(eBookId);
                    mActivity.pushFragmentIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return ebookLists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtRemark)
            AppCompatTextView txtRemark;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the holder's annotated text views from the inflated row before
                // onBindViewHolder writes to them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Keeps exactly one of the list and the empty message visible: true shows the list, false
     * shows the message.
     */
    private void setRecyclerViewVisibility(boolean showRecyclerView) {
        if (showRecyclerView) {
            rv_eBook.setVisibility(View.VISIBLE);
            no_data_found.setVisibility(View.GONE);
        } else {
            rv_eBook.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }
}
