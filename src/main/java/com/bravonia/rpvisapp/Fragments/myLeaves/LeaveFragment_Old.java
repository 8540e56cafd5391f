/*
 * Runs a leave-application form: on activity creation it fetches the organisation's leave types
 * from the web API, replaces the cached rows for that organisation and reloads them into
 * listLeaveType, then chains a second fetch that does the same for leave reasons keyed by
 * organisation group. The leave-type, period and reason buttons open single-choice dialogs over
 * those lists. Each stores the chosen id in a string field that also preselects that row the next
 * time the dialog opens. Choosing a leave type starts a third request whose answer fills the
 * available-leave button, while the date and time buttons open pickers seeded from their own text
 * and write the pick back into that same button.
 */
package com.bravonia.rpvisapp.Fragments.myLeaves;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.LeaveReasonType;
import com.bravonia.rpvisapp.response.LeaveReasonType_Table;
import com.bravonia.rpvisapp.response.LeaveType;
import com.bravonia.rpvisapp.response.LeaveType_Table;
import com.bravonia.rpvisapp.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveFragment_Old extends BaseFragment
{

	@BindView(R.id.btnReportDate)
	Button btnReportDate;

	@BindView(R.id.btnLeaveType)
	Button btnLeaveType;

	@BindView(R.id.btnFromDate)
	Button btnFromDate;

	@BindView(R.id.btnToDate)
	Button btnToDate;

	@BindView(R.id.btnFromTime)
	Button btnFromTime;

	@BindView(R.id.btnToTime)
	Button btnToTime;

	@BindView(R.id.btnAvailableLeave)
	Button btnAvailableLeave;

	@BindView(R.id.btnLeavePeriod)
	Button btnLeavePeriod;

	@BindView(R.id.tvSelReasons)
	TextView tvSelReasons;

	@BindView(R.id.etLeaveReason)
	EditText etLeaveReason;

	@BindView(R.id.etNoOfLeave)
	EditText etNoOfLeave;

	@BindView(R.id.btnSubmit)
	Button btnSubmit;

	/**
	 * Both lists start empty and are replaced only by loadLeaveType and loadLeaveReasonType after
	 * a successful fetch, so while offline, or before the answer comes, the dialogs have no rows.
	 */
	List<LeaveType> listLeaveType = new ArrayList<LeaveType>();
	List<LeaveReasonType> listLeaveReasonType = new ArrayList<LeaveReasonType>();


	/**
	 * Last value read from the available-leave response, kept as the server's string and not
	 * parsed.
	 */
	String AvailableLeave = "";

	/**
	 * DateDialog uses this both to write a picked date and to read it back from a button, so the
	 * two stay in step only while one pattern serves both.
	 */
	SimpleDateFormat sdf0 = new SimpleDateFormat("dd/MM/yyyy");
	SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm");

	/**
	 * Chosen ids, where empty means nothing has been chosen yet; each picker compares its list
	 * against its own field to preselect a row.
	 */
	String ReasonTypeVal = "";
	String LeaveTypeVal = "";
	String LeavePeriodVal = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.fragment_create_leave_application, container, false);
		// The click handlers and the response callbacks use the bound view fields, so binding must
		// happen before the view is used.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		setTitle();
	}

	@OnClick(R.id.btnLeaveType)
	void setClassList()
	{
		// SelectedItem stays -1, meaning no preselected row, until a leave type id equal to
		// LeaveTypeVal (ignoring case) is found.
		String items[] = null, itemsVal[] = null;
		int SelectedItem = -1;
		try
		{
			if (listLeaveType != null)
			{
				items = new String[listLeaveType.size()];
				itemsVal = new String[listLeaveType.size()];
				for (int i = 0; i < listLeaveType.size(); i++)
				{
					// items holds the ids used for matching and itemsVal holds the titles the
					// dialog shows, paired by index.
					items[i] = listLeaveType.get(i).getLeaveTypeId();
					itemsVal[i] = listLeaveType.get(i).getLeaveTypeTitle();


					if (!LeaveTypeVal.equalsIgnoreCase("") && LeaveTypeVal.equalsIgnoreCase(items[i]))
					SelectedItem = i;
				}
			}
			// items is null only when listLeaveType is null; an empty list passes this test but
			// fails the next, so neither a dialog nor a toast appears.
			if (items != null)
			{
				if (items.length > 0)
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
					builder.setCancelable(false);
					builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							dialog.dismiss();
						}
					});
					builder.setTitle("Leave Type");
					// The selection listener does nothing; the Done handler reads the checked row
					// from the dialog's list view instead, so a tap alone changes no state.
					builder.setSingleChoiceItems(itemsVal, SelectedItem, new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int item)
						{

						}
					});
					builder.setPositiveButton("Done", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int position)
						{
							dialog.dismiss();
							try
							{
								// -1 means Done was pressed with no row checked, which leaves the
								// previous choice in place.
								int checkedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
								if (checkedPosition != -1)
								{
									LeaveTypeVal = (listLeaveType.get(checkedPosition).getLeaveTypeId());
									btnLeaveType.setText(listLeaveType.get(checkedPosition).getLeaveTypeTitle());
									// A new leave type starts a fresh available-leave request, and
									// the button keeps its old number until that answer arrives.
									checkAvailableLeave(LeaveTypeVal);
								}
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}
					});
					builder.show();
				}
			}
			else
			{
				Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@OnClick(R.id.btnLeavePeriod)
	void selectLeavePeriod()
	{
		try
		{
			// Codes and labels pair by index: code 1 is Full Day, 2 is Half Day and 3 is Quarter.
			// With LeavePeriodVal equal to 2, the loop sets SelectedItem to 1, so Half Day is
			// preselected.
			String items[] = {"1", "2", "3"}, itemsVal[] = {"Full Day", "Half Day", "Quarter"};
			int SelectedItem = -1;
			for (int i = 0; i < 3; i++)
			{
				if (!LeavePeriodVal.equalsIgnoreCase("")  && LeavePeriodVal.equalsIgnoreCase(items[i]))
					SelectedItem = i;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
			builder.setCancelable(false);
			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
				}
			});
			builder.setTitle("Leave Period");
			builder.setSingleChoiceItems(itemsVal, SelectedItem, new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int item)
				{

				}
			});
			builder.setPositiveButton("Done", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int position)
				{
					dialog.dismiss();
					try
					{
						int checkedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
						if (checkedPosition != -1)
						{
							// The stored value is the code, not the label shown on the button.
							LeavePeriodVal = (items[checkedPosition]);
							btnLeavePeriod.setText((itemsVal[checkedPosition]));
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			});
			builder.show();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	@OnClick(R.id.tvSelReasons)
	void setReasonsList()
	{
		String items[] = null, itemsVal[] = null;
		int SelectedItem = -1;
		try
		{
			if (listLeaveReasonType != null)
			{
				items = new String[listLeaveReasonType.size()];
				itemsVal = new String[listLeaveReasonType.size()];
				for (int i = 0; i < listLeaveReasonType.size(); i++)
				{
					items[i] = listLeaveReasonType.get(i).getLeaveReasonId();
					itemsVal[i] = listLeaveReasonType.get(i).getLeaveReasonTitle();


					if (!ReasonTypeVal.equalsIgnoreCase("") && ReasonTypeVal.equalsIgnoreCase(items[i]))
					SelectedItem = i;

				}
			}
			if (items != null)
			{
				if (items.length > 0)
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
					builder.setCancelable(false);
					builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int which)
						{
							dialog.dismiss();
						}
					});
					builder.setTitle("Leave Reasons");
					builder.setSingleChoiceItems(itemsVal, SelectedItem, new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int item)
						{

						}
					});
					builder.setPositiveButton("Done", new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int position)
						{
							dialog.dismiss();
							try
							{
								int checkedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
								if (checkedPosition != -1)
								{
									ReasonTypeVal = (listLeaveReasonType.get(checkedPosition).getLeaveReasonId());
									// The chosen reason title goes into the editable field
									// etLeaveReason, where the user can still change it;
									// tvSelReasons only opens this dialog.
									etLeaveReason.setText(listLeaveReasonType.get(checkedPosition).getLeaveReasonTitle());
								}
							}
							catch (Exception e)
							{
								e.printStackTrace();
							}
						}
					});
					builder.show();
				}
			}
			else
			{
				Toast.makeText(mActivity, "No results found for leave reasons.", Toast.LENGTH_LONG).show();
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * One handler serves three buttons: the clicked button is passed in, and it is both where the
	 * starting date is read and where the result is written.
	 */
	@OnClick({R.id.btnReportDate, R.id.btnFromDate, R.id.btnToDate})
	public void DateDialog(final Button btn)
	{
		try
		{
			DatePickerDialog.OnDateSetListener fromDateListener = new DatePickerDialog.OnDateSetListener()
			{
				public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
				{
					Calendar newDate = Calendar.getInstance();
					// Calendar months are zero-based like the picker's monthOfYear, so the values
					// go in unchanged; the current time of day stays set, but the format drops it.
					newDate.set(year, monthOfYear, dayOfMonth);

					btn.setText(sdf0.format(newDate.getTime()));
				}
			};
			Calendar calendar = Calendar.getInstance();
			// Empty text opens the picker on today's date. Text that does not match dd/MM/yyyy
			// makes parse throw, and the catch below means no picker opens.
			if (!btn.getText().toString().equalsIgnoreCase(""))
				calendar.setTime(sdf0.parse(btn.getText().toString()));
			DatePickerDialog fromDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, fromDateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			fromDialog.show();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@OnClick({R.id.btnFromTime, R.id.btnToTime})
	public void timeDialog(final Button btn)
	{
		try
		{
			Calendar c = Calendar.getInstance();
			// Hour and minute are read back from the button's own text, split on the colon; text
			// without a colon or with non-numbers throws, and the picker does not open.
			if (!btn.getText().toString().equalsIgnoreCase(""))
			{
				String time = btn.getText().toString();
				c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
				c.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
			}

			int hour = c.get(Calendar.HOUR_OF_DAY);
			int minute = c.get(Calendar.MINUTE);
			TimePickerDialog mTimePicker;
			mTimePicker = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener()
			{
				@Override
				public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute)
				{
					// No zero padding is added: 9 hours 5 minutes becomes 9:5, which the split
					// above still parses back to 9 and 5.
					btn.setText("" + selectedHour + ":" + selectedMinute);
				}
			}, hour, minute, true);// Yes 24 hour time
			mTimePicker.show();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Called on view creation and on every hidden-state change, whether the fragment is shown or
	 * hidden, so the activity's title bar, drawer and title are reset each time.
	 */
	private void setTitle()
	{
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);
		mActivity.setTitle(getString(R.string.my_leave_title), 2);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);


		// Starts the fetch chain; reasons are requested only after leave types succeed.
		callLeaveType();

	}

	void loadLeaveType() {
		String OrgId = Common_Methods.getLoginUser(mActivity).getOrgId();
		// Reads only the rows stored for the logged-in user's organisation, the same OrgId the
		// fetch saved them under.
		listLeaveType = new Select().from(LeaveType.class)
				.where(LeaveType_Table.OrgId.eq(OrgId))
				.queryList();
		System.out.println("listLeaveType==" + listLeaveType);
	}

	void callLeaveType() {
		// Captured once so the delete, the saved rows and loadLeaveType all use the same
		// organisation id.
		final String OrgId = Common_Methods.getLoginUser(mActivity).getOrgId();
		if (ConnectionUtil.isInternetAvailable(getActivity())) {
			mActivity.showProgressDialog();
			WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
				@Override
				public void success(List<LeaveType> data, Response response) {
					System.out.println("LeaveFragment_Old.success==" + data);
					// Replace the cached leave types of this organisation
					new Delete().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).query();

					if (data != null) {
						for (int i = 0; i < data.size(); i++) {
							LeaveType leaveTypeObj = data.get(i);
							// Each row is tagged with OrgId before saving so the filtered delete
							// and select find it.
							leaveTypeObj.setOrgId(OrgId);
							leaveTypeObj.save();
						}
					}
					// The list is reread from the database rather than taken from data, so a null
					// body leaves an empty list after the delete.
					loadLeaveType();
					// The screen may have been left (or made again when turned) before the answer
					// came; then it fetches no reasons.
					if (!isAdded()) {
						return;
					}
					// This callback hides the progress dialog only on failure; on success, the
					// reason fetch's callbacks hide it.
					callLeaveReasonType();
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

	void loadLeaveReasonType() {
		// Reasons are keyed by organisation group, not by organisation as leave types are.
		String OrgGrpId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
		listLeaveReasonType = new Select().from(LeaveReasonType.class)
				.where(LeaveReasonType_Table.OrgGroupId.eq(OrgGrpId))
				.queryList();
	}

	void callLeaveReasonType() {
		final String OrgGrpId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
		if (ConnectionUtil.isInternetAvailable(getActivity())) {
			mActivity.showProgressDialog();
			WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveReasonMaster(Common_Methods.getLoginUser(mActivity).getOrgGroupId(), new Callback<List<LeaveReasonType>>() {
				@Override
				public void success(List<LeaveReasonType> data, Response response) {
					// Replace the cached leave reasons of this organisation group
					new Delete().from(LeaveReasonType.class).where(LeaveReasonType_Table.OrgGroupId.eq(OrgGrpId)).query();

					if (data != null) {
						for (int i = 0; i < data.size(); i++) {
							LeaveReasonType leaveReasonTypeObj = data.get(i);
							leaveReasonTypeObj.setOrgGroupId(OrgGrpId);
							leaveReasonTypeObj.save();
						}
					}
					// Only after the reasons are reloaded is the progress dialog hidden; both
					// fetches showed it.
					loadLeaveReasonType();
					mActivity.hideProgressDialog();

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

	void checkAvailableLeave(String LeaveTypeVal)
	{
		// The login record supplies the organisation, batch and user source ids, and the caller
		// supplies the leave type.
		Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);


		if (ConnectionUtil.isInternetAvailable(getActivity())) {
			mActivity.showProgressDialog();
			WebApiClient.getInstance(mActivity).getWebApi_gson().employeeAvilableLeave(login_response_table.getOrgId(),
					login_response_table.getBatchId(), LeaveTypeVal,login_response_table.getUserSourceId(),
					new Callback<JsonObject>() {
				@Override
				public void success(JsonObject jsonObject, Response response) {
					mActivity.hideProgressDialog();
					// The response key is spelled AvilableLeave and must match as written; if it
					// is absent, both the field and the button keep their previous value.
					if(jsonObject!=null && jsonObject.has("AvilableLeave"))
					{
						AvailableLeave=jsonObject.get("AvilableLeave").getAsString();
						btnAvailableLeave.setText(AvailableLeave);
					}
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

	@Override
	public void onDetach()
	{
		super.onDetach();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		setTitle();
	}


}
