/*
 * Connects an EmployeeLectureDetailFragment to the views of its inflated layout by looking up each
 * widget by resource id and storing it in a field of the fragment. The constructor does every
 * lookup at once, and unbind later sets those same fields back to null and drops the fragment
 * reference. The fragment can use its view fields only between these two calls. unbind may be
 * called only once per binding object.
 */
package com.bravonia.rpvisapp.Fragments.onlinelearning;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.rpvisapp.R;

public class EmployeeLectureDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields this binding fills. It is set to null by unbind, and a null
   * value is how a second unbind call is detected.
   */
  private EmployeeLectureDetailFragment target;

  /**
   * Looks up each field's view inside source, one at a time in the order written. If a lookup
   * fails, the exception ends the constructor, and the fields assigned before it stay set on the
   * fragment.
   */
  public EmployeeLectureDetailFragment_ViewBinding(EmployeeLectureDetailFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view cannot be cast to
    // the given class. The quoted field description is what appears in that error message.
    target.btnAttendLecture = Utils.findRequiredViewAsType(source, R.id.btnAttendLecture, "field 'btnAttendLecture'", AppCompatButton.class);
    // The declared class must match what the layout actually holds at that id. btnTrackAssignment
    // is looked up as a LinearLayout, not a button, so turning that element into a button in the
    // XML would make this cast fail.
    target.btnTrackAssignment = Utils.findRequiredViewAsType(source, R.id.btnTrackAssignment, "field 'btnTrackAssignment'", LinearLayout.class);
    target.btnCompleted = Utils.findRequiredViewAsType(source, R.id.btnCompleted, "field 'btnCompleted'", AppCompatButton.class);
    target.btnCreateMeeting = Utils.findRequiredViewAsType(source, R.id.btnCreateMeeting, "field 'btnCreateMeeting'", AppCompatButton.class);
    target.btnStudentAssignment = Utils.findRequiredViewAsType(source, R.id.btnStudentAssignment, "field 'btnStudentAssignment'", LinearLayout.class);
    target.btnViewLog = Utils.findRequiredViewAsType(source, R.id.btnViewLog, "field 'btnViewLog'", LinearLayout.class);
    target.llIdPWd = Utils.findRequiredViewAsType(source, R.id.llIdPWd, "field 'llIdPWd'", LinearLayout.class);
    target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    target.llResource = Utils.findRequiredViewAsType(source, R.id.llResource, "field 'llResource'", LinearLayout.class);
    target.llReference = Utils.findRequiredViewAsType(source, R.id.llReference, "field 'llReference'", LinearLayout.class);
    // All three lists are found here only as RecyclerView instances, with no adapter or layout
    // manager attached in this class.
    target.rvAttachmentList = Utils.findRequiredViewAsType(source, R.id.rvAttachmentList, "field 'rvAttachmentList'", RecyclerView.class);
    target.rvResourcesList = Utils.findRequiredViewAsType(source, R.id.rvResourcesList, "field 'rvResourcesList'", RecyclerView.class);
    target.rvReferenceList = Utils.findRequiredViewAsType(source, R.id.rvReferenceList, "field 'rvReferenceList'", RecyclerView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.btnViewResult = Utils.findRequiredViewAsType(source, R.id.btnViewResult, "field 'btnViewResult'", LinearLayout.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", AppCompatTextView.class);
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txtEndTime, "field 'txtEndTime'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", AppCompatTextView.class);
    target.txtTopic = Utils.findRequiredViewAsType(source, R.id.txtTopic, "field 'txtTopic'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.btnLecture = Utils.findRequiredViewAsType(source, R.id.btnLecture, "field 'btnLecture'", AppCompatButton.class);
    target.txtMeetingId = Utils.findRequiredViewAsType(source, R.id.txtMeetingId, "field 'txtMeetingId'", AppCompatTextView.class);
    target.txtMeetingPassword = Utils.findRequiredViewAsType(source, R.id.txtMeetingPassword, "field 'txtMeetingPassword'", AppCompatTextView.class);
    target.txtLearningType = Utils.findRequiredViewAsType(source, R.id.txtLearningType, "field 'txtLearningType'", AppCompatTextView.class);
    // The id, the field name and the description string share the spelling txtAssignmentRemakr.
    // Renaming one means renaming all three consistently.
    target.txtAssignmentRemakr = Utils.findRequiredViewAsType(source, R.id.txtAssignmentRemakr, "field 'txtAssignmentRemakr'", AppCompatTextView.class);
    target.llAssignmentRemark = Utils.findRequiredViewAsType(source, R.id.llAssignmentRemark, "field 'llAssignmentRemark'", LinearLayout.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", AppCompatButton.class);
    target.llTopic = Utils.findRequiredViewAsType(source, R.id.llTopic, "field 'llTopic'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", AppCompatButton.class);
    target.btnsendAlert = Utils.findRequiredViewAsType(source, R.id.btnsendAlert, "field 'btnsendAlert'", AppCompatButton.class);
    target.txtSubmissionDate = Utils.findRequiredViewAsType(source, R.id.txtSubmissionDate, "field 'txtSubmissionDate'", AppCompatTextView.class);
    // SubmittionDate is a LinearLayout, separate from txtSubmissionDate above. Its id and field
    // keep this exact spelling and capitalisation.
    target.SubmittionDate = Utils.findRequiredViewAsType(source, R.id.SubmittionDate, "field 'SubmittionDate'", LinearLayout.class);
    target.llSubRemark = Utils.findRequiredViewAsType(source, R.id.llSubRemark, "field 'llSubRemark'", LinearLayout.class);
    // btnChat is typed as AppCompatTextView, so the layout element at this id must be that class
    // or a subclass of it.
    target.btnChat = Utils.findRequiredViewAsType(source, R.id.btnChat, "field 'btnChat'", AppCompatTextView.class);
    target.btnExportAttendance = Utils.findRequiredViewAsType(source, R.id.btnExportAttendance, "field 'btnExportAttendance'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeLectureDetailFragment target = this.target;
    // For example, if a fragment's teardown calls unbind twice, the second call finds target null
    // here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set to null in the same order, so the fragment keeps
    // no references to the destroyed views.
    target.btnAttendLecture = null;
    target.btnTrackAssignment = null;
    target.btnCompleted = null;
    target.btnCreateMeeting = null;
    target.btnStudentAssignment = null;
    target.btnViewLog = null;
    target.llIdPWd = null;
    target.llAttachment = null;
    target.llResource = null;
    target.llReference = null;
    target.rvAttachmentList = null;
    target.rvResourcesList = null;
    target.rvReferenceList = null;
    target.txtSubject = null;
    target.btnViewResult = null;
    target.txtStartTime = null;
    target.txtEndTime = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.txtTopic = null;
    target.txtStatus = null;
    target.btnLecture = null;
    target.txtMeetingId = null;
    target.txtMeetingPassword = null;
    target.txtLearningType = null;
    target.txtAssignmentRemakr = null;
    target.llAssignmentRemark = null;
    target.btnEdit = null;
    target.llTopic = null;
    target.btnDelete = null;
    target.btnsendAlert = null;
    target.txtSubmissionDate = null;
    target.SubmittionDate = null;
    target.llSubRemark = null;
    target.btnChat = null;
    target.btnExportAttendance = null;
  }
}
