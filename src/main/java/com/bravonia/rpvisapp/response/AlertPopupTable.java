/*
 * DBFlow table that keeps, per user, an alert's HTML text and its reminder flag. The companion
 * AlertPopupTable_Table names the UserId, AlertText and flagRmider columns for queries.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** The last HTML alert shown to a user, and whether to remind later ("false"). */
@Table
public class AlertPopupTable extends BaseModel {
    /**
     * Autoincremented by DBFlow on insert, so new rows need no id set; no accessor exposes it.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    long _id;
    @Column
    String UserId;
    @Column
    String AlertText;
    @Column
    String flagRmider;

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getAlertText() {
        return AlertText;
    }

    public void setAlertText(String AlertText) {
        this.AlertText = AlertText;
    }

    public String getFlagRmider() {
        return flagRmider;
    }

    /**
     * The flag is kept as a string, not a boolean, so it is compared as text.
     */
    public void setFlagRmider(String flagRmider) {
        this.flagRmider = flagRmider;
    }
}
