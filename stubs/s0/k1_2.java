// Stand-in for ExoPlayer's Player: c_2 is its listener, a_2, b_2 and d_2 the values it hands over.
package s0;

import java.util.List;

public interface k1_2 {
    /**
     * Every method here is abstract, so implementers must define them all, whereas ExoPlayer's
     * Player.Listener gives each one an empty default body.
     */
    interface c_2 {
        void F(boolean playWhenReady, int playbackState);

        void t(boolean loading);

        void Y(int playbackState);

        void I(boolean isPlaying);

        void p0(boolean shuffleModeEnabled);

        void m0(h1_2 error);

        void P(y1_2 tracks);

        void L(x0_2 mediaMetadata);

        void r();

        void p();

        void V(boolean available);

        void E(int repeatMode);

        void f(int state);

        void z(List list);

        void R(w0_2 mediaItem, int reason);

        void O(a_2 availableCommands);

        void q(l1.a_2 metadata);

        void h0(j1_2 playbackParameters);

        void i0(b_2 events);

        void v(d2.c_2 cues);

        void a0(n2.l_2 videoSize);

        void c(r2.r cueGroup);

        void e0(d_2 oldPosition, d_2 newPosition, int reason);

        void G(int reason);

        void H(boolean isPlaying, int reason);

        void N(o_2 playlistMetadata);

        void X(int width, int height);

        void f0(boolean isPlaying);

        void o0(int playbackState, boolean playWhenReady);

        void l0(x1_2 timeline, int reason);

        void e(h1_2 error);
    }

    final class a_2 {
    }

    final class b_2 {
    }

    final class d_2 {
    }
}
