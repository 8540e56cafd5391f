/*
 * Base for the app's screens. It keeps the hosting MainActivity, shared date formats, and helpers
 * for titles, date fields and dividers. It also holds the one-TextView layout used by the simple
 * detail screens, a per-user batch preference and the permission row lookup. Dates move between
 * screens as dd/MM/yyyy strings, parsed and formatted with SDF_DD_MM_YYYY.
 */
package com.bravonia.rpvisapp.Fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.rpvisapp.MainActivity;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.MyPreferences;
import com.bravonia.rpvisapp.response.appPermission.AppPermission_Table;
import com.bravonia.rpvisapp.response.appPermission.AppPermission_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BaseFragment extends Fragment {
    public static final SimpleDateFormat SDF_MMM_SPACE_DD_COMA_YYYY = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
    /** The form of every date field and header (see Common_Methods.convertDateFormat). */
    public static final SimpleDateFormat SDF_DD_MM_YYYY = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    /**
     * Taken from the activity singleton at construction, so it is set before attach; onAttach then
     * replaces it with the attaching context.
     */
    public MainActivity mActivity = MainActivity.getInstance();
    public Common_Methods methods = new Common_Methods();
    /**
     * Same instance as methods, under a second name.
     */
    public Common_Methods common_methods = methods;
    public AppPermission_Table permissionObj;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, or the cast throws.
        mActivity = (MainActivity) context;
    }

    public void setTitle(int title) {
        // getString needs the fragment attached, so this overload works only after onAttach.
        mActivity.setTitle(getString(title), 2);
    }

    public void setTitle(String title) {
        mActivity.setTitle(title, 2);
    }

    public String getCurrentDate() {
        return SDF_DD_MM_YYYY.format(Calendar.getInstance().getTime());
    }

    public String getDateBeforeMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day when the earlier month is shorter, e.g. the 31st of a month that
        // follows a 30-day month becomes the 30th.
        calendar.add(Calendar.MONTH, -1);
        return SDF_DD_MM_YYYY.format(calendar.getTime());
    }

    public String getCurrentDateForDashboardDisplay() {
        // Same dd/MM/yyyy text as getCurrentDate.
        return getCurrentDate();
    }

    /** Lets the user pick a date, written into the field as dd/MM/yyyy. */
    public void openDatePicker(AppCompatEditText editText) {
        Calendar calendar = Calendar.getInstance();
        try {
            // Text that does not parse also leaves the picker on today.
            calendar.setTime(SDF_DD_MM_YYYY.parse(editText.getText().toString()));
        } catch (ParseException e) {
            // an empty field starts at today
        }
        new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so they pass through
                // unchanged.
                picked.set(year, month, day);
                editText.setText(SDF_DD_MM_YYYY.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** True when both dates parse and the from date is not after the to date. */
    public boolean isValidFromAndToDates(String fromDate, String toDate) {
        try {
            // Equal dates count as valid, since only a from date strictly after the to date is
            // rejected.
            return !SDF_DD_MM_YYYY.parse(fromDate).after(SDF_DD_MM_YYYY.parse(toDate));
        } catch (ParseException e) {
            return false;
        }
    }

    public void setRecyclerItemDecorater(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
    }

    /** The view of a screen that shows only what its opener hands it: the title, and each value on a line. */
    public View valuesView(LayoutInflater inflater, ViewGroup container, String title, String... values) {
        mActivity.setTitle(title, 2);
        // fragment_values must have a TextView as its root for this cast.
        TextView view = (TextView) inflater.inflate(R.layout.fragment_values, container, false);
        // Values are joined one per line; with no values the text is empty and only the title
        // shows.
        view.setText(TextUtils.join("\n", values));
        return view;
    }

    public void setBatchPref(String userId, String batchName) {
        // The key is per user: user id 42 stores under 42_BatchName.
        MyPreferences.setPref(mActivity, userId + "_BatchName", batchName);
    }

    /** The user's rights on a screen (task id), as stored in AppPermission_Table; null when none are stored. */
    public void initializePermissionObj(long permissionId, long userId) {
        permissionObj = new Select().from(AppPermission_Table.class).where(AppPermission_Table_Table.TaskId.eq(permissionId))
                .and(AppPermission_Table_Table.UserId.eq(userId)).querySingle();
    }
}
