/*
 * Shows the same route list as InFragment but counts a student as present by the drop flag
 * IsPresentDrop.
 */
package com.bravonia.rpvisapp;

import com.bravonia.rpvisapp.Fragments.transport.BusRouteListStudentResponse;

/** The Out tab of a bus route's attendance: the route's students on the day, present or absent at drop. */
public class OutFragment extends InFragment {

    @Override
    boolean isPresent(BusRouteListStudentResponse.BusRouteStudentList student) {
        return student.IsPresentDrop;
    }
}
