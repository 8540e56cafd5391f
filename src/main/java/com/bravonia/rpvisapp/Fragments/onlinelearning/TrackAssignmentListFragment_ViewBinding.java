/*
 * Binds and clears TrackAssignmentListFragment's list and empty-state views; ButterKnife.bind in
 * onCreateView creates it before getLectureList touches either view.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class TrackAssignmentListFragment_ViewBinding implements Unbinder {
  private TrackAssignmentListFragment target;

  public TrackAssignmentListFragment_ViewBinding(TrackAssignmentListFragment target,
      View source) {
    this.target = target;

    target.rvTrack = Utils.findRequiredViewAsType(source, R.id.rvTrack, "field 'rvTrack'", RecyclerView.class);
    target.no_data_found = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'no_data_found'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TrackAssignmentListFragment target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrack = null;
    target.no_data_found = null;
  }
}
