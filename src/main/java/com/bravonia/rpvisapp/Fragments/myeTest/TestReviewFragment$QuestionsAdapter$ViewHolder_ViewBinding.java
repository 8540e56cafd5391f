/*
 * Binds the two views of one question-number row, a card and its text, to the view holder's
 * fields, and clears them again through ButterKnife's Unbinder contract.
 */
package com.bravonia.rpvisapp.Fragments.myeTest;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class TestReviewFragment$QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestReviewFragment.QuestionsAdapter.ViewHolder target;

  public TestReviewFragment$QuestionsAdapter$ViewHolder_ViewBinding(TestReviewFragment.QuestionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cvDate = Utils.findRequiredViewAsType(source, R.id.cvDate, "field 'cvDate'", CardView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TestReviewFragment.QuestionsAdapter.ViewHolder target = this.target;
    // unbind may run only once: the cleared target marks the binding as released, so a second call
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvDate = null;
    target.actvDate = null;
  }
}
