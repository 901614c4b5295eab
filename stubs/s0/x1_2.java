// Stand-in for an ExoPlayer value that the player's listener receives: the timeline.
package s0;

public final class x1_2 {
}
