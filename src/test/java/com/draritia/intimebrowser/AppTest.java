package com.draritia.intimebrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.draritia.intimebrowser.activity.MainActivity;
import com.draritia.intimebrowser.app.UrlConfig;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import stubs.NewsServer;

/**
 * What the tests share: the app's home screen as a user reaches it, the main looper, and the news
 * stand-in with a store that a test writes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {
    /**
     * One server runs per test and is stopped after it, so its port is freed.
     */
    HttpServer newsServer;
    /** The stand-in's store, which it reads again on each request. */
    Path newsStore;

    @Before
    public void resetStatics() throws Exception {
        // The app keeps the selected tab in a static field, which outlives one test's activity.
        MainActivity.TAB_SELECTED = 0;
        // The News tab asks for articles as soon as a neighbouring tab shows: never from the
        // address written in UrlConfig.
        newsStore();
    }

    @After
    public void stopNewsServer() {
        if (newsServer != null) {
            newsServer.stop(0);
        }
    }

    /** Points UrlConfig.URL at a news stand-in whose store holds these article lines. */
    void newsStore(String... articles) throws Exception {
        // Stops the previous server first, so calling this twice in one test leaves only the
        // newest running.
        stopNewsServer();
        newsStore = Files.createTempFile("news", ".jsonl");
        Files.write(newsStore, Arrays.asList(articles), StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, and the chosen one is read back below.
        newsServer = NewsServer.start(0, newsStore);
        // UrlConfig.URL is static, so the address stays set for every screen the test opens
        // afterwards.
        UrlConfig.URL = "http://127.0.0.1:" + newsServer.getAddress().getPort() + "/v2/everything?q=news";
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static MainActivity home() throws InterruptedException {
        return start(MainActivity.class, new Intent(app(), MainActivity.class));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        // setup() runs the activity through create, start, resume and becoming visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        runLooper(300);
        return activity;
    }

    /** Taps a tab of the home screen, as a user does. */
    static void selectTab(MainActivity home, int index) throws InterruptedException {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(index).select();
        runLooper(300);
    }

    static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, ConnectionDetector reports the device offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String startedClass() {
        Intent intent = nextStarted();
        // Each call takes one started intent off the queue, so the next call sees the next one,
        // and null means none was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view of the dialog shown last, whose buttons a test can press. */
    static View lastDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Runs posted and delayed work, and gives network and image threads time to answer. */
    static void runLooper(long millis) throws InterruptedException {
        StartRun.runLooper(millis);
    }

    /** Waits, up to ten seconds, until the condition holds, running the looper meanwhile. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // At the deadline this returns without failing; the caller's assertion reports the miss.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            runLooper(100);
            Thread.sleep(30);
        }
    }

    /** Draws the activity's window frame by frame, which is what moves a drawer or a scroller. */
    static void runFrames(Activity activity, long millis) throws Exception {
        View window = activity.getWindow().getDecorView();
        // The window must already be laid out, since a width or height of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Each step is 20 ms, so 300 ms draws 15 frames.
        for (long done = 0; done < millis; done += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            StartRun.draw(window, bitmap);
        }
    }
}
