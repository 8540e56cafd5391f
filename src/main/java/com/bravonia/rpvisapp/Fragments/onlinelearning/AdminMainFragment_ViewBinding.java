/*
 * Links AdminMainFragment's two button fields and its top layout to the views with matching ids in
 * the given source view, and clears them on unbind. The constructor performs every lookup at once,
 * and unbind may succeed only once per binding.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class AdminMainFragment_ViewBinding implements Unbinder {
  private AdminMainFragment target;

  public AdminMainFragment_ViewBinding(AdminMainFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class raises an exception whose
    // message uses the field description passed here.
    target.btnLectureList = Utils.findRequiredViewAsType(source, R.id.btnLectureList, "field 'btnLectureList'", AppCompatTextView.class);
    target.btnLectureHistory = Utils.findRequiredViewAsType(source, R.id.btnLectureHistory, "field 'btnLectureHistory'", AppCompatTextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdminMainFragment target = this.target;
    // A second unbind fails here because the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLectureList = null;
    target.btnLectureHistory = null;
    target.llTopLayout = null;
  }
}
