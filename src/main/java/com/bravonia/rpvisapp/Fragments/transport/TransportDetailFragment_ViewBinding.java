/*
 * Connects the five views that TransportDetailFragment declares with @BindView to the inflated
 * layout, and releases them again on unbind. The constructor runs inside ButterKnife.bind(this,
 * view) in onCreateView, and unbind is called from onDestroyView.
 */
package com.bravonia.rpvisapp.Fragments.transport;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bravonia.rpvisapp.R;

public class TransportDetailFragment_ViewBinding implements Unbinder {
  private TransportDetailFragment target;

  public TransportDetailFragment_ViewBinding(TransportDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, naming the field in the message.
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Dropping the target reference before nulling the fields makes a second unbind throw instead
    // of doing the work twice.
    TransportDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
