/*
 * Runs the app from its launcher intent, replays the taps named in the taps property and reports
 * whichever screen ends on top. A deque of activity controllers stands for the back stack. settle
 * moves the main looper on in 100 ms steps, and after each step follow either tears down a
 * finishing top activity and brings back the one below, or builds the in-app activity the top one
 * started. Starts aimed outside the app are printed and, if made for a result, answered at once.
 */
package zaldalix.dogtacdog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start: runs the app from its launcher activity under Robolectric, taps what -Dtaps names,
 * then prints the screen's texts and the last toast and writes target/screen.png.
 * mvn -q test -Dtest=Launch -Dtaps=playButtonMain,pveButton [-Dexternal=cancel]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Host.LoadedSoundPool.class)
public class Launch {

    /**
     * The head is the top activity; an empty deque means the app has closed.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        Host.prepareMedia();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        screens.push(Robolectric.buildActivity(MainActivity.class, launcher).setup());
        settle();
        // Without the taps property the split yields one empty string, which is skipped.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty() || screens.isEmpty()) {
                continue;
            }
            Activity top = screens.peek().get();
            System.out.println("tap " + tap + " on " + top.getLocalClassName());
            if (tap.startsWith("key:")) {
                // A tap such as key:BACK becomes KEYCODE_BACK; both down and up are sent, as a
                // real key press gives both.
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + tap.substring(4));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            } else {
                // Any other tap names a view id; if that id has no view on the top screen, the run
                // stops with an AssertionError.
                View view = top.findViewById(top.getResources().getIdentifier(tap, "id", top.getPackageName()));
                if (view == null) {
                    throw new AssertionError("no view " + tap + " on " + top.getLocalClassName());
                }
                view.performClick();
            }
            settle();
        }
        if (screens.isEmpty()) {
            System.out.println("the app closed");
        } else {
            report(screens.peek().get());
        }
    }

    // lets 3 s of the main looper pass, opening and closing the screens the app asks for
    private void settle() throws Exception {
        // At most 30 steps; the loop stops early once the last screen has closed.
        for (int ms = 0; ms < 3000 && !screens.isEmpty(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
    }

    private void follow() throws Exception {
        ActivityController<? extends Activity> top = screens.peek();
        Activity activity = top.get();
        // Only one change is handled per step: a finishing top is dealt with first, and that ends
        // the step.
        if (activity.isFinishing()) {
            System.out.println("closed " + activity.getLocalClassName());
            top.pause().stop().destroy();
            screens.pop();
            if (!screens.isEmpty()) {
                // The activity below comes back through restart and resume, as on Android when the
                // top one finishes.
                screens.peek().restart().resume();
            }
            return;
        }
        // Each call takes the next recorded start, so each start is handled once; a plain
        // startActivity shows up here with request code -1.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) {
            return;
        }
        Intent intent = started.intent;
        // Only explicit intents for the app's own package become new screens.
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(activity.getPackageName())) {
            System.out.println("opened " + intent.getComponent().getShortClassName());
            // The old top is paused, the new one is created and resumed, and then the old top is
            // stopped: Android's order when one activity opens another.
            top.pause();
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screens.push(Robolectric.buildActivity(screen, intent).setup());
            top.stop();
            return;
        }
        System.out.println("outside screen opened: " + describe(intent));
        if (started.requestCode >= 0) {
            boolean cancel = "cancel".equals(System.getProperty("external"));
            top.pause();
            // An OK reply hands back the request intent as its data; -Dexternal=cancel gives
            // RESULT_CANCELED with null data.
            shadowOf(activity).receiveResult(intent, cancel ? Activity.RESULT_CANCELED : Activity.RESULT_OK, cancel ? null : intent);
            top.resume();
        }
    }

    /**
     * Prints the action, then key=value for each extra, with an intent extra nested in brackets,
     * as with a chooser's wrapped SEND intent.
     */
    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                text.append(' ').append(key).append('=').append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
            }
        }
        return text.toString();
    }

    private static void report(Activity activity) throws Exception {
        View screen = activity.getWindow().getDecorView();
        System.out.println("screen " + activity.getLocalClassName() + ":");
        printTexts(screen);
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screen.png");
    }

    /**
     * Walks the tree depth-first in child order; a hidden or fully transparent view is skipped
     * along with all its children.
     */
    private static void printTexts(View view) {
        if (!view.isShown() || view.getAlpha() == 0f) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
