/*
 * Test helpers that run the screens through Robolectric's full create, start and resume cycle.
 * They build the intents the app itself would send and click list rows. They also read back the
 * next activity a screen asked to start, so tests can follow one screen to the next.
 */
package com.mellanix.personalityDevMarathi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's screens the way Android does, for the tests. */
final class App {
    static MainActivity start() {
        // Uses the package's launch intent, so MainActivity starts as the launcher would start it;
        // setup() has finished onCreate, including the database copy, before this returns.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Starts the activity that the intent names, and lets its posted work run. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the runnables already posted to the main looper, such as moving a pager to its
        // item, so that assertions see the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static NavjatBalakViewPagerList reader(int index, int lstpos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavjatBalakViewPagerList.class);
        return open(NavjatBalakViewPagerList.class, intent.putExtra("index", index).putExtra("lstpos", lstpos));
    }

    static void tap(ListView list, int position) {
        // Builds a new row view and passes the position as both position and id; performItemClick
        // reaches the list's OnItemClickListener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static Intent started(Activity activity) {
        // Takes the intent off Robolectric's queue, so each call returns the next started
        // activity, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
