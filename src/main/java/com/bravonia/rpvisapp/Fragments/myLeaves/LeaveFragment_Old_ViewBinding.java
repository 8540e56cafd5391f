/*
 * Connects the fragment's fields to views in its layout and routes their clicks. The constructor
 * looks up each required view, casts it to the field's type and assigns it. For the eight
 * clickable views, it also keeps a reference and sets a debouncing listener that calls the
 * matching fragment method. ButterKnife.bind in the fragment finds this class by name and
 * constructs it. unbind reverses the work once, nulling the fields and removing the listeners.
 */
package com.bravonia.rpvisapp.Fragments.myLeaves;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class LeaveFragment_Old_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind call is detected.
   */
  private LeaveFragment_Old target;

  /**
   * Each clickable view is kept in its own field so unbind can remove its listener; views without
   * a click handler are not kept.
   */
  private View view2131297189;

  private View view2131297099;

  private View view2131297058;

  private View view2131297260;

  private View view2131297059;

  private View view2131297261;

  private View view2131297098;

  private View view2131300451;

  public LeaveFragment_Old_ViewBinding(final LeaveFragment_Old target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in the description string, if the id is
    // not found under source, so every listed view must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
    view2131297189 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset has
    // run on the main thread, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button, which lets DateDialog write the picked date
        // into whichever of the three date buttons was pressed.
        target.DateDialog(Utils.<Button>castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handlers with no parameter are simply called on the fragment.
        target.setClassList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.<Button>castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.<Button>castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeDialog(Utils.<Button>castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeDialog(Utils.<Button>castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // A view with no click handler is assigned directly by type and needs no stored reference.
    target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeavePeriod();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
    view2131300451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setReasonsList();
      }
    });
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    LeaveFragment_Old target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the views; any fragment code that uses
    // them after this point would throw NullPointerException.
    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;

    // Removing each listener drops that listener's reference to the fragment, which each anonymous
    // listener captures as target.
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297059.setOnClickListener(null);
    view2131297059 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131300451.setOnClickListener(null);
    view2131300451 = null;
  }
}
