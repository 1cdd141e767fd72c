package v1;

/** Stand-in for the R8-renamed Compose node location holder (that compiled build is not served); e_4 is the sort strategy, by stripes or by location; without bounds, holders sort by their place among the parent's children. */
public class f_2 implements Comparable<v1.f_2> {
    public static a_2 e_4 = a_2.Stripe;
    public final s1.f_2 parent;
    public final s1.f_2 b;

    public f_2(s1.f_2 parent, s1.f_2 node) {
        this.parent = parent;
        this.b = node;
    }

    @Override
    public int compareTo(f_2 other) {
        return Integer.compare(parent.children.indexOf(b), other.parent.children.indexOf(other.b));
    }

    public enum a_2 {
        Stripe,
        Location
    }
}
