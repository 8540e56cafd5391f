// Stand-in for DBFlow (not served): marks the primary key column(s) of a table.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
    /**
     * Only autoincrement is offered here; DBFlow's PrimaryKey also has rowID.
     */
    boolean autoincrement() default false;
}
