package com.bravonia.rpvisapp.Fragments.myeTest;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.MyRadioGroup;

public class TestReviewFragment_ViewBinding implements Unbinder {
  private TestReviewFragment target;

  private View view2131296302;

  private View view2131296311;

  private View view2131296330;

  public TestReviewFragment_ViewBinding(final TestReviewFragment target, View source) {
    this.target = target;

    View view;
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rvDate, "field 'rvDate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.acbPrevious, "field 'acbPrevious' and method 'onPreviousClicked'");
    target.acbPrevious = Utils.castView(view, R.id.acbPrevious, "field 'acbPrevious'", AppCompatImageButton.class);
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
    target.acbSave = Utils.castView(view, R.id.acbSave, "field 'acbSave'", AppCompatImageButton.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    target.cvPrevious = Utils.findRequiredViewAsType(source, R.id.cvPrevious, "field 'cvPrevious'", CardView.class);
    target.cvSave = Utils.findRequiredViewAsType(source, R.id.cvSave, "field 'cvSave'", CardView.class);
    target.rgAnswer = Utils.findRequiredViewAsType(source, R.id.rgAnswer, "field 'rgAnswer'", RadioGroup.class);
    target.rgHtmlAnswer = Utils.findRequiredViewAsType(source, R.id.rgHtmlAnswer, "field 'rgHtmlAnswer'", MyRadioGroup.class);
    target.acrbAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer1, "field 'acrbAnswer1'", AppCompatRadioButton.class);
    target.acrbAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer2, "field 'acrbAnswer2'", AppCompatRadioButton.class);
    target.acrbAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer3, "field 'acrbAnswer3'", AppCompatRadioButton.class);
    target.acrbAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbAnswer4, "field 'acrbAnswer4'", AppCompatRadioButton.class);
    target.acrbHtmlAnswer1 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer1, "field 'acrbHtmlAnswer1'", AppCompatRadioButton.class);
    target.acrbHtmlAnswer2 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer2, "field 'acrbHtmlAnswer2'", AppCompatRadioButton.class);
    target.acrbHtmlAnswer3 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer3, "field 'acrbHtmlAnswer3'", AppCompatRadioButton.class);
    target.acrbHtmlAnswer4 = Utils.findRequiredViewAsType(source, R.id.acrbHtmlAnswer4, "field 'acrbHtmlAnswer4'", AppCompatRadioButton.class);
    target.cvParagraph = Utils.findRequiredViewAsType(source, R.id.cvParagraph, "field 'cvParagraph'", CardView.class);
    target.wvParagraph = Utils.findRequiredViewAsType(source, R.id.wvParagraph, "field 'wvParagraph'", WebView.class);
    target.llTextQuestion = Utils.findRequiredViewAsType(source, R.id.llTextQuestion, "field 'llTextQuestion'", LinearLayout.class);
    target.llHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.llHtmlQuestion, "field 'llHtmlQuestion'", LinearLayout.class);
    target.wvHtmlQuestion = Utils.findRequiredViewAsType(source, R.id.wvHtmlQuestion, "field 'wvHtmlQuestion'", WebView.class);
    target.wvHtmlAnswer1 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer1, "field 'wvHtmlAnswer1'", WebView.class);
    target.wvHtmlAnswer2 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer2, "field 'wvHtmlAnswer2'", WebView.class);
    target.wvHtmlAnswer3 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer3, "field 'wvHtmlAnswer3'", WebView.class);
    target.wvHtmlAnswer4 = Utils.findRequiredViewAsType(source, R.id.wvHtmlAnswer4, "field 'wvHtmlAnswer4'", WebView.class);
    view = Utils.findRequiredView(source, R.id.acibHelp, "field 'acibHelp' and method 'onHelpClicked'");
    target.acibHelp = Utils.castView(view, R.id.acibHelp, "field 'acibHelp'", AppCompatImageButton.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClicked(p0);
      }
    });
    target.actvQuestion = Utils.findRequiredViewAsType(source, R.id.actvQuestion, "field 'actvQuestion'", AppCompatTextView.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
    target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
    target.txtRightWrong = Utils.findRequiredViewAsType(source, R.id.txtRightWrong, "field 'txtRightWrong'", AppCompatTextView.class);
    target.actvTimeLeft = Utils.findRequiredViewAsType(source, R.id.actvTimeLeft, "field 'actvTimeLeft'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TestReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDate = null;
    target.acbPrevious = null;
    target.acbSave = null;
    target.cvPrevious = null;
    target.cvSave = null;
    target.rgAnswer = null;
    target.rgHtmlAnswer = null;
    target.acrbAnswer1 = null;
    target.acrbAnswer2 = null;
    target.acrbAnswer3 = null;
    target.acrbAnswer4 = null;
    target.acrbHtmlAnswer1 = null;
    target.acrbHtmlAnswer2 = null;
    target.acrbHtmlAnswer3 = null;
    target.acrbHtmlAnswer4 = null;
    target.cvParagraph = null;
    target.wvParagraph = null;
    target.llTextQuestion = null;
    target.llHtmlQuestion = null;
    target.wvHtmlQuestion = null;
    target.wvHtmlAnswer1 = null;
    target.wvHtmlAnswer2 = null;
    target.wvHtmlAnswer3 = null;
    target.wvHtmlAnswer4 = null;
    target.acibHelp = null;
    target.actvQuestion = null;
    target.actvSubject = null;
    target.actvTest = null;
    target.txtRightWrong = null;
    target.actvTimeLeft = null;

    view2131296302.setOnClickListener(null);
    view2131296302 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
  }
}
