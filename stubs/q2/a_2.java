// Stand-in for ExoPlayer's Assertions.
package q2;

public final class a_2 {
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
