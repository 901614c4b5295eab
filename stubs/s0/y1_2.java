// Stand-in for an ExoPlayer value that the player's listener receives: the tracks.
package s0;

public final class y1_2 {
}
