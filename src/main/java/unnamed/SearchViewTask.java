/*
 * Runs one of two deferred actions on a SearchView, chosen by kind: kind 0 calls the view's l
 * method, and any other kind clears the cursor of its suggestion adapter.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTask implements Runnable {
    public final byte kind;
    public final SearchView searchView;

    public SearchViewTask(SearchView searchView, byte kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.searchView.l();
                return;
            default:
                SearchView searchView = this.searchView;
                CursorListAdapter adapter = searchView.T;
                // Only a SuggestionListAdapter has its cursor dropped; any other adapter type, or
                // null, is left as it is.
                if (adapter instanceof SuggestionListAdapter) {
                    adapter.changeCursor(null);
                    return;
                }
                return;
        }
    }
}
