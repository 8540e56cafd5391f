/*
 * Binds the one RecyclerView of MainAlertFragment's layout into its field, throwing if the id is
 * missing, and nulls the field again on an unbind that may run only once.
 */
package com.bravonia.rpvisapp.Fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class MainAlertFragment_ViewBinding implements Unbinder {
  private MainAlertFragment target;

  public MainAlertFragment_ViewBinding(MainAlertFragment target, View source) {
    this.target = target;

    target.rvMarketingDashboard = Utils.findRequiredViewAsType(source, R.id.rvMarketingDashboard, "field 'rvMarketingDashboard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainAlertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMarketingDashboard = null;
  }
}
