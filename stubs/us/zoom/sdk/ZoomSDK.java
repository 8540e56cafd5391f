// Stand-in for the Zoom meeting SDK (not served; a whole meeting engine is not rebuilt): it lets the
// app's set-up code run. It initialises, but no account ever logs in and no meeting starts.
package us.zoom.sdk;

import android.content.Context;

public class ZoomSDK {
    private static final ZoomSDK instance = new ZoomSDK();
    private final MeetingSettingsHelper meetingSettingsHelper = new MeetingSettingsHelper();
    private final ZoomUIService zoomUIService = new ZoomUIService();
    private boolean initialized;

    public static ZoomSDK getInstance() {
        return instance;
    }

    /**
     * Any key and secret report 0, 0 here; the real SDK verifies them.
     */
    public void initialize(Context context, String appKey, String appSecret, String domain, ZoomSDKInitializeListener listener) {
        initialized = true;
        listener.onZoomSDKInitializeResult(0, 0);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Discarded here; the real SDK calls it back.
     */
    public void addAuthenticationListener(ZoomSDKAuthenticationListener listener) {
    }

    /** 0 when a saved login was resumed; there is none here. */
    public int tryAutoLoginZoom() {
        return 1;
    }

    public boolean isLoggedIn() {
        return false;
    }

    public boolean logoutZoom() {
        return false;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return meetingSettingsHelper;
    }

    public ZoomUIService getZoomUIService() {
        return zoomUIService;
    }
}
