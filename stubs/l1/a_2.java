// Stand-in for an ExoPlayer value that the player's listener receives: the stream metadata.
package l1;

public final class a_2 {
}
