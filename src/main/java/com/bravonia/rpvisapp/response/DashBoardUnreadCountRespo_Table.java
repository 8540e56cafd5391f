/*
 * DBFlow table of per-user unread flags by module id. Rows get only a surrogate key, so nothing
 * here stops duplicate Id and UserId pairs. The companion property selects rows by UserId.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** An unread flag of a module, or a control row of the server (see DashBoardFragment). */
@Table
public class DashBoardUnreadCountRespo_Table extends BaseModel {
    /**
     * Autoincremented on insert, so the same Id and UserId can appear in several rows.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    long _id;
    @Column
    String Id;
    @Column
    String Title;
    /**
     * IsNew is text, so it is compared as a string value, not as a boolean.
     */
    @Column
    String IsNew;
    @Column
    String UserId;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getIsNew() {
        return IsNew;
    }

    public void setIsNew(String IsNew) {
        this.IsNew = IsNew;
    }

    /**
     * Set-only: UserId is written so that rows can be filtered, and this class never reads it
     * back.
     */
    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
}
