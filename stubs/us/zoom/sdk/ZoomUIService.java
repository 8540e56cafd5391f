// Stand-in for the Zoom meeting SDK (see ZoomSDK): holds the app's meeting UI delegate.
package us.zoom.sdk;

public class ZoomUIService {
    ZoomUIDelegate delegate;

    /**
     * Only stored here; the real SDK consults it on invite clicks.
     */
    public void setZoomUIDelegate(ZoomUIDelegate delegate) {
        this.delegate = delegate;
    }
}
