/*
 * Loads one bus route's students for one day and lists each as a row with name, code and class,
 * stop, and pickup status. setArgument must run first. onCreateView sets the route header and
 * then, when online, starts the request. Its success callback adds the rows and then updates the
 * empty state. The row and empty-state helpers work only on the view passed in, so every row goes
 * into that view's llStudents.
 */
package com.bravonia.rpvisapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.Fragments.transport.BusRouteListStudentResponse;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.api.WebApiClient;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The In tab of a bus route's attendance: the route's students on the day, present or absent at pickup. */
public class InFragment extends BaseFragment {
    /**
     * Set by setArgument. noOfStudents only appears in the header and does not limit the rows.
     */
    String busRouteId, busRouteName, noOfStudents, date;

    /** The date as TransportDetailFragment shows it (dd MMM, yyyy). */
    public void setArgument(String busRouteId, String busRouteName, String noOfStudents, String date) {
        this.busRouteId = busRouteId;
        this.busRouteName = busRouteName;
        this.noOfStudents = noOfStudents;
        this.date = date;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transport_students, container, false);
        ((TextView) view.findViewById(R.id.tvRoute)).setText(busRouteName + " : " + noOfStudents + " Students");
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getStudentList(view);
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    void getStudentList(View view) {
        // If the date doesn't parse as dd MMM, yyyy, the stack trace is printed and the raw string
        // is sent unchanged.
        String apiDate = date;
        try {
            // Turns the shown form into yyyy-MM-dd for the request, with the output written in
            // English.
            apiDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new SimpleDateFormat("dd MMM, yyyy").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        WebApiClient.getInstance(mActivity).getWebApi_gson().getBusRouteStudentList(busRouteId, apiDate, new Callback<BusRouteListStudentResponse>() {
            @Override
            public void success(BusRouteListStudentResponse response, Response r) {
                // Only statusCode 1 adds rows; any other code leaves the list empty, so the
                // no-data text shows.
                if (response.statusCode == 1) {
                    for (BusRouteListStudentResponse.BusRouteStudentList student : response.busRouteStudentLists) {
                        addRow(view, student.StudentName, student.StudentCode + " " + student.ClassDiv, student.StopName, isPresent(student) ? "Present" : "Absent");
                    }
                }
                // Runs after all rows have been added, so it sees the final count.
                showNoData(view);
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure no rows are added and the empty state is left as the layout sets it.
                mActivity.errorType(error);
            }
        });
    }

    boolean isPresent(BusRouteListStudentResponse.BusRouteStudentList student) {
        // Only the pickup flag counts: true gives Present, false gives Absent.
        return student.IsPresentPickup;
    }

    /** The empty state when the list has no rows. */
    void showNoData(View view) {
        // Counts the rows already in llStudents: zero shows tvNoData, and any row hides it.
        view.findViewById(R.id.tvNoData).setVisibility(((ViewGroup) view.findViewById(R.id.llStudents)).getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /** One student's row of the In, Out or Fee tab. */
    void addRow(View view, String name, String classDiv, String stop, String status) {
        LinearLayout llStudents = view.findViewById(R.id.llStudents);
        // Inflated with llStudents as the parent but not attached, so the row takes its layout
        // params from that container and addView below attaches it once.
        View row = LayoutInflater.from(mActivity).inflate(R.layout.row_transport_student, llStudents, false);
        ((TextView) row.findViewById(R.id.txtStudentName)).setText(name);
        ((TextView) row.findViewById(R.id.txtClassDiv)).setText(classDiv);
        ((TextView) row.findViewById(R.id.txtStopName)).setText(stop);
        ((TextView) row.findViewById(R.id.txtStatus)).setText(status);
        llStudents.addView(row);
    }
}
