// Stand-in for appcompat's SearchView (the library isn't on Maven Central): the suggestion click the app hands it.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public SearchView(Context context) {
        super(context);
    }

    /** The suggestion at this position was clicked: the query field gives up focus, closing the keyboard and the list. */
    public void onSuggestionClick(int position) {
        clearFocus();
    }
}
