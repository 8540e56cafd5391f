/*
 * Checks a student's eTest list and the screens it leads to, on a 1200dp-tall screen so that every
 * row is laid out. Helpers open the list, pick a date range through the filter dialog, tap a row
 * by its text and read the fragment in the container. Each helper settles afterwards, so the next
 * assertion sees the finished screen. The tests cover range validation, when a test may start, the
 * review of a finished test and its answers, and the same list reached through the serverless
 * path, which a static application flag switches on.
 */
package com.bravonia.rpvisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.rpvisapp.Fragments.myeTest.AvailableETestListingFragment;
import com.bravonia.rpvisapp.Fragments.myeTest.SubjectiveTestFragment;
import com.bravonia.rpvisapp.Fragments.myeTest.TestResultFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A tall screen, so that every row of the list is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class EtestTest extends AppHarness {

    @After
    public void normalPath() {
        // The serverless flag is static and outlives a test, so it is reset after every test;
        // otherwise the serverless test would switch every later test to that path.
        BravoniaApplication.IsExamServerless = false;
    }

    /** The student's My eTest tile, with a range picked in the filter dialog. */
    static AvailableETestListingFragment openList(MainActivity activity) {
        tapTile(activity, "My eTest");
        AvailableETestListingFragment list = (AvailableETestListingFragment) top(activity);
        // This range covers all three tests that assertListed expects, and its header text is the
        // first line of that expectation.
        applyRange(list, "01/11/2026", "15/12/2026");
        return list;
    }

    /**
     * Fills in the dialog that the filter row opens, using the latest dialog shown, and applies
     * it. The texts are entered exactly as given, so empty or reversed ranges reach the app's own
     * checks.
     */
    static void applyRange(Fragment list, String from, String to) {
        list.getView().findViewById(R.id.filter_relative_layout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.acetFromDate)).setText(from);
        ((EditText) dialog.findViewById(R.id.acetToDate)).setText(to);
        dialog.findViewById(R.id.acbApply).performClick();
        settle();
    }

    static void tapRow(Fragment list, String test) {
        RecyclerView rows = list.getView().findViewById(R.id.rveTestList);
        // Every matching row is tapped, not just the first, so the text passed in should belong to
        // one row only.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(test)) {
                rows.getChildAt(i).performClick();
            }
        }
        settle();
    }

    static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void assertListed(AvailableETestListingFragment list) {
        // Each row gives subject, name, marks, duration, window and state; the Essay Writing row
        // has no window text, so it has one line fewer.
        assertEquals(List.of("01/11/2026-15/12/2026",
                "Mathematics", "Unit Test 3", "Total Marks : 15", "Duration : 30 Min", "25-11-2026 10:00 - 10:30", "Completed",
                "Science", "Chapter 4 Quiz", "Total Marks : 10", "Duration : 20 Min", "01-12-2026 09:00 - 09:20", "Assign",
                "English", "Essay Writing", "Total Marks : 25", "Duration : 45 Min", "Started"), texts(list.getView()));
    }

    static int cardColour(Fragment list, int row) {
        // The list's child is cast to CardView, so this works only while the row layout's root is
        // a card.
        return ((CardView) ((RecyclerView) list.getView().findViewById(R.id.rveTestList)).getChildAt(row)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void listsTheUsersTestsOfTheRange() {
        MainActivity activity = signIn(STUDENT);
        AvailableETestListingFragment list = new AvailableETestListingFragment();
        // The fragment is built directly with setArugments and shown, instead of being opened from
        // the tile, and must list the same tests.
        list.setArugments("302");
        applyRange(show(activity, list), "01/11/2026", "15/12/2026");

        assertEquals("My eTest", title(activity));
        assertListed(list);
        // Completed, assigned and started rows each get their own card colour.
        assertEquals(activity.getColor(R.color.color_payRandom9), cardColour(list, 0));
        assertEquals(activity.getColor(R.color.lighter_gray), cardColour(list, 1));
        assertEquals(activity.getColor(R.color.ed), cardColour(list, 2));

        // The assign row's colour must still be right after the activity is recreated.
        activity.recreate();
        settle();
        assertEquals(activity.getColor(R.color.lighter_gray), cardColour(top(MainActivity.getInstance()), 1));
    }

    @Test
    public void rejectedRangesKeepTheList() {
        MainActivity activity = signIn(STUDENT);
        AvailableETestListingFragment list = openList(activity);

        // Neither rejected range changes the list: an empty From date and a From date after the To
        // date each only raise a toast.
        applyRange(list, "", "15/12/2026");
        assertEquals("Either Name OR From Date and To Date should not be empty", ShadowToast.getTextOfLatestToast());
        applyRange(list, "16/12/2026", "15/12/2026");
        assertEquals("Invalid From Date", ShadowToast.getTextOfLatestToast());
        assertListed(list);

        // A range with no tests followed by Assign from the menu hides the list instead of showing
        // an empty one.
        applyRange(list, "01/01/2020", "31/01/2020");
        tap(activity, R.id.fabMenu);
        tap(activity, R.id.llAssign);
        assertEquals(View.GONE, list.getView().findViewById(R.id.rveTestList).getVisibility());
    }

    @Test
    public void aTestStartsOnlyInsideItsWindow() {
        MainActivity activity = signIn(STUDENT);
        AvailableETestListingFragment list = openList(activity);

        // The quiz's window does not include the current time, so tapping it only shows a snackbar
        // and the list stays on top.
        tapRow(list, "Chapter 4 Quiz");
        assertEquals("Please check exam date and time", snackbar(activity));
        assertEquals(list, top(activity));

        // The Started essay opens the subjective test, titled with subject and name joined by a
        // hyphen.
        tapRow(list, "Essay Writing");
        assertTrue(top(activity) instanceof SubjectiveTestFragment);
        assertEquals("English-Essay Writing", title(activity));
    }

    @Test
    public void aFinishedTestOpensItsReview() {
        MainActivity activity = signIn(STUDENT);
        tapRow(openList(activity), "Unit Test 3");
        View review = top(activity).getView();
        assertTrue(top(activity) instanceof TestResultFragment);
        // Opening a review also shows a help dialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Test Help"));
        assertEquals(List.of("Mathematics", "Test : Unit Test 3", "1", "2", "3", "Right Answer"), texts(review));
        assertEquals(View.GONE, review.findViewById(R.id.cvParagraph).getVisibility());
        assertEquals(activity.getColor(R.color.colorPrimaryDark), ((CardView) review.findViewById(R.id.cvSave)).getCardBackgroundColor().getDefaultColor());

        // After Save the review shows a question answered wrong: its paragraph appears, the chosen
        // third option stays checked, and the second option's text carries the green bold marking.
        review.findViewById(R.id.acbSave).performClick();
        settle();
        assertEquals("Wrong Answer", ((TextView) review.findViewById(R.id.txtRightWrong)).getText().toString());
        assertEquals(View.VISIBLE, review.findViewById(R.id.cvParagraph).getVisibility());
        assertTrue(((CompoundButton) review.findViewById(R.id.acrbHtmlAnswer3)).isChecked());
        assertFalse(((CompoundButton) review.findViewById(R.id.acrbHtmlAnswer2)).isChecked());
        assertTrue(html(review, R.id.wvHtmlAnswer2).contains("<font color = 'green'><b>120 km"));
        assertEquals("180 km", html(review, R.id.wvHtmlAnswer3));
        assertEquals(View.VISIBLE, review.findViewById(R.id.wvHtmlAnswer4).getVisibility());

        // After recreation the review shows the same texts as when it was first opened.
        activity.recreate();
        settle();
        assertEquals(List.of("Mathematics", "Test : Unit Test 3", "1", "2", "3", "Right Answer"), texts(top(MainActivity.getInstance()).getView()));
    }

    @Test
    public void aTestWithoutDatesOrNameOpensItsReview() {
        MainActivity activity = signIn(STUDENT);
        tapTile(activity, "My eTest");
        Fragment list = top(activity);
        applyRange(list, "01/10/2026", "31/10/2026");
        // This test has neither dates nor a name, so its row is found by its duration text, and
        // its review shows an empty test name.
        tapRow(list, "Duration : 15 Min");
        assertTrue(top(activity) instanceof TestResultFragment);
        assertEquals(List.of("Mathematics", "Test : "), texts(top(activity).getView()));
    }

    /**
     * Reads the shadow's last loadData payload, which the review loads in base64, and decodes it
     * to text before it is compared.
     */
    static String html(View review, int webView) {
        return new String(Base64.decode(shadowOf((WebView) review.findViewById(webView)).getLastLoadData().data, Base64.DEFAULT));
    }

    @Test
    public void theServerlessPathListsTheSameTests() {
        BravoniaApplication.IsExamServerless = true;
        MainActivity activity = signIn(STUDENT);
        AvailableETestListingFragment list = openList(activity);

        assertListed(list);
        tapRow(list, "Unit Test 3");
        assertTrue(texts(top(activity).getView()).contains("Right Answer"));
    }
}
