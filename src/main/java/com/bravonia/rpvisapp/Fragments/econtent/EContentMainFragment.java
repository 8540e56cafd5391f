/*
 * Shows the logged-in user's eContent items as a vertical list. Tapping a row opens the item's
 * path, and a copy icon puts that path on the clipboard. After the view is created, the fragment
 * binds its views, sets up the activity title bar and requests the list from the web API with ids
 * from the stored login user. The callback hides the progress indicator and then either installs a
 * new adapter over the returned list or shows the no-data message.
 */
package com.bravonia.rpvisapp.Fragments.econtent;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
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

public class EContentMainFragment extends BaseFragment {

    /**
     * Recomputed from the login user on each request and sent as the source type argument; it
     * starts empty.
     */
    private String userSourceTypeId = "";
    @BindView(R.id.rv_eContent)
    RecyclerView rv_eContent;
    @BindView(R.id.eContentNoData)
    PoppinsRegAppCompatTextView eContentNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_econtent_main, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // BindView fields stay null until this call, so it must come before the layout manager is
        // set.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("eContent", 2);
        mActivity.hideTitleBar(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_eContent.setLayoutManager(layoutManager);
        getEContentList();
    }

    /**
     * Runs only with a connection; without one it shows a snackbar and changes neither the list
     * nor the no-data message. The progress indicator shown here is hidden in the success, failure
     * and exception paths.
     */
    void getEContentList() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            try {

                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                // Source type "95" is passed through as is, and any other value, for example "12",
                // is sent as "2003". The comparison ignores case.
                if (loginResponseTable.getUserSourceTypeId().equalsIgnoreCase("95")) {
                    userSourceTypeId = "95";
                } else {
                    userSourceTypeId = "2003";
                }
                // The arguments go in the order org id, user id, mapped source type, user source
                // id, then a fixed key string, and the reply is parsed into EContentListResponse.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .GeteContentListv2(loginResponseTable.getOrgId(), loginResponseTable.getUserId(), userSourceTypeId, loginResponseTable.getUserSourceId(), "YOUR_ECONTENT_AUTH_KEY",
                                new Callback<EContentListResponse>() {
                                    @Override
                                    public void success(EContentListResponse eContentListResponse, Response response) {
                                        methods.isProgressHide();
                                        // No status code is checked here, so a non-empty list
                                        // alone decides whether the list is shown.
                                        if (eContentListResponse.eContentLists != null && eContentListResponse.eContentLists.size() > 0) {
                                            setRecyclerViewVisibility(true);
                                            rv_eContent.setAdapter(new EContentListAdapter(eContentListResponse.eContentLists));
                                        } else {
                                            setRecyclerViewVisibility(false);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        // The list and no-data message keep their visibility, and
                                        // the activity handles reporting the error.
                                        mActivity.errorType(error);
                                    }
                                }
                        );
            } catch (Exception e) {
                // Hides the progress indicator shown before the try, so it does not stay on screen
                // when building the request throws.
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Adapter over the list given at construction; it is created only when that list is non-null
     * and non-empty.
     */
    class EContentListAdapter extends RecyclerView.Adapter<EContentListAdapter.ViewHolder> {

        List<EContentListResponse.EContentList> eContentLists;

        public EContentListAdapter(List<EContentListResponse.EContentList> eContentLists) {
            this.eContentLists = eContentLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_econtent, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvPathName.setText(eContentLists.get(position).PathName);
            holder.txtSubject.setText(eContentLists.get(position).SubjectName);
            holder.txtTitle.setText(eContentLists.get(position).eContentTitle);
            // The type label gets " : " appended, so a type of "Notes" displays as "Notes : ".
            holder.txtType.setText(eContentLists.get(position).eContentType + " : ");
            holder.txtRemark.setText(eContentLists.get(position).eContentRemark);

            // Both branches set the date line's visibility because holders are reused. If it were
            // set only when a date exists, a recycled row could keep the visibility left by an
            // earlier item.
            if (eContentLists.get(position).CreatedDateTime != null && !eContentLists.get(position).CreatedDateTime.equalsIgnoreCase("")) {
                holder.llDate.setVisibility(View.VISIBLE);
                holder.actvDate.setText(eContentLists.get(position).CreatedDateTime);
            } else {
                holder.llDate.setVisibility(View.GONE);
            }

            // The listener captures this bind's position. On a tap it copies that item's path as
            // plain text labelled "Link" and confirms with a toast.
            holder.ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Link", eContentLists.get(position).PathName);
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(mActivity, "Link Copied !!", Toast.LENGTH_LONG).show();
                }
            });
            // Tapping the row asks the system to view the item's path as a URI. If no app can
            // handle it, a toast says so, and any other exception is only logged.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(eContentLists.get(position).PathName));
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return eContentLists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvPathName)
            PoppinsRegAppCompatTextView actvPathName;
            @BindView(R.id.txtSubject)
            AppCompatTextView txtSubject;
            @BindView(R.id.txtTitle)
            AppCompatTextView txtTitle;
            @BindView(R.id.txtType)
            AppCompatTextView txtType;
            @BindView(R.id.txtRemark)
            AppCompatTextView txtRemark;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.llDate)
            LinearLayout llDate;
            @BindView(R.id.ivCopy)
            AppCompatImageView ivCopy;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the eight annotated views from the row before onBindViewHolder writes to
                // them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Keeps exactly one of the list and the no-data message visible: true shows the list, false
     * shows the message.
     */
    private void setRecyclerViewVisibility(boolean showRecyclerView) {
        if (showRecyclerView) {
            rv_eContent.setVisibility(View.VISIBLE);
            eContentNoData.setVisibility(View.GONE);
        } else {
            rv_eContent.setVisibility(View.GONE);
            eContentNoData.setVisibility(View.VISIBLE);
        }
    }
}
