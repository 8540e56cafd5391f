/*
 * Gives queries typed handles to four columns of the cached query list: the user and batch that
 * own a row, and the status and category ids a list can be filtered by. Each property only names a
 * column, so conditions built from it compare strings.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of QueryQueueList_Table, as DBFlow would generate them. */
public final class QueryQueueList_Table_Table {
    public static final Property<String> Login_UserId = new Property<>(QueryQueueList_Table.class, "Login_UserId");
    public static final Property<String> QueryStatusId = new Property<>(QueryQueueList_Table.class, "QueryStatusId");
    public static final Property<String> QueryCategoryId = new Property<>(QueryQueueList_Table.class, "QueryCategoryId");
    public static final Property<String> BatchId = new Property<>(QueryQueueList_Table.class, "BatchId");
}
