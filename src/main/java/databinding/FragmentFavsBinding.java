/*
 * Holds the favourites screen's views: the scrolling root, layoutRecs, which ButtonClickListener
 * uses to go back to recommendations, and the favourites list with the progress bar that
 * FavsObserver hides once the list is filled.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentFavsBinding {
    public final ScrollView root;
    public final LinearLayoutCompat layoutRecs;
    public final ProgressBar progressGamesFav;
    public final RecyclerView recyclerGamesFav;

    public FragmentFavsBinding(ScrollView root, LinearLayoutCompat layoutRecs, ProgressBar progressGamesFav,
            RecyclerView recyclerGamesFav) {
        this.root = root;
        this.layoutRecs = layoutRecs;
        this.progressGamesFav = progressGamesFav;
        this.recyclerGamesFav = recyclerGamesFav;
    }
}
