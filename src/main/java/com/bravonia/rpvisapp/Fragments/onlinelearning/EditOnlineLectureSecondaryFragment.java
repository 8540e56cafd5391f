/*
 * Shows a lecture's three file lists as rows with a Remove control and sends the edited lecture
 * when Save is tapped. The fragment holds the lecture given to setArguments, and each adapter
 * keeps that lecture's own list object. A Remove tap therefore deletes the entry from the lecture
 * itself, and save() posts that same object with the removals in it. A successful save pops three
 * back-stack entries; a failed one leaves the fragment open. The detail screen reuses the three
 * adapters with Remove hidden.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.LectureListResponse;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The second page of a lecture's edit: its assignment attachments, resources and references, each
 * row with a remove control. Save sends the edited lecture and goes back to the lecture lists.
 */
public class EditOnlineLectureSecondaryFragment extends BaseFragment {

    /**
     * Set through setArguments before the view is made, because onCreateView reads its
     * Assignments, Resources and References lists directly.
     */
    LectureListResponse.OnlineLearningLectureListGetList lecture;

    public void setArguments(LectureListResponse.OnlineLearningLectureListGetList lecture) {
        this.lecture = lecture;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_online_lecture_secondary, container, false);
        mActivity.setTitle("Edit Lecture", 2);
        RecyclerView rvAttachmentList = view.findViewById(R.id.rvAttachmentList);
        RecyclerView rvResourcesList = view.findViewById(R.id.rvResourcesList);
        RecyclerView rvReferenceList = view.findViewById(R.id.rvReferenceList);
        rvAttachmentList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvResourcesList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvReferenceList.setLayoutManager(new LinearLayoutManager(mActivity));
        // true makes every row show its Remove control.
        rvAttachmentList.setAdapter(new AssignmentAdapter(lecture.Assignments, true));
        rvResourcesList.setAdapter(new ResourceAdapter(lecture.Resources, true));
        rvReferenceList.setAdapter(new ReferenceAdapter(lecture.References, true));
        view.findViewById(R.id.acbSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Edit Lecture", 2);
        }
    }

    void save() {
        // With no connection nothing is sent and no progress shows; the edits stay in the lecture,
        // so Save can be tapped again.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Progress stays up until one of the two callbacks hides it, so each callback must call
        // isProgressHide.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().saveOnlineLecture(lecture, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonObject, Response response) {
                methods.isProgressHide();
                // Back past the two edit pages and the detail, to the lecture lists, which reload when shown.
                for (int i = 0; i < 3; i++) {
                    mActivity.getSupportFragmentManager().popBackStack();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                // The fragment stays open; the lecture keeps its edits and can be saved again.
                mActivity.errorType(error);
            }
        });
    }

    /** The lecture's assignment attachments, by name; Remove shows on the edit page, not on the lecture's detail. */
    static class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {
        /**
         * This is the caller's list itself, so removing a row here changes the list the caller
         * holds.
         */
        List<String> dataList;
        boolean removable;

        AssignmentAdapter(List<String> data, boolean removable) {
            dataList = data;
            this.removable = removable;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lecture_attachment, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvAttachmentName.setText(dataList.get(position));
            // With removable false the control is gone, so its click listener, which is set either
            // way, can't be tapped.
            holder.rlRemove.setVisibility(removable ? View.VISIBLE : View.GONE);
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's position at click time rather than the bound position, so
                    // the right entry goes even after earlier removals have shifted rows;
                    // notifyDataSetChanged then rebinds every row. Example: in a list of three,
                    // removing row 0 and then tapping the row now at 0 removes what was the second
                    // entry.
                    dataList.remove(holder.getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            /**
             * ButterKnife fills the three fields from the row view, so those ids must be present
             * in the row layout.
             */
            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /** The lecture's reference paths; Remove shows on the edit page, not on the lecture's detail. */
    static class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ViewHolder> {
        List<String> dataList;
        boolean removable;

        ReferenceAdapter(List<String> data, boolean removable) {
            dataList = data;
            this.removable = removable;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lecture_reference, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Each reference row shows the stored path text as it is, with no formatting.
            holder.txtAttachePath.setText(dataList.get(position));
            holder.rlRemove.setVisibility(removable ? View.VISIBLE : View.GONE);
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataList.remove(holder.getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.txtAttachePath)
            AppCompatTextView txtAttachePath;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /** The lecture's resource attachments, by name: the assignment rows, bound as resource rows. */
    static class ResourceAdapter extends AssignmentAdapter {

        /**
         * Passes straight to AssignmentAdapter, so the list is kept by reference and removable
         * works the same way.
         */
        ResourceAdapter(List<String> data, boolean removable) {
            super(data, removable);
        }

        /**
         * Returns its own ViewHolder subclass on the same attachment row layout; binding, item
         * count and Remove handling are inherited unchanged.
         */
        @Override
        public AssignmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lecture_attachment, parent, false));
        }

        class ViewHolder extends AssignmentAdapter.ViewHolder {
            /**
             * Only calls through, so the same three ButterKnife bindings apply to resource rows.
             */
            ViewHolder(View view) {
                super(view);
            }
        }
    }
}
