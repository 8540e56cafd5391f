/*
 * Drives an admin online-learning screen where two text buttons act as tabs, swapping a child
 * fragment in frameLayoutOnline between AdminLectureListFragment and AdminLectureHistoryFragment.
 * onViewCreated sets the header, loads the list fragment first and wires both buttons. Each click
 * restyles the pair (the selected one gets rectangle_white with colorPrimary text, the other the
 * outline drawable with white text), records the choice in isCreate and replaces the child. When
 * the fragment is shown again after being hidden, onHiddenChanged reads isCreate to reapply the
 * same styling and rebuild the matching child.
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

public class AdminMainFragment extends BaseFragment {
    @BindView(R.id.btnLectureList)
    AppCompatTextView btnLectureList;
    @BindView(R.id.btnLectureHistory)
    AppCompatTextView btnLectureHistory;
    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;

    /**
     * True while the lecture list tab is selected and false for history; it starts true to match
     * the list fragment loaded in onViewCreated, and onHiddenChanged relies on it to restore the
     * right tab.
     */
    boolean isCreate = true;
    boolean isQueue = false;
    FragmentManager fm;
    /**
     * Shared by onViewCreated, both click handlers and onHiddenChanged; each of them begins a new
     * transaction because a committed transaction cannot be committed again.
     */
    FragmentTransaction fragmentTransaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_student_main, container, false);
        // Must run before onViewCreated, which sets listeners on btnLectureList and
        // btnLectureHistory; those fields stay null until binding fills them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActivity.drawerdisable(true);
        setHeader();
        // Using the child manager keeps the nested list and history fragments scoped to this
        // fragment rather than to the activity.
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutOnline, new AdminLectureListFragment());
        // commitAllowingStateLoss does not throw when the host state has already been saved; the
        // cost is that this change may not be restored with that state.
        fragmentTransaction.commitAllowingStateLoss();


        btnLectureList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets isCreate before swapping, so a later onHiddenChanged restores the list tab.
                isCreate = true;
                isQueue = false;
                btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));
                btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.white));

                fragmentTransaction = fm.beginTransaction();
                // A new instance is built on every click, so tapping the already selected tab
                // still replaces the child with a fresh list fragment.
                fragmentTransaction.replace(R.id.frameLayoutOnline, new AdminLectureListFragment());
                fragmentTransaction.commitAllowingStateLoss();

            }
        });

        btnLectureHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the history tab as current; onHiddenChanged takes its else branch from now
                // on.
                isCreate = false;
                isQueue = true;
                btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));
                btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));

                btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.white));
                // As with the list tab, each tap creates a new history fragment instead of reusing
                // the shown one.
                AdminLectureHistoryFragment adminLectureHistoryFragment = new AdminLectureHistoryFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayoutOnline, adminLectureHistoryFragment);

                fragmentTransaction.commitAllowingStateLoss();

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible does work; hiding leaves the current child and styling
        // untouched.
        if (!hidden) {
            // Any exception, such as a NullPointerException if this runs before onViewCreated has
            // assigned fm and the buttons are bound, is printed and ignored, leaving the tab
            // unrestored.
            try {
                // Example: after the history tab was clicked, isCreate is false, so showing the
                // fragment again styles the history button as selected and reloads the history
                // fragment.
                if (isCreate) {
                    btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));
                    btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));

                    btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                    btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.white));
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayoutOnline, new AdminLectureListFragment());

                    fragmentTransaction.commitAllowingStateLoss();

                } else {
                    btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                    btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));

                    btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.white));
                    btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));

                    AdminLectureHistoryFragment adminLectureHistoryFragment = new AdminLectureHistoryFragment();
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayoutOnline, adminLectureHistoryFragment);

                    fragmentTransaction.commitAllowingStateLoss();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    public void setHeader() {
        // Called from onViewCreated, so the title is set again each time the view is recreated;
        // the 2 is passed through unchanged to the host's setTitle.
        mActivity.setTitle("Online Learning", 2);
    }
}
