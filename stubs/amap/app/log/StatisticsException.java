package app.log;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class StatisticsException extends Exception {
    public StatisticsException(String message) {
        super(message);
    }
}
