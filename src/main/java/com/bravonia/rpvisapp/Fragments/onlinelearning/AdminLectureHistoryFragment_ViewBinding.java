package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

/**
 * Binds the four views AdminLectureHistoryFragment uses for its list, empty state and date
 * filter.
 */
public class AdminLectureHistoryFragment_ViewBinding implements Unbinder {
  private AdminLectureHistoryFragment target;

  public AdminLectureHistoryFragment_ViewBinding(AdminLectureHistoryFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different class, throws IllegalStateException, naming the
    // field.
    target.rvLectureList = Utils.findRequiredViewAsType(source, R.id.rvLectureList, "field 'rvLectureList'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdminLectureHistoryFragment target = this.target;
    // unbind() may run only once per binding. A repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLectureList = null;
    target.no_data_found = null;
    target.ivFilter = null;
    target.txtFromDateToDate = null;
  }
}
