/*
 * Drives the Alert module through its screens against the server started by AppHarness. A teacher
 * or a student signs in, opens the Alert menu and its tiles, and each test reads back titles and
 * visible texts. openRoute goes through the route-list dialog to the transport screen. page
 * selects a tab and reads the view of the fragment that the pager's adapter returns for it. The
 * expected names, counts and fees are whatever the server answers for TEACHER and STUDENT, so
 * changing its data changes these assertions.
 */
package com.bravonia.rpvisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlertTest extends AppHarness {

    /**
     * Reads only the Alert menu's recycler view, so Home tiles never appear in the result.
     */
    private static List<String> alertTiles(MainActivity activity) {
        return texts(activity.findViewById(R.id.rvMarketingDashboard));
    }

    /** The teacher's transport screen for the route chosen in the route list. */
    private static MainActivity openRoute(int route) {
        MainActivity activity = signIn(TEACHER);
        tapTile(activity, "Alert");
        tapTile(activity, "Transport Alert");
        // The route list is the newest dialog. The item position passed below is the route's
        // index, 0 for the first route and 1 for the second.
        AlertDialog routes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(routes.getWindow().getDecorView()).containsAll(List.of("Bus Route", "Route 1 - Lake Road", "Route 2 - Hill Side")));
        routes.getListView().performItemClick(null, route, route);
        // Waits for the calls the choice starts before the title is read.
        settle();
        assertEquals("Transport Attendance List", title(activity));
        return activity;
    }

    /** The texts of the transport screen's tab page (0 In, 1 Out, 2 Fee), once the user has selected its tab. */
    private static List<String> page(MainActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        settle();
        return texts(((FragmentStatePagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter()).getItem(tab).getView());
    }

    @Test
    public void alertMenuShowsOnlyTheTilesTheModulesGrant() {
        MainActivity activity = signIn(TEACHER);
        tapTile(activity, "Alert");

        assertEquals("Alert", title(activity));
        assertEquals(List.of("Transport Alert"), alertTiles(activity));
        // Checks the grid's three columns as well, so a changed span count fails here even when
        // the tiles are right.
        assertEquals(3, ((GridLayoutManager) ((RecyclerView) activity.findViewById(R.id.rvMarketingDashboard)).getLayoutManager()).getSpanCount());

        // The menu's view made again (detached and attached, as a fragment manager does) shows each tile once.
        Fragment menu = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // commitNow runs each step at once, so the menu's view is destroyed and made again before
        // settle. A menu that appended its tiles on every view creation would show the tile twice
        // here.
        activity.getSupportFragmentManager().beginTransaction().detach(menu).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(menu).commitNow();
        settle();
        assertEquals(List.of("Transport Alert"), alertTiles(activity));
    }

    @Test
    public void studentOpensTheCustomAlertAndTheirOnlyRouteWithoutAList() {
        MainActivity activity = signIn(STUDENT);
        tapTile(activity, "Alert");
        // A student sees both tiles, while the teacher sees only Transport Alert. The list follows
        // the grid's order.
        assertEquals(List.of("Custom Alert", "Transport Alert"), alertTiles(activity));
        tapTile(activity, "Custom Alert");
        assertEquals("Custom Alert", title(activity));

        // Back returns to the Alert menu so the second tile can be tapped. The title check right
        // after the tap shows the student reaches the transport screen with no route dialog.
        activity.onBackPressed();
        settle();
        tapTile(activity, "Transport Alert");
        assertEquals("Transport Attendance List", title(activity));
        // The header gives the route and its count of 3 students.
        assertEquals("Route 1 - Lake Road : 3 Students", page(activity, 0).get(0));
    }

    @Test
    public void routeShowsItsStudentsInOutAndPendingFeesForTheChosenDate() {
        MainActivity activity = openRoute(0);
        tap(activity, R.id.tvDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so 5 picks June, as the label check below
        // confirms.
        picker.updateDate(2026, 5, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals("01 Jun, 2026", ((TextView) activity.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(List.of("Route 1 - Lake Road : 3 Students", "Kiran Shah", "S204 VIII-A", "Lake Road", "Present", "Meera Iyer", "S207 VIII-A", "Mill Corner", "Present",
                "Rahul Das", "S311 VI-B", "Lake Road", "Absent"), page(activity, 0));
        // On the Out tab only the first student is present, while on the In tab the first two are,
        // so each tab reads its own data.
        assertEquals(List.of("Present", "Absent", "Absent"), statuses(page(activity, 1)));
        // The Fee tab lists only the two students with a pending amount, so it holds two rows
        // where In holds three.
        assertEquals(List.of("Route 1 - Lake Road : 3 Students", "Meera Iyer", "S207 VIII-A", "Mill Corner", "Pending Fee : 1500.00",
                "Rahul Das", "S311 VI-B", "Lake Road", "Pending Fee : 6000.00"), page(activity, 2));

        // Next moves the date one day forward and reloads, and the In statuses change with it.
        tap(activity, R.id.ibNext);
        assertEquals("02 Jun, 2026", ((TextView) activity.findViewById(R.id.tvDate)).getText().toString());
        assertEquals(List.of("Absent", "Absent", "Present"), statuses(page(activity, 0)));
    }

    @Test
    public void routeWithoutStudentsShowsTheEmptyState() {
        MainActivity activity = openRoute(1);

        // With no students, both tabs show just the header with 0 and the empty-state text.
        assertEquals(List.of("Route 2 - Hill Side : 0 Students", "No data found"), page(activity, 0));
        assertEquals(List.of("Route 2 - Hill Side : 0 Students", "No data found"), page(activity, 2));

        activity.onBackPressed();
        settle();
        assertEquals("Alert", title(activity));
        // Leaving has to remove the pager's fragments as well, not only the screen.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f.getId() == R.id.pager));
    }

    /** Each row's last text (presence or fee), in row order. */
    private static List<String> statuses(List<String> page) {
        // Index 0 is the header and each row adds four texts ending with its status, so the
        // statuses sit at 4, 8 and 12. A page with fewer than three rows throws
        // IndexOutOfBoundsException.
        return List.of(page.get(4), page.get(8), page.get(12));
    }
}
