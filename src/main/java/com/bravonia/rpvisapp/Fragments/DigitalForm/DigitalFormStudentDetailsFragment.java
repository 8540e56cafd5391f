/*
 * Opens one digital form as a web page inside a WebView. The form id comes from the argument
 * Bundle written by setArguments(String). onCreateView binds the WebView and sets up downloads,
 * link routing, file choosing, geolocation and the progress dialog. It then loads a URL built from
 * the host URL and the login's ids. Page starts and progress updates raise one shared
 * ProgressDialog, which ends at full progress or on a load error. File pickers started by the page
 * return through onActivityResult, which passes the chosen Uri to the pending callback that
 * matches the request code.
 */
package com.bravonia.rpvisapp.Fragments.DigitalForm;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.rpvisapp.Fragments.BaseFragment;
import com.bravonia.rpvisapp.R;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.response.Login_Response_Table;

public class DigitalFormStudentDetailsFragment extends BaseFragment {

    @BindView(R.id.wvDigitalForm)
    WebView wvDigitalForm;

    String digitalFormId = "";
    private ProgressDialog progressDialog = null;
    /**
     * Read once when the fragment instance is created; its academic, user, org group and org ids
     * go into the form URL.
     */
    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

    /**
     * Keeps the id in the fragment's argument Bundle, which a screen made again (turned) gets back.
     */
    public void setArguments(String digitalFormId) {
        Bundle arguments = new Bundle();
        arguments.putString("DigitalFormId", digitalFormId);
        setArguments(arguments);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_digital_form_student_details, container, false);
        ButterKnife.bind(this, view);
        // getArguments() is read without a null check, so setArguments(String) must run before
        // this fragment is shown. A missing key leaves digitalFormId null, which string
        // concatenation puts into the URL as the text null.
        digitalFormId = getArguments().getString("DigitalFormId");


        mActivity.drawerdisable(true);
        mActivity.setTitle("Digital Form", 2);
        mActivity.hideTitleBar(false);

