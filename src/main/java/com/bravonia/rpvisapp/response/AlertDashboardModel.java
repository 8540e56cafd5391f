/*
 * Immutable pair of a server-granted module id and the drawable resource shown for it in the Alert
 * menu, both fixed in the constructor.
 */
package com.bravonia.rpvisapp.response;

/** A tile of the Alert menu: the module (item) id the server grants and its icon. */
public class AlertDashboardModel {
    private final String item_id;
    private final int image;

    public AlertDashboardModel(String item_id, int image) {
        this.item_id = item_id;
        this.image = image;
    }

    public String getItem_id() {
        return item_id;
    }

    public int getImage() {
        return image;
    }
}
