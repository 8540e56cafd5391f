/*
 * Checks the Digital Form module for both roles. An employee's list shows counts for each form,
 * and a tap shows that form's id; a student's tap opens a web page for the form. The page tests
 * call the WebView's client, chrome client and download listener by hand through Robolectric
 * shadows, as the browser would, and then check dialogs, started intents and queued downloads. The
 * last tests cover a user with no forms and a host that refuses connections, and both must end on
 * the no-data view.
 */
package com.bravonia.rpvisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DigitalFormTest extends AppHarness {

    /**
     * The list loads asynchronously, so this waits for the second form's title; rows are read only
     * after both are bound.
     */
    private static RecyclerView openForms(MainActivity activity) {
        tapTile(activity, "Digital Form");
        waitFor(() -> texts(activity).contains("Transport Opt-in"));
        return activity.findViewById(R.id.rv_DigitalFormList);
    }

    /** The student taps the second form (402) and its page opens. */
    private static WebView openPage(MainActivity activity) {
        // Child 1 is the second row, which is form 402 in the order the server returns the
        // student's forms.
        openForms(activity).getChildAt(1).performClick();
        settle();
        return activity.findViewById(R.id.wvDigitalForm);
    }

    @Test
    public void anEmployeeSeesTheCountsAndATapHandsTheFormId() {
        MainActivity activity = signIn(TEACHER);
        RecyclerView list = openForms(activity);

        // Each row flattens to title, code, author, date and three counts. In both rows the first
        // count equals the sum of the other two (3 = 2 + 1, 2 = 0 + 2).
        assertEquals(List.of("Annual Day Consent", "DF-401", "Anita Rao", "2026-06-03", "3", "2", "1",
                "Transport Opt-in", "DF-402", "Anita Rao", "2026-06-08", "2", "0", "2"), texts(list));
        list.getChildAt(1).performClick();
        settle();
        // The employee's tap shows the form id, title, author and date as one newline-separated
        // text.
        assertTrue(texts(activity).contains("DigitalFormId : 402\nTransport Opt-in\nAnita Rao\n2026-06-08"));
    }

    @Test
    public void aStudentsTapShowsTheFormPageForThatFormWithItsProgressAndPoster() {
        MainActivity activity = signIn(STUDENT);
        // A student's rows always hide the employee block.
        assertEquals(View.GONE, openForms(activity).getChildAt(0).findViewById(R.id.llEmployee).getVisibility());
        WebView page = openPage(activity);

        // The page URL is built on the server's URL and carries the tapped form's id together with
        // the signed-in student's ids as query parameters.
        assertEquals(server.url() + "/Pages/StudentManagement/MMyDigitalForm.aspx?DigitalFormId=402&AcademicId=3&UserId=5002&OrgGroupId=1001&OrgId=1&ScreenId=30797",
                shadowOf(page).getLastLoadedUrl());
        assertTrue(BitmapFactory.decodeResource(activity.getResources(), R.drawable.default_video_poster).sameAs(shadowOf(page).getWebChromeClient().getDefaultVideoPoster()));
        // Calling onPageStarted shows a progress dialog, and progress 100 dismisses it. An error
        // after a fresh start dismisses it as well, so a failed load does not leave the dialog on
        // screen.
        shadowOf(page).getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(page).getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        shadowOf(page).getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "offline", shadowOf(page).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theTurnedFormPageLoadsTheSameForm() {
        MainActivity activity = signIn(STUDENT);
        openPage(activity);
        // Recreating the activity, as on rotation, must reload the same form id rather than reopen
        // the list or load another form.
        activity.recreate();
        settle();

        // After recreate the first activity is gone, so the view is looked up on the current
        // instance.
        WebView page = MainActivity.getInstance().findViewById(R.id.wvDigitalForm);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("?DigitalFormId=402&"));
    }

    @Test
    public void theFormPageRoutesLinksAndGrantsLocationOnlyToItsHost() {
        MainActivity activity = signIn(STUDENT);
        WebView page = openPage(activity);
        WebViewClient client = shadowOf(page).getWebViewClient();

        // Returning true means the WebView does not load the tel: link itself; the app starts a
        // dial intent instead.
        assertTrue(client.shouldOverrideUrlLoading(page, "tel:5550100"));
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        // Video links open outside the page with the same URL, geo: links go to the maps package,
        // and links on the server's own host load inside the WebView.
        client.shouldOverrideUrlLoading(page, "https://www.youtube.com/watch?v=1");
        assertEquals("https://www.youtube.com/watch?v=1", shadowOf(activity).getNextStartedActivity().getDataString());
        client.shouldOverrideUrlLoading(page, "geo:0,0?q=school");
        assertEquals("com.google.android.apps.maps", shadowOf(activity).getNextStartedActivity().getPackage());
        client.shouldOverrideUrlLoading(page, server.url() + "/Pages/Help.aspx");
        assertEquals(server.url() + "/Pages/Help.aspx", shadowOf(page).getLastLoadedUrl());

        // The callback records each answer in call order: geolocation is granted to the server's
        // origin and refused to any other origin.
        List<Boolean> granted = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> granted.add(allow);
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt(server.url(), callback);
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://maps.example.org", callback);
        assertEquals(List.of(true, false), granted);
    }

    @Test
    public void theChosenFileReachesThePageAndDownloadsAreEnqueued() {
        MainActivity activity = signIn(STUDENT);
        WebView page = openPage(activity);

        List<Uri[]> chosen = new ArrayList<>();
        // A hand-built FileChooserParams supplies the picker intent. Returning true means the app
        // keeps the callback and will answer it once the picker returns.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, chosen::add, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        }));
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Delivering RESULT_OK with a content URI to the started request must reach the page's
        // callback as a one-element array.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        assertEquals(Uri.parse("content://media/7"), chosen.get(0)[0]);

        // A download started from the page must become exactly one DownloadManager request.
        shadowOf(page).getDownloadListener().onDownloadStart(server.url() + "/files/consent.pdf", "", "", "application/pdf", 10);
        assertEquals(1, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void aUserWithNoFormsSeesNoData() {
        // Signs in with ids for which the list comes back empty. launch does not wait the way
        // signIn does, so the test waits for Home itself.
        MainActivity activity = launch("1007", "5071");
        waitFor(() -> "Home".contentEquals(title(activity)));
        tapTile(activity, "Digital Form");
        waitFor(() -> activity.findViewById(R.id.libNoData).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.rv_DigitalFormList).getVisibility());
    }

    @Test
    public void aFailedRequestHidesTheProgressAndShowsNoData() {
        MainActivity activity = signIn(TEACHER);
        // Pointing the host at a loopback port that refuses connections makes the list request
        // fail.
        MyPreferences.setPref(activity, Common_Methods.HOST_URL, "http://127.0.0.1:1");
        tapTile(activity, "Digital Form");
        waitFor(() -> activity.findViewById(R.id.libNoData).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.libNoData).getVisibility());
        // The failure path must dismiss the progress dialog as well as show the no-data view.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
