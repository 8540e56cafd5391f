/*
 * Assigns the fragment's list and no-data label from the inflated fragment view when
 * ButterKnife.bind(this, view) runs in onViewCreated, and nulls both on unbind. Both ids are
 * required, so a layout lacking either throws at bind time. A second unbind() throws because
 * target is cleared first.
 */
package com.bravonia.rpvisapp.Fragments.DigitalForm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class DigitalFormMainFragment_ViewBinding implements Unbinder {
  private DigitalFormMainFragment target;

  @UiThread
  public DigitalFormMainFragment_ViewBinding(DigitalFormMainFragment target, View source) {
    this.target = target;

    target.rv_DigitalFormList = Utils.findRequiredViewAsType(source, R.id.rv_DigitalFormList, "field 'rv_DigitalFormList'", RecyclerView.class);
    target.libNoData = Utils.findRequiredViewAsType(source, R.id.libNoData, "field 'libNoData'", PoppinsRegAppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalFormMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_DigitalFormList = null;
    target.libNoData = null;
  }
}
