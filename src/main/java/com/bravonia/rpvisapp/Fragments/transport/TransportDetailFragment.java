/*
 * Hosts the transport attendance screen for one bus route: a date bar with previous, next and
 * pick-a-date controls above a three-tab pager showing In, Out and Fee pages. setArguments must
 * supply the route id, name and student count before the view is created, because every rebuild of
 * the pager hands those values to the child pages. The text in tvDate, in "dd MMM, yyyy" form, is
 * the single record of the chosen date: each date change writes it there and then calls
 * setViewPagerData, which builds fresh child fragments and a fresh adapter that read the new text.
 */
package com.bravonia.rpvisapp.Fragments.transport;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.InFragment;
import com.bravonia.rpvisapp.MainActivity;
import com.bravonia.rpvisapp.OutFragment;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.TransportPendingFeeFragment;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TransportDetailFragment extends BaseFragment implements View.OnClickListener {

  public MainActivity mActivity;
  @BindView(R.id.ibPrevious)
  ImageView ibPrevious;
  @BindView(R.id.ibNext)
  ImageView ibNext;
  @BindView(R.id.tvDate)
  TextView tvDate;
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.pager)
  ViewPager viewPager;

  String busRouteId, busRouteName, noOfStudents;
  ViewPagerAdapter viewPagerAdapter;
  Unbinder unbinder;

  Login_Response_Table lr;
  SimpleDateFormat slashFormat = new SimpleDateFormat("dd/MM/yyyy");
  SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM, yyyy");
  SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");

  String RepeatCount = "";
  String ClassId = "";
  String DivisionId = "";
  String orgId = "";
  String AttendanceTypeId = "";
  String SubjectBatchId = "";
  String SubjectId = "";
  String classDivistionName = "";

  private RecyclerView.LayoutManager layoutManager;

  List<BusRouteListStudentResponse.BusRouteStudentList> hwDataTable = new ArrayList<>();
  List<BusRouteListStudentResponse.BusRouteStudentList> busRouteStudentListForSave = new ArrayList<>();
  private int countforOut = 0;


  /**
   * Only copies the values; they take effect when setViewPagerData next builds the child pages.
   */
  public void setArguments(String busRouteId, String busRouteName, String noOfStudents) {
    this.busRouteId = busRouteId;
    this.busRouteName = busRouteName;
    this.noOfStudents = noOfStudents;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_transport_details, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the views bound in onCreateView; a second unbind on the same binding throws
    // IllegalStateException.
    unbinder.unbind();
  }


  /**
   * The dialog opens on the date now shown, by parsing tvDate with the same display format used to
   * write it; if that parse fails the exception is printed and no dialog appears.
   */
  public void DateDialog() {
    try {
      DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
          Calendar c = Calendar.getInstance();
          // Calendar months are zero-based, matching the monthOfYear the dialog passes, so no
          // adjustment is needed.
          c.set(year, monthOfYear, dayOfMonth);
          tvDate.setText(displayFormat.format(c.getTime()));
          RepeatCount = "";
          // Rebuilds every page so the In and Out pages receive the newly chosen date.
          setViewPagerData();
          if (!ClassId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("")) {
            if (!SubjectId.equalsIgnoreCase("")) {

            }
          }
        }
      };
      Calendar cal = Calendar.getInstance();
      cal.setTime(displayFormat.parse(tvDate.getText().toString()));
      DatePickerDialog dateDlg = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateSetListener,
          cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
      dateDlg.show();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);


    // The host activity comes from MainActivity.getInstance() rather than from getActivity().
    mActivity = MainActivity.getInstance();
    mActivity.drawerdisable(true);
    mActivity.setTitle("Transport Attendance List", 2);
    mActivity.hideTitleBar(false);

    ibNext.setOnClickListener(this);
    ibPrevious.setOnClickListener(this);
    tvDate.setOnClickListener(this);
    lr = Common_Methods.getLoginUser(mActivity);
    // Today's date must be written before setViewPagerData runs, since the child pages take their
    // date from this text.
    tvDate.setText(displayFormat.format(new Date()));

    layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    setViewPagerData();
  }

  /**
   * Called on first display and after every date change; each call makes new In, Out and Fee
   * fragments and replaces the adapter, discarding the old pages.
   */
  private void setViewPagerData() {
    InFragment inFragment = new InFragment();
    inFragment.setArgument(busRouteId, busRouteName, noOfStudents, tvDate.getText().toString());

    TransportPendingFeeFragment pPendingFeeFragment = new TransportPendingFeeFragment();
    pPendingFeeFragment.setArgument(busRouteId, busRouteName, noOfStudents);

    // setupWithViewPager below repopulates the tabs from the adapter's page titles, so the visible
    // tab labels come from addFragment.
    tabLayout.addTab(tabLayout.newTab().setText("In"));
    tabLayout.addTab(tabLayout.newTab().setText("Out"));
    tabLayout.addTab(tabLayout.newTab().setText("Fee"));

    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    OutFragment outFragment = new OutFragment();
    outFragment.setArgument(busRouteId, busRouteName, noOfStudents, tvDate.getText().toString());
    // The child fragment manager makes the pages children of this fragment.
    viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
    viewPagerAdapter.addFragment(inFragment, "In");
    viewPagerAdapter.addFragment(outFragment, "Out");
    viewPagerAdapter.addFragment(pPendingFeeFragment, "Fee");
    //adding All These Fragment in viewPagerAdapter
    viewPager.setAdapter(viewPagerAdapter);
    // Clearing first keeps repeated rebuilds from stacking one more page-change listener on the
    // pager each time.
    viewPager.clearOnPageChangeListeners();
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    tabLayout.setupWithViewPager(viewPager);

    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager in step when a tab is tapped, the reverse of the page-change listener
        // above.
        viewPager.setCurrentItem(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });


  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onClick(View v) {
    try {
      switch (v.getId()) {
        case R.id.ibNext:
          // The date is moved first, then the pager is rebuilt so the new pages pick up the
          // updated text.
          setNextDate(1);
          setViewPagerData();
          break;

        case R.id.ibPrevious:
          setNextDate(0);
          setViewPagerData();
          break;

        case R.id.tvDate:
          // No rebuild here; the dialog's listener rebuilds once a date is chosen.
          DateDialog();
          break;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Any value other than 1 steps back a day. Adding to Calendar.DATE rolls month and year, so
   * stepping forward from the last day of a month lands on the first of the next.
   */
  void setNextDate(int nextDate) {
    try {


      Date date;
      Calendar c = Calendar.getInstance();
      // Reads the current date back from the label, so a label that no longer parses leaves the
      // date unchanged and only prints the exception.
      c.setTime(displayFormat.parse(tvDate.getText().toString()));
      switch (nextDate) {
        default:  //previous day
          c.add(Calendar.DATE, -1);
          break;
        case 1://next day
          c.add(Calendar.DATE, 1);
          break;
      }

      date = new Date(c.getTimeInMillis());
      tvDate.setText(displayFormat.format(date));
      RepeatCount = "";

    } catch (Exception ex) {
      ex.printStackTrace();
    }

  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Showing the fragment again through a hide and show transaction does not rerun onViewCreated,
    // so the title and title bar are restored here.
    if (!hidden) {
      mActivity.setTitle("Transport Attendance List", 2);
      mActivity.hideTitleBar(false);
    }
  }

  /**
   * Holds the pages in two parallel lists; addFragment appends to both so index i gives page i and
   * its tab title.
   */
  class ViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the stored instance; the position must be below the number of pages added.
      return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
      return mFragmentList.size();
    }

    public void addFragment(Fragment fragment, String title) {
      mFragmentList.add(fragment);
      mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return mFragmentTitleList.get(position);
    }
  }

}
