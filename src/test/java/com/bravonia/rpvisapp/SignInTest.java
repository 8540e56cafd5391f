/*
 * Robolectric tests of signing in from the launching intent. A known teacher must end with a
 * stored login user, the title bar shown and the Home title. An unknown registration number must
 * show a snackbar and store no user.
 */
package com.bravonia.rpvisapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.bravonia.rpvisapp.Utils.Common_Methods;
import com.bravonia.rpvisapp.response.Login_Response_Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppHarness {

    @Test
    public void signsInFromTheLaunchingIntent() {
        MainActivity activity = signIn(TEACHER);

        Login_Response_Table login = Common_Methods.getLoginUser(activity);
        assertEquals("5001", login.getUserId());
        assertEquals("12", login.getBatchId());
        assertEquals("22", login.getOrgGroupBatchId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_titleBar).getVisibility());
        assertEquals("Home", title(activity));
    }

    @Test
    public void unknownRegistrationNumberStoresNoUser() {
        // Registration number 999 must match no user. waitFor holds until a snackbar text is
        // present, so the asserts run after the failed sign-in.
        MainActivity activity = launch("999", TEACHER);
        waitFor(() -> snackbar(activity) != null);

        assertEquals("Please enter a valid registration number", snackbar(activity));
        assertNull(Common_Methods.getLoginUser(activity));
    }
}
