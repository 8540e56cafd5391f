// Stand-in for DBFlow (not served): the table part of a SELECT or DELETE; conditions may follow.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collections;

public class From<T> extends Where<T> {
    From(Class<T> table, Kind kind) {
        super(table, kind, Collections.emptyList());
    }
}
