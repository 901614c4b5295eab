// Stand-in for Firebase's leaf node: d holds the value.
package j4;

public final class i_2 {
    public final Value d;

    public i_2(Object value) {
        this.d = new Value(value);
    }

    public static final class Value {
        private final Object value;

        Value(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return this.value;
        }
    }
}
