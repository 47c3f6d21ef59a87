/*
 * The server starts once for the class, and its url is published as the storysaver.remote
 * property, which is removed again afterwards. run resolves the launcher activity and then handles
 * one activity per hop. It builds the activity, lets settle pump the main looper until that
 * activity starts another one, and prints its visible texts from the recursive collect walk. It
 * moves on only to an intent naming an Activity class in the app's package.
 */
package com.dralavia.storysaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServer;

/**
 * Starts the app in its host: the manifest's Application and its MAIN/LAUNCHER activity under
 * Robolectric, with the remote-service stand-in running, then follows each activity the showing
 * one starts (a few hops), printing the activity's class and the visible texts of its window.
 * Not a test (the name keeps it out of the default run); start it with
 * {@code mvn -q -B test -Dtest=LauncherRun -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRun {
    /**
     * The loop runs while hop <= HOPS, so at most five activities are shown.
     */
    private static final int HOPS = 4;

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        // Set in @BeforeClass, before run builds any activity that reads it.
        System.setProperty("storysaver.remote", server.url());
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("storysaver.remote");
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName() + " (remote stand-in " + server.url() + ")");
        // setPackage limits the lookup to this app's own launcher entry.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        if (launcher == null) {
            System.out.println("No MAIN/LAUNCHER activity in the manifest");
            return;
        }
        // Naming the class makes getComponent non-null on the first hop; later hops take only
        // intents whose component was already checked.
        intent.setClassName(app, launcher.activityInfo.name);
        for (int hop = 0; hop <= HOPS && intent != null; hop++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, and makes it visible.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Settling before printing lets texts set by posted callbacks appear in the output.
            Intent next = settle(activity);
            System.out.println("== " + activity.getClass().getName());
            for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().startsWith(app.getPackageName())
                    && isActivity(next)) {
                System.out.println("   -> starts " + next.getComponent().getClassName());
                intent = next;
            } else {
                intent = null;
            }
        }
    }

    /** Lets the activity's background work post back (io scheduler to the main looper) for up to ~3 s. */
    private static Intent settle(Activity activity) throws InterruptedException {
        Intent next = null;
        // Up to 30 rounds with 100 ms sleeps, about 3 s in all; the first started activity ends
        // the wait.
        for (int i = 0; i < 30 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
            }
        }
        // One more idle runs any work posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    private static boolean isActivity(Intent intent) {
        try {
            return Activity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // For example "TextView: Hello"; subclasses such as Button are reported under
                // their own simple name.
                texts.add(view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
