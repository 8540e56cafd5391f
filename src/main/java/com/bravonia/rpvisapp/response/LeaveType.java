/*
 * DBFlow row for one leave type of an organisation. Id and title are read-only here, while OrgId
 * is set by the caller before saving so that rows can be selected by organisation.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A leave type of an organisation, as getLeavetypeMaster answers it, cached by OrgId. */
@Table
public class LeaveType extends BaseModel {
    /**
     * Autoincremented, so saving the same LeaveTypeId again adds another row rather than replacing
     * one.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    long _id;
    @Column
    String LeaveTypeId;
    @Column
    String LeaveTypeTitle;
    @Column
    String OrgId;

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public String getLeaveTypeTitle() {
        return LeaveTypeTitle;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }
}
