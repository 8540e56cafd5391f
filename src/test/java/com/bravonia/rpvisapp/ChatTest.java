/*
 * Checks the chat home screen against conversations served by the test server. It covers what each
 * role sees, how the Broadcast, My Groups and Personal tabs filter the rows, what the create
 * button offers, and that leaving a conversation reloads the list. A shared conversation dated
 * today is added once before all the tests, so its row shows a time instead of a date. The
 * 800dp-tall screen lets every row be laid out, so row and texts can find them.
 */
package com.bravonia.rpvisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.Fragments.chat.ChatSecondaryScreenFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ChatTest extends AppHarness {

    /** A conversation of the employee with a message of today, 08:30. */
    @BeforeClass
    public static void addTodaysChat() {
        // The message date comes from the app's own day pattern applied to today, so the app
        // treats it as today and shows only 08:30. The row is never removed, so every test in the
        // class sees it.
        server.table("chats").add(JsonParser.parseString("{OrgGroupId: '1001', UserSourceId: '7001', UserSourceTypeId: '95', chatGroupId: '33', chatGroupTypeId: '2', chatGroupName: 'Staff Room',"
                + " toSourceId: '0', toSourceTypeId: '0', lastChatMessage: 'Meeting at noon', messageCount: '5', lastMessageTime: '" + BaseFragment.SDF_DD_MM_YYYY.format(new Date()) + " 08:30:00'}"));
    }

    private static MainActivity openChat(String user) {
        MainActivity activity = signIn(user);
        tapTile(activity, "Chat");
        return activity;
    }

    /**
     * Searches only the list's attached children, so a row that is not laid out counts as absent.
     * It returns null when no row shows the name, which the tab test relies on to prove that a row
     * was filtered out.
     */
    private static View row(MainActivity activity, String name) {
        RecyclerView chats = activity.findViewById(R.id.rv_chats);
        for (int i = 0; i < chats.getChildCount(); i++) {
            if (texts(chats.getChildAt(i)).contains(name)) {
                return chats.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void employeeSeesAllConversationsAndTheCreateMenu() {
        MainActivity activity = openChat(TEACHER);

        assertEquals("Chat Home Screen", title(activity));
        // Each row flattens to title, time or date, last message and unread count. The rows
        // without a count (VIII-A Parents Notices and Kiran Shah) give only three texts.
        assertEquals(List.of("Staff Room", "08:30", "Meeting at noon", "5",
                "Science Club", "12/03/2026", "Bring the models tomorrow", "99+",
                "Ravi Menon", "11/03/2026", "The timetable is ready", "2",
                "VIII-A Parents Notices", "10/03/2026", "Sports day is on Friday",
                "Kiran Shah", "09/03/2026", "Thank you, ma'am"), texts(activity.findViewById(R.id.rv_chats)));
        tap(activity, R.id.fabCreate);
        assertEquals(List.of("Broadcast", "Group", "Personal Chat"), texts(activity.findViewById(R.id.llAddChats)));
        tap(activity, R.id.llCreateGroup);
        assertEquals("Create Group", title(activity));
        // Going back from Create Group must leave the create menu usable: tapping the button again
        // shows the menu once more.
        activity.onBackPressed();
        tap(activity, R.id.fabCreate);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llAddChats).getVisibility());
    }

    @Test
    public void tabsShowTheirOwnConversations() {
        MainActivity activity = openChat(TEACHER);

        tap(activity, R.id.cvBroadcast);
        assertEquals(List.of("VIII-A Parents Notices", "10/03/2026", "Sports day is on Friday"), texts(activity.findViewById(R.id.rv_chats)));
        // The icon is identified through the shadow's created-from resource id, which is the
        // drawable resource the row image was loaded from.
        assertEquals(R.drawable.ic_chat_broadcast, shadowOf(((ImageView) row(activity, "VIII-A Parents Notices").findViewById(R.id.ivProfile)).getDrawable()).getCreatedFromResId());
        tap(activity, R.id.cvMyGroups);
        assertTrue(row(activity, "Staff Room") != null && row(activity, "Science Club") != null && row(activity, "Ravi Menon") == null);
        assertEquals(R.drawable.ic_chat_my_groups, shadowOf(((ImageView) row(activity, "Science Club").findViewById(R.id.ivProfile)).getDrawable()).getCreatedFromResId());
        tap(activity, R.id.cvPersonal);
        assertTrue(row(activity, "Ravi Menon") != null && row(activity, "Kiran Shah") != null && row(activity, "Science Club") == null);
    }

    @Test
    public void studentOnlyStartsPersonalChats() {
        MainActivity activity = openChat(STUDENT);

        assertEquals(List.of("VIII-A Parents Notices", "10/03/2026", "Sports day is on Friday", "1",
                "Anita Rao", "09/03/2026", "Thank you, ma'am"), texts(activity.findViewById(R.id.rv_chats)));
        tap(activity, R.id.cvMyGroups);
        // A student has no group conversations, so My Groups replaces the list with the no-data
        // text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_chats).getVisibility());
        // For a student the create button skips the three-choice menu and opens the Personal Chat
        // screen directly.
        tap(activity, R.id.fabCreate);
        assertEquals("Personal Chat", title(activity));
    }

    @Test
    public void aRowOpensItsOwnConversation() {
        MainActivity activity = openChat(TEACHER);

        row(activity, "Ravi Menon").performClick();
        settle();
        ChatSecondaryScreenFragment chat = (ChatSecondaryScreenFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Ravi Menon", title(activity));
        // The photo address is built from the server's URL and the other party's id, 7003, so
        // opening the wrong row would give a different file.
        assertEquals(server.url() + "/Content/1/EmployeePhotos/7003.jpg", chat.imagePhotoUrl);

        // This conversation is added while the chat is open. Seeing it after Back proves that the
        // home screen asks the server again on return instead of keeping its earlier list.
        JsonElement added = JsonParser.parseString("{OrgGroupId: '1001', UserSourceId: '7001', UserSourceTypeId: '95', chatGroupId: '34', chatGroupTypeId: '2', chatGroupName: 'Exam Cell',"
                + " toSourceId: '0', toSourceTypeId: '0', lastChatMessage: 'Papers are in', messageCount: '1', lastMessageTime: '" + BaseFragment.SDF_DD_MM_YYYY.format(new Date()) + " 09:00:00'}");
        server.table("chats").add(added);
        try {
            activity.onBackPressed();
            settle();
            assertEquals("Chat Home Screen", title(activity));
            assertTrue(row(activity, "Exam Cell") != null && row(activity, "Ravi Menon") != null);
        } finally {
            // Removing the row in finally restores the shared table even when an assertion fails,
            // so the other tests see the rows they expect.
            server.table("chats").remove(added);
        }
    }

    @Test
    public void offlineShowsTheSnackbar() {
        MainActivity activity = signIn(TEACHER);
        // Clearing the active network makes the app's connectivity check report offline before the
        // Chat tile is tapped.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tapTile(activity, "Chat");

        assertEquals("Please check your internet connection", snackbar(activity));
        // The list stays empty rather than showing rows.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_chats)).getChildCount());
    }
}
