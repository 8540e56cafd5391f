/*
 * Hosts a three-tab screen whose tabs swap one child fragment inside frameLayoutOnline: a lecture
 * list, lecture history and the student's attendance. onCreateView inflates and binds the views,
 * onViewCreated opens the list tab and wires the three buttons, and onHiddenChanged rebuilds
 * whichever tab was last chosen when the fragment is shown again. The three booleans are the only
 * record of the chosen tab, and each click sets exactly one of them true, so the click handlers
 * and onHiddenChanged must stay in step. Every switch commits a new child instance rather than
 * reusing the previous one.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;

public class StudentMainFragment extends BaseFragment {

    @BindView(R.id.btnLectureList)
    AppCompatTextView btnLectureList;

    @BindView(R.id.btnLectureHistory)
    AppCompatTextView btnLectureHistory;

    @BindView(R.id.btnMyAttendance)
    AppCompatTextView btnMyAttendance;

    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;



    /**
     * Child fragment manager, assigned in onViewCreated; it stays null until then, and both the
     * click handlers and onHiddenChanged depend on it.
     */
    FragmentManager fm;
    /**
     * Shared slot for the latest transaction; each click handler begins a new one before
     * replacing, because a transaction that has been committed cannot be committed again.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Tab flags: isCreate selects the lecture list, isQueue the history and isAttendance the
     * attendance tab. They start on the list, matching the fragment committed in onViewCreated.
     */
    boolean isCreate = true;
    boolean isQueue = false;
    boolean isAttendance = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_student_main, container, false);
        // Fills the four @BindView fields through StudentMainFragment_ViewBinding; they must be
        // set before onViewCreated reads them.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mActivity, drawerdisable and setTitle belong to the host activity reached through
        // BaseFragment.
        mActivity.drawerdisable(true);
        setHeader();
        // The attendance button is made visible here, whatever visibility the layout gave it.
        btnMyAttendance.setVisibility(View.VISIBLE);
        // getChildFragmentManager nests the tab fragments inside this fragment, so they follow its
        // lifecycle rather than the activity's.
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        AdminLectureListFragment fragment = new AdminLectureListFragment();
        fragmentTransaction.replace(R.id.frameLayoutOnline, fragment);
        // commitAllowingStateLoss commits even after the host state has been saved; in that case
        // the change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
        btnLectureList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler sets the three flags, highlights its own button with the white
                // rectangle and primary-colour text, outlines the other two with white text, then
                // replaces the child. Example: tapping history leaves isQueue true, so a later
                // onHiddenChanged(false) reopens history.
                isCreate = true;
                isQueue = false;
                isAttendance= false;
                btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));
                btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnMyAttendance.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));

                btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.white));
                btnMyAttendance.setTextColor(mActivity.getResources().getColor(R.color.white));

                // A fresh transaction each time, since the one begun earlier was already
                // committed.
                fragmentTransaction = fm.beginTransaction();
                AdminLectureListFragment fragment = new AdminLectureListFragment();
                fragmentTransaction.replace(R.id.frameLayoutOnline, fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        });
        btnLectureHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreate = false;
                isQueue = true;
                isAttendance= false;
                btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));
                btnMyAttendance.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));

                btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.white));
                btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                btnMyAttendance.setTextColor(mActivity.getResources().getColor(R.color.white));
                AdminLectureHistoryFragment fragment = new AdminLectureHistoryFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayoutOnline, fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        });
        btnMyAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreate = false;
                isQueue = false;
                isAttendance= true;
                btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnMyAttendance.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));

                btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.white));
                btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.white));
                btnMyAttendance.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));

                StudentAttendanceFragment fragment = new StudentAttendanceFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayoutOnline, fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Called when the fragment is shown or hidden through a transaction; work is done only
        // when it becomes visible (hidden is false).
        if (!hidden) {
            try {
                setHeader();
                // The branches test isCreate, then isQueue; the final else covers isAttendance and
                // also any state where all three are false.
                if(isCreate) {
                    btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));
                    btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                    btnMyAttendance.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));

                    btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                    btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.white));
                    btnMyAttendance.setTextColor(mActivity.getResources().getColor(R.color.white));

                    // Reopening commits a new child instance, so the tab starts over instead of
                    // keeping the earlier instance's state.
                    FragmentTransaction transaction = fm.beginTransaction();
                    AdminLectureListFragment fragment = new AdminLectureListFragment();
                    transaction.replace(R.id.frameLayoutOnline, fragment);
                    transaction.commitAllowingStateLoss();
                }else if(isQueue){
                    btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                    btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));
                    btnMyAttendance.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));

                    btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.white));
                    btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                    btnMyAttendance.setTextColor(mActivity.getResources().getColor(R.color.white));
                    AdminLectureHistoryFragment fragment = new AdminLectureHistoryFragment();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.frameLayoutOnline, fragment);
                    transaction.commitAllowingStateLoss();
                } else {
                    btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                    btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                    btnMyAttendance.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));

                    btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.white));
                    btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.white));
                    btnMyAttendance.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                    StudentAttendanceFragment fragment = new StudentAttendanceFragment();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(R.id.frameLayoutOnline, fragment);
                    transaction.commitAllowingStateLoss();
                }
            } catch (Exception e) {

                // Any exception during the redraw is printed and swallowed, so
                // super.onHiddenChanged still runs.
                e.printStackTrace();
            }
        }
        super.onHiddenChanged(hidden);
    }


    /**
     * Called from onViewCreated and from onHiddenChanged, so the title is set again each time the
     * fragment is shown.
     */
    public void setHeader() {
        mActivity.setTitle("Online Learning", 2);
    }
}
