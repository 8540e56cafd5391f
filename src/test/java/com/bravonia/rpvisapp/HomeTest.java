/*
 * Checks the Home dashboard: which tiles the user gets, unread badges, the offline cache, the
 * daily thought and timeline, and how rows of the server's unread table act at start-up, such as
 * logging out, switching batch, repeating an alert or stopping the app. Helpers read tile texts
 * and badges, find the newest AlertDialog among the shown dialogs, reopen MainActivity with the
 * user still stored, as after a restart, and add a server row for one test only. Preferences and
 * the local database start fresh for every test under Robolectric, but the server's tables are
 * shared, which is why withRow removes its row.
 */
package com.bravonia.rpvisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.ApiServer.obj;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.MyPreferences;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.AlertPopupTable;
import com.bravonia.rpvisapp.response.Batch_List_Response;
import com.bravonia.rpvisapp.response.DashBoardUnreadCountRespo_Table;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppHarness {

    private static List<String> tiles(MainActivity activity) {
        return texts(activity.findViewById(R.id.rv_dashboard));
    }

    /**
     * Finds the tile by its title and reports whether its unread dot is visible. A title that is
     * not on screen fails the test with that title as the message instead of returning false.
     */
    private static boolean badge(MainActivity activity, String tile) {
        RecyclerView tiles = activity.findViewById(R.id.rv_dashboard);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (tile.contentEquals(((TextView) tiles.getChildAt(i).findViewById(R.id.tv_title)).getText())) {
                return tiles.getChildAt(i).findViewById(R.id.iv_unread).getVisibility() == View.VISIBLE;
            }
        }
        throw new AssertionError(tile);
    }

    /** The app's last shown alert (progress dialogs aside). */
    private static AlertDialog alert() {
        // Scans back from the newest shown dialog, so an alert shown again after a reopen wins
        // over the earlier one; returns null when none of the shown dialogs is an AlertDialog.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Opens the app again with the user stored, as after a restart. */
    private static MainActivity reopen() {
        // setup runs create, start and resume, so the app's start-up checks run against the stored
        // user without a new sign-in.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the test with a row added to a table of the stand-in's data. */
    private static void withRow(String table, JsonObject row, Runnable test) {
        // The row is removed in finally even when the test fails, because the server's tables are
        // shared by the whole run.
        server.table(table).add(row);
        try {
            test.run();
        } finally {
            server.table(table).remove(row);
        }
    }

    @Test
    public void showsTheTilesOfTheUsersModules() {
        MainActivity activity = signIn(TEACHER);

        assertEquals(List.of("Alert", "Query Queue", "My Leave", "Chat", "Library", "E-Book", "eContent", "Digital Form",
                "My eTest", "Online Learning", "Lesson Plan"), tiles(activity));
        // Tiles are laid out three to a row.
        assertEquals(3, ((GridLayoutManager) ((RecyclerView) activity.findViewById(R.id.rv_dashboard)).getLayoutManager()).getSpanCount());
        // The first drawer item is checked while Home is shown.
        assertTrue(activity.navigationView.getMenu().getItem(0).isChecked());
    }

    @Test
    public void badgesTheTilesWithUnreadItems() {
        MainActivity activity = signIn(TEACHER);

        assertTrue(badge(activity, "Chat"));
        assertFalse(badge(activity, "Query Queue"));
    }

    @Test
    public void servesTilesAndThoughtFromTheCacheOffline() {
        signIn(TEACHER);
        // Going offline only after sign-in means the reopened Home has only what sign-in stored:
        // all 11 tiles and the thought card must still show, along with the offline snackbar.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        MainActivity activity = reopen();

        assertEquals(11, tiles(activity).size());
        assertEquals("Please check your internet connection", snackbar(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardThought).getVisibility());
    }

    @Test
    public void dailyThoughtOpensItsScreen() {
        MainActivity activity = signIn(STUDENT);
        String thought = ((TextView) activity.findViewById(R.id.txtDailyThoughtText)).getText().toString();

        tap(activity, R.id.cardThought);

        assertEquals("Daily Thought", title(activity));
        String shown = ((TextView) activity.findViewById(R.id.tv_values)).getText().toString();
        // The Daily Thought screen shows the Home thought followed by two more lines, three in
        // all.
        assertTrue(shown, shown.startsWith(thought + "\n") && shown.split("\n").length == 3);
    }

    @Test
    public void timeLineWithoutUpdatesShowsAnAlert() {
        MainActivity activity = signIn(TEACHER);

        activity.ib_timeLine.performClick();

        // With no timeline updates, the button shows an alert instead of opening a screen.
        assertEquals("No Any Update In Time Line", message(alert()));
    }

    @Test
    public void storesTheOrgsBatchesWithTheActiveOne() {
        signIn(TEACHER);

        List<Batch_List_Response> batches = new Select().from(Batch_List_Response.class).queryList();
        assertEquals(2, batches.size());
        // Of the two stored batches, only the one with Id 12 is marked active.
        assertEquals(1, new Select().from(Batch_List_Response.class).where(com.bravonia.rpvisapp.response.Batch_List_Response_Table.active.eq(true))
                .and(com.bravonia.rpvisapp.response.Batch_List_Response_Table.Id.eq("12")).queryList().size());
    }

    @Test
    public void killRowLogsOut() {
        signIn(STUDENT);
        // An unread row with Id 1 for the user ends the session at the next start: the activity
        // finishes and the stored login is cleared.
        withRow("unread", obj("UserId", STUDENT, "Id", "1", "Title", "", "IsNew", "false"), () -> {
            MainActivity activity = reopen();

            assertTrue(activity.isFinishing());
            assertNull(Common_Methods.getLoginUser(activity));
        });
    }

    @Test
    public void batchChangeRowSwitchesTheBatch() {
        // A row with Id 7 carries the new batch as an id and a name separated by a comma. The
        // user's batch becomes 11 and the drawer shows the name; the switch can land after
        // sign-in, so the test waits for it.
        withRow("unread", obj("UserId", TEACHER, "Id", "7", "Title", "11,2025-2026", "IsNew", "true"), () -> {
            MainActivity activity = signIn(TEACHER);
            waitFor(() -> "11".equals(Common_Methods.getLoginUser(activity).getBatchId()));

            assertEquals("11", Common_Methods.getLoginUser(activity).getBatchId());
            assertEquals("2025-2026", ((TextView) activity.navigationView.getHeaderView(0).findViewById(R.id.tv_batchName)).getText().toString());
        });
    }

    @Test
    public void htmlAlertComesBackUntilOkay() {
        // A row with Id 3 shows its HTML title in an alert. The negative button stores false in
        // the reminder flag, and the next start shows the alert again as a new dialog. The
        // positive button stores true, and after that the next start shows no new alert, so the
        // newest alert is still the old one.
        withRow("unread", obj("UserId", TEACHER, "Id", "3", "Title", "<b>Sports day</b> on Friday", "IsNew", "true"), () -> {
            signIn(TEACHER);
            AlertDialog alert = alert();
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            settle();
            assertEquals("false", new Select().from(AlertPopupTable.class).querySingle().getFlagRmider());

            reopen();
            AlertDialog again = alert();
            assertTrue(again != alert && again.isShowing());
            again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle();
            assertEquals("true", new Select().from(AlertPopupTable.class).querySingle().getFlagRmider());

            reopen();
            assertTrue(alert() == again);
        });
    }

    @Test
    public void newerSyncDateReloadsHome() {
        signIn(TEACHER);
        withRow("modules", obj("UserId", TEACHER, "Id", "20565", "Title", "Fees", "IsCreate", "false", "IsMore", "false"), () -> {
            // A stored sync date older than the server's makes the reopened Home reload: the
            // stored date moves to the server's value and the added Fees module appears as a tile.
            MyPreferences.setPref(RuntimeEnvironment.getApplication(), TEACHER + "-LASTSYNCHDATETIME", "20260101");
            MainActivity activity = reopen();

            assertEquals("20260401", MyPreferences.getPref(activity, TEACHER + "-LASTSYNCHDATETIME"));
            assertTrue(tiles(activity).contains("Fees"));
        });
    }

    @Test
    public void forcedStopAlertCannotBeClosed() {
        // With rows 5 and 6 both present, the alert shows row 6's title, cannot be cancelled and
        // hides its positive button, so the user cannot close it.
        withRow("unread", obj("UserId", TEACHER, "Id", "5", "Title", "", "IsNew", "true"), () ->
                withRow("unread", obj("UserId", TEACHER, "Id", "6", "Title", "Services are stopped", "IsNew", "true"), () -> {
                    signIn(TEACHER);
                    AlertDialog alert = alert();

                    assertEquals("Services are stopped", message(alert));
                    assertFalse(shadowOf(alert).isCancelable());
                    assertEquals(View.GONE, alert.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
                }));
    }

    @Test
    public void pendingFeeForcesTheFeeDialogOnEveryReturn() {
        // A fee row with nothing paid forces a non-cancellable alert. Its button opens Fees, and
        // coming back Home shows a new fee alert.
        withRow("fees", obj("UserSourceId", "8002", "BatchId", "12", "Term", "Second term", "Amount", 9000, "Paid", 0), () -> {
            MainActivity activity = signIn(STUDENT);
            AlertDialog fee = alert();
            assertEquals("Fees of the second term are due. Please pay them at the school office.", message(fee));
            assertFalse(shadowOf(fee).isCancelable());

            fee.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle();
            assertEquals("Fees", title(activity));

            activity.onBackPressed();
            settle();
            assertTrue(alert() != fee && alert().isShowing());
        });
    }

    @Test
    public void noFeeDialogWithoutPendingFee() {
        MainActivity activity = signIn(STUDENT);

        assertTrue(tiles(activity).contains("Fees"));
        // Fees is one of this student's tiles, yet without a pending fee row no alert is shown.
        assertNull(alert());
    }

    @Test
    public void notificationBroadcastRedrawsTheBadges() {
        MainActivity activity = signIn(TEACHER);
        // The unread row is saved straight into the local table, then the broadcast must redraw
        // the badges: Library gains its dot and Chat keeps its own.
        DashBoardUnreadCountRespo_Table row = new DashBoardUnreadCountRespo_Table();
        row.setUserId(TEACHER);
        row.setId("20301");
        row.setIsNew("true");
        row.save();

        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("DashBoardFragment_Br_Noti_Update"));
        settle();

        assertTrue(badge(activity, "Library"));
        assertTrue(badge(activity, "Chat"));
    }

    @Test
    public void unreachableApiHostIsAskedForAgain() {
        signIn(TEACHER);
        // Only the API host is made unreachable. The app then fetches the host again, stores the
        // server's URL, shows the upgrading toast and restarts MainActivity, finishing the current
        // one.
        MyPreferences.setPref(RuntimeEnvironment.getApplication(), Common_Methods.HOST_URL, "http://127.0.0.1:9");

        MainActivity activity = reopen();

        assertEquals("Application is upgrading it's data. Wait for a while", ShadowToast.getTextOfLatestToast());
        assertEquals(server.url(), MyPreferences.getPref(activity, Common_Methods.HOST_URL));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverDownShowsTheErrorWithoutCrashing() {
        signIn(TEACHER);
        MyPreferences.setPref(RuntimeEnvironment.getApplication(), Common_Methods.HOST_URL, "http://127.0.0.1:9");
        // With the registration URL unreachable as well, no host can be fetched, so the app only
        // shows the connection snackbar and stays open.
        MyPreferences.setPref(RuntimeEnvironment.getApplication(), WebApiClient.REGISTRATION_URL, "http://127.0.0.1:9");

        MainActivity activity = reopen();

        assertEquals("Please check your internet connection", snackbar(activity));
        assertFalse(activity.isFinishing());
    }
}
