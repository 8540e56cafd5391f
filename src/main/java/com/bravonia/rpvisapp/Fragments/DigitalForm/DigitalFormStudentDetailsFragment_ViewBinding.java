/*
 * Binds DigitalFormStudentDetailsFragment's WebView from its view and clears it on unbind.
 */
package com.bravonia.rpvisapp.Fragments.DigitalForm;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class DigitalFormStudentDetailsFragment_ViewBinding implements Unbinder {
  private DigitalFormStudentDetailsFragment target;

  @UiThread
  public DigitalFormStudentDetailsFragment_ViewBinding(DigitalFormStudentDetailsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no wvDigitalForm WebView.
    target.wvDigitalForm = Utils.findRequiredViewAsType(source, R.id.wvDigitalForm, "field 'wvDigitalForm'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalFormStudentDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvDigitalForm = null;
  }
}
