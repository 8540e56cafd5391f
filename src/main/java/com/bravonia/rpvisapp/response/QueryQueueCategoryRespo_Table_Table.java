/*
 * Gives queries a typed handle to the Login_UserId column, so cached categories can be selected
 * for one user only.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of QueryQueueCategoryRespo_Table, as DBFlow would generate them. */
public final class QueryQueueCategoryRespo_Table_Table {
    public static final Property<String> Login_UserId = new Property<>(QueryQueueCategoryRespo_Table.class, "Login_UserId");
}
