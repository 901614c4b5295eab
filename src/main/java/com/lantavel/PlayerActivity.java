/*
 * Plays the stream full screen on a phone, with screen capture blocked. onResume first checks
 * connectivity through the context held by networkHelper and shows a dialog when offline. Whenever
 * the player field is null, it then builds a player from the URL stored under STREAMING_URL.
 * onPause or onStop, chosen by comparing e0_2.a with 23, calls q0 on that player and clears the
 * field. Z keeps the aspect ratio button and the window's system UI value in step with the
 * controls, and e rebuilds the player through initPlayer after an error.
 */
package com.lantavel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertController;

import c.f;

import com.lantavel.darktv.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.List;

import n2.l_2;

import network.NetworkHelper;

import p0.AspectRatioClickListener;
import p0.DismissDialogListener;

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

public class PlayerActivity extends f implements StyledPlayerView.b_2, k1_2.c_2 {
    /**
     * Null whenever no player is held: initPlayer sets it, onPause or onStop clears it after q0,
     * and onResume builds a new one only in that state.
     */
    public h0 player;
    public ImageView aspectRatioView;
    public StyledPlayerView playerView;
    public NetworkHelper networkHelper;
    public static final int FLAG_NONE = 0;
    public int pendingFlag = FLAG_NONE;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.player_activity);
        // Must run before onResume reaches initPlayer, which reads AppPrefs.prefs.
        AppPrefs.init(this);
        this.networkHelper = new NetworkHelper(this);
        this.aspectRatioView = findViewById(R.id.player_aspect_ratio);
        this.aspectRatioView.setOnClickListener(new AspectRatioClickListener(this, 0));
        this.playerView = findViewById(R.id.player_view);
        // Registers this activity, so each controller visibility change reaches Z.
        this.playerView.setControllerVisibilityListener(this);
        this.playerView.requestFocus();
        this.playerView.setControllerShowTimeoutMs(2000);
        this.playerView.setResizeMode(3);
        // This is the same value Z sets when the controls are hidden, so the window starts in that
        // state before any controller event arrives.
        getWindow().getDecorView().setSystemUiVisibility(3846);
    }

    // Shows the system bars and the aspect ratio button together with the player controls
    @Override
    public final void Z(int visibility) {
        if (visibility == View.VISIBLE) {
            // Only View.VISIBLE takes this branch; GONE or INVISIBLE both fall through to the
            // hidden branch below.
            getWindow().getDecorView().setSystemUiVisibility(1792);
            this.aspectRatioView.setVisibility(View.VISIBLE);
            return;
        }
        getWindow().getDecorView().setSystemUiVisibility(3846);
        this.aspectRatioView.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Counts as connected only when an active network exists and reports both available and
        // connected; a null active network counts as offline.
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager) this.networkHelper.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
            isConnected = true;
        }
        // The offline branch does not return early, so a missing player is still built further
        // down even while the dialog shows.
        if (!isConnected) {
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(new ContextThemeWrapper(this, R.style.dialogTheme)).setTitle(getResources().getString(R.string.internet_title));
            String message = getResources().getString(R.string.internet_message);
            // Four values go straight into the builder's params fields rather than through setter
            // calls: the message, the literal "Okay", DismissDialogListener.INSTANCE, and a lambda
            // that calls dismiss on the dialog it receives.
            AlertController.b_2 params = builder.a;
            params.f = message;
            params.g = "Okay";
            params.h = DismissDialogListener.INSTANCE;
            params.k = DialogInterface::dismiss;
            builder.a().show();
        } else if (this.playerView != null) {
            this.playerView.h();
        } else {
            initPlayer();
        }
        // A player that is still there (paused but not stopped) plays on.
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
        // At most one of onPause and onStop tears the player down. At 23 or below it happens here;
        // above 23, onStop does it.
        if (e0_2.a <= 23) {
            StyledPlayerView styledPlayerView = this.playerView;
            if (styledPlayerView != null) {
                styledPlayerView.g();
            }
            // The field is cleared after q0, so onResume's null check builds a fresh player.
            h0 exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.q0();
                this.player = null;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This is the exact complement of the test in onPause, so the teardown runs in only one of
        // the two callbacks.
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

    // Creates a new player and starts the stream from the stored URL, or the built-in one
    public final void initPlayer() {
        // The field is overwritten here without cleanup, so callers keep one live player at a
        // time: onResume calls this only when player is null, and e calls q0 on the old one first.
        v_2 builder = new v_2(this);
        q2.a_2.f(!builder.r);
        builder.r = true;
        this.player = new h0(builder);
        this.player.T(this);
        this.player.u0(true);
        this.playerView.setPlayer(this.player);
        String streamingUrl = getString(R.string.streaming_url);
        // The stored STREAMING_URL value wins, and the streaming_url resource is used only while
        // that key is absent. Example: once StreamUrlListener has written a value, every later
        // build plays it; a first launch before any write plays the resource.
        Uri videoUri = Uri.parse(AppPrefs.prefs.getString("STREAMING_URL", streamingUrl));
        w0_2.b_2 itemBuilder = new w0_2.b_2();
        itemBuilder.b = videoUri;
        w0_2 mediaItem = itemBuilder.a();
        this.player.a(mediaItem);
        this.player.g();
    }

    @SuppressLint({"SwitchIntDef"})
    @Override
    public final void e(h1_2 error) {
        // Any player error releases the failed player, then rebuilds it and restarts from the
        // currently stored URL.
        this.player.q0();
        // initPlayer reads preferences again, so a URL stored since the last build takes effect on
        // this restart.
        initPlayer();
    }

    /**
     * Every callback from here to the end of the class has an empty body. m0 also receives an h1_2
     * and ignores it, so only e reacts to errors.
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
    public final void r() {
    }

    @Override
    public final void p() {
    }

    @Override
    public final void V(boolean available) {
    }

    @Override
    public final void E(int repeatMode) {
    }

    @Override
    public final void f(int state) {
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
    public final void v(d2.c_2 cues) {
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
