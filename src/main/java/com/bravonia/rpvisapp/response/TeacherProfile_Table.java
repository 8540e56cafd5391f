/*
 * Gives queries a typed handle to TeacherProfile's UserId column, for selecting one user's profile
 * row among several.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of TeacherProfile, as DBFlow would generate them. */
public final class TeacherProfile_Table {
    public static final Property<String> UserId = new Property<>(TeacherProfile.class, "UserId");
}