        // Downloads started by the page are handed to the system DownloadManager. It saves the
        // file in the public Downloads folder, named from the URL, Content-Disposition and mime
        // type, and shows a notification when done.
        wvDigitalForm.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                String filrName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filrName);
                ((DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            }
        });

        wvDigitalForm.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
            {
                // A load error ends the spinner and leaves the WebView's error page; loading the
                // form again would fail again, on and on.
                endProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Every branch returns true, so the WebView never follows a link on its own. The
            // listed sites go to an outside app through ACTION_VIEW, mailto and sms links are
            // consumed with nothing opened, tel opens the dialer, geo goes to the maps app, and
            // any other URL is loaded in this WebView. The checks run in order, so a URL
            // containing google.com/maps takes the first branch and never reaches geo.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("youtube.com") || url.contains("play.google.com") || url.contains("google.com/maps") || url.contains("facebook.com") || url.contains("twitter.com") || url.contains("instagram.com")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else if (url.startsWith("mailto")) {
                    return true;
                } else if (url.startsWith("tel:")) {
                    Intent call_intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        startActivity(call_intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mActivity.getApplicationContext(), "No application found to open this link", Toast.LENGTH_LONG).show();
                    }
                    return true;
                } else if (url.startsWith("sms:")) {
                    return true;
                } else if (url.contains("geo:")) {
                    Uri gmmIntentUri = Uri.parse(url);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    try {
                        startActivity(mapIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mActivity.getApplicationContext(), "No application found to open this link", Toast.LENGTH_LONG).show();
                    }
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

        });

        wvDigitalForm.setWebChromeClient(new WebChromeClient() {
            public Bitmap getDefaultVideoPoster() {
                return BitmapFactory.decodeResource(mActivity.getApplicationContext().getResources(), R.drawable.default_video_poster);
            }

            // Like the other openFileChooser versions, it stores the single-Uri callback in
            // mUploadMessage and offers only images, so its result arrives under
            // FILECHOOSER_RESULTCODE.
            protected final void openFileChooser(ValueCallback callback, String acceptType) {
                mUploadMessage = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // A chooser that is still pending is answered with null first, which closes that
                // request before the new callback replaces it.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                // The intent comes from the page's own chooser parameters, so the accepted types
                // are the ones the page asked for, unlike the image-only older versions.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // Clearing the callback and returning false leaves no chooser pending after a
                    // failed start.
                    uploadMessage = null;
                    Toast.makeText(mActivity.getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }

                return true;
            }

            // Single-Uri callbacks are stored in mUploadMessage and only images are offered; the
            // request uses FILECHOOSER_RESULTCODE. The public SDK hides this method, so no @Override.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            //For Android 4.1
            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");

                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }


            @Override
            public void onHideCustomView() {
            }


            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Location is granted only to an origin whose host and scheme match the app's host
                // URL. The false means the choice is not remembered, so the prompt comes again
                // next time.
                callback.invoke(origin, isHostOrigin(origin), false);
            }

            // Called at each progress step. showProgress returns at once while its dialog is
            // showing, so only the first call creates a dialog, and a value of 100 closes it.
            public void onProgressChanged(WebView view, int progress) {
                showProgress();
                if (progress == 100) {
                    endProgress();
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

            }
        });

        // JavaScript and DOM storage are on for the form page. File access is off while content
        // access is on, and geolocation requests go to onGeolocationPermissionsShowPrompt above.
        wvDigitalForm.getSettings().setDomStorageEnabled(true);
        wvDigitalForm.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wvDigitalForm.getSettings().getSaveFormData();
        wvDigitalForm.getSettings().setDisplayZoomControls(false);
        wvDigitalForm.getSettings().setUseWideViewPort(true);
        wvDigitalForm.getSettings().setAppCacheEnabled(false);
        wvDigitalForm.getSettings().setJavaScriptEnabled(true);
        wvDigitalForm.getSettings().setSavePassword(true);
        wvDigitalForm.getSettings().getJavaScriptEnabled();
        wvDigitalForm.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        wvDigitalForm.getSettings().setGeolocationEnabled(true);
        wvDigitalForm.getSettings().setAllowFileAccess(false);
        wvDigitalForm.getSettings().setAllowContentAccess(true);
        wvDigitalForm.getSettings().setLoadsImagesAutomatically(true);

        wvDigitalForm.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // The page is loaded last, after every client and setting is in place, so the first page
        // start already raises the progress dialog.
        setWebDashboardUrl(wvDigitalForm);

        return view;
    }

    /**
     * Returns false for a null origin or one without a host or scheme. Otherwise host and scheme
     * are each compared, ignoring case, with those of the host URL, so HTTPS and https count as
     * the same scheme; port and path are not compared.
     */
    private boolean isHostOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        Uri originUri = Uri.parse(origin);
        Uri hostUri = Uri.parse(Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)));
        return originUri.getHost() != null && originUri.getHost().equalsIgnoreCase(hostUri.getHost())
                && originUri.getScheme() != null && originUri.getScheme().equalsIgnoreCase(hostUri.getScheme());
    }

    private void setWebDashboardUrl(WebView wvDigitalForm) {

        // The URL is built from digitalFormId and the login ids; DigitalFormMainFragment opens
        // this screen for student rows.
        String url_final = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/Pages/StudentManagement/MMyDigitalForm.aspx?DigitalFormId=" + digitalFormId + "&AcademicId=" + login.getAcademicId() + "&UserId=" + login.getUserId() + "&OrgGroupId=" + login.getOrgGroupId() + "&OrgId=" + login.getOrgId() + "&ScreenId=30797";
        Log.d("retrofit", url_final);
        wvDigitalForm.loadUrl(url_final);
    }

    void showProgress() {
        // reuse the dialog that is already on screen instead of stacking another one
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        // The dialog cannot be cancelled, so it stays until endProgress runs on full progress or a
        // load error.
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Loading....");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Has no effect when no dialog exists or it is already gone, so repeated calls from progress
     * updates and errors do nothing extra.
     */
    void endProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }

    /** The chosen file reaches the page through the callback its chooser was opened for. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a non-OK result or a missing intent all become null, so the pending
        // callback is still answered and cleared.
        Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        // The request code picks the callback. REQUEST_SELECT_FILE answers the array callback from
        // onShowFileChooser, wrapping the one Uri in an array. FILECHOOSER_RESULTCODE answers the
        // single-Uri callback.
        if (requestCode == REQUEST_SELECT_FILE && uploadMessage != null) {
            uploadMessage.onReceiveValue(result == null ? null : new Uri[]{result});
            uploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    /**
     * Pending callback from the openFileChooser versions; it stays set until onActivityResult
     * answers it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * The two request codes must differ so onActivityResult can tell which callback a result
     * belongs to.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Pending callback from onShowFileChooser; while it is non-null, a chooser result is still
     * awaited.
     */
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;

    private class MyWebChromeClient extends WebChromeClient {

        Context context;

        public MyWebChromeClient(Context ctx) {
            context = ctx;
        }
    }

}
