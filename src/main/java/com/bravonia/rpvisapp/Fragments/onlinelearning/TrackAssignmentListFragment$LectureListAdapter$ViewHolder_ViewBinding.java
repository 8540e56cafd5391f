/*
 * Fills and clears the six text views of a TrackAssignmentListFragment row holder. The ViewHolder
 * constructor triggers it through ButterKnife.bind, so every holder the adapter creates gets its
 * own binding before onBindViewHolder writes text into those fields.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class TrackAssignmentListFragment$LectureListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrackAssignmentListFragment.LectureListAdapter.ViewHolder target;

  public TrackAssignmentListFragment$LectureListAdapter$ViewHolder_ViewBinding(TrackAssignmentListFragment.LectureListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Ids are looked up inside the row view passed as source, not the whole screen; a missing id,
    // or a view that is not an AppCompatTextView, stops creation of the holder with an exception.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtRoll = Utils.findRequiredViewAsType(source, R.id.txtRoll, "field 'txtRoll'", AppCompatTextView.class);
    target.txtStudentName = Utils.findRequiredViewAsType(source, R.id.txtStudentName, "field 'txtStudentName'", AppCompatTextView.class);
    target.isReference = Utils.findRequiredViewAsType(source, R.id.isReference, "field 'isReference'", AppCompatTextView.class);
    target.isResource = Utils.findRequiredViewAsType(source, R.id.isResource, "field 'isResource'", AppCompatTextView.class);
    target.isAssignment = Utils.findRequiredViewAsType(source, R.id.isAssignment, "field 'isAssignment'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TrackAssignmentListFragment.LectureListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    this.target = null;

    target.txtClass = null;
    target.txtRoll = null;
    target.txtStudentName = null;
    target.isReference = null;
    target.isResource = null;
    target.isAssignment = null;
  }
}
