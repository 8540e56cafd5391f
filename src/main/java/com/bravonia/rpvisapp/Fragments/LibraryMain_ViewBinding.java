/*
 * Assigns the six views of the LibraryMain layout to the fragment's annotated fields when
 * onCreateView binds the inflated view. On unbind it nulls them all, so the fragment stops holding
 * that view tree. These fields include the library spinner, its surrounding layout and its label,
 * which getLibraryList shows or hides.
 */
package com.bravonia.rpvisapp.Fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class LibraryMain_ViewBinding implements Unbinder {
  private LibraryMain target;

  public LibraryMain_ViewBinding(LibraryMain target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // instead of leaving the field null.
    target.rv_library = Utils.findRequiredViewAsType(source, R.id.rv_library, "field 'rv_library'", RecyclerView.class);
    target.spnLibrary = Utils.findRequiredViewAsType(source, R.id.spnLibrary, "field 'spnLibrary'", Spinner.class);
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
    target.rlLibrary = Utils.findRequiredViewAsType(source, R.id.rlLibrary, "field 'rlLibrary'", RelativeLayout.class);
    target.txtLibrary = Utils.findRequiredViewAsType(source, R.id.txtLibrary, "field 'txtLibrary'", TextView.class);
    target.libNoData = Utils.findRequiredViewAsType(source, R.id.libNoData, "field 'libNoData'", PoppinsRegAppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LibraryMain target = this.target;
    // A repeat unbind throws because target was already cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_library = null;
    target.spnLibrary = null;
    target.spnStatus = null;
    target.rlLibrary = null;
    target.txtLibrary = null;
    target.libNoData = null;
  }
}
