/*
 * Fills twenty-two view fields of EditOnlineLectureFragment from the given source view by id:
 * eight spinners, nine edit texts, one check box, two linear layouts, one text view and one
 * button. The constructor does every lookup eagerly, so a layout that lacks any of these ids fails
 * as soon as binding starts. unbind reverses the work field by field and can run only once; any
 * field added to the fragment needs a matching line in both places.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class EditOnlineLectureFragment_ViewBinding implements Unbinder {
  private EditOnlineLectureFragment target;

  public EditOnlineLectureFragment_ViewBinding(EditOnlineLectureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view cannot be cast to the given
    // class; the quoted description names the field in that error.
    target.acsLearningType = Utils.findRequiredViewAsType(source, R.id.acsLearningType, "field 'acsLearningType'", AppCompatSpinner.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.acsSubject = Utils.findRequiredViewAsType(source, R.id.acsSubject, "field 'acsSubject'", AppCompatSpinner.class);
    target.acsTopic = Utils.findRequiredViewAsType(source, R.id.acsTopic, "field 'acsTopic'", AppCompatSpinner.class);
    target.acsTeacher = Utils.findRequiredViewAsType(source, R.id.acsTeacher, "field 'acsTeacher'", AppCompatSpinner.class);
    // The two co-teacher choices are separate fixed fields, each tied to its own spinner id.
    target.acsCoTeacher1 = Utils.findRequiredViewAsType(source, R.id.acsCoTeacher1, "field 'acsCoTeacher1'", AppCompatSpinner.class);
    target.acsCoTeacher2 = Utils.findRequiredViewAsType(source, R.id.acsCoTeacher2, "field 'acsCoTeacher2'", AppCompatSpinner.class);
    target.acsMeetingAccount = Utils.findRequiredViewAsType(source, R.id.acsMeetingAccount, "field 'acsMeetingAccount'", AppCompatSpinner.class);
    // The start and end date and time fields are plain edit texts; this binding only locates them
    // and attaches no listeners or formatting.
    target.acetStartDate = Utils.findRequiredViewAsType(source, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
    target.acetStartTime = Utils.findRequiredViewAsType(source, R.id.acetStartTime, "field 'acetStartTime'", AppCompatEditText.class);
    target.acetEndDate = Utils.findRequiredViewAsType(source, R.id.acetEndDate, "field 'acetEndDate'", AppCompatEditText.class);
    target.acetEndTime = Utils.findRequiredViewAsType(source, R.id.acetEndTime, "field 'acetEndTime'", AppCompatEditText.class);
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    target.acetDescription = Utils.findRequiredViewAsType(source, R.id.acetDescription, "field 'acetDescription'", AppCompatEditText.class);
    target.acetLecturePath = Utils.findRequiredViewAsType(source, R.id.acetLecturePath, "field 'acetLecturePath'", AppCompatEditText.class);
    target.acetMeetingId = Utils.findRequiredViewAsType(source, R.id.acetMeetingId, "field 'acetMeetingId'", AppCompatEditText.class);
    target.acetMeetingPassword = Utils.findRequiredViewAsType(source, R.id.acetMeetingPassword, "field 'acetMeetingPassword'", AppCompatEditText.class);
    // The check box and the two linear layouts that follow are bound independently; any link
    // between checking the box and showing a layout lives in the fragment, not here.
    target.chckMeetingCreated = Utils.findRequiredViewAsType(source, R.id.chckMeetingCreated, "field 'chckMeetingCreated'", AppCompatCheckBox.class);
    target.llMeetingCreated = Utils.findRequiredViewAsType(source, R.id.llMeetingCreated, "field 'llMeetingCreated'", LinearLayout.class);
    // Bound as AppCompatTextView, so the element with id viewMeetingPassword in the layout must be
    // that class or a subclass, or this cast lookup throws.
    target.viewMeetingPassword = Utils.findRequiredViewAsType(source, R.id.viewMeetingPassword, "field 'viewMeetingPassword'", AppCompatTextView.class);
    target.llMeeting = Utils.findRequiredViewAsType(source, R.id.llMeeting, "field 'llMeeting'", LinearLayout.class);
    target.acbNext = Utils.findRequiredViewAsType(source, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the field nulling below
    // still has a reference.
    EditOnlineLectureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a repeated call hits the check above instead of nulling
    // fields twice.
    this.target = null;

    // After these assignments the fragment holds no reference to any of the twenty-two bound
    // views.
    target.acsLearningType = null;
    target.acsClass = null;
    target.acsSubject = null;
    target.acsTopic = null;
    target.acsTeacher = null;
    target.acsCoTeacher1 = null;
    target.acsCoTeacher2 = null;
    target.acsMeetingAccount = null;
    target.acetStartDate = null;
    target.acetStartTime = null;
    target.acetEndDate = null;
    target.acetEndTime = null;
    target.acetTitle = null;
    target.acetDescription = null;
    target.acetLecturePath = null;
    target.acetMeetingId = null;
    target.acetMeetingPassword = null;
    target.chckMeetingCreated = null;
    target.llMeetingCreated = null;
    target.viewMeetingPassword = null;
    target.llMeeting = null;
    target.acbNext = null;
  }
}
