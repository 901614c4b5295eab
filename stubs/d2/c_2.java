// Stand-in for an ExoPlayer value that the player's listener receives: the cues.
package d2;

public final class c_2 {
}
