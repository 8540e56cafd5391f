/*
 * Binds the four text views of one library book row to the fields of LibraryMain's row holder and
 * clears them again on unbind. The holder's constructor starts this binding through
 * ButterKnife.bind.
 */
package com.bravonia.rpvisapp.Fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.widgets.PoppinsRegAppCompatTextView;

public class LibraryMain$LibraryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibraryMain.LibraryAdapter.ViewHolder target;

  public LibraryMain$LibraryAdapter$ViewHolder_ViewBinding(LibraryMain.LibraryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every row layout passed in must contain all four ids as PoppinsRegAppCompatTextView views,
    // otherwise the lookup throws instead of returning null.
    target.bookStatusId = Utils.findRequiredViewAsType(source, R.id.bookStatusId, "field 'bookStatusId'", PoppinsRegAppCompatTextView.class);
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.bookTitle, "field 'bookTitle'", PoppinsRegAppCompatTextView.class);
    target.bookIssueDate = Utils.findRequiredViewAsType(source, R.id.bookIssueDate, "field 'bookIssueDate'", PoppinsRegAppCompatTextView.class);
    target.bookDueDate = Utils.findRequiredViewAsType(source, R.id.bookDueDate, "field 'bookDueDate'", PoppinsRegAppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LibraryMain.LibraryAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookStatusId = null;
    target.bookTitle = null;
    target.bookIssueDate = null;
    target.bookDueDate = null;
  }
}
