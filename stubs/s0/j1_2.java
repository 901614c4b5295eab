// Stand-in for an ExoPlayer value that the player's listener receives: the playback parameters.
package s0;

public final class j1_2 {
}
