/*
 * Fills the three view fields of one row holder in EditOnlineLectureSecondaryFragment's
 * AssignmentAdapter from that row's view: a card, a name text view and a remove layout. unbind
 * nulls all three and may succeed only once.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class EditOnlineLectureSecondaryFragment$AssignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditOnlineLectureSecondaryFragment.AssignmentAdapter.ViewHolder target;

  public EditOnlineLectureSecondaryFragment$AssignmentAdapter$ViewHolder_ViewBinding(EditOnlineLectureSecondaryFragment.AssignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These three ids and view classes match those of ResourceAdapter's holder binding, so both
    // adapters can use rows with the same structure.
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditOnlineLectureSecondaryFragment.AssignmentAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
