// Stand-in for an ExoPlayer value that the player's listener receives: the video size.
package n2;

public final class l_2 {
}
