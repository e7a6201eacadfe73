package com.draritia.intimebrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.draritia.intimebrowser.app.UrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;

import stubs.NewsServer;

/**
 * The host's part of a start: the launcher intent's activity, the main looper run through its
 * delays, each activity that the current one starts, and a screenshot of the last one in
 * target/start.png. The news API is the stand-in in stubs/, with its sample store.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartRun {

    @Test
    public void start() throws Exception {
        // Port 0 takes a free port; the store path, like target/start.png, is relative to the
        // working directory.
        int port = NewsServer.start(0, Paths.get("stubs/news.jsonl")).getAddress().getPort();
        // Set before the first activity is built.
        UrlConfig.URL = "http://127.0.0.1:" + port + "/v2/everything?q=news";
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() creates, starts, resumes and shows the activity, which attaches its window
            // so draw() finds mAttachInfo.
            activity = Robolectric.buildActivity(next, intent).setup().get();
            System.out.println("Reached " + activity.getClass().getSimpleName());
            // 2000 ms is 20 rounds of 100 ms.
            runLooper(2000);
            // Each call takes one started intent off the queue; null ends the chain.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The first draw starts the grids' layout animations, the second ends them, and the third
        // comes after the grids have let go of the drawing caches that the animations used.
        draw(screen, bitmap);
        runLooper(1000);
        draw(screen, bitmap);
        runLooper(100);
        draw(screen, bitmap);
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of " + activity.getClass().getSimpleName() + " in target/start.png");
    }

    /**
     * Draws as the window would: animations run on the window's drawing time, which a frame sets
     * and a plain draw call does not.
     */
    static void draw(View screen, Bitmap bitmap) throws ReflectiveOperationException {
        // mAttachInfo is null until the view is attached to a window.
        Field attachInfoField = View.class.getDeclaredField("mAttachInfo");
        attachInfoField.setAccessible(true);
        Object attachInfo = attachInfoField.get(screen);
        Field drawingTime = attachInfo.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        // Under Robolectric, uptimeMillis is the simulated clock that idleFor moves on, so each
        // draw sees the time the looper reached.
        drawingTime.setLong(attachInfo, SystemClock.uptimeMillis());
        screen.draw(new Canvas(bitmap));
    }

    /** Runs posted and delayed work, and gives the image and network threads time to answer. */
    static void runLooper(long millis) throws InterruptedException {
        // millis is rounded up to whole rounds of 100: 150 gives two rounds, 0 gives none.
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A real pause, since idleFor moves only the simulated clock: 20 ms real for each 100
            // ms simulated.
            Thread.sleep(20);
        }
    }
}
