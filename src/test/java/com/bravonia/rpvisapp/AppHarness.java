/*
 * Shared base for Robolectric UI tests. Once per class it starts ApiServer on a free port and
 * stops it afterwards, and each test launches MainActivity with the API preferences pointed at
 * that server. Every action helper ends with settle, which pumps the main looper until the looper,
 * the server and Retrofit's threads have all stayed quiet for 150 ms, because HTTP answers arrive
 * on other threads. The text helpers walk the view tree, so assertions compare what a user would
 * see, in layout order.
 */
package com.bravonia.rpvisapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.rpvisapp.Utils.MyPreferences;
import com.bravonia.rpvisapp.api.WebApiClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Starts the API stand-in on a free port and the app against it, signed in as a user of its data. */
public abstract class AppHarness {
    /**
     * User ids passed as EXTRA_USER_ID, so a test picks its role by id.
     */
    public static final String TEACHER = "5001", STUDENT = "5002";
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick a free port. launch reads url() each time rather than fixing
        // the address.
        server = new ApiServer(0);
    }

    @AfterClass
    public static void stopServer() {
        // The server is static, so all tests in a class share it until this runs after the last
        // one.
        server.stop();
    }

    /** Launches MainActivity as the sign-in screen would, and waits until the API calls settle. */
    protected static MainActivity launch(String orgGroupId, String userId) {
        // Cleared first, so a snackbar left by an earlier test cannot hold back this test's one.
        forgetSnackbars();
        // Both base URLs must point at the server before the activity is built, since setup()
        // takes it through onCreate to onResume and it may call the API then.
        MyPreferences.setPref(RuntimeEnvironment.getApplication(), WebApiClient.REGISTRATION_URL, server.url());
        MyPreferences.setPref(RuntimeEnvironment.getApplication(), WebApiClient.EXAM_API_URL, server.url());
        // The org id and batch id are fixed at 1 and 12, and only the org group and user vary.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_ORG_GROUP_ID, orgGroupId).putExtra(MainActivity.EXTRA_ORG_ID, "1")
                .putExtra(MainActivity.EXTRA_USER_ID, userId).putExtra(MainActivity.EXTRA_BATCH_ID, "12");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    protected static MainActivity signIn(String userId) {
        MainActivity activity = launch("1001", userId);
        // waitFor gives up silently after ten seconds, so a sign-in that never reaches Home shows
        // up as a later assertion failure, not here.
        waitFor(() -> "Home".contentEquals(title(activity)));
        settle();
        return activity;
    }

    /** Taps the tile of that title on Home or, when it shows, on the Alert menu, as the user would. */
    protected static void tapTile(MainActivity activity, String title) {
        tile(activity, title).performClick();
        settle();
    }

    /** The tile of that title on Home or, when it shows, on the Alert menu. */
    protected static View tile(MainActivity activity, String title) {
        RecyclerView alert = activity.findViewById(R.id.rvMarketingDashboard);
        // The Alert grid is used only while it is shown, so after going back to Home the Home grid
        // is searched. Only attached children are checked, so a tile scrolled out of the grid
        // counts as missing.
        RecyclerView tiles = alert != null && alert.isShown() ? alert : activity.findViewById(R.id.rv_dashboard);
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            if (title.contentEquals(((TextView) tile.findViewById(R.id.tv_title)).getText())) {
                return tile;
            }
        }
        // The message lists the titles that were found, to show what the grid held.
        throw new AssertionError("No tile " + title + " in " + texts(tiles));
    }

    /** Taps the view of that id in the activity and waits until its calls settle. */
    protected static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Pushes the screen over the current one as its opener does and waits until its calls settle, without the taps that reach it. */
    protected static <F extends Fragment> F show(MainActivity activity, F fragment) {
        activity.pushFragmentDontIgnoreCurrent(fragment, 3);
        settle();
        return fragment;
    }

    /** Runs the main looper until the condition holds (the HTTP calls answer on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second cap. On timeout the method returns normally instead of failing, so callers
        // assert afterwards.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs the posted tasks that are due now. With the clock standing, delayed
            // tasks stay queued.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            try {
                // The sleep lets the HTTP threads progress between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked so the BooleanSupplier-based signature needs no throws
                // clause.
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper until no HTTP call is in flight and nothing new has arrived for a while. */
    protected static void settle() {
        // An array so the lambda can update it. Quiet time counts from the last busy poll: if a
        // reply lands 100 ms into a quiet stretch, the timer restarts, and settle returns only
        // after another 150 ms with nothing pending.
        long[] quietSince = {System.currentTimeMillis()};
        waitFor(() -> {
            // All three must hold at once: no queued main-looper work, no request open at the
            // server, and no Retrofit thread still running.
            if (shadowOf(Looper.getMainLooper()).isIdle() && !server.busy() && !retrofitBusy()) {
                return System.currentTimeMillis() - quietSince[0] > 150;
            }
            quietSince[0] = System.currentTimeMillis();
            return false;
        });
    }

    /**
     * Material's snackbar manager outlives a test, and the clock stands, so a snackbar of an earlier
     * test stays current: this test's would wait behind it, held only weakly, and a GC drops it.
     */
    private static void forgetSnackbars() {
        try {
            // Reflection is used because the manager and its field are not public. A library that
            // renames either makes every launch throw.
            Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            Method instance = manager.getDeclaredMethod("getInstance");
            instance.setAccessible(true);
            Field current = manager.getDeclaredField("currentSnackbar");
            current.setAccessible(true);
            // getInstance is static, so it is invoked with a null target.
            current.set(instance.invoke(null), null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Retrofit names its HTTP threads after the request while it runs, and names a thread idle
     * again before it posts the answer: a thread still running counts as busy.
     */
    private static boolean retrofitBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Retrofit-")
                    && (!thread.getName().equals("Retrofit-Idle") || thread.getState() == Thread.State.RUNNABLE)) {
                return true;
            }
        }
        return false;
    }

    /** The texts of the shown views of a window, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden subtrees, INVISIBLE or GONE, are skipped whole. Only each view's own visibility
        // is checked, not its parents'.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are dropped, so blank labels do not shift the positions that tests index
        // into.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first, so a parent's own text comes before its children's.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static String title(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    protected static String snackbar(Activity activity) {
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        // Null when no snackbar is in the layout, so tests can assert that none showed.
        return text == null ? null : text.getText().toString();
    }
}
