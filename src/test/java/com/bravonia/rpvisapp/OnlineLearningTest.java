/*
 * Tests the online learning screen for admin, teacher and student users, and its helpers are
 * reused by LectureEditTest. open() signs in and taps the tile, optionally switching to the
 * history tab. filter() fills and applies the filter dialog, and rows() then flattens every text
 * of the lecture list in layout order. Assertions compare those rows with fixed sequences such as
 * POEMS, follow a row to its detail, results and tracking views, and check the filter's date
 * errors.
 */
package com.bravonia.rpvisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class OnlineLearningTest extends AppHarness {
    /**
     * A sign-in id used like TEACHER and STUDENT; other tests read it from here.
     */
    static final String ADMIN = "5110";
    /**
     * The texts of one completed card in the order rows() reads them: time range, subject, class,
     * teacher, type, title, status and the assigned-to label and value.
     */
    static final List<String> POEMS = List.of("03 Dec 2026 09:00 AM - 09:45 AM", "English", "IX-B", "Suresh Kumar", "Recorded Lecture",
            "Poems of nature", "Completed", "Assigned To: ", "IX-B (all students)");

    static MainActivity open(String user, boolean history) {
        MainActivity activity = signIn(user);
        tapTile(activity, "Online Learning");
        if (history) {
            tap(activity, R.id.btnLectureHistory);
        }
        return activity;
    }

    static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from newest to oldest and returns the first that holds an Apply
        // button, passing over any dialog opened from it. The loop has no end test, so a filter
        // dialog must have been shown; otherwise get fails with an index error.
        for (int i = shown.size() - 1; ; i--) {
            if (shown.get(i).findViewById(R.id.acbApply) != null) {
                return shown.get(i);
            }
        }
    }

    /** Opens the filter, sets the dates (as the date picker would) and the teacher's position, and applies. */
    static void filter(MainActivity activity, String from, String to, int teacher) {
        tap(activity, R.id.ivFilter);
        ((EditText) dialog().findViewById(R.id.acetFromDate)).setText(from);
        ((EditText) dialog().findViewById(R.id.acetToDate)).setText(to);
        ((Spinner) dialog().findViewById(R.id.acsTeacher)).setSelection(teacher);
        // The spinner selection is left to take effect before Apply is pressed.
        settle();
        // The dialog is looked up again each time rather than held, so the current filter dialog
        // is always the one used.
        dialog().findViewById(R.id.acbApply).performClick();
        settle();
    }

    static List<String> rows(MainActivity activity) {
        // Reads every text under the list, so the cards appear as one flat list in layout order.
        return texts(activity.findViewById(R.id.rvLectureList));
    }

    @Test
    public void eachUserTypeGetsItsHost() {
        // Each pair is a user and the simple class name of the fragment that must fill the
        // container for that user.
        for (String[] user : new String[][]{{ADMIN, "AdminMainFragment"}, {TEACHER, "EmployeeMainFragment"}, {STUDENT, "StudentMainFragment"}}) {
            MainActivity activity = open(user[0], false);
            assertEquals(user[1], activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
            assertEquals("Online Learning", title(activity));
            // Only the student gets the My Attendance button.
            assertEquals(user[0].equals(STUDENT) ? View.VISIBLE : View.GONE, activity.findViewById(R.id.btnMyAttendance).getVisibility());
            // Logs out so the loop can sign the next user in.
            activity.logout();
        }
    }

    @Test
    public void historyShowsCompletedLecturesInRangeAndTheTeacherFilterNarrowsThem() {
        MainActivity activity = open(ADMIN, true);
        // History with teacher position 0 must show both completed lectures in the range and
        // neither pending one.
        filter(activity, "01/11/2026", "31/12/2026", 0);
        List<String> rows = rows(activity);
        assertTrue(rows.containsAll(POEMS) && rows.contains("Adding fractions"));
        assertFalse(rows.contains("Light and shadows") || rows.contains("Decimal places"));

        // Teacher position 2 narrows the list to exactly the POEMS card.
        filter(activity, "01/11/2026", "31/12/2026", 2);
        assertEquals(POEMS, rows(activity));

        tap(activity, R.id.ivFilter);
        ((Spinner) dialog().findViewById(R.id.acsClass)).setSelection(1);
        settle();
        // Changing the class to position 1 must bring the fractions lecture back and drop the
        // poems one.
        dialog().findViewById(R.id.acbApply).performClick();
        settle();
        assertTrue(rows(activity).contains("Adding fractions") && !rows(activity).contains("Poems of nature"));
    }

    @Test
    public void listTabShowsTheTeachersPendingLectures() {
        MainActivity activity = open(TEACHER, false);
        filter(activity, "01/11/2026", "31/12/2026", 0);

        assertEquals(List.of("10 Dec 2026 09:00 AM - 09:45 AM", "Science", "VIII-A", "Anita Rao", "Live Lecture", "Light and shadows", "Pending",
                "Assigned To: ", "VIII-A (all students)"), rows(activity));
        TextView status = activity.findViewById(R.id.txtStatus);
        // A pending status is drawn in the pending colour resource.
        assertEquals(activity.getColor(R.color.color_ol_pending), status.getCurrentTextColor());
    }

    @Test
    public void aRowOpensItsDetailAndItsResultsAndAssignmentViews() {
        MainActivity activity = open(ADMIN, true);
        filter(activity, "01/11/2026", "31/12/2026", 0);
        ((RecyclerView) activity.findViewById(R.id.rvLectureList)).getChildAt(0).performClick();
        settle();

        assertEquals("Anita Rao", title(activity));
        assertTrue(texts(activity).containsAll(List.of("Mathematics", "Adding fractions", "Fractions", "Completed", "01 Dec 2026 09:00 AM",
                "Like denominators first", "845 221 601", "ol601", "Submit the worksheet")));
        // An admin viewing this completed lecture gets no Edit button. The attachment, resource
        // and reference sections are hidden, while the result and tracking buttons show.
        assertEquals(View.GONE, activity.findViewById(R.id.btnEdit).getVisibility());
        assertEquals(List.of(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE), visibilities(activity, R.id.llAttachment, R.id.llResource, R.id.llReference,
                R.id.btnViewResult, R.id.btnTrackAssignment));
        tap(activity, R.id.btnViewResult);
        // Each result row gives a name, a class with a trailing separator, an id and five numbers.
        assertEquals(List.of("Kiran Shah", "VIII-A - ", "S204", "8", "8", "1", "1", "0", "Dev Patel", "VIII-A - ", "S211", "6", "6", "2", "0", "2"),
                texts(activity.findViewById(R.id.rvResult)));
        activity.onBackPressed();
        settle();
        tap(activity, R.id.btnTrackAssignment);
        List<String> views = List.of("Kiran Shah", "VIII-A", "12", "Assignment: ", "Yes", "Reference: ", "Yes", "Resource: ", "No",
                "Dev Patel", "VIII-A", "15", "Assignment: ", "No", "Reference: ", "No", "Resource: ", "No");
        assertEquals(views, texts(activity.findViewById(R.id.rvTrack)));
        // The tracking list must survive recreation; the new instance comes from getInstance.
        activity.recreate();
        settle();
        assertEquals(views, texts(MainActivity.getInstance().findViewById(R.id.rvTrack)));
    }

    static List<Integer> visibilities(MainActivity activity, int... ids) {
        // Collects visibility constants in argument order so one assertEquals can compare several
        // views.
        List<Integer> visibilities = new ArrayList<>();
        for (int id : ids) {
            visibilities.add(activity.findViewById(id).getVisibility());
        }
        return visibilities;
    }

    @Test
    public void aStudentsDetailHasNoResultsOrAssignmentTracking() {
        MainActivity activity = open(STUDENT, true);
        filter(activity, "01/11/2026", "31/12/2026", 0);
        ((RecyclerView) activity.findViewById(R.id.rvLectureList)).getChildAt(0).performClick();
        settle();

        // A student's detail hides the result, tracking and Edit buttons.
        assertEquals(List.of(View.GONE, View.GONE, View.GONE), visibilities(activity, R.id.btnViewResult, R.id.btnTrackAssignment, R.id.btnEdit));
    }

    @Test
    public void badDatesAreRefusedAndAnEmptyRangeShowsTheNoDataText() {
        MainActivity activity = open(STUDENT, true);
        // A From date after the To date is refused with a toast, and the dialog stays open for the
        // next step.
        filter(activity, "31/12/2026", "01/11/2026", 0);
        assertEquals("Invalid From Date", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog().findViewById(R.id.acetFromDate)).setText("");
        // With From empty and no name, Apply gives the empty-field toast; Cancel then closes the
        // dialog.
        dialog().findViewById(R.id.acbApply).performClick();
        assertEquals("Either Name OR From Date and To Date should not be empty", ShadowToast.getTextOfLatestToast());
        dialog().findViewById(R.id.acbCancel).performClick();

        // A range with no lectures must show no_data_found and hide the list.
        filter(activity, "01/01/2020", "31/01/2020", 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_found).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvLectureList).getVisibility());
    }
}
