/*
 * A status code plus one row per issued book, with its title, issue date, due date and status name
 * all held as text.
 */
package com.bravonia.rpvisapp.response;

import java.util.List;

/** The user's issued books of one library (getMyBookListv2). */
public class GetBookList {
    public int StatusCode;
    public List<MyBookList> MyBookList;

    public static class MyBookList {
        public String BookTitle;
        public String IssueDate;
        public String DueDate;
        public String StatusName;
    }
}
