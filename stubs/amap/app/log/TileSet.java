package app.log;

import java.util.HashSet;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public class TileSet extends HashSet<ListItem> {
}
