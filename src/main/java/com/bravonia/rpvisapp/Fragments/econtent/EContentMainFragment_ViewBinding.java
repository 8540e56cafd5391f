/*
 * Connects EContentMainFragment to the list and no-data views of its layout. The constructor finds
 * each view by id in the given root view and assigns it to the fragment's field, failing if one is
 * missing or of another type. Unbind clears both fields and throws if it is called a second time.
 */
package com.bravonia.rpvisapp.Fragments.econtent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class EContentMainFragment_ViewBinding implements Unbinder {
  private EContentMainFragment target;

  public EContentMainFragment_ViewBinding(EContentMainFragment target, View source) {
    this.target = target;

    target.rv_eContent = Utils.findRequiredViewAsType(source, R.id.rv_eContent, "field 'rv_eContent'", RecyclerView.class);
    target.eContentNoData = Utils.findRequiredViewAsType(source, R.id.eContentNoData, "field 'eContentNoData'", PoppinsRegAppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EContentMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_eContent = null;
    target.eContentNoData = null;
  }
}
