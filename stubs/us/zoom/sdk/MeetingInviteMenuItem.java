// Stand-in for the Zoom meeting SDK (see ZoomSDK): an entry of the meeting's invite menu.
package us.zoom.sdk;

import android.content.Context;

public class MeetingInviteMenuItem {
    final String title;
    final int icon;
    final MeetingInviteAction action;

    public MeetingInviteMenuItem(String title, int icon, MeetingInviteAction action) {
        this.title = title;
        this.icon = icon;
        this.action = action;
    }

    public interface MeetingInviteAction {
        void onItemClick(Context context, MeetingInviteItemInfo itemInfo);
    }

    public interface MeetingInviteItemInfo {
        String getTopic();

        String getContent();

        String getMeetingUrl();

        long getMeetingId();
    }
}
