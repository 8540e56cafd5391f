/*
 * Hosts the employee's online-learning screen, where two buttons act as tabs that swap a child
 * fragment inside frameLayoutOnline between a lecture list and a lecture history. onViewCreated
 * sets the title, shows the list first and wires both buttons. Each click restyles the pair,
 * records the choice in isCreate and replaces the child through the child fragment manager. When
 * the fragment is shown again after being hidden, onHiddenChanged reads isCreate to restore the
 * same tab and reload its fragment. fm is assigned in onViewCreated, and onHiddenChanged depends
 * on it.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;

public class EmployeeMainFragment extends BaseFragment {
    @BindView(R.id.btnLectureList)
    AppCompatTextView btnLectureList;
    @BindView(R.id.btnLectureHistory)
    AppCompatTextView btnLectureHistory;
    @BindView(R.id.llTopLayout)
    LinearLayout llTopLayout;

    /**
     * Child fragment manager, set in onViewCreated; every tab switch starts a fresh transaction
     * from it.
     */
    FragmentManager fm;
    /**
     * Holds only the latest transaction; each switch overwrites it, since a transaction can be
     * committed just once.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * True while the lecture-list tab is selected and false for history. It starts true to match
     * the list shown in onViewCreated, and onHiddenChanged uses it to pick which tab to rebuild.
     */
    boolean isCreate = true;
    boolean isQueue = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_main, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        setHeader();

        // The child manager keeps the tab content scoped to this fragment. commitAllowingStateLoss
        // lets this first swap go ahead even after state was saved, but then the swap is not
        // restored.
        fm = getChildFragmentManager();
        fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutOnline, new AdminLectureListFragment());
        fragmentTransaction.commitAllowingStateLoss();

        // Selecting the list gives this button the white filled background and primary-colour text
        // and gives the other the outlined background and white text. A new list fragment then
        // replaces whatever child is showing.
        btnLectureList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCreate = true;
                isQueue = false;
                btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));
                btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.white));

                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayoutOnline, new AdminLectureListFragment());
                fragmentTransaction.commitAllowingStateLoss();

            }
        });
        // Mirror of the list handler; isCreate becomes false, so a later onHiddenChanged restores
        // history rather than the list.
        btnLectureHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCreate = false;
                isQueue = true;
                btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));
                btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.white));

                EmployeeLectureHistoryFragment employeeLectureHistoryFragment = new EmployeeLectureHistoryFragment();
                fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.frameLayoutOnline, employeeLectureHistoryFragment);
                fragmentTransaction.commitAllowingStateLoss();


            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs when a show/hide transaction toggles this fragment. Only the becoming-visible case
     * acts: it rebuilds the selected tab with a new child fragment, so its content is loaded
     * again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        if (!hidden) {
            try {
                if (isCreate) {
                    btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));
                    btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                    btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));
                    btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.white));

                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayoutOnline, new AdminLectureListFragment());
                    // Plain commit throws IllegalStateException once state is saved; the catch
                    // below logs it, and the button styling already applied stays in place.
                    fragmentTransaction.commit();
                } else {
                    btnLectureList.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.round_outline_transpernet));
                    btnLectureHistory.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.rectangle_white));
                    btnLectureList.setTextColor(mActivity.getResources().getColor(R.color.white));
                    btnLectureHistory.setTextColor(mActivity.getResources().getColor(R.color.colorPrimary));

                    EmployeeLectureHistoryFragment employeeLectureHistoryFragment = new EmployeeLectureHistoryFragment();
                    fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.replace(R.id.frameLayoutOnline, employeeLectureHistoryFragment);
                    fragmentTransaction.commit();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Sets the activity title for this screen; called from onViewCreated.
     */
    public void setHeader() {
        mActivity.setTitle("Online Learning", 2);
    }
}
