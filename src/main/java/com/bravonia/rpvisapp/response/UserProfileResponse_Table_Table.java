/*
 * Gives queries a typed handle to the profile table's UserId column, for selecting one user's
 * cached profile among rows of several users.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of UserProfileResponse_Table, as DBFlow would generate them. */
public final class UserProfileResponse_Table_Table {
    public static final Property<String> UserId = new Property<>(UserProfileResponse_Table.class, "UserId");
}
