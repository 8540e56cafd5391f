/*
 * Single query handle, OrgId, for selecting an organisation's cached leave types from LeaveType.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of LeaveType, as DBFlow would generate them. */
public final class LeaveType_Table {
    public static final Property<String> OrgId = new Property<>(LeaveType.class, "OrgId");
}
