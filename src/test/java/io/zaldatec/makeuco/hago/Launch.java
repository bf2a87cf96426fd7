/*
 * Runs one screen under Robolectric and prints its title and a flattened outline of its views.
 */
package io.zaldatec.makeuco.hago;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the screen that -Dscreen names (settings or share) under Robolectric, its Android host, and
 * prints what it shows. Surefire's default patterns skip it: mvn -q test -Dtest=Launch -Dscreen=share
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // The screen defaults to settings; an unknown name fails in forName, and a class that is
        // not an Activity fails in asSubclass with ClassCastException.
        Class<? extends Activity> screen = Class.forName("io.zaldatec.makeuco.hago." + System.getProperty("screen", "settings"))
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        System.out.println(activity.getTitle());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // The checks run in this order because an AdapterView is also a ViewGroup, and a list must
        // print its adapter's rows rather than only its attached children. Buttons are TextViews
        // and print their text, while other ViewGroups recurse at the same indent.
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            System.out.println(indent + view.getClass().getSimpleName());
            for (int i = 0; i < list.getCount(); i++) {
                // Each row is built fresh from the adapter, so rows that are off the screen print
                // too.
                print(list.getAdapter().getView(i, null, list), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
