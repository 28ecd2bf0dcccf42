/*
 * Holds the recommendations screen's views: the scrolling root, layoutFavs, which opens
 * favourites, and two lists, best and theme, each paired with its own progress bar. RecsObserver
 * fills both lists from one posted pair and then hides both bars together.
 */
package databinding;

import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentRecsBinding {
    public final ScrollView root;
    public final LinearLayoutCompat layoutFavs;
    public final ProgressBar progressGamesBest;
    public final ProgressBar progressGamesTheme;
    public final RecyclerView recyclerGamesBest;
    public final RecyclerView recyclerGamesTheme;

    public FragmentRecsBinding(ScrollView root, LinearLayoutCompat layoutFavs, ProgressBar progressGamesBest,
            ProgressBar progressGamesTheme, RecyclerView recyclerGamesBest, RecyclerView recyclerGamesTheme) {
        this.root = root;
        this.layoutFavs = layoutFavs;
        this.progressGamesBest = progressGamesBest;
        this.progressGamesTheme = progressGamesTheme;
        this.recyclerGamesBest = recyclerGamesBest;
        this.recyclerGamesTheme = recyclerGamesTheme;
    }
}
