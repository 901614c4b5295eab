/*
 * Plays the stream full screen on a TV, with screen capture blocked. Whenever the player field is
 * null, onResume builds a player from the URL stored under STREAMING_URL or the streaming_url
 * resource. onPause or onStop, chosen by e0_2.a, calls q0 on it and clears the field. e rebuilds
 * the player after any error, and onKeyDown handles the D-pad center and back keys. Unlike the
 * phone screen, there is no connectivity check, aspect ratio button or controller visibility
 * listener, and the system UI value is never changed.
 */
package com.lantavel.tv;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.lantavel.darktv.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import d2.c_2;

import java.util.List;

import n2.l_2;

import prefs.AppPrefs;

import q2.e0_2;

import r2.r;

import s0.h0;
import s0.h1_2;
import s0.j1_2;
import s0.k1_2;
import s0.o_2;
import s0.v_2;
import s0.w0_2;
import s0.x0_2;
import s0.x1_2;
import s0.y1_2;

public class PlayerActivityTv extends FragmentActivity implements k1_2.c_2 {
    /**
     * Null whenever no player is held: initPlayer sets it, and onPause or onStop clears it after
     * q0.
     */
    public h0 player;
    public StyledPlayerView playerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.tv_activity_player);
        // Must run before onResume calls initPlayer, which reads AppPrefs.prefs.
        AppPrefs.init(this);
        this.playerView = findViewById(R.id.player_view);
        this.playerView.requestFocus();
        // Controls hide 2000 ms after showing; no visibility listener is registered on this
        // screen.
        this.playerView.setControllerShowTimeoutMs(2000);
        this.playerView.setResizeMode(3);
    }

    // Creates a new player and starts the stream from the stored URL, or the built-in one
    public final void initPlayer() {
        // The field is overwritten without cleanup, so callers keep one live player: onResume
        // calls this only when player is null, and e calls q0 on the old one first.
        v_2 builder = new v_2(this);
        q2.a_2.f(!builder.r);
        builder.r = true;
        this.player = new h0(builder);
        this.player.T(this);
        this.player.u0(true);
        this.playerView.setPlayer(this.player);
        String streamingUrl = getString(R.string.streaming_url);
        // Example: after StreamUrlListenerTv stores a value, each build plays that URL; before any
        // write, getString falls back to the streaming_url resource.
        Uri videoUri = Uri.parse(AppPrefs.prefs.getString("STREAMING_URL", streamingUrl));
        w0_2.b_2 itemBuilder = new w0_2.b_2();
        itemBuilder.b = videoUri;
        w0_2 mediaItem = itemBuilder.a();
        this.player.a(mediaItem);
        this.player.g();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A resume after a release builds a new player and starts the stream from the stored URL. A
        // player that is still there (paused but not stopped) plays on.
        if (this.player == null) {
            initPlayer();
        }
        StyledPlayerView styledPlayerView = this.playerView;
        if (styledPlayerView != null) {
            styledPlayerView.h();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // At an e0_2.a of 23 or below the teardown happens here; above 23, onStop does it instead,
        // so only one of the two runs it.
        if (e0_2.a <= 23) {
            StyledPlayerView styledPlayerView = this.playerView;
            if (styledPlayerView != null) {
                styledPlayerView.g();
            }
            h0 exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.q0();
                // Clearing the field lets onResume's null check build a new player.
                this.player = null;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This is the exact complement of the test in onPause.
        if (e0_2.a > 23) {
            StyledPlayerView styledPlayerView = this.playerView;
            if (styledPlayerView != null) {
                styledPlayerView.g();
            }
            h0 exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.q0();
                this.player = null;
            }
        }
    }

    // D-pad center toggles play/pause, back closes the player
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            // The argument is the negation of v(), so each center press flips that state.
            this.player.u0(!this.player.v());
        }
        // Both keys still fall through to super.onKeyDown, whose result is returned for every key,
        // including back after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void p() {
    }

    @SuppressLint({"SwitchIntDef"})
    @Override
    public final void e(h1_2 error) {
        // Any player error releases the failed player, then rebuilds it and restarts from the
        // currently stored URL.
        this.player.q0();
        // initPlayer reads preferences again, so a URL stored since the last build is used on the
        // restart.
        initPlayer();
    }

    /**
     * Every callback from here to the end has an empty body; m0 also ignores its h1_2, so only e
     * reacts to errors.
     */
    @Override
    public final void F(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void t(boolean loading) {
    }

    @Override
    public final void Y(int playbackState) {
    }

    @Override
    public final void r() {
    }

    @Override
    public final void I(boolean isPlaying) {
    }

    @Override
    public final void p0(boolean shuffleModeEnabled) {
    }

    @Override
    public final void m0(h1_2 error) {
    }

    @Override
    public final void P(y1_2 tracks) {
    }

    @Override
    public final void L(x0_2 mediaMetadata) {
    }

    @Override
    public final void V(boolean available) {
    }

    @Override
    public final void E(int repeatMode) {
    }

    @Override
    public final void f(int reason) {
    }

    @Override
    public final void z(List list) {
    }

    @Override
    public final void R(w0_2 mediaItem, int reason) {
    }

    @Override
    public final void O(k1_2.a_2 availableCommands) {
    }

    @Override
    public final void q(l1.a_2 metadata) {
    }

    @Override
    public final void h0(j1_2 playbackParameters) {
    }

    @Override
    public final void i0(k1_2.b_2 events) {
    }

    @Override
    public final void v(c_2 cues) {
    }

    @Override
    public final void a0(l_2 videoSize) {
    }

    @Override
    public final void c(r cueGroup) {
    }

    @Override
    public final void e0(k1_2.d_2 oldPosition, k1_2.d_2 newPosition, int reason) {
    }

    @Override
    public final void G(int reason) {
    }

    @Override
    public final void H(boolean isPlaying, int reason) {
    }

    @Override
    public final void N(o_2 playlistMetadata) {
    }

    @Override
    public final void X(int width, int height) {
    }

    @Override
    public final void f0(boolean isPlaying) {
    }

    @Override
    public final void o0(int playbackState, boolean playWhenReady) {
    }

    @Override
    public final void l0(x1_2 timeline, int reason) {
    }
}
