/*
 * Static column handles for building DBFlow queries on AlertPopupTable. Each name string must
 * equal the model's field name exactly, or the query names a column that does not exist.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of AlertPopupTable, as DBFlow would generate them. */
public final class AlertPopupTable_Table {
    public static final Property<String> UserId = new Property<>(AlertPopupTable.class, "UserId");
    public static final Property<String> AlertText = new Property<>(AlertPopupTable.class, "AlertText");
    public static final Property<String> flagRmider = new Property<>(AlertPopupTable.class, "flagRmider");
}
