/*
 * Robolectric tests that drive PlayerActivity and PlayerActivityTv through their lifecycles
 * against the stub player h0, which opens its media URI on a worker thread and posts the outcome
 * to the main looper. Before each test, storeStream writes a readable temp file and stores its
 * file: URI under STREAMING_URL, so the screen's player has something that opens. awaitPlayer then
 * runs the main looper until a player finishes opening. The tests check these behaviours: release
 * on stop, built-in fallback, the controls timeout, resize cycling, the offline dialog, rebuilding
 * after an error, and TV key handling.
 */
package com.lantavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.lantavel.darktv.R;
import com.lantavel.tv.PlayerActivityTv;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import prefs.AppPrefs;

import s0.h0;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private String stream;

    @Before
    public void storeStream() throws Exception {
        File file = folder.newFile("stream.ts");
        // Only one byte is ever read from the stream by the h0 stub, so any non-empty content lets
        // it reach state 3.
        Files.writeString(file.toPath(), "video");
        // Kept as the exact string that later tests compare against
        // player.mediaItem.uri.toString().
        stream = file.toURI().toString();
        store(stream);
    }

    private static void store(String url) {
        // prefs is a static field that stays null until init runs, and commit writes
        // synchronously, so the activity built next sees the new value.
        AppPrefs.init(RuntimeEnvironment.getApplication());
        AppPrefs.prefs.edit().putString("STREAMING_URL", url).commit();
    }

    // Runs the main thread until the activity's player has opened its stream or failed
    private static h0 awaitPlayer(Activity activity, h0 previous) throws Exception {
        // With 250 rounds of 20 ms sleep, the wait gives up after roughly five seconds.
        for (int i = 0; i < 250; i++) {
            // Runs the outcome that the h0 worker thread posted to the main looper; the sleep
            // below gives that thread time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            // Read through reflection because both activity types expose a public field named
            // player but share no type.
            h0 player = (h0) activity.getClass().getField("player").get(activity);
            // State 2 is buffering, so a player ends the wait once it reaches 1 (failed) or 3
            // (opened), and previous lets the caller wait for a replacement.
            if (player != previous && player.state != 2) {
                return player;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the player did not finish opening");
    }

    @Test
    public void resumePlaysStoredUrlOrBuiltInAndStopReleases() throws Exception {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        h0 player = awaitPlayer(controller.get(), null);
        assertEquals(stream, player.mediaItem.uri.toString());
        assertEquals(3, player.state);
        assertTrue(player.v());
        // Paused but not stopped (SDK > 23), the same player plays on
        controller.pause().resume().pause();
        assertSame(player, controller.get().player);
        controller.stop();
        // After stop, the field is cleared and q0 has set released on the old player.
        assertNull(controller.get().player);
        assertTrue(player.released);

        // Clearing the prefs removes STREAMING_URL, so the next resume must fall back to
        // R.string.streaming_url.
        AppPrefs.prefs.edit().clear().commit();
        controller.restart().resume();
        assertEquals(controller.get().getString(R.string.streaming_url), controller.get().player.mediaItem.uri.toString());
        // Released, so its outcome reaches no later test
        controller.pause().stop();
    }

    @Test
    public void tapShowsControlsUntilTimeout() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        assertEquals(View.GONE, activity.aspectRatioView.getVisibility());
        activity.playerView.performClick();
        assertEquals(View.VISIBLE, activity.aspectRatioView.getVisibility());
        // 3846 is 1792 plus the bits 2, 4 and 2048, so hiding the controls sets these extra flags
        // on the decor view.
        assertEquals(1792, decor.getSystemUiVisibility());
        // Advances the looper clock so the hideController runnable posted by performClick runs,
        // which requires the activity's show timeout to be at most 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, activity.aspectRatioView.getVisibility());
        assertEquals(3846, decor.getSystemUiVisibility());
    }

    @Test
    public void aspectRatioButtonCyclesResizeModes() {
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        // Each click computes (mode + 1) % 5, and the first click gives 4, so the view starts at
        // 3: 3→4, 4→0, 0→1, 1→2, 2→3.
        for (int mode : new int[] {4, 0, 1, 2, 3}) {
            activity.aspectRatioView.performClick();
            assertEquals(mode, activity.playerView.getResizeMode());
        }
    }

    @Test
    public void offlineResumeShowsDismissableWarning() {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ConnectivityManager cm = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the next resume treats the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        controller.pause().resume();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(controller.get().getString(R.string.internet_title), shadowOf(dialog).getTitle().toString());
        assertEquals(controller.get().getString(R.string.internet_message), shadowOf(dialog).getMessage().toString());
        // The button label is the literal "Okay", not a string resource.
        assertEquals("Okay", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    // A failing stream rebuilds the player from the URL stored by then (phone and TV)
    @Test
    public void playerErrorRestartsFromStoredUrl() throws Exception {
        for (Class<? extends Activity> type : new Class[] {PlayerActivity.class, PlayerActivityTv.class}) {
            // A file: URI of a file that does not exist, so the first prepare throws an
            // IOException and the listeners get e(h1_2).
            store(new File(folder.getRoot(), "missing").toURI().toString());
            Activity activity = Robolectric.buildActivity(type).setup().get();
            // Read right after setup while the player is still buffering, because the failure
            // arrives only once the looper runs.
            h0 failing = (h0) type.getField("player").get(activity);
            // Stored before the failure is delivered, so passing proves the URL is read when the
            // player is rebuilt, not when the activity was created.
            store(stream);
            h0 player = awaitPlayer(activity, failing);
            assertNotSame(failing, player);
            assertTrue(failing.released);
            assertEquals(stream, player.mediaItem.uri.toString());
            assertEquals(3, player.state);
        }
    }

    @Test
    public void tvPlaysOnEveryResumeAndKeysControlIt() throws Exception {
        ActivityController<PlayerActivityTv> controller = Robolectric.buildActivity(PlayerActivityTv.class).setup();
        PlayerActivityTv activity = controller.get();
        h0 first = awaitPlayer(activity, null);
        assertEquals(3, first.state);
        // Unlike the phone screen, the TV screen keeps the same player across pause and resume,
        // and the release happens only on stop.
        controller.pause().resume();
        assertSame(first, activity.player);
        controller.pause().stop();
        assertTrue(first.released);
        store("file:/other");
        // file:/other does not exist, but only the URI is checked, not whether it opened.
        controller.restart().resume();
        assertEquals("file:/other", activity.player.mediaItem.uri.toString());

        for (boolean playing : new boolean[] {false, true}) {
            // The first DPAD_CENTER turns playWhenReady off and the second turns it back on.
            activity.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
            assertEquals(playing, activity.player.v());
        }
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        // After release, the stub drops the pending failure for file:/other, so it cannot reach
        // later tests.
        controller.pause().stop();
    }
}
