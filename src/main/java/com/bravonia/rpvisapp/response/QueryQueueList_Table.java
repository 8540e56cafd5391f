/*
 * Maps one cached entry of the query queue list to a DBFlow row. The row keeps the server's fields
 * as strings: id, title, remark, category, status, organisation, class or department, source and
 * creation time. It also carries the signed-in user's id and the batch id, so one table keeps the
 * lists of several users and batches apart. QueryQueueList_Table_Table names the user, batch,
 * status and category columns for filtering. The autoincrement id is the only key, so saving the
 * same query again adds a second row.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A query of the Query Queue list (the API's reply item), cached per user and batch. */
@Table
public class QueryQueueList_Table extends BaseModel {
    /**
     * Local row key only. The server's id is QueryId, and nothing here makes QueryId unique.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    long id;
    /**
     * Login_UserId and BatchId have setters but no getters. Code matches them through the
     * Login_UserId and BatchId properties of QueryQueueList_Table_Table.
     */
    @Column
    String Login_UserId;
    @Column
    String BatchId;
    @Column
    String QueryId;
    @Column
    String QueryTitle;
    @Column
    String QueryRemark;
    /**
     * Each id and title pair is stored side by side. The status and category filters match the
     * ids, while QueryCategoryTitle and QueryStatus are their display texts.
     */
    @Column
    String QueryCategoryId;
    @Column
    String QueryCategoryTitle;
    @Column
    String QueryStatusId;
    @Column
    String QueryStatus;
    @Column
    String OrgTitle;
    @Column
    String ClasDivOrDept;
    @Column
    String SourceType;
    @Column
    String SourceName;
    /**
     * Kept as the string the server sent, so sorting or comparing on it is textual unless it is
     * parsed.
     */
    @Column
    String QueryCreatedDateTime;

    public void setLogin_UserId(String Login_UserId) {
        this.Login_UserId = Login_UserId;
    }

    public void setBatchId(String BatchId) {
        this.BatchId = BatchId;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String QueryId) {
        this.QueryId = QueryId;
    }

    public String getQueryTitle() {
        return QueryTitle;
    }

    public void setQueryTitle(String QueryTitle) {
        this.QueryTitle = QueryTitle;
    }

    public String getQueryRemark() {
        return QueryRemark;
    }

    public void setQueryRemark(String QueryRemark) {
        this.QueryRemark = QueryRemark;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String QueryCategoryId) {
        this.QueryCategoryId = QueryCategoryId;
    }

    public String getQueryCategoryTitle() {
        return QueryCategoryTitle;
    }

    public void setQueryCategoryTitle(String QueryCategoryTitle) {
        this.QueryCategoryTitle = QueryCategoryTitle;
    }

    public String getQueryStatusId() {
        return QueryStatusId;
    }

    public void setQueryStatusId(String QueryStatusId) {
        this.QueryStatusId = QueryStatusId;
    }

    public String getQueryStatus() {
        return QueryStatus;
    }

    public void setQueryStatus(String QueryStatus) {
        this.QueryStatus = QueryStatus;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String OrgTitle) {
        this.OrgTitle = OrgTitle;
    }

    public String getClasDivOrDept() {
        return ClasDivOrDept;
    }

    public void setClasDivOrDept(String ClasDivOrDept) {
        this.ClasDivOrDept = ClasDivOrDept;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String SourceType) {
        this.SourceType = SourceType;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String SourceName) {
        this.SourceName = SourceName;
    }

    public String getQueryCreatedDateTime() {
        return QueryCreatedDateTime;
    }

    public void setQueryCreatedDateTime(String QueryCreatedDateTime) {
        this.QueryCreatedDateTime = QueryCreatedDateTime;
    }
}
