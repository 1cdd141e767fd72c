package g1;

/** Stand-in for the R8-renamed Compose Path (that compiled build is not served), on android.graphics.Path: j adds a rectangle, g combines two paths by an operation (1 = intersect). */
public class b0_2 {
    public final android.graphics.Path path = new android.graphics.Path();

    public void j(f1.d_2 rect) {
        path.addRect(rect.left, rect.top, rect.right, rect.bottom, android.graphics.Path.Direction.CW);
    }

    public boolean g(b0_2 first, b0_2 second, int operation) {
        return path.op(first.path, second.path, android.graphics.Path.Op.values()[operation]);
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    public void reset() {
        path.reset();
    }
}
