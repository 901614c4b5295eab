// Stand-in for Firebase's ValueEventListener: a gets the data, b the error.
package x3;

import s0.q0_2;

public interface h_2 {
    void a(q0_2 dataSnapshot);

    void b(a_2 databaseError);
}
