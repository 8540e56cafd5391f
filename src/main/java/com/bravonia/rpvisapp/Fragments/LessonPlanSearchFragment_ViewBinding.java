/*
 * Looks up nine views of a LessonPlanSearchFragment layout by id and stores each one in the
 * matching fragment field. On unbind it sets those same fields back to null, so the fragment stops
 * referring to views of a layout it no longer shows. The constructor must receive a root view that
 * contains every id, and unbind may run only once per binding.
 */
package com.bravonia.rpvisapp.Fragments;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class LessonPlanSearchFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a second unbind is detected.
   */
  private LessonPlanSearchFragment target;

  public LessonPlanSearchFragment_ViewBinding(LessonPlanSearchFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that carries the quoted field description when the id is
    // absent from source or the view is not of the given class, so no field is left silently null.
    target.spnClass = Utils.findRequiredViewAsType(source, R.id.spnClass, "field 'spnClass'", Spinner.class);
    target.spnDeptList = Utils.findRequiredViewAsType(source, R.id.spnDeptList, "field 'spnDeptList'", Spinner.class);
    target.spnDivision = Utils.findRequiredViewAsType(source, R.id.spnDivision, "field 'spnDivision'", Spinner.class);
    target.spnTeacherList = Utils.findRequiredViewAsType(source, R.id.spnTeacherList, "field 'spnTeacherList'", Spinner.class);
    target.spnSubject = Utils.findRequiredViewAsType(source, R.id.spnSubject, "field 'spnSubject'", Spinner.class);
    target.acetFromDate = Utils.findRequiredViewAsType(source, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    target.cvSearch = Utils.findRequiredViewAsType(source, R.id.cvSearch, "field 'cvSearch'", CardView.class);
    target.acetToDate = Utils.findRequiredViewAsType(source, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    target.chkCompleted = Utils.findRequiredViewAsType(source, R.id.chkCompleted, "field 'chkCompleted'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    LessonPlanSearchFragment target = this.target;
    // Clearing target before the fields makes any repeat call land here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnClass = null;
    target.spnDeptList = null;
    target.spnDivision = null;
    target.spnTeacherList = null;
    target.spnSubject = null;
    target.acetFromDate = null;
    target.cvSearch = null;
    target.acetToDate = null;
    target.chkCompleted = null;
  }
}
