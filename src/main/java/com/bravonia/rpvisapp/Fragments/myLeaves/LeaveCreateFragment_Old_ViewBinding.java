/*
 * Binds the views of a leave-request screen to the fields of a LeaveCreateFragment_Old and sends
 * their clicks to its handler methods, then undoes this in unbind. The constructor finds each view
 * in the source hierarchy by id and stores it in the target's matching field. For each clickable
 * view it also keeps its own reference and sets a DebouncingOnClickListener that calls the target.
 * unbind must come after construction and works only once: it nulls the target's fields and
 * removes every listener the constructor set.
 */
package com.bravonia.rpvisapp.Fragments.myLeaves;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class LeaveCreateFragment_Old_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses that null to detect a second call.
   */
  private LeaveCreateFragment_Old target;

  /**
   * Each view field in this group holds a view that got a click listener, so that unbind can
   * remove that listener later.
   */
  private View view7f0903a5;

  private View view7f09034b;

  private View view7f090322;

  private View view7f0903ec;

  private View view7f090323;

  private View view7f0903ed;

  private View view7f09034a;

  private View view7f091063;

  private View view7f0903e0;

  private View view7f090940;

  public LeaveCreateFragment_Old_ViewBinding(final LeaveCreateFragment_Old target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The description string names the
    // field and method so the error message says what is missing.
    view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
    view7f0903a5 = view;
    // The debouncing listener drops extra taps that come in quickly, so one burst of taps opens
    // DateDialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the tapped view to Button for DateDialog's first parameter. One handler
        // serves btnReportDate, btnFromDate and btnToDate, and each time it is given the button
        // that was tapped.
        target.DateDialog(Utils.<Button>castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    view7f09034b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setClassList takes no parameters, so the tapped view is not passed to it.
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.<Button>castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.<Button>castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // timeDialog is shared by btnFromTime and btnToTime in the same way and is given whichever
        // button was tapped.
        target.timeDialog(Utils.<Button>castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // findRequiredViewAsType finds the view and casts it in one step. These layouts and text views
    // get no listener, so no reference is kept for unbind.
    target.rl_to_time = Utils.findRequiredViewAsType(source, R.id.rl_to_time, "field 'rl_to_time'", RelativeLayout.class);
    target.rl_from_time = Utils.findRequiredViewAsType(source, R.id.rl_from_time, "field 'rl_from_time'", RelativeLayout.class);
    target.tv_from_time = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tv_from_time'", TextView.class);
    target.tv_to_time = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tv_to_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
    view7f0903ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeDialog(Utils.<Button>castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // btnAvailableLeave is bound only as a field and gets no click handler here.
    target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
    view7f09034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeavePeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
    view7f091063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setReasonsList();
      }
    });
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitData'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view7f0903e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    // llAttachment is bound only to a method. No target field is set for it, so unbind only has to
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.llAttachment, "method 'selectAttachmentOption'");
    view7f090940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
  }

  @Override
  public void unbind() {
    LeaveCreateFragment_Old target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views from the layout it was bound
    // to.
    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.rl_to_time = null;
    target.rl_from_time = null;
    target.tv_from_time = null;
    target.tv_to_time = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;
    target.llAttFiles = null;

    // Each listener holds the target from the constructor's parameter. Removing the listeners cuts
    // the links from these views back to the fragment.
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
    view7f09034b.setOnClickListener(null);
    view7f09034b = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
    view7f0903ed.setOnClickListener(null);
    view7f0903ed = null;
    view7f09034a.setOnClickListener(null);
    view7f09034a = null;
    view7f091063.setOnClickListener(null);
    view7f091063 = null;
    view7f0903e0.setOnClickListener(null);
    view7f0903e0 = null;
    view7f090940.setOnClickListener(null);
    view7f090940 = null;
  }
}
