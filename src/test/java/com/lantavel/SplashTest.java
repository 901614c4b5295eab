/*
 * Robolectric tests of SplashActivity and SplashActivityTv against the x3.d_2 database stub, which
 * reads the root value from the file named by the database.file system property. database writes
 * that file and points the property at it before each activity is built. The tests check several
 * things: the trimmed value is stored under STREAMING_URL, the player screen starts only after the
 * delay and only while the splash is resumed, and an empty value or a read error keeps the old
 * URL.
 */
package com.lantavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lantavel.tv.PlayerActivityTv;
import com.lantavel.tv.SplashActivityTv;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private void database(String value) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), value);
        // A system property is global to the JVM, so each test sets its own before building a
        // splash.
        System.setProperty("database.file", file.getPath());
    }

    private void assertSplashStoresUrlAndOpens(Class<? extends Activity> splashType, Class<?> playerType) throws Exception {
        // The trailing newline is removed by the stub's trim, so the stored URL has none.
        database("http://localhost:8080/live.m3u8\n");
        Activity splash = Robolectric.buildActivity(splashType).setup().get();
        // Runs the callback that Reference.a posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost:8080/live.m3u8", AppPrefs.prefs.getString("STREAMING_URL", null));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The looper is not idled after this real-time sleep, so the test expects the player to
        // start after about 4.3 s without the main looper running.
        Thread.sleep(4300);
        assertTrue(splash.isFinishing());
        assertEquals(playerType.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneSplashStoresUrlAndOpensPlayer() throws Exception {
        assertSplashStoresUrlAndOpens(SplashActivity.class, PlayerActivity.class);
    }

    @Test
    public void tvSplashStoresUrlAndOpensPlayer() throws Exception {
        assertSplashStoresUrlAndOpens(SplashActivityTv.class, PlayerActivityTv.class);
    }

    // Left before its delay, a splash opens nothing until it is back and the delay has run again
    @Test
    public void splashPausedEarlyOpensPlayerOnlyAfterResume() throws Exception {
        database("http://localhost:8080/live.m3u8");
        for (Class<? extends Activity> type : new Class[] {SplashActivity.class, SplashActivityTv.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type);
            // Set on the instance before setup, so onCreate and onResume see a 200 ms delay.
            type.getField("delayMillis").setLong(controller.get(), 200);
            Activity splash = controller.setup().pause().get();
            // Waits more than twice the delay while paused; the splash must neither finish nor
            // start anything.
            Thread.sleep(500);
            assertFalse(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
            // Resuming starts the delay again, and 500 ms is enough for it to finish.
            controller.resume();
            Thread.sleep(500);
            assertTrue(splash.isFinishing());
            assertNotNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void databaseWithoutValueOrWithErrorKeepsStoredUrl() throws Exception {
        AppPrefs.init(RuntimeEnvironment.getApplication());
        AppPrefs.prefs.edit().putString("STREAMING_URL", "file:/old").commit();
        // An empty file gives the listener a null value, which must not overwrite file:/old.
        database("");
        for (Class<? extends Activity> type : new Class[] {SplashActivity.class, SplashActivityTv.class}) {
            Robolectric.buildActivity(type).setup();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("file:/old", AppPrefs.prefs.getString("STREAMING_URL", null));
        }
        // A missing file makes Files.readString throw, so the listener receives b with an a_2
        // error.
        System.setProperty("database.file", new File(folder.getRoot(), "missing").getPath());
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:/old", AppPrefs.prefs.getString("STREAMING_URL", null));
        // ShadowLog collects entries for the whole test, so the two null-value runs add no entry
        // under this tag and the error adds exactly one.
        assertEquals(1, ShadowLog.getLogsForTag("SplashActivity").size());
    }
}
