/*
 * Binds DashBoardFragment's list, thought card and thought text from the inflated view. On unbind
 * it clears them again, so the fragment holds no views after they are gone.
 */
package com.bravonia.rpvisapp.Fragments.DashBoard;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class DashBoardFragment_ViewBinding implements Unbinder {
  private DashBoardFragment target;

  public DashBoardFragment_ViewBinding(DashBoardFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.rv_dashboard = Utils.findRequiredViewAsType(source, R.id.rv_dashboard, "field 'rv_dashboard'", RecyclerView.class);
    target.cardThought = Utils.findRequiredViewAsType(source, R.id.cardThought, "field 'cardThought'", CardView.class);
    target.txtDailyThoughtText = Utils.findRequiredViewAsType(source, R.id.txtDailyThoughtText, "field 'txtDailyThoughtText'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DashBoardFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dashboard = null;
    target.cardThought = null;
    target.txtDailyThoughtText = null;
  }
}
