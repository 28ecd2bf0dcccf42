/*
 * Inflates the favourites layout and builds a FragmentFavsBinding from it. It requires the
 * recommendations layout, the progress bar and the recycler view to be present. Each lookup runs
 * only after the previous one succeeded, and id tracks the lookup in progress. A failure therefore
 * throws a NullPointerException naming the first missing view by its resource name.
 */
package dev.selbera.jast.presentation.ui.favs;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentFavsBinding;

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
        View view = fragment.getLayoutInflater().inflate(R.layout.fragment_favs, null, false);
        // Id of the view looked up last, reported when it is missing
        int id = R.id.layoutRecs;
        LinearLayoutCompat layoutRecs = (LinearLayoutCompat) Delegates.findChildViewById(view, R.id.layoutRecs);
        if (layoutRecs != null) {
            id = R.id.progressGamesFav;
            ProgressBar progressGamesFav = (ProgressBar) Delegates.findChildViewById(view, R.id.progressGamesFav);
            if (progressGamesFav != null) {
                id = R.id.recyclerGamesFav;
                RecyclerView recyclerGamesFav = (RecyclerView) Delegates.findChildViewById(view, R.id.recyclerGamesFav);
                if (recyclerGamesFav != null) {
                    // The root is cast to ScrollView, so the layout's top-level view must be one,
                    // or a ClassCastException follows.
                    return new FragmentFavsBinding((ScrollView) view, layoutRecs, progressGamesFav, recyclerGamesFav);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
