/*
 * DBFlow query handles for the Id, userId and active columns of Batch_List_Response. active is
 * typed Boolean to match the model's boolean field, and each name must equal its field name.
 */
package com.bravonia.rpvisapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/** Column properties of Batch_List_Response, as DBFlow would generate them. */
public final class Batch_List_Response_Table {
    public static final Property<String> Id = new Property<>(Batch_List_Response.class, "Id");
    public static final Property<String> userId = new Property<>(Batch_List_Response.class, "userId");
    public static final Property<Boolean> active = new Property<>(Batch_List_Response.class, "active");
}
