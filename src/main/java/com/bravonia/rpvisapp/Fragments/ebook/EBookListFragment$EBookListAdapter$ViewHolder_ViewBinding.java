/*
 * Connects an e-book row holder to its two text views and releases them again. The constructor
 * looks up the title and remark views by id inside the row's view and assigns them to the holder's
 * fields, failing if either is missing or of another type.
 */
package com.bravonia.rpvisapp.Fragments.ebook;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class EBookListFragment$EBookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBookListFragment.EBookListAdapter.ViewHolder target;

  public EBookListFragment$EBookListAdapter$ViewHolder_ViewBinding(
      EBookListFragment.EBookListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EBookListFragment.EBookListAdapter.ViewHolder target = this.target;
    // Unbind may run only once per binding; a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtRemark = null;
  }
}
