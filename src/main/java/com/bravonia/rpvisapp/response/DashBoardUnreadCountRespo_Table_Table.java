/*
 * The single query handle, on UserId, that selects one user's rows from
 * DashBoardUnreadCountRespo_Table.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of DashBoardUnreadCountRespo_Table, as DBFlow would generate them. */
public final class DashBoardUnreadCountRespo_Table_Table {
    public static final Property<String> UserId = new Property<>(DashBoardUnreadCountRespo_Table.class, "UserId");
}
