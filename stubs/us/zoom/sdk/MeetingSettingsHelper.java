// Stand-in for the Zoom meeting SDK (see ZoomSDK): meeting settings, kept and never used.
package us.zoom.sdk;

public class MeetingSettingsHelper {
    boolean enable720p, showMyMeetingElapseTime, videoOnWhenMyShare;

    public void enable720p(boolean enable) {
        enable720p = enable;
    }

    public void enableShowMyMeetingElapseTime(boolean enable) {
        showMyMeetingElapseTime = enable;
    }

    public void setVideoOnWhenMyShare(boolean enable) {
        videoOnWhenMyShare = enable;
    }
}
