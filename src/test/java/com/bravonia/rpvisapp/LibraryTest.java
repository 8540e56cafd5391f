/*
 * Covers the library, e-book and eContent screens against the test server's data for different
 * users. The library tests wait for titles to appear, switch libraries through the spinner and
 * rebuild the screen. Whether the view is detached and attached or the activity is recreated, the
 * library spinner must still hold exactly two entries. A stored host on local port 1 drives the
 * failure path. The eContent tests check the row contents, copying a link to the clipboard and
 * opening a link with an ACTION_VIEW intent.
 */
package com.bravonia.rpvisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest extends AppHarness {

    @Test
    public void severalLibrariesShowThePickerAndTheChosenLibrarysBooks() {
        MainActivity activity = signIn(TEACHER);
        tapTile(activity, "Library");
        // Books load in the background, so the test waits for a known title before reading the
        // screen.
        waitFor(() -> texts(activity).contains("Wings of Fire"));

        // This user has more than one library, so the picker row shows; the single-library test
        // below expects it hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlLibrary).getVisibility());
        assertTrue(texts(activity).containsAll(List.of("Central Library", "Wings of Fire", "2026-06-01", "2026-06-15", "Issued")));
        ((Spinner) activity.findViewById(R.id.spnLibrary)).setSelection(1);
        // Choosing the second library must replace the list: the first library's book must be
        // gone, not left with the new ones.
        waitFor(() -> texts(activity).contains("The Jungle Book"));
        List<String> texts = texts(activity);
        assertTrue(texts.containsAll(List.of("Junior Library", "The Jungle Book", "Overdue")));
        assertFalse(texts.contains("Wings of Fire"));
        // the screen's view made again (detached and attached) lists each library once
        Fragment library = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // commitNow runs each transaction at once, so the view is destroyed and rebuilt before
        // settle. A count other than 2 would mean the libraries were added again.
        activity.getSupportFragmentManager().beginTransaction().detach(library).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(library).commitNow();
        settle();
        assertEquals(2, ((Spinner) activity.findViewById(R.id.spnLibrary)).getCount());
    }

    @Test
    public void oneLibraryLoadsItsBooksAtOnce() {
        // This user has a single library, so books load without a choice and the picker row stays
        // gone.
        MainActivity activity = launch("1007", "5071");
        waitFor(() -> "Home".contentEquals(title(activity)));
        tapTile(activity, "Library");
        waitFor(() -> texts(activity).contains("Gitanjali"));

        assertEquals(View.GONE, activity.findViewById(R.id.rlLibrary).getVisibility());
        assertTrue(texts(activity).contains("Gitanjali"));
    }

    @Test
    public void turningTheScreenWhileTheLibrariesLoadShowsThemOnTheNewScreen() {
        MainActivity activity = signIn(TEACHER);
        // The tile is clicked without waiting and the activity is recreated while the libraries
        // load, so the result must reach the new instance returned by getInstance.
        tile(activity, "Library").performClick();
        activity.recreate();
        waitFor(() -> texts(MainActivity.getInstance()).contains("Wings of Fire"));

        assertEquals(2, ((Spinner) MainActivity.getInstance().findViewById(R.id.spnLibrary)).getCount());
    }

    @Test
    public void noBooksShowsTheNoDataText() {
        MainActivity activity = signIn(STUDENT);
        tapTile(activity, "Library");
        // The student has no books, so the no-data text must appear and the list must be hidden.
        waitFor(() -> activity.findViewById(R.id.libNoData).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.libNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_library).getVisibility());
    }

    @Test
    public void networkFailureHidesTheProgressAndTellsTheUser() {
        MainActivity activity = signIn(TEACHER);
        // Pointing the stored host at local port 1 makes the request fail, so the error path runs.
        MyPreferences.setPref(activity, Common_Methods.HOST_URL, "http://127.0.0.1:1");
        tapTile(activity, "Library");
        waitFor(() -> snackbar(activity) != null);

        assertEquals("Please check your internet connection", snackbar(activity));
        // The progress dialog must be closed on failure too, not only on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eBooksShowTheUsersAndATapHandsTheBooksId() {
        MainActivity activity = signIn(TEACHER);
        tapTile(activity, "E-Book");
        waitFor(() -> texts(activity).contains("Classroom Science"));

        List<String> texts = texts(activity);
        assertTrue(texts.containsAll(List.of("Teaching Mathematics", "Handbook for staff", "Classroom Science")));
        // Only the signed-in user's books are listed, so a title held for other users must not
        // appear.
        assertFalse(texts.contains("Physics Part I"));
        ((RecyclerView) activity.findViewById(R.id.rv_eBook)).getChildAt(1).performClick();
        settle();
        assertTrue(texts(activity).contains("EbookId : 302"));
    }

    @Test
    public void eContentRowsShowAndCopyAndOpenTheirLink() {
        MainActivity activity = signIn(STUDENT);
        tapTile(activity, "eContent");
        waitFor(() -> texts(activity).contains("Poem notes"));

        RecyclerView list = activity.findViewById(R.id.rv_eContent);
        assertTrue(texts(list).containsAll(List.of("Photosynthesis", "Science", "Video : ", "Watch before Monday", "2026-06-02T10:30:00", "Poem notes")));
        // The second row's date row is hidden, while the first row shows its date.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.llDate).getVisibility());
        // The copy icon must put the row's link on the clipboard's primary clip and show a toast.
        list.getChildAt(1).findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://media.example.org/english/unit3.pdf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link Copied !!", ShadowToast.getTextOfLatestToast());
        // Tapping a row starts an ACTION_VIEW intent that carries that row's link as its data.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://media.example.org/science/photosynthesis.mp4", opened.getDataString());
    }

    @Test
    public void eContentAnsweredWithoutAListShowsTheNoDataText() {
        MainActivity activity = signIn(OnlineLearningTest.ADMIN);
        tapTile(activity, "eContent");

        // The admin's eContent answer holds no list, and the screen must fall back to the no-data
        // text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.eContentNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_eContent).getVisibility());
    }
}
