/*
 * Shows the Alert menu's tiles in Home's row layout and turns a tap into navigation on
 * MainActivity. A row's title comes from the user's stored dashboard rows, matched by tile id.
 * Tile 30103 opens the custom alert screen. Any other tile fetches the user's bus routes and opens
 * a route's transport detail, letting the user choose when several come back.
 */
package com.bravonia.rpvisapp.Adapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.rpvisapp.Fragments.CustomAlertFragment;
import com.bravonia.rpvisapp.Fragments.transport.TransportDetailFragment;
import com.bravonia.rpvisapp.MainActivity;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.AlertDashboardModel;
import com.bravonia.rpvisapp.response.BusRouteResponse;
import com.bravonia.rpvisapp.response.DashBoardResponse_Table;
import com.bravonia.rpvisapp.response.DashBoardResponse_Table_Table;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The Alert menu's tiles: icon and the module's title; a tap opens the tile's screen. */
public class AlertDashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {
    private final MainActivity mActivity;
    /**
     * Logged-in user: its user id filters the title lookup, and its org and source ids go into the
     * bus route request.
     */
    private final Login_Response_Table userBean;
    private final List<AlertDashboardModel> list;

    public AlertDashBoardAdapter(MainActivity mActivity, Login_Response_Table userBean, List<AlertDashboardModel> list) {
        this.mActivity = mActivity;
        this.userBean = userBean;
        this.list = list;
    }

    @NonNull
    @Override
    public DashBoardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DashBoardAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_dashboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DashBoardAdapter.ViewHolder holder, int position) {
        AlertDashboardModel data = list.get(position);
        // The title is queried from the database on every bind, by current user and tile id; a
        // matching row must exist, since getTitle is called straight on the single result.
        holder.tv_title.setText(new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(userBean.getUserId()))
                .and(DashBoardResponse_Table_Table.Id.eq(data.getItem_id())).querySingle().getTitle());
        holder.iv_icon.setImageResource(data.getImage());
        // Alert tiles always hide the unread badge of the shared row layout.
        holder.iv_unread.setVisibility(View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getItem_id().equals("30103")) {
                    mActivity.pushFragmentDontIgnoreCurrent(new CustomAlertFragment(), 3);
                } else {
                    getBusRouteList();
                }
            }
        });
    }

    /** The transport attendance of the user's bus route; the user picks the route when there are several. */
    private void getBusRouteList() {
        // Checked before the progress dialog is shown, so an offline tap leaves no dialog open and
        // sends no request.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            mActivity.common_methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        mActivity.showProgressDialog();
        WebApiClient.getInstance(mActivity).getWebApi_gson().getBusRouteList(userBean.getOrgId(), userBean.getUserSourceId(), new Callback<List<BusRouteResponse>>() {
            @Override
            public void success(List<BusRouteResponse> routes, Response response) {
                // Both callbacks hide the dialog first, so it closes whatever the result.
                mActivity.hideProgressDialog();
                // The route count picks the case: one route opens at once, none shows a snackbar,
                // and two or more open a chooser, e.g. three routes give a three-name list.
                if (routes.size() == 1) {
                    openRoute(routes.get(0));
                } else if (routes.isEmpty()) {
                    mActivity.common_methods.showSnackbar(mActivity.rl_main, "No bus route found");
                } else {
                    // Names are built in the order of routes, so a name's index in the dialog is
                    // its route's index; picking the second name (which = 1) opens routes.get(1).
                    String[] names = new String[routes.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = routes.get(i).BusRouteName;
                    }
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle("Bus Route")
                            .setItems(names, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    openRoute(routes.get(which));
                                }
                            }).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.hideProgressDialog();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Opens a route's transport detail with its id, name and student count, pushed with the same 3
     * as every tile push in these adapters.
     */
    private void openRoute(BusRouteResponse route) {
        TransportDetailFragment fragment = new TransportDetailFragment();
        fragment.setArguments(route.BusRouteId, route.BusRouteName, route.NoOfStudents);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
