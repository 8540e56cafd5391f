/*
 * Receives the meeting SDK's authentication events and passes each on, in registration order, to
 * every registered listener. The single instance is created lazily under the class lock and
 * registers itself with the SDK on that first call, so later calls to getInstance never register
 * it again. Listeners are held strongly and never removed here.
 */
package com.bravonia.rpvisapp.zoom.startjoinmeeting;

import java.util.ArrayList;
import java.util.List;

import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKAuthenticationListener;

/** Hands the meeting SDK's login results on to the screens that listen. */
public class UserLoginCallback implements ZoomSDKAuthenticationListener {
    private static UserLoginCallback instance;
    /**
     * A plain ArrayList. Adding a listener from inside a callback, while a loop below runs, makes
     * the iterator throw ConcurrentModificationException.
     */
    private final List<ZoomDemoAuthenticationListener> listeners = new ArrayList<>();

    public static synchronized UserLoginCallback getInstance() {
        if (instance == null) {
            instance = new UserLoginCallback();
            ZoomSDK.getInstance().addAuthenticationListener(instance);
        }
        return instance;
    }

    public void addListener(ZoomDemoAuthenticationListener listener) {
        // The duplicate check uses equals, so a listener added twice still gets each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onZoomSDKLoginResult(long result) {
        // The result code is passed through unchanged to each listener.
        for (ZoomDemoAuthenticationListener listener : listeners) {
            listener.onZoomSDKLoginResult(result);
        }
    }

    @Override
    public void onZoomSDKLogoutResult(long result) {
        for (ZoomDemoAuthenticationListener listener : listeners) {
            listener.onZoomSDKLogoutResult(result);
        }
    }

    @Override
    public void onZoomIdentityExpired() {
        for (ZoomDemoAuthenticationListener listener : listeners) {
            listener.onZoomIdentityExpired();
        }
    }

    @Override
    public void onZoomAuthIdentityExpired() {
        for (ZoomDemoAuthenticationListener listener : listeners) {
            listener.onZoomAuthIdentityExpired();
        }
    }

    /**
     * Mirrors the SDK's four authentication callbacks, so screens receive them without registering
     * with the SDK themselves.
     */
    public interface ZoomDemoAuthenticationListener {
        void onZoomSDKLoginResult(long result);

        void onZoomSDKLogoutResult(long result);

        void onZoomIdentityExpired();

        void onZoomAuthIdentityExpired();
    }
}
