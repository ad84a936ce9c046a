/* Stands in for android.widget.CursorAdapter as SearchView holds it. */
package unnamed;

import android.database.Cursor;

public interface CursorListAdapter {
    void changeCursor(Cursor cursor);
}
