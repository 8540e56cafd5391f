/*
 * Shows Home's tiles and maps a tapped tile's item id to the screen it opens, which is pushed onto
 * MainActivity. Each bind sets the title, icon and unread badge from the DashBoard_Data entry.
 * Each tap builds a new fragment, so no screen instance is reused between taps. The ViewHolder
 * here is shared with the Alert menu's adapter.
 */
package com.bravonia.rpvisapp.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.rpvisapp.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.rpvisapp.Fragments.DigitalForm.DigitalFormMainFragment;
import com.bravonia.rpvisapp.Fragments.Fees.MainFeesFragment;
import com.bravonia.rpvisapp.Fragments.LessonPlanSearchFragment;
import com.bravonia.rpvisapp.Fragments.LibraryMain;
import com.bravonia.rpvisapp.Fragments.MainAlertFragment;
import com.bravonia.rpvisapp.Fragments.ebook.EBookListFragment;
import com.bravonia.rpvisapp.Fragments.econtent.EContentMainFragment;
import com.bravonia.rpvisapp.Fragments.chat.ChatPrimaryScreenFragment;
import com.bravonia.rpvisapp.Fragments.onlinelearning.AdminMainFragment;
import com.bravonia.rpvisapp.Fragments.onlinelearning.EmployeeMainFragment;
import com.bravonia.rpvisapp.Fragments.onlinelearning.StudentMainFragment;
import com.bravonia.rpvisapp.Fragments.myeTest.AvailableETestListingFragment;
import com.bravonia.rpvisapp.Fragments.myLeaves.LeaveCreateFragment_Old;
import com.bravonia.rpvisapp.Fragments.QueryQueue.QueryQueueListFragment;
import com.bravonia.rpvisapp.MainActivity;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.response.DashBoard_Data;

import java.util.List;

/** Home's tiles: icon, title and unread badge; a tap opens the tile's screen. */
public class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {
    private final MainActivity mActivity;
    /**
     * Tiles in display order, held as given; the caller must notify the adapter after changing the
     * list.
     */
    private final List<DashBoard_Data> list;

    public DashBoardAdapter(DashBoardFragment dashBoardFragment, MainActivity mActivity, List<DashBoard_Data> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_dashboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DashBoard_Data data = list.get(position);
        // Title and icon resource come straight from the model, with no database lookup as in the
        // Alert menu.
        holder.tv_title.setText(data.getTitle());
        holder.iv_icon.setImageResource(data.getIcon());
        // The badge is set both ways on every bind because a recycled holder may still show the
        // previous row's badge.
        holder.iv_unread.setVisibility(data.isToShowUnreadCount() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = getFragment(data.getItem_id());
                // A tile with no mapped screen does nothing on tap.
                if (fragment != null) {
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            }
        });
    }

    /** The screen of a tile, or null for a tile whose screen this app does not hold. */
    private Fragment getFragment(String itemId) {
        // A switch on a String compares with equals, so itemId must not be null; an id missing
        // from the cases falls to default.
        switch (itemId) {
            case "30100":
                return new MainAlertFragment();
            case "20565":
                return new MainFeesFragment();
            case "20900":
                return new ChatPrimaryScreenFragment();
            case "20601":
                return new AvailableETestListingFragment();
            case "20301":
                return new LibraryMain();
            case "20302":
                return new EBookListFragment();
            case "20303":
                return new EContentMainFragment();
            case "20401":
                return new DigitalFormMainFragment();
            case "20501":
                return new LeaveCreateFragment_Old();
            case "20107":
                return new QueryQueueListFragment();
            case "20701":
                // Online Learning by the user's source type: "95" employee, "90" admin, else student.
                String sourceType = Common_Methods.getLoginUser(mActivity).getUserSourceTypeId();
                // The login user is read at tap time, so the screen follows whoever is logged in
                // then; the source type must be non-null because equals is called on it.
                return sourceType.equals("95") ? new EmployeeMainFragment() : sourceType.equals("90") ? new AdminMainFragment() : new StudentMainFragment();
            case "20702":
                return new LessonPlanSearchFragment();
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row views, looked up once at inflation so binds skip findViewById; it is
     * package-visible, and AlertDashBoardAdapter in the same package reuses it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_icon, iv_unread;
        final TextView tv_title;

        ViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_unread = itemView.findViewById(R.id.iv_unread);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
