/*
 * Hosts every screen of the app in one container and runs sign-in when no user is stored. On first
 * creation it either opens Home for the stored current user or chains three calls: the host lookup
 * for the org group, then the login, then the profile. Each call saves its result before the next
 * one starts, and one progress dialog covers the whole chain. Screens reach back through the
 * static instance to set the title bar, lock the drawer, push themselves onto the back stack and
 * report Retrofit errors. The title bar's type decides whether its button opens the drawer or goes
 * back, which matches the back stack the push methods build.
 */
package com.bravonia.rpvisapp;

import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bravonia.rpvisapp.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.Utils.ConnectionUtil;
import com.bravonia.rpvisapp.Utils.MyPreferences;
import com.bravonia.rpvisapp.api.WebApiClient;
import com.bravonia.rpvisapp.response.DashBoardResponse_Table;
import com.bravonia.rpvisapp.response.DashBoardResponse_Table_Table;
import com.bravonia.rpvisapp.response.Get_Host_URL_Response_Table;
import com.bravonia.rpvisapp.response.Login_Response_Table;
import com.bravonia.rpvisapp.response.TeacherProfile;
import com.bravonia.rpvisapp.response.TeacherProfile_Table;
import com.bravonia.rpvisapp.response.UserProfileResponse_Table;
import com.bravonia.rpvisapp.response.UserProfileResponse_Table_Table;
import com.google.android.material.navigation.NavigationView;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainActivity extends AppCompatActivity {
    public static final String GCM_REGISTRATION_TOKEN = "GCM_REGISTRATION_TOKEN";
    /** Extras of the launching intent: the identity that the sign-in screen would hand over. */
    public static final String EXTRA_ORG_GROUP_ID = "OrgGroupId", EXTRA_ORG_ID = "OrgId", EXTRA_USER_ID = "UserId", EXTRA_BATCH_ID = "BatchId";

    /**
     * Set in onCreate to the activity being created, so it points to the latest instance; it is
     * null until the first onCreate.
     */
    private static MainActivity instance;

    /**
     * One helper per activity, so every show and hide made through this activity works on the same
     * progress dialog.
     */
    public Common_Methods common_methods = new Common_Methods();
    public RelativeLayout rl_main;
    public ImageButton ib_timeLine;
    public NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private View rl_titleBar;
    private ImageButton ib_menu;
    private TextView tv_title;

    /**
     * Lets fragments and callbacks reach the activity without holding their own reference; returns
     * null before the first onCreate.
     */
    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        rl_main = findViewById(R.id.rl_main);
        ib_timeLine = findViewById(R.id.ib_timeLine);
        navigationView = findViewById(R.id.navigationView);
        drawerLayout = findViewById(R.id.drawer_layout);
        rl_titleBar = findViewById(R.id.rl_titleBar);
        ib_menu = findViewById(R.id.ib_menu);
        tv_title = findViewById(R.id.tv_title);
        ib_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With screens on the back stack the button acts as back, which matches the back
                // icon that setTitle shows for any type other than 1; with an empty stack it opens
                // the drawer instead.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    onBackPressed();
                } else {
                    drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Every drawer item leads back to Home: popping the whole back stack reveals the
                // base screen, and returning true marks the item as selected.
                drawerLayout.closeDrawers();
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return true;
            }
        });
        // A restored activity already has its fragments rebuilt by the fragment manager, so adding
        // Home again would stack a second copy; the listeners above are set first so they work
        // either way.
        if (savedInstanceState != null) {
            return;
        }
        // The stored login row flagged CurrentUser decides where the app starts: such a row opens
        // Home, and without one sign-in runs.
        if (Common_Methods.getLoginUser(this) != null) {
            openHome();
        } else {
            signIn();
        }
    }

    void openHome() {
        // Cleared here because pushFragmentDontIgnoreCurrent sets it whenever Home is hidden under
        // another screen.
        DashBoardFragment.isHidden = false;
        // The immediate pop empties the back stack before the replace, so back from Home cannot
        // return to a screen that was open before.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new DashBoardFragment()).commit();
    }

    /**
     * Stand-in for the sign-in screen, which is not part of this app's sources: the identity comes
     * from the launching intent. The registration number (org group id) gives the API host, then the
     * login and the profile are fetched and stored.
     */
    void signIn() {
        String orgGroupId = getIntent().getStringExtra(EXTRA_ORG_GROUP_ID);
        // Both checks run before the progress dialog is shown, so an early return leaves nothing
        // to hide.
        if (orgGroupId == null || !ConnectionUtil.isInternetAvailable(this)) {
            common_methods.showSnackbar(rl_main, orgGroupId == null ? "Please enter a valid registration number" : "Please check your internet connection");
            return;
        }
        showProgressDialog();
        // getInstance1 is used for this first call because the host that getInstance talks to is
        // only saved further down.
        WebApiClient.getInstance1(this).getWebApi_gson().get_Host_URL(orgGroupId, new Callback<Get_Host_URL_Response_Table>() {
            @Override
            public void success(Get_Host_URL_Response_Table host, Response response) {
                // An org group id that is missing or zero means the registration number matched
                // nothing.
                if (host.getOrgGroupId() == null || Integer.parseInt(host.getOrgGroupId()) == 0) {
                    hideProgressDialog();
                    common_methods.showSnackbar(rl_main, "Please enter a valid registration number");
                    return;
                }
                // The trailing '/' is dropped so WebApi's '/api/...' paths join the host without a
                // double slash; only one final '/' is removed.
                host.setApihosturl(common_methods.lastCharacterRemoveMethod(host.getApihosturl(), '/'));
                // The row is flagged current and saved before the login call, and the same host is
                // kept in the preferences used by getInstance, so getLogin reaches that server.
                host.setCurrentUser(true);
                host.save();
                Common_Methods.saveHostUrl(MainActivity.this, host.getApihosturl());
                getLogin();
            }

            @Override
            public void failure(RetrofitError error) {
                // Every ending branch of the chain hides the dialog shown in signIn; the success
                // paths leave it up for the next call.
                hideProgressDialog();
                errorType(error);
            }
        });
    }

    void getLogin() {
        // The org, user and batch ids come straight from the launching intent's extras; an absent
        // extra is passed as null.
        WebApiClient.getInstance(this).getWebApi_gson().get_Login(getIntent().getStringExtra(EXTRA_ORG_ID),
                getIntent().getStringExtra(EXTRA_USER_ID), getIntent().getStringExtra(EXTRA_BATCH_ID), new Callback<Login_Response_Table>() {
                    @Override
                    public void success(Login_Response_Table login, Response response) {
                        // A null or "0" batch id means the server has no data for this user; the
                        // login is then not saved, so the next launch runs sign-in again.
                        if (login.getBatchId() == null || login.getBatchId().equals("0")) {
                            hideProgressDialog();
                            common_methods.showSnackbar(rl_main, "User data is not available.");
                            return;
                        }
                        // The row is marked current and not logged out before saving, so
                        // getLoginUser finds it from now on.
                        login.setCurrentUser(true);
                        login.setLogout(false);
                        login.save();
                        getProfile(login);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        hideProgressDialog();
                        errorType(error);
                    }
                });
    }

    void getProfile(Login_Response_Table login) {
        HashMap<String, String> params = new HashMap<>();
        params.put("UserSourceId", login.getUserSourceId());
        // User source type "95" takes the teacher profile call with only UserSourceId; every other
        // type takes the v2 profile call, which also sends BatchId.
        if (login.getUserSourceTypeId().equalsIgnoreCase("95")) {
            WebApiClient.getInstance(this).getWebApi_gson_object().get_Login_TeacherProfile(params, new ProfileCallback<TeacherProfile>() {
                @Override
                public void success(TeacherProfile profile, Response response) {
                    // The login's user id is copied onto the profile so setUserData can find the
                    // profile by UserId.
                    profile.setUserId(login.getUserId());
                    profile.save();
                    // Runs after the save, so Home opens with the profile already stored.
                    super.success(profile, response);
                }
            });
        } else {
            params.put("BatchId", login.getBatchId());
            WebApiClient.getInstance(this).getWebApi_gson_object().get_Login_Profilev2(params, new ProfileCallback<UserProfileResponse_Table>() {
                @Override
                public void success(UserProfileResponse_Table profile, Response response) {
                    profile.setUserId(login.getUserId());
                    profile.save();
                    super.success(profile, response);
                }
            });
        }
    }

    /** Opens Home once the profile is stored; without a profile the user stays signed in and Home opens too. */
    private class ProfileCallback<T> implements Callback<T> {
        @Override
        public void success(T profile, Response response) {
            hideProgressDialog();
            openHome();
        }

        @Override
        public void failure(RetrofitError error) {
            hideProgressDialog();
            errorType(error);
            openHome();
        }
    }

    /**
     * Type 1 gives the top-level look: menu icon, timeline button shown and drawer usable. Any
     * other type shows the back icon, hides the timeline button and locks the drawer, so it cannot
     * be swiped open over a pushed screen.
     */
    public void setTitle(String title, int type) {
        tv_title.setText(title);
        ib_menu.setImageResource(type == 1 ? R.drawable.ic_menu : R.drawable.ic_back);
        ib_timeLine.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        drawerdisable(type != 1);
    }

    public void setTitle(String title, int type, boolean isSearch) {
        setTitle(title, type);
    }

    public void setTitle(String title, int type, boolean a, boolean b, boolean c, boolean d, boolean e) {
        setTitle(title, type);
    }

    public void hideTitleBar(boolean hide) {
        rl_titleBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void drawerdisable(boolean disable) {
        // Locked closed, the drawer cannot be opened by a swipe from the user; unlocked restores
        // swiping.
        drawerLayout.setDrawerLockMode(disable ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /** Hides the current screen and adds the new one on the back stack; back shows the hidden one again. */
    public void pushFragmentDontIgnoreCurrent(Fragment fragment, int animationType) {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        // DashBoardFragment.isHidden is the only record that Home sits hidden under another
        // screen; openHome resets it.
        if (current instanceof DashBoardFragment) {
            DashBoardFragment.isHidden = true;
        }
        // Hiding rather than replacing keeps the current screen's views and state, and
        // addToBackStack lets back undo both the hide and the add. With an empty container the
        // first screen is added without a back stack entry, so back does not remove it.
        if (current != null) {
            getSupportFragmentManager().beginTransaction().hide(current).add(R.id.container, fragment).addToBackStack(null).commit();
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }
    }

    /** Shows the new screen over the current one, which stays hidden on the back stack for back to show again. */
    public void pushFragmentIgnoreCurrent(Fragment fragment, int animationType) {
        pushFragmentDontIgnoreCurrent(fragment, animationType);
    }

    public void errorType(RetrofitError error) {
        // Checked in this order: no connection first, then an HTTP status when the server answered
        // (for example "Server error 500"), else the error's message, which String.valueOf shows
        // as "null" when there is none.
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            common_methods.showSnackbar(rl_main, "Please check your internet connection");
        } else if (error.getResponse() != null) {
            common_methods.showSnackbar(rl_main, "Server error " + error.getResponse().getStatus());
        } else {
            common_methods.showSnackbar(rl_main, String.valueOf(error.getMessage()));
        }
    }

    public void showProgressDialog() {
        // Repeated calls while the dialog is showing do nothing, so a single hide closes it.
        common_methods.isProgressShow(this);
    }

    public void hideProgressDialog() {
        common_methods.isProgressHide();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // When nothing has focus there is no window token to pass, so the keyboard call is
        // skipped.
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Shows the signed-in user and the batch in the drawer's header. */
    public void setUserData() {
        // Requires a signed-in user: the login row gives the UserId that both profile tables are
        // searched by.
        Login_Response_Table login = Common_Methods.getLoginUser(this);
        TeacherProfile teacher = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();
        // When both profiles exist the teacher's first name is shown; with neither, the name is
        // left empty.
        UserProfileResponse_Table student = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(login.getUserId())).querySingle();
        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_userName)).setText(teacher != null ? teacher.getFirstName() : student != null ? student.getFirstName() : "");
        // A batch name stored per user under "<UserId>_BatchName" overrides the profile's. When
        // none is stored, the student profile's batch name is used, and a user with only a teacher
        // profile gets an empty one.
        String batchName = MyPreferences.getPref(this, login.getUserId() + "_BatchName");
        setBatchNameToDrawer(batchName.isEmpty() && student != null ? student.getBatchName() : batchName);
    }

    public void setBatchNameToDrawer(String batchName) {
        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_batchName)).setText(batchName);
    }

    /** The server's data changed since the last sync: the user's cached modules are dropped and Home loads again. */
    public void updateData(boolean isShowProgress) {
        // Only the current user's rows are deleted, so other users' cached modules stay; openHome
        // then replaces Home with a new instance.
        new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(this).getUserId())).query();
        openHome();
    }

    /** Ads are no part of this app's sources: a plain stand-in. */
    public void initAd() {
    }

    /** Copies the app's database to the Download folder, where it can be read off the device. */
    public void copyAppDbToDownloadFolder() {
        try {
            File db = getDatabasePath(FlowManager.DATABASE_NAME);
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            downloads.mkdirs();
            Files.copy(db.toPath(), new File(downloads, db.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Signs the user out: the stored user is cleared and the app closes. */
    public void logout() {
        // Every login row is deleted, not only the current one, so getLoginUser returns null and
        // the next launch goes to signIn.
        new Delete().from(Login_Response_Table.class).query();
        finish();
    }
}
