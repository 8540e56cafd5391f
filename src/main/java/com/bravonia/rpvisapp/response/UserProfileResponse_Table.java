/*
 * Maps a user's cached profile to a DBFlow row. It covers identity (user id, name, code, roll
 * number), placement (class and division text and ids, department, batch, organisation), personal
 * details, parent contacts and two image fields. Every column is a string with a plain getter and
 * setter, so nothing is validated or converted here, and ids such as ClassId and DivisionId stay
 * text even when they hold numbers. The autoincrement _id is the only key. One user's profile is
 * found through the UserId property of UserProfileResponse_Table_Table, and saving a fresh object
 * for the same user adds a second row.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table
public class UserProfileResponse_Table extends BaseModel {
    /**
     * Local key that the database assigns on insert. It is separate from the server's UserId.
     */
    @PrimaryKey(autoincrement = true)
    @Column
    long _id;
    @Column
    String UserId;
    @Column
    String FirstName;
    @Column
    String Code;
    @Column
    String RollNo;
    /**
     * ClassDiv holds combined text, while ClassId and DivisionId hold separate ids. Nothing here
     * keeps the three in step, so a writer that changes one has to set the others.
     */
    @Column
    String ClassDiv;
    @Column
    String ClassId;
    @Column
    String DivisionId;
    @Column
    String DepartmentId;
    @Column
    String SUId;
    @Column
    String BatchName;
    @Column
    String OrgTitle;
    @Column
    String Gender;
    /**
     * Stored as received text, so comparisons on it are textual.
     */
    @Column
    String DateOfBirth;
    @Column
    String BloodGroup;
    @Column
    String PresentAddress;
    /**
     * ParentEmail and ParentContactNo are free text, with no format check here.
     */
    @Column
    String ParentEmail;
    @Column
    String ParentContactNo;
    /**
     * StudentPhoto and Image are separate columns. Nothing here chooses between them, so each
     * reader decides which one to show.
     */
    @Column
    String StudentPhoto;
    @Column
    String Image;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String RollNo) {
        this.RollNo = RollNo;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String ClassDiv) {
        this.ClassDiv = ClassDiv;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String DivisionId) {
        this.DivisionId = DivisionId;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String DepartmentId) {
        this.DepartmentId = DepartmentId;
    }

    public String getSUId() {
        return SUId;
    }

    public void setSUId(String SUId) {
        this.SUId = SUId;
    }

    public String getBatchName() {
        return BatchName;
    }

    public void setBatchName(String BatchName) {
        this.BatchName = BatchName;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String OrgTitle) {
        this.OrgTitle = OrgTitle;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String DateOfBirth) {
        this.DateOfBirth = DateOfBirth;
    }

    public String getBloodGroup() {
        return BloodGroup;
    }

    public void setBloodGroup(String BloodGroup) {
        this.BloodGroup = BloodGroup;
    }

    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String PresentAddress) {
        this.PresentAddress = PresentAddress;
    }

    public String getParentEmail() {
        return ParentEmail;
    }

    public void setParentEmail(String ParentEmail) {
        this.ParentEmail = ParentEmail;
    }

    public String getParentContactNo() {
        return ParentContactNo;
    }

    public void setParentContactNo(String ParentContactNo) {
        this.ParentContactNo = ParentContactNo;
    }

    public String getStudentPhoto() {
        return StudentPhoto;
    }

    public void setStudentPhoto(String StudentPhoto) {
        this.StudentPhoto = StudentPhoto;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
