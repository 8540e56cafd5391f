/*
 * Passes the key and secret held in BravoniaApplication's static fields, together with WEB_DOMAIN,
 * to the SDK's initialise call, and the SDK reports the outcome to the given callback.
 */
package com.bravonia.rpvisapp.zoom.initsdk;

import android.content.Context;

import com.bravonia.rpvisapp.BravoniaApplication;

import us.zoom.sdk.ZoomSDK;

/** Initialises the meeting SDK with the org's key and secret (BravoniaApplication, from getZoomConfiguration). */
public class InitAuthSDKHelper implements AuthConstants {
    /**
     * Created eagerly and holds no state, so every caller shares this one instance.
     */
    private static final InitAuthSDKHelper instance = new InitAuthSDKHelper();

    public static InitAuthSDKHelper getInstance() {
        return instance;
    }

    public void initSDK(Context context, InitAuthSDKCallback callback) {
        // Reads the static key and secret at call time, so both must be set before initSDK runs.
        ZoomSDK.getInstance().initialize(context, BravoniaApplication.zoomSdkKey, BravoniaApplication.zoomSdkSecret, WEB_DOMAIN, callback);
    }
}
