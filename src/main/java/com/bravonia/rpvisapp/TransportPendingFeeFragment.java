/*
 * Lists a bus route's students whose transport fee is pending, reusing InFragment's rows and
 * no-data view but loading them with its own getStudentList.
 */
package com.bravonia.rpvisapp;

import android.view.View;

import com.bravonia.rpvisapp.Fragments.transport.PendingListStudentResponse;
import com.bravonia.rpvisapp.api.WebApiClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** The Fee tab of a bus route: its students whose transport fee is pending, with the amount. */
public class TransportPendingFeeFragment extends InFragment {

    public void setArgument(String busRouteId, String busRouteName, String noOfStudents) {
        // The fourth argument is passed as null because this list is fetched by route id alone.
        setArgument(busRouteId, busRouteName, noOfStudents, null);
    }

    @Override
    void getStudentList(View view) {
        WebApiClient.getInstance(mActivity).getWebApi_gson().getBusRoutePendingFeeList(busRouteId, new Callback<PendingListStudentResponse>() {
            @Override
            public void success(PendingListStudentResponse response, Response r) {
                // Rows are added only when statusCode is 1; any other code adds none, and
                // showNoData runs on every success after the rows.
                if (response.statusCode == 1) {
                    for (PendingListStudentResponse.StudentFeeDetailList student : response.studentFeeDetailLists) {
                        addRow(view, student.StudentName, student.StudentCode + " " + student.ClassDiv, student.StopName, "Pending Fee : " + student.PendingFee);
                    }
                }
                showNoData(view);
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure only the error is shown; showNoData is not called.
                mActivity.errorType(error);
            }
        });
    }
}
