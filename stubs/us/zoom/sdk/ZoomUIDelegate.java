// Stand-in for the Zoom meeting SDK (see ZoomSDK): the app's hook into the meeting screens.
package us.zoom.sdk;

import android.content.Context;

import java.util.List;

public interface ZoomUIDelegate {
    boolean onClickInviteButton(Context context, List<MeetingInviteMenuItem> itemList);
}
