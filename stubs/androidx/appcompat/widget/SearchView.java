/*
 * Stands in for androidx.appcompat.widget.SearchView: the suggestions adapter field (T) and the
 * focused-state refresh (l) that SearchViewTask reaches.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.CursorListAdapter;

public class SearchView extends LinearLayout {
    public CursorListAdapter T;

    public SearchView(Context context) {
        super(context);
    }

    public void l() {
        refreshDrawableState();
    }
}
