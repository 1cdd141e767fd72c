/*
 * Selects items from an ItemListParser's list by checking each one against a byte body, and
 * returns copies of the matches cast to the result type. Matching items are copied before they are
 * collected, and copies whose version is above 9 are recorded while the config is enabled. The
 * result is null when nothing matches or when either input is null.
 */
package app.log;

import error.TileLoadException;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractParser<T, V> extends Request {
    public T data;

    public int mode = 1;

    public int flags = 0;

    public AbstractParser(T data)  {
        this.mode = 1;
        this.flags = 2;
        this.data = data;
    }

    /**
     * Only works on ItemListParser instances, since it casts this to that type.
     */
    public final V parse(byte[] body) throws TileLoadException {
        // parsing is done on the item list of the ItemListParser subclass
        ItemListParser parser = (ItemListParser) this;
        List<ListItem> parsered = null;

        if(null != parser.data && null != body) {
            try {
                int i = 0;
                for (int size = parser.data.size(); i < size; i++) {
                    ListItem item = parser.data.get(i);
                    // A negative checkItem result marks an item as selected; zero or positive
                    // results skip it.
                    if (parser.checkItem(body, item) < 0) {
                        if(parsered == null){
                            parsered = new ArrayList<ListItem>();
                        }
                        // The copy, not the list's own item, goes into the result.
                        ListItem clone = new ListItem(item);
                        if(parser.config.enabled){
                            int version = clone.version;
                            // For example, version 10 is recorded but version 9 is not.
                            if (version > 9) {
                                Logger.record(clone.id, clone.name, version);
                            }
                        }
                        parsered.add(clone);
                    }
                }
            } catch (Throwable th) {

            }
        }

        return (V) parsered;
    }
}
