package q0;

/** Stand-in for an R8-renamed Compose runtime holder (that compiled build is not served). */
public class q1_2<T> {
    public final Object value;

    public q1_2(Object value) {
        this.value = value;
    }
}
