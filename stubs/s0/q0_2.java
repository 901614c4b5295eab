// Stand-in for Firebase's DataSnapshot: f() gives its node, whose e holds the j4.i_2 with the value.
package s0;

import j4.i_2;

public final class q0_2 {
    private final Node node;

    public q0_2(Object value) {
        this.node = new Node(new i_2(value));
    }

    public Node f() {
        return this.node;
    }

    public static final class Node {
        public final Object e;

        Node(Object e) {
            this.e = e;
        }
    }
}
