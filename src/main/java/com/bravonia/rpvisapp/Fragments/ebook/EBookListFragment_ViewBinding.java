/*
 * Connects EBookListFragment to the list and empty-message views of its layout. The constructor
 * finds each view by id in the given root view and assigns it to the fragment's field, failing if
 * one is missing or of the wrong type. Unbind clears both fields and may run only once.
 */
package com.bravonia.rpvisapp.Fragments.ebook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class EBookListFragment_ViewBinding implements Unbinder {
  private EBookListFragment target;

  public EBookListFragment_ViewBinding(EBookListFragment target, View source) {
    this.target = target;

    target.rv_eBook = Utils.findRequiredViewAsType(source, R.id.rv_eBook, "field 'rv_eBook'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", PoppinsRegAppCompatTextView.class);
  }

  @Override
  public void unbind() {
    EBookListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_eBook = null;
    target.no_data_found = null;
  }
}
