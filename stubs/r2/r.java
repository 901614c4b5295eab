// Stand-in for an ExoPlayer value that the player's listener receives: the cue group.
package r2;

public final class r {
}
