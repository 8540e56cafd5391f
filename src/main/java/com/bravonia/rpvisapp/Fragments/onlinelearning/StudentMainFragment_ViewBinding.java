/*
 * Connects StudentMainFragment's four view fields to views in its inflated layout and clears them
 * again; ButterKnife.bind creates it and returns it as the Unbinder.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class StudentMainFragment_ViewBinding implements Unbinder {
  private StudentMainFragment target;

  public StudentMainFragment_ViewBinding(StudentMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up each id under source and throws an IllegalStateException
    // naming the field if the view is absent or of another type; the description string only feeds
    // that message.
    target.btnLectureList = Utils.findRequiredViewAsType(source, R.id.btnLectureList, "field 'btnLectureList'", AppCompatTextView.class);
    target.btnLectureHistory = Utils.findRequiredViewAsType(source, R.id.btnLectureHistory, "field 'btnLectureHistory'", AppCompatTextView.class);
    target.btnMyAttendance = Utils.findRequiredViewAsType(source, R.id.btnMyAttendance, "field 'btnMyAttendance'", AppCompatTextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudentMainFragment target = this.target;
    // unbind works once: target is nulled first, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLectureList = null;
    target.btnLectureHistory = null;
    target.btnMyAttendance = null;
    target.llTopLayout = null;
  }
}
