/*
 * DBFlow table of the modules granted to each user, one row per module and user, keyed by a
 * Unique_Id that the caller sets. The DashBoardResponse_Table_Table properties select rows by
 * Current_UserId and Id. IsCreate and IsMore are kept as text flags rather than booleans.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A module (Home tile) the server grants the user. */
@Table
public class DashBoardResponse_Table extends BaseModel {
    @Column
    String Id;
    @Column
    String IsCreate;
    @Column
    String IsMore;
    @Column
    String Title;
    @Column
    String Current_UserId;
    /**
     * The only key, with no autoincrement, so saving a row with an existing Unique_Id replaces the
     * old row. It has only a setter and is never built from Id or Current_UserId here, so the
     * caller chooses it.
     */
    @PrimaryKey
    @Column
    String Unique_Id;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getIsCreate() {
        return IsCreate;
    }

    public void setIsCreate(String IsCreate) {
        this.IsCreate = IsCreate;
    }

    public String getIsMore() {
        return IsMore;
    }

    public void setIsMore(String IsMore) {
        this.IsMore = IsMore;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getCurrent_UserId() {
        return Current_UserId;
    }

    public void setCurrent_UserId(String Current_UserId) {
        this.Current_UserId = Current_UserId;
    }

    public void setUnique_Id(String Unique_Id) {
        this.Unique_Id = Unique_Id;
    }
}
