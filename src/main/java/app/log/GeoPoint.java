/*
 * Holds a point as latitude and longitude in millionths of a degree, as spherical Mercator
 * coordinates, or both. The Mercator getters compute their value from the E6 fields on first call
 * while the field still holds the Double.MIN_VALUE marker, then cache it. equals and hashCode use
 * all four fields, so computing the cached value on only one of two otherwise equal points makes
 * them unequal.
 */
package app.log;

public class GeoPoint {
    public long latE6 = Long.MIN_VALUE;
    public long lonE6 = Long.MIN_VALUE;
    public double mercatorY = Double.MIN_VALUE;
    public double mercatorX = Double.MIN_VALUE;

    public GeoPoint() {
        this.latE6 = 0;
        this.lonE6 = 0;
    }

    public GeoPoint(int latE6, int lonE6) {
        this.latE6 = latE6;
        this.lonE6 = lonE6;
    }

    /**
     * With isLatLon false the E6 fields stay at Long.MIN_VALUE.
     */
    public GeoPoint(double mercatorY, double mercatorX, boolean isLatLon) {
        if (isLatLon) {
            // The cast truncates toward zero, so 39.9 becomes 39900000.
            this.latE6 = (long) (1000000.0d * mercatorY);
            this.lonE6 = (long) (1000000.0d * mercatorX);
            return;
        }
        this.mercatorY = mercatorY;
        this.mercatorX = mercatorX;
    }

    public GeoPoint(double mercatorY, double mercatorX, long latE6, long lonE6) {
        this.mercatorY = mercatorY;
        this.mercatorX = mercatorX;
        this.latE6 = latE6;
        this.lonE6 = lonE6;
    }

    public double getMercatorX() {
        // Compares bit patterns because Double.MIN_VALUE, the smallest positive double, is the
        // marker for a value not yet computed.
        if (Double.doubleToLongBits(this.mercatorX) == Double.doubleToLongBits(Double.MIN_VALUE)) {
            // Scales the fromE6 value by 2.003750834E7 / 180, so 90 gives 10018754.17.
            this.mercatorX = (2.003750834E7d * MathUtil.fromE6(this.lonE6)) / 180.0d;
        }
        return this.mercatorX;
    }

    public double getMercatorY() {
        if (Double.doubleToLongBits(this.mercatorY) == Double.doubleToLongBits(Double.MIN_VALUE)) {
            // Takes ln(tan((v + 90)·π/360)), turns it from radians to degrees by dividing by
            // π/180, then scales it like X, so a v of 0 gives tan(π/4) = 1, ln 1 = 0 and a Y of 0.
            this.mercatorY = Math.log(Math.tan(((MathUtil.fromE6(this.latE6) + 90.0d) * 3.141592653589793d) / 360.0d)) / 0.017453292519943295d * 2.003750834E7d / 180.0d;
        }
        return this.mercatorY;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            z = true;
        } else if (obj != null) {
            if (GeoPoint.class == obj.getClass()) {
                GeoPoint other = (GeoPoint) obj;
                z = this.latE6 == other.latE6 && this.lonE6 == other.lonE6 && Double.doubleToLongBits(this.mercatorY) == Double.doubleToLongBits(other.mercatorY) && Double.doubleToLongBits(this.mercatorX) == Double.doubleToLongBits(other.mercatorX);
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with the usual multiply-by-31 scheme, folding each 64-bit value
        // to 32 bits by XOR of its halves.
        int i = 31 * (((int) (this.latE6 ^ (this.latE6 >>> 32))) + 31);
        long doubleToLongBits = Double.doubleToLongBits(this.mercatorY);
        long doubleToLongBits2 = Double.doubleToLongBits(this.mercatorX);
        return ((((i + ((int) (this.lonE6 ^ (this.lonE6 >>> 32)))) * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }
}
