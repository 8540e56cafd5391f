/*
 * Initialises the DBFlow database and Firebase once per process, before any activity. Process-wide
 * settings are held in static fields that other code reads and writes.
 */
package com.bravonia.rpvisapp;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.raizlabs.android.dbflow.config.FlowManager;

public class BravoniaApplication extends Application {
    public static String zoomEmailId, zoomPassword, zoomSdkKey, zoomSdkSecret;
    /** Config "Fee.IsPendingFeePopup": "No Need", "Force", "Force But Fee Access" or another value. */
    public static String PENDINGFEESPOPUP = "";
    public static String FEESDISPLAY = "";
    public static boolean ISMANUALLYBATCHCHANGE = false;
    public static boolean IsFreeApp = false;
    public static boolean IsExamServerless = false;
    public static boolean displayOnComplelte = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any Select query, such as the tile title and permission lookups in the
        // adapters and fragments.
        FlowManager.init(this);
        FirebaseApp.initializeApp(this);
    }
}
