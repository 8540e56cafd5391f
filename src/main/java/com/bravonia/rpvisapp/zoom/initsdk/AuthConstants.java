/*
 * Holds the web domain that the meeting SDK is initialised against.
 */
package com.bravonia.rpvisapp.zoom.initsdk;

public interface AuthConstants {
    /** The domain of the meeting service. */
    String WEB_DOMAIN = "zoom.us";
}
