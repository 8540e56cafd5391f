/*
 * The one query handle, OrgGroupId, for reading a group's cached leave reasons from
 * LeaveReasonType.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of LeaveReasonType, as DBFlow would generate them. */
public final class LeaveReasonType_Table {
    public static final Property<String> OrgGroupId = new Property<>(LeaveReasonType.class, "OrgGroupId");
}
