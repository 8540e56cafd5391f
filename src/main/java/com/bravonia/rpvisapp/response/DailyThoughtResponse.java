/*
 * The day's thought: a status code plus its title, subject and description text.
 */
package com.bravonia.rpvisapp.response;

public class DailyThoughtResponse {
    public int statusCode;
    public String Title;
    public String Subject;
    public String Description;
}
