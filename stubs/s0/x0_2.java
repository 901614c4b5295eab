// Stand-in for an ExoPlayer value that the player's listener receives: the media metadata.
package s0;

public final class x0_2 {
}
