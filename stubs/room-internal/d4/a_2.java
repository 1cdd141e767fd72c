package d4;

/** Stand-in for Room's R8-renamed Migration (that compiled build is not served). */
public class a_2 {
    public final int startVersion;
    public final int endVersion;

    public a_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
