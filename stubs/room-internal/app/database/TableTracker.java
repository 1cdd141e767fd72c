package app.database;

/** Stand-in for Room's invalidation tracker (the Room internals that app/database carries are not served under these names). */
public class TableTracker {
    public boolean pendingRefresh;
    public final ObservedState observedState = new ObservedState();

    public static final class ObservedState {
        public boolean[] triggerStates = new boolean[0];
        public boolean needsSync;
    }
}
