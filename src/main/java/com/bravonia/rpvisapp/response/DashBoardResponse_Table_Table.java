/*
 * DBFlow query handles on DashBoardResponse_Table for filtering by user and by module id. The
 * strings must match the model's field names.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of DashBoardResponse_Table, as DBFlow would generate them. */
public final class DashBoardResponse_Table_Table {
    public static final Property<String> Current_UserId = new Property<>(DashBoardResponse_Table.class, "Current_UserId");
    public static final Property<String> Id = new Property<>(DashBoardResponse_Table.class, "Id");
}
