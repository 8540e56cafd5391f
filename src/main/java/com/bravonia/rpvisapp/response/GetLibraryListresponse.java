/*
 * A status code plus the id and name of each library, both kept as strings.
 */
package com.bravonia.rpvisapp.response;

import java.util.List;

/** The org's libraries (getLibraryDetailGet). */
public class GetLibraryListresponse {
    public int StatusCode;
    public List<LibraryDetailGetList> LibraryDetailGetList;

    public static class LibraryDetailGetList {
        public String LibraryId;
        public String LibraryName;
    }
}
