/*
 * Fills the three view fields of one ResourceAdapter row holder from that row's view: a card, a
 * name text view and a remove layout. The ids and classes are identical to those bound for the
 * assignment adapter's holder. unbind clears all three and may succeed only once.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class EditOnlineLectureSecondaryFragment$ResourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditOnlineLectureSecondaryFragment.ResourceAdapter.ViewHolder target;

  public EditOnlineLectureSecondaryFragment$ResourceAdapter$ViewHolder_ViewBinding(EditOnlineLectureSecondaryFragment.ResourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the row layout must contain cvAttachment, actvAttachmentName
    // and rlRemove with compatible view classes, or binding throws.
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachmentName = Utils.findRequiredViewAsType(source, R.id.actvAttachmentName, "field 'actvAttachmentName'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditOnlineLectureSecondaryFragment.ResourceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind clears this.target, so any later call throws here instead of clearing the
    // fields again.
    this.target = null;

    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
