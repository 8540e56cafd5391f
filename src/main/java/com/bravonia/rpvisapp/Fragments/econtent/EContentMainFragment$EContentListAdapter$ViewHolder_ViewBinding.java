/*
 * Connects an eContent row holder to the eight views of its row layout and releases them again.
 * The constructor looks up each view by id inside the row's view and assigns it to the matching
 * holder field, failing at once if a view is missing or has another type. Unbind checks that the
 * binding is still active, drops its reference to the holder and then nulls every field.
 */
package com.bravonia.rpvisapp.Fragments.econtent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class EContentMainFragment$EContentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EContentMainFragment.EContentListAdapter.ViewHolder target;

  public EContentMainFragment$EContentListAdapter$ViewHolder_ViewBinding(
      EContentMainFragment.EContentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup's description string names the field in the error raised when the view cannot be
    // found or cast.
    target.actvPathName = Utils.findRequiredViewAsType(source, R.id.actvPathName, "field 'actvPathName'", PoppinsRegAppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", AppCompatTextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", AppCompatTextView.class);
    target.actvDate = Utils.findRequiredViewAsType(source, R.id.actvDate, "field 'actvDate'", AppCompatTextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.ivCopy, "field 'ivCopy'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    EContentMainFragment.EContentListAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing, because the target reference was already
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actvPathName = null;
    target.txtSubject = null;
    target.txtTitle = null;
    target.txtType = null;
    target.txtRemark = null;
    target.actvDate = null;
    target.llDate = null;
    target.ivCopy = null;
  }
}
