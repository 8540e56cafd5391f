/*
 * Fixed catalogue of Home tiles, each pairing a server module id with its title and drawable.
 * getData builds a new mutable list on every call, so a caller can drop tiles the server has not
 * granted without affecting later calls. The unread badge flag is the only mutable state, and it
 * stays false until set.
 */
package com.bravonia.rpvisapp.response;

import com.bravonia.rpvisapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A Home tile: the module (item) id the server grants, its title and icon, and its unread badge. */
public class DashBoard_Data {
    private final String item_id;
    private final String title;
    private final int icon;
    /**
     * Defaults to false, so a tile shows no badge until a caller sets it.
     */
    private boolean isToShowUnreadCount;

    public DashBoard_Data(String item_id, String title, int icon) {
        this.item_id = item_id;
        this.title = title;
        this.icon = icon;
    }

    /** Every tile: the first is always shown, the last 8 are the free app's. */
    public static List<DashBoard_Data> getData() {
        // Wrapping Arrays.asList in an ArrayList makes the list resizable; Arrays.asList alone
        // would throw on remove. Order is display order: 12 tiles, with Alert at index 0 and Chat
        // through Lesson Plan at indices 4 to 11 being the last eight.
        return new ArrayList<>(Arrays.asList(
                new DashBoard_Data("30100", "Alert", R.drawable.ic_dash_alert),
                new DashBoard_Data("20565", "Fees", R.drawable.ic_dash_fees),
                new DashBoard_Data("20107", "Query Queue", R.drawable.ic_dash_query),
                new DashBoard_Data("20501", "My Leave", R.drawable.ic_dash_leave),
                new DashBoard_Data("20900", "Chat", R.drawable.ic_dash_chat),
                new DashBoard_Data("20301", "Library", R.drawable.ic_dash_library),
                new DashBoard_Data("20302", "E-Book", R.drawable.ic_dash_ebook),
                new DashBoard_Data("20303", "eContent", R.drawable.ic_dash_econtent),
                new DashBoard_Data("20401", "Digital Form", R.drawable.ic_dash_form),
                new DashBoard_Data("20601", "My eTest", R.drawable.ic_dash_etest),
                new DashBoard_Data("20701", "Online Learning", R.drawable.ic_dash_online),
                new DashBoard_Data("20702", "Lesson Plan", R.drawable.ic_dash_lesson)));
    }

    public String getItem_id() {
        return item_id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isToShowUnreadCount() {
        return isToShowUnreadCount;
    }

    /**
     * Changes only this tile object; each getData call returns new objects, so the flag does not
     * carry over to the next list.
     */
    public void setIsToShowUnreadCount(boolean isToShowUnreadCount) {
        this.isToShowUnreadCount = isToShowUnreadCount;
    }
}
