/*
 * Gathers helpers shared by the screens: DBFlow lookups of the signed-in user and the saved API
 * host, one progress dialog per instance, snackbars, local broadcast registration, date
 * reformatting and last-seen item ids kept in preferences. The static members work without an
 * instance. The progress dialog belongs to an instance, so show and hide must go through the same
 * object, as MainActivity does with its one field.
 */
package com.bravonia.rpvisapp.Utils;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.response.Get_Host_URL_Response_Table;
import com.bravonia.rpvisapp.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.bravonia.rpvisapp.response.Login_Response_Table_Table;
import com.google.android.material.snackbar.Snackbar;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class Common_Methods {
    public static final String HOST_URL = "HostUrl";
    /**
     * Kept so that isProgressHide can dismiss the dialog this instance showed.
     */
    private ProgressDialog progressDialog;

    /** The signed-in user, or null when nobody is signed in. */
    public static Login_Response_Table getLoginUser(Context context) {
        // Returns the single row flagged CurrentUser; MainActivity.signIn sets that flag and
        // logout deletes every row.
        return new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.CurrentUser.eq(true)).querySingle();
    }

    public static String get_Current_LoginUser_orgGrpId(Context context) {
        // Throws NullPointerException when nobody is signed in, so call it only after sign-in.
        return getLoginUser(context).getOrgGroupId();
    }

    /** The API host saved for an org group, without a trailing '/'. */
    public static String getHostUrl(Context context, String orgGroupId) {
        Get_Host_URL_Response_Table host = new Select().from(Get_Host_URL_Response_Table.class).where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(orgGroupId)).querySingle();
        // When no row is saved for the org group, the host that saveHostUrl kept in preferences is
        // returned, and an empty string when that was never saved either.
        return host == null ? MyPreferences.getPref(context, HOST_URL) : host.getApihosturl();
    }

    /** The API host of the current org group, used by WebApiClient.getInstance. */
    public static void saveHostUrl(Context context, String apiHostUrl) {
        MyPreferences.setPref(context, HOST_URL, apiHostUrl);
    }

    public void isProgressShow(Context context) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            // A new dialog is made only when none is showing, so nested shows never stack a second
            // one; it cannot be cancelled by the user and stays until isProgressHide.
            progressDialog = ProgressDialog.show(context, null, context.getString(R.string.please_wait), true, false);
        }
    }

    public void isProgressHide() {
        // Does nothing when no dialog was ever made or it is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public void Reg_Loc_BroadCast(BroadcastReceiver receiver, Context context, String action) {
        // The receiver gets only intents sent through LocalBroadcastManager with this exact
        // action, and it keeps getting them until it is passed to UnReg_Loc_BroadCast.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(action));
    }

    public void UnReg_Loc_BroadCast(BroadcastReceiver receiver, Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /** A date of the date fields (dd/MM/yyyy) in the API's form (yyyy-MM-dd). */
    public String convertDateFormat(String date) {
        return convert(date, "dd/MM/yyyy", "yyyy-MM-dd");
    }

    /** A server date-time (yyyy-MM-ddTHH:mm:ss) as a row date. */
    public String convertDateFormat4(String date) {
        // SimpleDateFormat.parse reads only what the pattern needs and ignores the rest, so the
        // time after yyyy-MM-dd is dropped; the fifth of March comes out as "05 Mar" followed by
        // the year.
        return convert(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /** A server date-time (yyyy-MM-ddTHH:mm:ss) as its time of day. */
    public String convertDateToTime(String date) {
        // The seconds after HH:mm are ignored the same way; 14:30 comes out as "02:30 PM".
        return convert(date, "yyyy-MM-dd'T'HH:mm", "hh:mm a");
    }

    private static String convert(String value, String from, String to) {
        try {
            // Locale.ENGLISH keeps month names and AM/PM the same on every device; a value that
            // fails to parse comes back unchanged, and null comes back as null.
            return new SimpleDateFormat(to, Locale.ENGLISH).format(new SimpleDateFormat(from, Locale.ENGLISH).parse(value));
        } catch (Exception e) {
            return value;
        }
    }

    public String lastCharacterRemoveMethod(String value, char last) {
        // Removes at most one trailing copy of last, so "a//" becomes "a/"; an empty value is
        // returned as it is, and value must not be null.
        return value.length() > 0 && value.charAt(value.length() - 1) == last ? value.substring(0, value.length() - 1) : value;
    }

    /** Last seen item ids of the modules; the unread counts are counted after them. */
    private static String getLastId(Context context, String module) {
        // Keys look like "LastActivityId". getPref gives an empty string for a missing key, which
        // is returned as "0", so the id sent for an unseen module is always a number.
        String id = MyPreferences.getPref(context, "Last" + module + "Id");
        return id.isEmpty() ? "0" : id;
    }

    public String getLastActivityId(Context context) {
        return getLastId(context, "Activity");
    }

    public String getLastAssignTaskId(Context context) {
        return getLastId(context, "AssignTask");
    }

    public String getLastAssignmentId(Context context) {
        return getLastId(context, "Assignment");
    }

    public String getLastBehaviourId(Context context) {
        return getLastId(context, "Behaviour");
    }

    public String getLastBlogId(Context context) {
        return getLastId(context, "Blog");
    }

    public String getLastCircularId(Context context) {
        return getLastId(context, "Circular");
    }

    public String getLastNewsId(Context context) {
        return getLastId(context, "News");
    }

    public String getLastGalleryId(Context context) {
        return getLastId(context, "Gallery");
    }

    public String getLastPollId(Context context) {
        return getLastId(context, "Poll");
    }

    public String getLastQueryId(Context context) {
        return getLastId(context, "Query");
    }

    public String getLastResultSheetId(Context context) {
        return getLastId(context, "ResultSheet");
    }

    public String getLastResultId(Context context) {
        return getLastId(context, "Result");
    }

    /** An alert whose message is HTML, shown in a WebView; a button press closes it after its listener. */
    public void showAlertDialogWebView(Context context, String title, String positiveText, String negativeText, String html,
                                       DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        WebView webView = new WebView(context);
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        // With setCancelable(false), neither back nor a tap outside closes the dialog; a null
        // listener still lets its button close it.
        new AlertDialog.Builder(context, R.style.AlertDialogTheme).setTitle(title).setView(webView)
                .setPositiveButton(positiveText, positive).setNegativeButton(negativeText, negative).setCancelable(false).show();
    }
}
