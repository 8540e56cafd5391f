/*
 * Binds the eight text views of one result row to the fields of the adapter's ViewHolder and
 * clears them on unbind. The ViewHolder constructor triggers it through ButterKnife.bind, so each
 * row holder gets its own instance. The $-separated class name matches ViewHolder nested in
 * ResultListAdapter, which is nested in EmployeeViewResultFragment.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class EmployeeViewResultFragment$ResultListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmployeeViewResultFragment.ResultListAdapter.ViewHolder target;

  /**
   * Called with the row inflated from row_view_result. Each of the eight ids must resolve to an
   * AppCompatTextView, or the lookup throws and names the field.
   */
  public EmployeeViewResultFragment$ResultListAdapter$ViewHolder_ViewBinding(
      EmployeeViewResultFragment.ResultListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.actvStudentName = Utils.findRequiredViewAsType(source, R.id.actvStudentName, "field 'actvStudentName'", AppCompatTextView.class);
    target.actvScoredMarks = Utils.findRequiredViewAsType(source, R.id.actvScoredMarks, "field 'actvScoredMarks'", AppCompatTextView.class);
    target.actvClassDivision = Utils.findRequiredViewAsType(source, R.id.actvClassDivision, "field 'actvClassDivision'", AppCompatTextView.class);
    target.actvIdNumber = Utils.findRequiredViewAsType(source, R.id.actvIdNumber, "field 'actvIdNumber'", AppCompatTextView.class);
    target.actvRight = Utils.findRequiredViewAsType(source, R.id.actvRight, "field 'actvRight'", AppCompatTextView.class);
    target.actvWrong = Utils.findRequiredViewAsType(source, R.id.actvWrong, "field 'actvWrong'", AppCompatTextView.class);
    target.actvSkipped = Utils.findRequiredViewAsType(source, R.id.actvSkipped, "field 'actvSkipped'", AppCompatTextView.class);
    target.actvNotAttempted = Utils.findRequiredViewAsType(source, R.id.actvNotAttempted, "field 'actvNotAttempted'", AppCompatTextView.class);
  }

  /**
   * Clears the reference first, so a repeated unbind throws IllegalStateException and does not
   * null the fields a second time.
   */
  @Override
  public void unbind() {
    EmployeeViewResultFragment.ResultListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvStudentName = null;
    target.actvScoredMarks = null;
    target.actvClassDivision = null;
    target.actvIdNumber = null;
    target.actvRight = null;
    target.actvWrong = null;
    target.actvSkipped = null;
    target.actvNotAttempted = null;
  }
}
