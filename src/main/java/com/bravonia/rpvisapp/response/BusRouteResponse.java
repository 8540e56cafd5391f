/*
 * Plain public fields taken by name from the response; NoOfStudents is text, not a number.
 */
package com.bravonia.rpvisapp.response;

/** A bus route of the user, with its number of students. */
public class BusRouteResponse {
    public String BusRouteId, BusRouteName, NoOfStudents;
}
