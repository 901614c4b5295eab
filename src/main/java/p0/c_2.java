package p0;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.lantavel.PlayerActivity;

// Click listener whose body is picked by the int it is built with
public final class c_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public c_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 0:
                // Aspect ratio button: fit, fixed width, fixed height, fill, zoom, then fit again
                StyledPlayerView playerView = ((PlayerActivity) this.b).playerView;
                playerView.setResizeMode((playerView.getResizeMode() + 1) % 5);
                return;
        }
    }
}
