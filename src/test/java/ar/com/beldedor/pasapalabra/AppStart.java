/*
 * Launches the app the way a phone would and prints what each screen shows. start resolves the
 * manifest's launcher intent, builds that activity through launch and prints it. It then polls for
 * the one activity the splash starts next and prints that too. print walks the window's view tree
 * with collect, which ConfigTest also reuses to gather visible texts.
 */
package ar.com.beldedor.pasapalabra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): Robolectric starts the Application and the manifest's launcher
 * activity, waits out the splash as a phone would, and prints each screen that shows.
 * Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PasapalabraApplication.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandInServers.start();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Resolves the activity marked as launcher in the manifest. If there is none, this is null
        // and launch fails with a NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = launch(intent);
        print(screen);
        // The splash hands on after its timer: wait for the next screen, as a phone would.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the recorded intent off the queue. Only the first
            // screen the splash starts is followed; the break ends the loop after it.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = launch(next);
                print(screen);
                break;
            }
        }
    }

    /**
     * The intent must name its component: the class is loaded by that name and must extend
     * Activity, or a ClassNotFoundException or ClassCastException follows. setup runs create
     * through resume, so the views exist by the time print reads them.
     */
    static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Prints the screen's class, title and the texts a user sees on it. */
    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== Screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    /**
     * Walks depth-first, parent before children, so texts come out in tree order. A view that is
     * INVISIBLE or GONE is skipped along with all of its children, and empty texts are dropped.
     * Buttons extend TextView, so their labels are collected too.
     */
    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
