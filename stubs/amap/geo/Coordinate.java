package geo;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class Coordinate {
    public double x;
    public double y;
}
