package p0;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lantavel.PlayerActivity;

// Click listener whose body is picked by the int it is built with
public final class AspectRatioClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public AspectRatioClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Aspect ratio button: fit, fixed width, fixed height, fill, zoom, then fit again
                StyledPlayerView playerView = ((PlayerActivity) this.target).playerView;
                playerView.setResizeMode((playerView.getResizeMode() + 1) % 5);
                return;
        }
    }
}
