/*
 * Query handles for Get_Host_URL_Response_Table: one by group id, and one by the Boolean
 * current-user flag to find the host in use.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of Get_Host_URL_Response_Table, as DBFlow would generate them. */
public final class Get_Host_URL_Response_Table_Table {
    public static final Property<String> OrgGroupId = new Property<>(Get_Host_URL_Response_Table.class, "OrgGroupId");
    public static final Property<Boolean> IsCurrentUser = new Property<>(Get_Host_URL_Response_Table.class, "IsCurrentUser");
}
