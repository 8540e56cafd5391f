/*
 * Binds each stored query to a four-line row: the title, the category joined with the status, the
 * source name with its class, division or department, and the created date reformatted by
 * Common_Methods. Rows follow the order of the list handed in.
 */
package com.bravonia.rpvisapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.rpvisapp.MainActivity;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.response.QueryQueueList_Table;

import java.util.List;

/** The rows of the Query Queue list: title, category and status, who raised it, and its date. */
public class QueryQueueListAdapter extends RecyclerView.Adapter<QueryQueueListAdapter.ViewHolder> {
    private final MainActivity mActivity;
    private final List<QueryQueueList_Table> queries;

    /** fromDate and toDate (dd/MM/yyyy) are the range the rows were fetched for. */
    public QueryQueueListAdapter(MainActivity mActivity, List<QueryQueueList_Table> queries, String fromDate, String toDate) {
        this.mActivity = mActivity;
        this.queries = queries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_query_queue, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QueryQueueList_Table query = queries.get(position);
        holder.txtQueryTitle.setText(query.getQueryTitle());
        // Joined with a middle dot, e.g. category "Fees" and status "Open" show "Fees · Open".
        holder.txtQueryCategory.setText(query.getQueryCategoryTitle() + " · " + query.getQueryStatus());
        // E.g. source "Admin Office" with "Accounts" shows "Admin Office (Accounts)"; a null part
        // shows as the text null.
        holder.txtSourceName.setText(query.getSourceName() + " (" + query.getClasDivOrDept() + ")");
        // A new Common_Methods is created on each bind to reformat the raw created date-time.
        holder.txtQueryDate.setText(new Common_Methods().convertDateFormat4(query.getQueryCreatedDateTime()));
    }

    @Override
    public int getItemCount() {
        return queries.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per inflated row, so binding only sets text.
         */
        TextView txtQueryTitle, txtQueryCategory, txtSourceName, txtQueryDate;

        ViewHolder(View itemView) {
            super(itemView);
            txtQueryTitle = itemView.findViewById(R.id.txtQueryTitle);
            txtQueryCategory = itemView.findViewById(R.id.txtQueryCategory);
            txtSourceName = itemView.findViewById(R.id.txtSourceName);
            txtQueryDate = itemView.findViewById(R.id.txtQueryDate);
        }
    }
}
