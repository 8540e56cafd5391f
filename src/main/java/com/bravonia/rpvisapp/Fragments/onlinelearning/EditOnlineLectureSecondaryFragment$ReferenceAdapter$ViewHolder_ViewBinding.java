/*
 * Fills the two view fields of a ReferenceAdapter row holder, a path text view and a remove
 * layout, from the row view by id. Unlike the other two adapter holders it binds no card. unbind
 * nulls both and may succeed only once.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class EditOnlineLectureSecondaryFragment$ReferenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditOnlineLectureSecondaryFragment.ReferenceAdapter.ViewHolder target;

  public EditOnlineLectureSecondaryFragment$ReferenceAdapter$ViewHolder_ViewBinding(EditOnlineLectureSecondaryFragment.ReferenceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing txtAttachePath or rlRemove in the row layout, or a view of another class, makes
    // this lookup throw with the quoted field name.
    target.txtAttachePath = Utils.findRequiredViewAsType(source, R.id.txtAttachePath, "field 'txtAttachePath'", AppCompatTextView.class);
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rlRemove, "field 'rlRemove'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditOnlineLectureSecondaryFragment.ReferenceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.txtAttachePath = null;
    target.rlRemove = null;
  }
}
