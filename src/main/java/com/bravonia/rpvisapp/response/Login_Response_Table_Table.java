/*
 * Holds typed handles to the UserId and CurrentUser columns of Login_Response_Table, which DBFlow
 * queries use to name those columns in conditions.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of Login_Response_Table, as DBFlow would generate them. */
public final class Login_Response_Table_Table {
    public static final Property<String> UserId = new Property<>(Login_Response_Table.class, "UserId");
    /**
     * Typed as Boolean, so a condition on it compares against a Java boolean, not text.
     */
    public static final Property<Boolean> CurrentUser = new Property<>(Login_Response_Table.class, "CurrentUser");
}
