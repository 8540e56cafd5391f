/*
 * Binds the eleven views of one lecture row to the fields of the fragment adapter's ViewHolder,
 * and clears them again. The constructor fills every field from the row layout, and unbind() sets
 * them all to null and may succeed only once per binding.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

/**
 * ButterKnife finds this class from the holder's class name when the ViewHolder constructor calls
 * ButterKnife.bind(this, itemView).
 */
public class AdminLectureHistoryFragment$LectureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind() sets this to null so that a second unbind() can be detected.
   */
  private AdminLectureHistoryFragment.LectureListAdapter.ViewHolder target;

  public AdminLectureHistoryFragment$LectureListAdapter$ViewHolder_ViewBinding(AdminLectureHistoryFragment.LectureListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // text names the field in the error if a view is missing, so the row layout must contain all
    // eleven ids.
    target.cardMain = Utils.findRequiredViewAsType(source, R.id.cardMain, "field 'cardMain'", CardView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtTeacher = Utils.findRequiredViewAsType(source, R.id.txtTeacher, "field 'txtTeacher'", AppCompatTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", AppCompatTextView.class);
    target.llTeacherView = Utils.findRequiredViewAsType(source, R.id.llTeacherView, "field 'llTeacherView'", LinearLayout.class);
    target.llAssign = Utils.findRequiredViewAsType(source, R.id.llAssign, "field 'llAssign'", LinearLayout.class);
    target.txtAssign = Utils.findRequiredViewAsType(source, R.id.txtAssign, "field 'txtAssign'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdminLectureHistoryFragment.LectureListAdapter.ViewHolder target = this.target;
    // A second unbind() fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer keeps the row's views reachable
    // through these fields.
    target.cardMain = null;
    target.txtSubject = null;
    target.txtLearningType = null;
    target.txtClass = null;
    target.txtStatus = null;
    target.txtTitle = null;
    target.txtTeacher = null;
    target.txtDate = null;
    target.llTeacherView = null;
    target.llAssign = null;
    target.txtAssign = null;
  }
}
