/*
 * Maps a teacher's cached profile to a DBFlow row: user id, first name, date of birth and image,
 * all strings, each with a getter and setter. The autoincrement _id is the table's only key. Rows
 * are therefore told apart by UserId through TeacherProfile_Table, and saving a fresh object for
 * the same user adds another row rather than replacing the first.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table
public class TeacherProfile extends BaseModel {
    @PrimaryKey(autoincrement = true)
    @Column
    long _id;
    @Column
    String UserId;
    @Column
    String FirstName;
    /**
     * Stored as the received text, not a parsed date.
     */
    @Column
    String DateOfBirth;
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

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String DateOfBirth) {
        this.DateOfBirth = DateOfBirth;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
