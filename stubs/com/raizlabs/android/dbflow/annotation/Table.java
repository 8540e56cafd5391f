// Stand-in for DBFlow (not served): marks a model class that is stored in its own table.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.*;

/**
 * Takes no database class here, while DBFlow's Table requires one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
}
