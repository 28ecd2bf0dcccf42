/*
 * Inflates the recommendations layout and builds a FragmentRecsBinding from it. It requires the
 * favourites layout, two progress bars and two recycler views to be present. The five lookups run
 * in a fixed order, and each runs only after the previous one found its view. id is updated before
 * each lookup, so a failure throws a NullPointerException naming the first missing view by its
 * resource name.
 */
package dev.selbera.jast.presentation.ui.recs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentRecsBinding;

import kotlin.jvm.functions.Function0;

import helpers.Delegates;

import kotlin.jvm.internal.Lambda;

import suft.zon.skins.collection.R;

public final class ViewBindingInflater extends Lambda implements Function0 {
    private final Fragment fragment;

    public ViewBindingInflater(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Inflating with a null parent and attachToRoot false returns the root unattached; the
        // fragment hands it back from onCreateView.
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_recs, null, false);
        // Id of the view looked up last, reported when it is missing
        int id = R.id.layoutFavs;
        LinearLayoutCompat layoutFavs = (LinearLayoutCompat) Delegates.findChildViewById(view, R.id.layoutFavs);
        if (layoutFavs != null) {
            id = R.id.progressGamesBest;
            ProgressBar progressGamesBest = (ProgressBar) Delegates.findChildViewById(view, R.id.progressGamesBest);
            if (progressGamesBest != null) {
                id = R.id.progressGamesTheme;
                ProgressBar progressGamesTheme = (ProgressBar) Delegates.findChildViewById(view, R.id.progressGamesTheme);
                if (progressGamesTheme != null) {
                    // For example, if recyclerGamesBest is missing, id still holds
                    // R.id.recyclerGamesBest when the chain stops, so that view's resource name
                    // goes into the message.
                    id = R.id.recyclerGamesBest;
                    RecyclerView recyclerGamesBest = (RecyclerView) Delegates.findChildViewById(view,
                            R.id.recyclerGamesBest);
                    if (recyclerGamesBest != null) {
                        id = R.id.recyclerGamesTheme;
                        RecyclerView recyclerGamesTheme = (RecyclerView) Delegates.findChildViewById(view,
                                R.id.recyclerGamesTheme);
                        if (recyclerGamesTheme != null) {
                            // The root is cast to ScrollView, so the layout's top-level view must
                            // be one, or a ClassCastException follows.
                            return new FragmentRecsBinding((ScrollView) view, layoutFavs, progressGamesBest,
                                    progressGamesTheme, recyclerGamesBest, recyclerGamesTheme);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
