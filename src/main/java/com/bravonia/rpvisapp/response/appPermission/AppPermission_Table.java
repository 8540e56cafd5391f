/*
 * Maps one permission row to DBFlow: the user and task ids as longs, and one int per action, with
 * a setter for each field but no getters. Rows are matched by user and task through
 * AppPermission_Table_Table. The autoincrement _id is the only key, so nothing here stops two rows
 * for the same user and task.
 */
package com.bravonia.rpvisapp.response.appPermission;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** What the user may do in one task (module): 1 allowed, 0 not. */
@Table
public class AppPermission_Table extends BaseModel {
    @PrimaryKey(autoincrement = true)
    @Column
    long _id;
    @Column
    long UserId;
    @Column
    long TaskId;
    /**
     * These are ints rather than booleans. GetAddUpdateDeletePermissionListResponse carries the
     * same seven actions as booleans, so copying one into this table means turning each flag into
     * 1 or 0.
     */
    @Column
    int Create, Delete, Execute, Print, Read, Search, Update;

    public void setUserId(long UserId) {
        this.UserId = UserId;
    }

    public void setTaskId(long TaskId) {
        this.TaskId = TaskId;
    }

    public void setCreate(int Create) {
        this.Create = Create;
    }

    public void setDelete(int Delete) {
        this.Delete = Delete;
    }

    public void setExecute(int Execute) {
        this.Execute = Execute;
    }

    public void setPrint(int Print) {
        this.Print = Print;
    }

    public void setRead(int Read) {
        this.Read = Read;
    }

    public void setSearch(int Search) {
        this.Search = Search;
    }

    public void setUpdate(int Update) {
        this.Update = Update;
    }
}
