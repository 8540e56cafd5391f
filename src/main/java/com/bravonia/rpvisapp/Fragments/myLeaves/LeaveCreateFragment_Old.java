package com.bravonia.rpvisapp.Fragments.myLeaves;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The leave form of LeaveFragment_Old (same layout, pickers and lists) with the time rows, the
 * attached files and the submit that its binding adds.
 */
public class LeaveCreateFragment_Old extends LeaveFragment_Old
{
	static final int PICK_ATTACHMENT = 1;

	RelativeLayout rl_to_time, rl_from_time;
	TextView tv_from_time, tv_to_time;
	LinearLayout llAttFiles;
	List<String> attachments = new ArrayList<String>();

	/** Sends the form as it stands; dates go in the API form, times as shown ("H:M"). */
	void submitData()
	{
		if (ConnectionUtil.isInternetAvailable(getActivity())) {
			Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("OrgId", login.getOrgId());
			params.put("BatchId", login.getBatchId());
			params.put("UserSourceId", login.getUserSourceId());
			params.put("LeaveTypeId", LeaveTypeVal);
			params.put("LeavePeriod", LeavePeriodVal);
			params.put("LeaveReasonId", ReasonTypeVal);
			params.put("LeaveReason", etLeaveReason.getText().toString());
			params.put("ReportDate", methods.convertDateFormat(btnReportDate.getText().toString()));
			params.put("FromDate", methods.convertDateFormat(btnFromDate.getText().toString()));
			params.put("ToDate", methods.convertDateFormat(btnToDate.getText().toString()));
			params.put("FromTime", btnFromTime.getText().toString());
			params.put("ToTime", btnToTime.getText().toString());
			params.put("NoOfLeave", etNoOfLeave.getText().toString());
			params.put("Attachments", String.join(",", attachments));
			mActivity.showProgressDialog();
			WebApiClient.getInstance(mActivity).getWebApi_gson().saveLeaveApplication(params, new Callback<JsonObject>() {
				@Override
				public void success(JsonObject jsonObject, Response response) {
					mActivity.hideProgressDialog();
					methods.showSnackbar(mActivity.rl_main, jsonObject.get("Message").getAsString());
				}

				@Override
				public void failure(RetrofitError error) {
					mActivity.hideProgressDialog();
					mActivity.errorType(error);
				}
			});
		}
		else
		{
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
		}
	}

	void selectAttachmentOption()
	{
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
		startActivityForResult(intent, PICK_ATTACHMENT);
	}

	/** The picked file is kept by name and listed under the attachment option. */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PICK_ATTACHMENT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
			String name = data.getData().getLastPathSegment();
			attachments.add(name);
			TextView file = new TextView(mActivity);
			file.setText(name);
			llAttFiles.addView(file);
		}
	}
}
