/*
 * Counts pages for a paged list: next moves on one page and sets loadingMore to true, and setValue
 * needs the main thread.
 */
package recycler;

import androidx.lifecycle.MutableLiveData;

/**
 * The page a paged list has reached (0 before the first load) and whether a next page is loading.
 */
public class Paging {
    public int page;
    public final int size;
    public final MutableLiveData<Boolean> loadingMore = new MutableLiveData<>(false);

    public Paging(int size) {
        this.size = size;
    }

    public void next() {
        page++;
        loadingMore.setValue(true);
    }
}
