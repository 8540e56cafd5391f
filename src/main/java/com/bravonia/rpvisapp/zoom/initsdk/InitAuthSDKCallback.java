/*
 * Names the SDK's initialise listener for this app and adds no methods of its own.
 */
package com.bravonia.rpvisapp.zoom.initsdk;

import us.zoom.sdk.ZoomSDKInitializeListener;

public interface InitAuthSDKCallback extends ZoomSDKInitializeListener {
}
