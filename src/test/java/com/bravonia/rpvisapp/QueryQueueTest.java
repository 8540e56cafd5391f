/*
 * Robolectric tests of the Query Queue screen, run against query rows seeded into the harness
 * server's "queries" table. A class-wide setup adds five rows dated a set number of days before
 * today, so the filters see the same relative ages whenever the tests run. Each test signs in as
 * the teacher through open(), which opens the screen by its tile, and reads the titles in rv_query
 * through rows(). Filters are driven by spinner positions and buttons, each followed by settle()
 * before any assert. The checks cover the status, week, category, day and custom-range filters,
 * the offline path and the update broadcast.
 */
package com.bravonia.rpvisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravonia.rpvisapp.Fragments.QueryQueue.QueryQueueListFragment;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class QueryQueueTest extends AppHarness {

    /** Queries of the teacher (and one of the student) dated relative to today. */
    @BeforeClass
    public static void addQueries() {
        // Open, two days old, in category Fees: the row every default check expects, and being
        // newer than Late bus it must be listed ahead of it.
        query("Lab keys", "7001", "95", 2, "209", "31", "Fees");
        query("Late bus", "7001", "95", 3, "209", "32", "Transport");
        // Status 210 is stored as Closed, so this row stays out of the list until the status
        // filter moves.
        query("Closed matter", "7001", "95", 1, "210", "31", "Fees");
        // Ten days old, so it falls outside the default week and is reached only through the
        // previous-week button.
        query("Old request", "7001", "95", 10, "209", "33", "Academics");
        // Source 8002 of type 2003 is not the teacher, so this row must never appear in the
        // teacher's list.
        query("Student query", "8002", "2003", 1, "209", "31", "Fees");
    }

    /**
     * Builds one query row in the shape the server keeps, with OrgGroupId 1001 and OrgGroupBatchId
     * 22 fixed for every row; 22 is the same OrgGroupBatchId that SignInTest expects for the
     * teacher.
     */
    static void query(String title, String sourceId, String sourceType, int daysAgo, String status, String categoryId, String category) {
        Calendar day = Calendar.getInstance();
        // Calendar rolls across month and year ends when days are subtracted, so daysAgo 10 early
        // in a month lands in the previous month.
        day.add(Calendar.DATE, -daysAgo);
        JsonObject q = new JsonObject();
        // Name and value pairs, read two at a time below. The status text is derived from the id:
        // 209 gives Open and any other id gives Closed. In the date pattern only letters are
        // fields, so 10:00:00 is copied as is and every row is stamped at ten in the morning of
        // its day.
        String[] fields = {"OrgGroupId", "1001", "OrgGroupBatchId", "22", "UserSourceId", sourceId, "UserSourceTypeId", sourceType, "QueryTitle", title,
                "QueryStatusId", status, "QueryStatus", status.equals("209") ? "Open" : "Closed", "QueryCategoryId", categoryId, "QueryCategoryTitle", category,
                "QueryCreatedDateTime", new SimpleDateFormat("yyyy-MM-dd'T'10:00:00").format(day.getTime())};
        // Steps by two, so the array must hold an even count or fields[i + 1] runs past its end.
        for (int i = 0; i < fields.length; i += 2) {
            q.addProperty(fields[i], fields[i + 1]);
        }
        // This runs once, under @BeforeClass, so every test in the class sees the same five rows.
        server.table("queries").add(q);
    }

    /**
     * Common start of every test: sign in as TEACHER, then tap the Query Queue tile. Callers read
     * their views from the returned activity.
     */
    static MainActivity open() {
        MainActivity activity = signIn(TEACHER);
        tapTile(activity, "Query Queue");
        return activity;
    }

    /**
     * Texts under rv_query. The asserts match whole titles, so renaming a seeded title breaks
     * them.
     */
    static List<String> rows(MainActivity activity) {
        return texts(activity.findViewById(R.id.rv_query));
    }

    /**
     * Selects by position index, not by label, then settles before the caller checks the list.
     */
    static void select(MainActivity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        settle();
    }

    @Test
    public void listShowsOnlyTheUsersQueriesOfTheLastWeekAndStatus() {
        // Default view: only this user's open rows of the current week, newest first.
        MainActivity activity = open();
        assertEquals("Query Queue", title(activity));
        List<String> rows = rows(activity);
        assertTrue(rows.indexOf("Lab keys") < rows.indexOf("Late bus"));
        assertFalse(rows.contains("Closed matter") || rows.contains("Old request") || rows.contains("Student query"));

        // Status position 1 shows closed rows, so Closed matter appears and the open Lab keys
        // leaves.
        select(activity, R.id.sp_status, 1);
        assertTrue(rows(activity).contains("Closed matter"));
        assertFalse(rows(activity).contains("Lab keys"));
    }

    @Test
    public void weekPreviousShowsTheEarlierWeek() {
        MainActivity activity = open();
        // One week back: the ten-day-old row appears and the two-day-old one leaves.
        tap(activity, R.id.btnPreviousDays);
        assertTrue(rows(activity).contains("Old request"));
        assertFalse(rows(activity).contains("Lab keys"));
    }

    @Test
    public void categoryNarrowsTheList() {
        MainActivity activity = open();
        // Position 2 must be Transport, as the next line checks, so reordering the categories
        // breaks this test.
        select(activity, R.id.sp_query, 2);
        assertEquals("Transport", ((Spinner) activity.findViewById(R.id.sp_query)).getSelectedItem().toString());
        assertTrue(rows(activity).contains("Late bus"));
        assertFalse(rows(activity).contains("Lab keys"));
    }

    @Test
    public void customRangeWithFromAfterToIsRefused() {
        MainActivity activity = open();
        // Kept so the test can show that the range text is unchanged after the refusal.
        String range = ((TextView) activity.findViewById(R.id.txtDates)).getText().toString();
        tap(activity, R.id.bntOther);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.acetFromDate)).setText("10/12/2026");
        ((TextView) dialog.findViewById(R.id.acetToDate)).setText("01/12/2026");
        // The From date is later than the To date, so Apply must refuse it.
        dialog.findViewById(R.id.acbApply).performClick();
        settle();

        // The refusal keeps the dialog up, leaves llOthers hidden, keeps the earlier range text
        // and keeps the default rows.
        assertEquals("Invalid From Date", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.llOthers).getVisibility());
        assertEquals(range, ((TextView) activity.findViewById(R.id.txtDates)).getText().toString());
        assertTrue(rows(activity).contains("Lab keys"));
    }

    @Test
    public void offlineShowsTheCachedRows() {
        MainActivity activity = open();
        // With no active network, the freshly shown fragment must still list the rows and the four
        // category entries from the earlier online load, and it must show the connection snackbar.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        View again = show(activity, new QueryQueueListFragment()).getView();
        assertEquals("Please check your internet connection", snackbar(activity));
        assertTrue(texts(again.findViewById(R.id.rv_query)).contains("Lab keys"));
        assertEquals(4, ((Spinner) again.findViewById(R.id.sp_query)).getCount());
    }

    @Test
    public void updateBroadcastResetsToOpen() {
        MainActivity activity = open();
        select(activity, R.id.sp_status, 1);
        // Sent after Closed was chosen, so passing checks prove both the reset to Open and the
        // return of the open rows.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("QueryQueueListFragment_Br_Update"));
        settle();
        assertEquals("Open", ((Spinner) activity.findViewById(R.id.sp_status)).getSelectedItem());
        assertTrue(rows(activity).contains("Lab keys"));
    }

    /** Day covers today only: Next steps to tomorrow, and custom Apply hides the Day bar. */
    @Test
    public void dayStepsOneDayAndCustomRangeReplacesIt() {
        MainActivity activity = open();
        // Day mode starts on today and Next moves it one day, so the label must read tomorrow in
        // the dd MMM, yyyy form built below.
        tap(activity, R.id.btnDay);
        tap(activity, R.id.btnNextSingle);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        assertEquals(new SimpleDateFormat("dd MMM, yyyy").format(tomorrow.getTime()), ((TextView) activity.findViewById(R.id.txtSingle)).getText().toString());

        tap(activity, R.id.bntOther);
        // Apply is pressed with the dialog's own preset dates; the custom bar llOthers must then
        // replace the single-day bar.
        ShadowDialog.getLatestDialog().findViewById(R.id.acbApply).performClick();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.llSingleDays).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llOthers).getVisibility());
    }
}
