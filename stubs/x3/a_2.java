// Stand-in for Firebase's DatabaseError: b gives its exception.
package x3;

public final class a_2 {
    private final Exception exception;

    public a_2(Exception exception) {
        this.exception = exception;
    }

    public Exception b() {
        return this.exception;
    }
}
