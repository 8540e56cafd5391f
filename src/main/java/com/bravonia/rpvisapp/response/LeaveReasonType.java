/*
 * DBFlow row for one leave reason. Id and title have only getters, so they are not filled through
 * this class's setters. OrgGroupId is stamped by the caller so that a group's reasons can be
 * selected.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A leave reason of an organisation group, as getLeaveReasonMaster answers it, cached by OrgGroupId. */
@Table
public class LeaveReasonType extends BaseModel {
    /**
     * A surrogate key: LeaveReasonId is not a key, so saving a group's list twice adds duplicate
     * rows.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    long _id;
    @Column
    String LeaveReasonId;
    @Column
    String LeaveReasonTitle;
    /**
     * The only field with a setter; it is what LeaveReasonType_Table.OrgGroupId filters on.
     */
    @Column
    String OrgGroupId;

    public String getLeaveReasonId() {
        return LeaveReasonId;
    }

    public String getLeaveReasonTitle() {
        return LeaveReasonTitle;
    }

    public void setOrgGroupId(String OrgGroupId) {
        this.OrgGroupId = OrgGroupId;
    }
}
