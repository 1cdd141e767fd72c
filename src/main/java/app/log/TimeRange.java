/*
 * Holds a start time, an end time and an origin coordinate.
 */
package app.log;

import geo.Coordinate;

public class TimeRange {
    public long startTime = 0;			//起始时间
    public long endTime = 0;			//结束时间
    public Coordinate origin = null;			//原点
}
