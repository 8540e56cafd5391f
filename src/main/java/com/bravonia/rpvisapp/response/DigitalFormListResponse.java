/*
 * A status code plus one entry per digital form with its id, title, code and creator. Submitted
 * and NotSubmitted arrive as strings, so they must be parsed before any arithmetic.
 */
package com.bravonia.rpvisapp.response;

import java.util.List;

/** The digital forms of the org, batch and academic year (getDigitalFormList); the counts are sent for the employee side. */
public class DigitalFormListResponse {
    public int StatusCode;
    public List<StudentDigitalFormList> studentDigitalFormLists;

    public static class StudentDigitalFormList {
        public String DigitalFormId;
        public String Title;
        public String Code;
        public String CreatedBy;
        public String CreatedDate;
        public String Submitted;
        public String NotSubmitted;
    }
}
