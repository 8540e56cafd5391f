/*
 * Builds a three-column grid of alert tiles, showing only those tiles whose ids appear among the
 * dashboard rows stored locally for the logged-in user. All of this work happens in onCreateView.
 * It sets up the activity's title bar and drawer, queries the local table, filters a fixed list of
 * two candidate tiles and hands the result to AlertDashBoardAdapter. onHiddenChanged reapplies the
 * activity settings whenever the fragment is hidden or shown, but it does not reload the tiles.
 */
package com.bravonia.rpvisapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.rpvisapp.Adapter.AlertDashBoardAdapter;
import com.bravonia.rpvisapp.MainActivity;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.response.AlertDashboardModel;
import com.bravonia.rpvisapp.response.DashBoardResponse_Table;
import com.bravonia.rpvisapp.response.DashBoardResponse_Table_Table;
import com.bravonia.rpvisapp.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

public class MainAlertFragment extends BaseFragment {

    MainActivity mainActivity;
    @BindView(R.id.rvMarketingDashboard) RecyclerView rvMarketingDashboard;
    AlertDashBoardAdapter marketingAdapter;
    List<AlertDashboardModel> marketingDashboards = new ArrayList<>();
    List<AlertDashboardModel> marketingDashboardDisplay = new ArrayList<>();
    Login_Response_Table userBean;
    private GoogleApiClient mGoogleApiClient;
    private GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_dashboard, container, false);
        // The flag is added to the hosting activity's window, so while it is set it applies to
        // everything shown in that window.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ButterKnife.bind(this, v);
        mainActivity = MainActivity.getInstance();
        // Both fields refer to the same MainActivity instance returned by getInstance.
        mActivity = MainActivity.getInstance();
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);


        mActivity.setTitle("Alert", 2, false, false, false, false, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvMarketingDashboard.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rvMarketingDashboard.setLayoutManager(layoutManager);

        // Only rows whose Current_UserId equals the logged-in user's id are read; rows stored for
        // other user ids are ignored.
        List<DashBoardResponse_Table> dashBoardResponse_tables = new Select()
                .from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();

        marketingDashboards.clear();
        marketingDashboards.add(0, new AlertDashboardModel("30103", R.drawable.ic_custom_alert));
        marketingDashboards.add(1, new AlertDashboardModel("30713", R.drawable.ic_transport_alert));

        // Show only the alert tiles the user's dashboard grants
        marketingDashboardDisplay.clear();
        for (int i = 0; i < dashBoardResponse_tables.size(); i++) {
            for (int j = 0; j < marketingDashboards.size(); j++) {

                // Tile order follows the stored rows, not the candidate list: rows with ids 30713
                // and then 30103 put the 30713 tile first. A row id that appears twice adds its
                // tile twice.
                if (dashBoardResponse_tables.get(i).getId().equals(marketingDashboards.get(j).getItem_id())) {
                    marketingDashboardDisplay.add(marketingDashboards.get(j));

                }
            }
        }
        marketingAdapter = new AlertDashBoardAdapter(mActivity, userBean, marketingDashboardDisplay);
        rvMarketingDashboard.setAdapter(marketingAdapter);
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Alert", 2, false, false, false, false, false);
    }
}
