/*
 * Maps one cached query category to a DBFlow row: the server's category id and title, plus the
 * signed-in user's id, which lets rows of several users share one table. The autoincrement id is
 * the only key, so saving the same category twice stores two rows unless old rows are removed
 * first.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/** A query category (the API's reply item), cached per user. */
@Table
public class QueryQueueCategoryRespo_Table extends BaseModel {
    @PrimaryKey(autoincrement = true)
    @Column
    long id;
    /**
     * Set through setLogin_UserId and has no getter. The Login_UserId property in
     * QueryQueueCategoryRespo_Table_Table names this column, so reads filter on it in queries.
     */
    @Column
    String Login_UserId;
    @Column
    String QueryCategoryId;
    @Column
    String QueryCategoryTitle;

    public void setLogin_UserId(String Login_UserId) {
        this.Login_UserId = Login_UserId;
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

    /** The category spinner shows this. */
    @Override
    public String toString() {
        // Returns the raw title, which is null when no title was set.
        return QueryCategoryTitle;
    }
}
