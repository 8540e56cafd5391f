/*
 * Connects the nine view fields of an AvailableETestListingFragment.TestAdapter.ViewHolder to
 * views inside one row layout, and later clears them. The constructor looks up each id under the
 * source view and stores the cast view in the holder; unbind nulls the same fields. Each call is
 * meant to run once, in that order, because a second unbind throws.
 */
package com.bravonia.rpvisapp.Fragments.myeTest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private AvailableETestListingFragment.TestAdapter.ViewHolder target;

  public AvailableETestListingFragment$TestAdapter$ViewHolder_ViewBinding(
      AvailableETestListingFragment.TestAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the exception Utils raises when the id is absent
    // from source or the view has another type; each lookup below works the same way.
    target.cvTest = Utils.findRequiredViewAsType(source, R.id.cvTest, "field 'cvTest'", CardView.class);
    target.actvSubName = Utils.findRequiredViewAsType(source, R.id.actvSubName, "field 'actvSubName'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.actvTotalMarks = Utils.findRequiredViewAsType(source, R.id.actvTotalMarks, "field 'actvTotalMarks'", AppCompatTextView.class);
    target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
    target.actvFromToDateTime = Utils.findRequiredViewAsType(source, R.id.actvFromToDateTime, "field 'actvFromToDateTime'", AppCompatTextView.class);
    target.actvDuration = Utils.findRequiredViewAsType(source, R.id.actvDuration, "field 'actvDuration'", AppCompatTextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.ivExamType = Utils.findRequiredViewAsType(source, R.id.ivExamType, "field 'ivExamType'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AvailableETestListingFragment.TestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvTest = null;
    target.actvSubName = null;
    target.actvTest = null;
    target.actvTotalMarks = null;
    target.actvStatus = null;
    target.actvFromToDateTime = null;
    target.actvDuration = null;
    target.llDate = null;
    target.ivExamType = null;
  }
}
