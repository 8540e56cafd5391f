/*
 * DBFlow table of academic batches, with each row tagged with the user it belongs to and an active
 * flag. Every server field is kept as a string, including the dates, the order index and the
 * IsObsolete and IsHistory flags, so sorting or comparing them needs parsing. The
 * Batch_List_Response_Table properties select rows by Id, userId and active.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table
public class Batch_List_Response extends BaseModel {
    /**
     * The surrogate key means the server Id is an ordinary column, so the same batch Id can be
     * stored in more than one row, for example once per user.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    long _id;
    @Column
    String Id;
    @Column
    String Code;
    @Column
    String Title;
    @Column
    String FromDate;
    @Column
    String ToDate;
    /**
     * Kept as text, so an SQL ordering on this column sorts lexically, putting "10" before "9".
     */
    @Column
    String OrderIndex;
    @Column
    String IsObsolete;
    @Column
    String OrgGroupBatchId;
    @Column
    String IsHistory;
    /**
     * Has only a setter; rows are picked by it through the userId query property, not read back
     * through a getter.
     */
    @Column
    String userId;
    /**
     * Set-only, like userId; this is the column that the table's Boolean active property filters
     * on.
     */
    @Column
    boolean active;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String OrderIndex) {
        this.OrderIndex = OrderIndex;
    }

    public String getIsObsolete() {
        return IsObsolete;
    }

    public void setIsObsolete(String IsObsolete) {
        this.IsObsolete = IsObsolete;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String OrgGroupBatchId) {
        this.OrgGroupBatchId = OrgGroupBatchId;
    }

    public String getIsHistory() {
        return IsHistory;
    }

    public void setIsHistory(String IsHistory) {
        this.IsHistory = IsHistory;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
