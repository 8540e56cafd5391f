/*
 * Fills a row ViewHolder's view fields with the views found by id in its inflated row layout, and
 * clears them again on unbind. ButterKnife.bind(this, itemView) in the ViewHolder constructor
 * reaches this class's constructor, which keeps the holder as target. unbind() drops that
 * reference before nulling each field, so bind and unbind pair once per holder.
 */
package com.bravonia.rpvisapp.Fragments.DigitalForm;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class DigitalFormMainFragment$DigitalFormListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DigitalFormMainFragment.DigitalFormListAdapter.ViewHolder target;

  @UiThread
  public DigitalFormMainFragment$DigitalFormListAdapter$ViewHolder_ViewBinding(
      DigitalFormMainFragment.DigitalFormListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes ButterKnife throw
    // here. So a row layout without, say, llStudent fails when the holder is made, not later when
    // it is bound.
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.formTitle, "field 'formTitle'", PoppinsRegAppCompatTextView.class);
    target.formCode = Utils.findRequiredViewAsType(source, R.id.formCode, "field 'formCode'", PoppinsRegAppCompatTextView.class);
    target.formCreatedBy = Utils.findRequiredViewAsType(source, R.id.formCreatedBy, "field 'formCreatedBy'", PoppinsRegAppCompatTextView.class);
    target.formDate = Utils.findRequiredViewAsType(source, R.id.formDate, "field 'formDate'", PoppinsRegAppCompatTextView.class);
    target.llEmployee = Utils.findRequiredViewAsType(source, R.id.llEmployee, "field 'llEmployee'", LinearLayout.class);
    target.NoOfTotal = Utils.findRequiredViewAsType(source, R.id.NoOfTotal, "field 'NoOfTotal'", PoppinsRegAppCompatTextView.class);
    target.NoOfPending = Utils.findRequiredViewAsType(source, R.id.NoOfPending, "field 'NoOfPending'", PoppinsRegAppCompatTextView.class);
    target.NoOfSubmission = Utils.findRequiredViewAsType(source, R.id.NoOfSubmission, "field 'NoOfSubmission'", PoppinsRegAppCompatTextView.class);
    target.llStudent = Utils.findRequiredViewAsType(source, R.id.llStudent, "field 'llStudent'", LinearLayout.class);
    target.submitStatus = Utils.findRequiredViewAsType(source, R.id.submitStatus, "field 'submitStatus'", PoppinsRegAppCompatTextView.class);
    target.ivDetails = Utils.findRequiredViewAsType(source, R.id.ivDetails, "field 'ivDetails'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalFormMainFragment.DigitalFormListAdapter.ViewHolder target = this.target;
    // Reading and nulling target before the fields are cleared makes a second unbind() throw
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's eleven view fields are all null, so any use of them after unbind
    // fails with a NullPointerException.
    target.formTitle = null;
    target.formCode = null;
    target.formCreatedBy = null;
    target.formDate = null;
    target.llEmployee = null;
    target.NoOfTotal = null;
    target.NoOfPending = null;
    target.NoOfSubmission = null;
    target.llStudent = null;
    target.submitStatus = null;
    target.ivDetails = null;
  }
}
