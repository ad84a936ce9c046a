/* Stands in for androidx.appcompat's SearchView suggestions adapter. */
package unnamed;

public interface SuggestionListAdapter extends CursorListAdapter {
}
