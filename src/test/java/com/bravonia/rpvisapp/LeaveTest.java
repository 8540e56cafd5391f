/*
 * Drives the leave form through a signed-in teacher session. Each test opens the My Leave tile and
 * works its picker dialogs and choice lists. It then checks either the text the form shows back or
 * the row the test server stored in its leaveApplications table. The helpers share one sequence:
 * tap a control, read the newest dialog, pick a row and press the positive button, so a test must
 * tap the opening control before calling choose. The offline test cuts connectivity through
 * Robolectric's ConnectivityManager shadow, before the screen is opened.
 */
package com.bravonia.rpvisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LeaveTest extends AppHarness {

    /**
     * Asserts the toolbar title after the tap, so any test that continues from here is known to be
     * on the leave screen and not still on the home tiles.
     */
    private static MainActivity openLeave() {
        MainActivity activity = signIn(TEACHER);
        tapTile(activity, "My Leave");
        assertEquals("My Leave", title(activity));
        return activity;
    }

    /** Checks the row of that text in the shown choice dialog and presses Done; answers the dialog's rows. */
    private static List<String> choose(String item) {
        // Only the most recent dialog is read, so the control that opens the list must have been
        // tapped just before this call.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        List<String> items = new ArrayList<>();
        // Rows are copied as strings before the click so the caller can compare the whole offered
        // list, in order, and not just the chosen row.
        for (int i = 0; i < list.getCount(); i++) {
            items.add(list.getItemAtPosition(i).toString());
        }
        // indexOf gives -1 for text that is not offered, so callers pass only text they expect in
        // the list.
        list.performItemClick(null, items.indexOf(item), 0);
        // The pick is confirmed through the positive button, as a user would press Done.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        return items;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void typesAndReasonsFromTheServerShowInTheirDialogs() {
        MainActivity activity = openLeave();
        // Leaving and reopening the screen checks that types and reasons still arrive on a second
        // visit. The exact-list assertions below would fail if entries were added twice.
        activity.onBackPressed();
        settle();
        tapTile(activity, "My Leave");

        tap(activity, R.id.btnLeaveType);
        // choose returns the offered rows, so each pair of assertions checks the server's list and
        // then the text the form shows for the pick.
        assertEquals(List.of("Casual Leave", "Sick Leave"), choose("Sick Leave"));
        assertEquals("Sick Leave", text(activity, R.id.btnLeaveType));
        tap(activity, R.id.tvSelReasons);
        assertEquals(List.of("Fever", "Family function"), choose("Family function"));
        assertEquals("Family function", text(activity, R.id.etLeaveReason));
        tap(activity, R.id.btnLeavePeriod);
        assertEquals(List.of("Full Day", "Half Day", "Quarter"), choose("Quarter"));
        assertEquals("Quarter", text(activity, R.id.btnLeavePeriod));
    }

    @Test
    public void turningTheScreenWhileTheTypesLoadOffersThemOnTheNewScreen() {
        MainActivity activity = signIn(TEACHER);
        // The tile is clicked without tapTile and the activity is recreated while the types are
        // still loading, so the answer must reach the new instance.
        tile(activity, "My Leave").performClick();
        activity.recreate();
        settle();

        // The old activity reference is stale after recreate, so the current one comes from
        // MainActivity.getInstance().
        tap(MainActivity.getInstance(), R.id.btnLeaveType);
        assertEquals(List.of("Casual Leave", "Sick Leave"), choose("Sick Leave"));
    }

    @Test
    public void choosingATypeShowsItsAvailableLeaveAndHidesTheProgress() {
        MainActivity activity = openLeave();
        tap(activity, R.id.btnLeaveType);
        choose("Sick Leave");
        // The available balance follows the chosen type, so switching types must replace the
        // value: 5.5 for one type, then 8 for the other.
        assertEquals("5.5", text(activity, R.id.btnAvailableLeave));
        // The progress dialog shown for the balance request must be closed once the balance
        // appears.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(activity, R.id.btnLeaveType);
        choose("Casual Leave");
        assertEquals("8", text(activity, R.id.btnAvailableLeave));
    }

    @Test
    public void aSubmittedLeaveReachesTheServerWithTheChosenValues() {
        MainActivity activity = openLeave();
        // Each pair is a date button and the day of month set on its picker. All three use the
        // same year and month index.
        int[][] dates = {{R.id.btnReportDate, 3}, {R.id.btnFromDate, 6}, {R.id.btnToDate, 7}};
        for (int[] date : dates) {
            tap(activity, date[0]);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from zero, so month index 6 appears as 07 in the expected
            // ReportDate, FromDate and ToDate below.
            picker.updateDate(2026, 6, date[1]);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        tap(activity, R.id.btnFromTime);
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The expected FromTime is 9:5, so hour and minute are sent without zero padding.
        clock.updateTime(9, 5);
        clock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(activity, R.id.btnLeaveType);
        choose("Casual Leave");
        tap(activity, R.id.btnLeavePeriod);
        choose("Half Day");
        tap(activity, R.id.tvSelReasons);
        choose("Fever");
        ((EditText) activity.findViewById(R.id.etNoOfLeave)).setText("1.5");
        // The attachment row must start an ACTION_GET_CONTENT picker for a result. The reply's
        // content URI ends in medical.pdf, and that last segment is shown in the file list and
        // sent as Attachments.
        tap(activity, R.id.llAttachment);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/document/medical.pdf")));
        settle();
        assertTrue(texts(activity.findViewById(R.id.llAttFiles)).contains("medical.pdf"));

        tap(activity, R.id.btnSubmit);
        // Submitting runs in the background, so the test waits for the snackbar before reading the
        // server table.
        waitFor(() -> snackbar(activity) != null);
        assertEquals("Leave application submitted", snackbar(activity));
        // Only the first stored row is read, which assumes the table was empty before this test
        // submitted.
        JsonObject sent = server.table("leaveApplications").get(0).getAsJsonObject();
        // The chosen rows are sent by position: the second type gives LeaveTypeId 1, Half Day as
        // the second period gives LeavePeriod 2, and the first reason gives LeaveReasonId 1. The
        // untouched ToTime goes as an empty string.
        Map<String, String> expected = Map.ofEntries(Map.entry("OrgId", "1"), Map.entry("BatchId", "12"), Map.entry("UserSourceId", "7001"),
                Map.entry("LeaveTypeId", "1"), Map.entry("LeavePeriod", "2"), Map.entry("LeaveReasonId", "1"), Map.entry("LeaveReason", "Fever"),
                Map.entry("ReportDate", "2026-07-03"), Map.entry("FromDate", "2026-07-06"), Map.entry("ToDate", "2026-07-07"), Map.entry("FromTime", "9:5"),
                Map.entry("ToTime", ""), Map.entry("NoOfLeave", "1.5"), Map.entry("Attachments", "medical.pdf"));
        // Passing the field name as the message makes a failure name the field that differs.
        expected.forEach((name, value) -> assertEquals(name, value, sent.get(name).getAsString()));
    }

    @Test
    public void offlineTheFormTellsTheUserAndSendsNothing() {
        MainActivity activity = signIn(TEACHER);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapTile(activity, "My Leave");
        assertEquals("Please check your internet connection", snackbar(activity));
        // The row count is taken before submit and compared after, which shows that submit sends
        // nothing while offline.
        int sent = server.table("leaveApplications").size();
        tap(activity, R.id.btnSubmit);
        assertEquals("Please check your internet connection", snackbar(activity));
        assertEquals(sent, server.table("leaveApplications").size());
    }
}
