package app.log;

import java.util.List;

/** Stand-in for an internal of the AMap map SDK that app/log carries (that SDK is not served). */
public abstract class ItemListParser extends AbstractParser<List<ListItem>, List<ListItem>> {
    public final Config config = new Config();

    public ItemListParser(List<ListItem> data) {
        super(data);
    }

    /** Negative when the item must be reloaded. */
    public abstract int checkItem(byte[] body, ListItem item);

    public static class Config {
        public boolean enabled;
    }
}
