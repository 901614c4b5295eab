// Stand-in for an ExoPlayer value that the player's listener receives: the playlist metadata.
package s0;

public final class o_2 {
}
