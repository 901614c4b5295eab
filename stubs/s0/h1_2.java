// Stand-in for ExoPlayer's PlaybackException: why the player failed.
package s0;

public class h1_2 extends Exception {
    public h1_2(Throwable cause) {
        super(cause);
    }
}
