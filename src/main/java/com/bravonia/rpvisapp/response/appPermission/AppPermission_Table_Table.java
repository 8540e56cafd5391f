/*
 * Gives queries typed Long handles to the user and task columns, so one user's permissions for one
 * task are found by matching both.
 */
package com.bravonia.rpvisapp.response.appPermission;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of AppPermission_Table, as DBFlow would generate them. */
public final class AppPermission_Table_Table {
    public static final Property<Long> UserId = new Property<>(AppPermission_Table.class, "UserId");
    public static final Property<Long> TaskId = new Property<>(AppPermission_Table.class, "TaskId");
}
