// Stand-in for DBFlow (not served): marks a field stored as a table column.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.*;

/**
 * Declares no attributes here; DBFlow's Column takes a name, a default value and more.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
}
