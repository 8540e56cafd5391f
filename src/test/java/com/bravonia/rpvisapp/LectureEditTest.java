/*
 * Exercises editing of one pending lecture. edit() signs in as the teacher, filters the list tab
 * to a range that holds the lecture, opens its detail and presses Edit. Tests then move through
 * the two edit pages with Next and Save. Assertions read only the screen on top of the container,
 * because screens left underneath share view ids, and they check the stored record in the test
 * server's lectures table. Tests that change that shared record put the original values back, so
 * later tests still find them. The last test covers the lesson plan filter form.
 */
package com.bravonia.rpvisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView creates only the rows that fit on screen, so the tall qualifier lets every row that
 * the assertions read by position or text be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LectureEditTest extends AppHarness {

    /** The teacher's pending lecture (602) opened from the list tab, then its Edit. */
    static MainActivity edit() {
        // false keeps the list tab, where pending lectures appear. Teacher position 0 leaves the
        // filter's teacher at its first entry.
        MainActivity activity = OnlineLearningTest.open(TEACHER, false);
        OnlineLearningTest.filter(activity, "01/11/2026", "31/12/2026", 0);
        ((RecyclerView) activity.findViewById(R.id.rvLectureList)).getChildAt(0).performClick();
        // The first row in this range is the pending lecture, and its detail must be open before
        // Edit is tapped.
        settle();
        tap(activity, R.id.btnEdit);
        return activity;
    }

    /** The screen on top (the hidden screens below hold some of the same ids). */
    static View screen(MainActivity activity) {
        // An activity-wide findViewById returns the first match in the whole hierarchy, which may
        // sit on a hidden screen, so searches start from the container's current fragment view.
        // requireView throws if that fragment has no view.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
    }

    /**
     * The generic return lets callers assign the result to any View subtype without a cast. A
     * wrong type fails with ClassCastException at the call site.
     */
    static <V extends View> V view(MainActivity activity, int id) {
        return screen(activity).findViewById(id);
    }

    static List<String> selected(MainActivity activity, int... ids) {
        List<String> items = new ArrayList<>();
        for (int id : ids) {
            // String.valueOf turns a spinner with no selection into the text null instead of
            // throwing.
            items.add(String.valueOf(((Spinner) view(activity, id)).getSelectedItem()));
        }
        return items;
    }

    @Test
    public void editShowsTheLecturesValues() {
        MainActivity activity = edit();
        assertEquals("Edit Lecture", title(activity));
        // The spinners show the lecture's values in field order, and the unset second co-teacher
        // stays on Select.
        assertEquals(List.of("Live Lecture", "VIII-A", "Science", "Light", "Anita Rao", "Suresh Kumar", "Select"), selected(activity, R.id.acsLearningType,
                R.id.acsClass, R.id.acsSubject, R.id.acsTopic, R.id.acsTeacher, R.id.acsCoTeacher1, R.id.acsCoTeacher2));
        assertTrue(texts(activity).containsAll(List.of("10/12/2026", "09:00", "09:45", "Light and shadows", "Bring a torch",
                "https://lectures.example/602", "845 221 602")));
        assertEquals(View.GONE, view(activity, R.id.llMeeting).getVisibility());

        // Tapping the eye view removes the password masking, which leaves the transformation
        // method null.
        view(activity, R.id.viewMeetingPassword).performClick();
        assertEquals(null, ((EditText) view(activity, R.id.acetMeetingPassword)).getTransformationMethod());
        // Ticking the box switches the meeting views: one account is then offered and
        // llMeetingCreated stays hidden.
        view(activity, R.id.chckMeetingCreated).performClick();
        assertEquals(List.of("Staff account B"), selected(activity, R.id.acsMeetingAccount));
        assertEquals(View.GONE, view(activity, R.id.llMeetingCreated).getVisibility());
    }

    @Test
    public void aNewTitleSavedShowsInTheList() {
        // The finally block puts the original title back on the server row even if an assertion
        // fails, because other tests look for that title.
        try {
            MainActivity activity = edit();
            ((EditText) view(activity, R.id.acetTitle)).setText("Light and colour");
            // Save is on the second page, reached with Next. The list is filtered again afterwards
            // so it reloads from the server.
            view(activity, R.id.acbNext).performClick();
            settle();
            view(activity, R.id.acbSave).performClick();
            settle();
            OnlineLearningTest.filter(activity, "01/11/2026", "31/12/2026", 0);
            assertTrue(OnlineLearningTest.rows(activity).contains("Light and colour"));
        } finally {
            server.row("lectures", "OnlineLearningId", "602").addProperty("OnlineLearningTitle", "Light and shadows");
        }
    }

    @Test
    public void aRemovedResourceRowIsGoneFromTheSavedLecture() {
        MainActivity activity = edit();
        view(activity, R.id.acbNext).performClick();
        settle();
        // The second page lists assignments, resources and references, each file with its own
        // Remove. The resources list's first child is the first resource, not the assignment.
        assertEquals(List.of("Assignments", "shadow-worksheet.pdf", "Remove", "Resources", "shadows.mp4", "Remove", "torch-diagram.png", "Remove",
                "References", "Science textbook, chapter 11", "Remove", "Save"), texts(screen(activity)));
        ((RecyclerView) view(activity, R.id.rvResourcesList)).getChildAt(0).findViewById(R.id.rlRemove).performClick();
        settle();
        view(activity, R.id.acbSave).performClick();
        settle();
        // Only the removed resource is gone; the assignments are stored unchanged.
        assertEquals("[\"torch-diagram.png\"]", server.row("lectures", "OnlineLearningId", "602").get("Resources").toString());
        assertEquals("[\"shadow-worksheet.pdf\"]", server.row("lectures", "OnlineLearningId", "602").get("Assignments").toString());
        // Puts both resources back so later tests see the original list.
        server.row("lectures", "OnlineLearningId", "602").add("Resources", JsonParser.parseString("[\"shadows.mp4\", \"torch-diagram.png\"]"));
    }

    @Test
    public void anEditLeftWithBackChangesNothingAndTheDetailListsTheFiles() {
        MainActivity activity = edit();
        ((EditText) view(activity, R.id.acetTitle)).setText("Light and colour");
        view(activity, R.id.acbNext).performClick();
        settle();
        ((RecyclerView) view(activity, R.id.rvResourcesList)).getChildAt(0).findViewById(R.id.rlRemove).performClick();
        // Two Backs leave the second and then the first edit page without saving, which returns to
        // the lecture detail.
        activity.onBackPressed();
        activity.onBackPressed();
        settle();
        List<String> detail = texts(screen(activity));
        // The detail still shows the stored title and has no Remove, so neither the typed title
        // nor the removed row was kept.
        assertTrue(detail.contains("Light and shadows") && !detail.contains("Remove") && detail.containsAll(List.of("View Result", "Track Assignment")));
        // The file section is sliced from its Attachment heading to the last reference so that
        // only its order is compared.
        assertEquals(List.of("Attachment", "shadow-worksheet.pdf", "Resource", "shadows.mp4", "torch-diagram.png", "Reference", "Science textbook, chapter 11"),
                detail.subList(detail.indexOf("Attachment"), detail.indexOf("Science textbook, chapter 11") + 1));

        try {
            view(activity, R.id.btnEdit).performClick();
            settle();
            // Reopening Edit loads the stored title, not the one typed before Back.
            assertEquals("Light and shadows", ((EditText) view(activity, R.id.acetTitle)).getText().toString());
            ((EditText) view(activity, R.id.acetDescription)).setText("Bring two torches");
            view(activity, R.id.acbNext).performClick();
            settle();
            view(activity, R.id.acbSave).performClick();
            settle();
            JsonObject saved = server.row("lectures", "OnlineLearningId", "602");
            // Saving only a description change keeps the title and the full resource list, which
            // Gson's toString writes without spaces.
            assertEquals(List.of("Light and shadows", "Bring two torches", "[\"shadows.mp4\",\"torch-diagram.png\"]"), List.of(saved.get("OnlineLearningTitle").getAsString(),
                    saved.get("Description").getAsString(), saved.get("Resources").toString()));
        } finally {
            // Restores the description; the title and resources were left as they were found.
            server.row("lectures", "OnlineLearningId", "602").addProperty("Description", "Bring a torch");
        }
    }

    @Test
    public void theLessonPlanFormOpensWithItsListsFilledAndHandsOnItsFilters() {
        MainActivity activity = signIn(TEACHER);
        tapTile(activity, "Lesson Plan");
        List<String> lists = new ArrayList<>();
        // The spinners are read in the order class, teacher, subject and department. Each starts
        // with All, and the department list holds only All.
        for (int id : new int[]{R.id.spnClass, R.id.spnTeacherList, R.id.spnSubject, R.id.spnDeptList}) {
            Spinner spinner = activity.findViewById(id);
            for (int i = 0; i < spinner.getCount(); i++) {
                lists.add(String.valueOf(spinner.getItemAtPosition(i)));
            }
        }
        assertEquals(List.of("All", "VIII-A", "IX-B", "All", "Anita Rao", "Suresh Kumar", "All", "Mathematics", "Science", "English", "All"), lists);

        ((Spinner) activity.findViewById(R.id.spnClass)).setSelection(2);
        // With the class at position 2 and Completed ticked, the search must pass both on. The
        // dates are matched by pattern because the test does not set them.
        activity.findViewById(R.id.chkCompleted).performClick();
        tap(activity, R.id.cvSearch);
        assertEquals("Lesson Plan", title(activity));
        assertTrue(texts(activity).get(texts(activity).size() - 1).matches(
                "Class : IX-B\nDepartment : All\nDivision : All\nTeacher : All\nSubject : All\nFrom Date : .*\nTo Date : .*\nCompleted : Yes"));
    }
}
