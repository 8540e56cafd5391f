/*
 * DBFlow table of signed-in users, one row per UserId, holding the organisation, group, batch and
 * academic-year ids together with the batch dates and school logo. The CurrentUser and Logout
 * flags mark which stored login is active and whether it was logged out; both have setters only.
 * Every id and date is kept as text.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table
public class Login_Response_Table extends BaseModel {
    /**
     * OrgGroupBatchId, OrgGroupId and OrgId are separate values, none derived from another here.
     */
    @Column
    String OrgGroupBatchId;
    @Column
    String OrgGroupId;
    @Column
    String OrgId;
    /**
     * UserId is the key, so saving the same user again updates that row, while different users sit
     * side by side and are told apart by CurrentUser.
     */
    @PrimaryKey
    @Column
    String UserId;
    @Column
    String UserIdNo;
    @Column
    String UserSourceId;
    @Column
    String UserSourceTypeId;
    @Column
    String AcademicId;
    /**
     * The batch dates are strings in whatever form the response gives, so they must be parsed
     * before comparing.
     */
    @Column
    String BatchFromDate;
    @Column
    String BatchToDate;
    @Column
    String BatchId;
    @Column
    String SchoolLogo;
    /**
     * Write-only here; setting it on one row does nothing to the flag on other rows.
     */
    @Column
    boolean CurrentUser;
    /**
     * Also write-only; it sits beside CurrentUser so a logged-out row can stay stored.
     */
    @Column
    boolean Logout;

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String OrgGroupBatchId) {
        this.OrgGroupBatchId = OrgGroupBatchId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String OrgGroupId) {
        this.OrgGroupId = OrgGroupId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserIdNo() {
        return UserIdNo;
    }

    public void setUserIdNo(String UserIdNo) {
        this.UserIdNo = UserIdNo;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String UserSourceId) {
        this.UserSourceId = UserSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String UserSourceTypeId) {
        this.UserSourceTypeId = UserSourceTypeId;
    }

    public String getAcademicId() {
        return AcademicId;
    }

    public void setAcademicId(String AcademicId) {
        this.AcademicId = AcademicId;
    }

    public String getBatchFromDate() {
        return BatchFromDate;
    }

    public void setBatchFromDate(String BatchFromDate) {
        this.BatchFromDate = BatchFromDate;
    }

    public String getBatchToDate() {
        return BatchToDate;
    }

    public void setBatchToDate(String BatchToDate) {
        this.BatchToDate = BatchToDate;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String BatchId) {
        this.BatchId = BatchId;
    }

    public String getSchoolLogo() {
        return SchoolLogo;
    }

    public void setSchoolLogo(String SchoolLogo) {
        this.SchoolLogo = SchoolLogo;
    }

    public void setCurrentUser(boolean CurrentUser) {
        this.CurrentUser = CurrentUser;
    }

    public void setLogout(boolean Logout) {
        this.Logout = Logout;
    }
}
