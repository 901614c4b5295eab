// Stand-in for ExoPlayer's StyledPlayerView: keeps the player and the resize mode, and shows its
// controls on a tap until controllerShowTimeoutMs has passed. It draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import s0.k1_2;

public class StyledPlayerView extends FrameLayout {
    // Told 0 when the controls show and 8 when they hide
    public interface b_2 {
        void Z(int visibility);
    }

    public k1_2 player;
    private b_2 visibilityListener;
    private int controllerShowTimeoutMs;
    private int resizeMode;
    private final Runnable hideController = () -> {
        if (this.visibilityListener != null) {
            this.visibilityListener.Z(GONE);
        }
    };

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setPlayer(k1_2 player) {
        this.player = player;
    }

    public void setControllerVisibilityListener(b_2 listener) {
        this.visibilityListener = listener;
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        this.controllerShowTimeoutMs = timeoutMs;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return this.resizeMode;
    }

    // A tap shows the controls
    @Override
    public boolean performClick() {
        super.performClick();
        if (this.visibilityListener != null) {
            this.visibilityListener.Z(VISIBLE);
        }
        removeCallbacks(this.hideController);
        postDelayed(this.hideController, this.controllerShowTimeoutMs);
        return true;
    }

    // Resume and pause: with no renderer there is nothing to do
    public void h() {
    }

    public void g() {
    }
}
