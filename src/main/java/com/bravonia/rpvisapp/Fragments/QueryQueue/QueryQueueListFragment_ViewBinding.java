/*
 * Ties each of QueryQueueListFragment's view fields to the view with the same id in its inflated
 * layout, cast to the given class. On unbind it sets them all back to null. The constructor must
 * get the fragment's root view, and unbind may run only once per binding.
 */
package com.bravonia.rpvisapp.Fragments.QueryQueue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

/** Binds the range chips and bars, the filter card, the two spinners and the list; throws if the layout lacks one. */
public class QueryQueueListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null target marks the binding as already released.
   */
  private QueryQueueListFragment target;

  /**
   * Must run on the inflated layout before any of these fields is used; a missing id stops binding
   * at the first such view.
   */
  public QueryQueueListFragment_ViewBinding(QueryQueueListFragment target, View source) {
    this.target = target;

    // Filter icon and card, the status and query spinners, the list and its empty-state text.
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.sp_status = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'sp_status'", AppCompatSpinner.class);
    target.sp_query = Utils.findRequiredViewAsType(source, R.id.sp_query, "field 'sp_query'", AppCompatSpinner.class);
    target.rv_query = Utils.findRequiredViewAsType(source, R.id.rv_query, "field 'rv_query'", RecyclerView.class);
    target.tv_no_data_found = Utils.findRequiredViewAsType(source, R.id.tv_no_data_found, "field 'tv_no_data_found'", TextView.class);
    // Tag name and the from–to range text.
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    // The Day, Week and Month chips are text views, while bntOther is an image; a class here that
    // differs from the layout's view throws when the fragment binds.
    target.btnDay = Utils.findRequiredViewAsType(source, R.id.btnDay, "field 'btnDay'", AppCompatTextView.class);
    target.btnWeek = Utils.findRequiredViewAsType(source, R.id.btnWeek, "field 'btnWeek'", AppCompatTextView.class);
    target.bntMonth = Utils.findRequiredViewAsType(source, R.id.bntMonth, "field 'bntMonth'", AppCompatTextView.class);
    target.bntOther = Utils.findRequiredViewAsType(source, R.id.bntOther, "field 'bntOther'", AppCompatImageView.class);
    // Days group: a date text between previous and next image views.
    target.txtDates = Utils.findRequiredViewAsType(source, R.id.txtDates, "field 'txtDates'", AppCompatTextView.class);
    target.btnPreviousDays = Utils.findRequiredViewAsType(source, R.id.btnPreviousDays, "field 'btnPreviousDays'", AppCompatImageView.class);
    target.btnNextDays = Utils.findRequiredViewAsType(source, R.id.btnNextDays, "field 'btnNextDays'", AppCompatImageView.class);
    // Month group, in the same text-between-images shape.
    target.txtMonth = Utils.findRequiredViewAsType(source, R.id.txtMonth, "field 'txtMonth'", AppCompatTextView.class);
    target.btnPreviousMonth = Utils.findRequiredViewAsType(source, R.id.btnPreviousMonth, "field 'btnPreviousMonth'", AppCompatImageView.class);
    target.btnNextMonth = Utils.findRequiredViewAsType(source, R.id.btnNextMonth, "field 'btnNextMonth'", AppCompatImageView.class);
    // The four LinearLayout containers: days, month, others and single day.
    target.llDays = Utils.findRequiredViewAsType(source, R.id.llDays, "field 'llDays'", LinearLayout.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.llMonth, "field 'llMonth'", LinearLayout.class);
    target.llOthers = Utils.findRequiredViewAsType(source, R.id.llOthers, "field 'llOthers'", LinearLayout.class);
    target.llSingleDays = Utils.findRequiredViewAsType(source, R.id.llSingleDays, "field 'llSingleDays'", LinearLayout.class);
    // Others group, whose next view is named btnNextDaysOthers.
    target.txtDatesOthers = Utils.findRequiredViewAsType(source, R.id.txtDatesOthers, "field 'txtDatesOthers'", AppCompatTextView.class);
    target.btnPreviousOthers = Utils.findRequiredViewAsType(source, R.id.btnPreviousOthers, "field 'btnPreviousOthers'", AppCompatImageView.class);
    target.btnNextDaysOthers = Utils.findRequiredViewAsType(source, R.id.btnNextDaysOthers, "field 'btnNextDaysOthers'", AppCompatImageView.class);
    // btnOther is a LinearLayout bound separately from the image bntOther, so the layout must hold
    // both ids.
    target.btnOther = Utils.findRequiredViewAsType(source, R.id.btnOther, "field 'btnOther'", LinearLayout.class);
    // Single-day group: previous image, text and next image.
    target.btnPreviousSingle = Utils.findRequiredViewAsType(source, R.id.btnPreviousSingle, "field 'btnPreviousSingle'", AppCompatImageView.class);
    target.txtSingle = Utils.findRequiredViewAsType(source, R.id.txtSingle, "field 'txtSingle'", AppCompatTextView.class);
    target.btnNextSingle = Utils.findRequiredViewAsType(source, R.id.btnNextSingle, "field 'btnNextSingle'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before the field is cleared, so the nulling below still reaches the
    // fragment.
    QueryQueueListFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled in the same order as bound, so the fragment no longer keeps references to the views
    // once they are gone.
    target.ivFilter = null;
    target.cvFilter = null;
    target.sp_status = null;
    target.sp_query = null;
    target.rv_query = null;
    target.tv_no_data_found = null;
    target.txtTagName = null;
    target.txtFromDateToDate = null;
    target.btnDay = null;
    target.btnWeek = null;
    target.bntMonth = null;
    target.bntOther = null;
    target.txtDates = null;
    target.btnPreviousDays = null;
    target.btnNextDays = null;
    target.txtMonth = null;
    target.btnPreviousMonth = null;
    target.btnNextMonth = null;
    target.llDays = null;
    target.llMonth = null;
    target.llOthers = null;
    target.llSingleDays = null;
    target.txtDatesOthers = null;
    target.btnPreviousOthers = null;
    target.btnNextDaysOthers = null;
    target.btnOther = null;
    target.btnPreviousSingle = null;
    target.txtSingle = null;
    target.btnNextSingle = null;
  }
}
