/*
 * Drives the app rather than checking it: it signs in as the user named by the user property, lets
 * pending work finish and dumps Home. Then, for each comma-separated tile path, it clears the back
 * stack, taps each slash-separated step and dumps the screen it reaches. print writes the toolbar
 * title and the visible texts to standard output and saves a PNG of the whole window under
 * target/, so each screen can be read as text and viewed as a picture.
 */
package com.bravonia.rpvisapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README): runs the app under Robolectric against the API stand-in, signed in as
 * -Duser (default the teacher 5001), and prints the screen; -Dtiles="Alert,Chat" taps those
 * Home tiles in turn ("Alert/Transport Alert" taps a tile of the Alert menu too). Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppHarness {

    @Test
    public void start() throws Exception {
        MainActivity activity = signIn(System.getProperty("user", TEACHER));
        settle();
        print(activity, "home");
        // An unset tiles property yields an empty string, which split turns into one empty
        // element; the isEmpty check skips it, and it also skips the empty entries left by doubled
        // commas.
        for (String tile : System.getProperty("tiles", "").split(",")) {
            if (!tile.isEmpty()) {
                // Popping the whole back stack returns to Home before each path, so every path
                // starts from the same screen rather than from the one the previous path reached.
                activity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                for (String step : tile.split("/")) {
                    tapTile(activity, step);
                }
                // Spaces and slashes become underscores, so "Alert/Transport Alert" is saved as
                // screen-Alert_Transport_Alert.png.
                print(activity, tile.replaceAll("[ /]", "_"));
            }
        }
    }

    static void print(MainActivity activity, String name) throws Exception {
        System.out.println("== " + title(activity));
        for (String text : texts(activity)) {
            System.out.println("   " + text);
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and the class's NATIVE graphics mode is
        // what makes draw paint real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(picture: target/screen-" + name + ".png)");
    }
}
