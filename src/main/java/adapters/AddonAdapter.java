/*
 * Binds a list of AddonRef values to rows of the item_addon layout for a RecyclerView. Each row
 * shows the addon's name. When a click consumer is given, tapping a row passes that row's addon to
 * it.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import models.AddonRef;

import suft.zon.skins.collection.R;

/**
 * The one adapter of every addon list: a row shows the addon's name; a tap hands the addon to
 * onClick, when there is one.
 */
public final class AddonAdapter extends RecyclerView.Adapter<AddonAdapter.Holder> {
    private final List<AddonRef> addons;
    private final Consumer<AddonRef> onClick;

    public AddonAdapter(List<AddonRef> addons, Consumer<AddonRef> onClick) {
        this.addons = addons;
        this.onClick = onClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addon, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount()-1. The row's root view is cast
        // to TextView, so item_addon's root must be one.
        AddonRef addon = addons.get(position);
        ((TextView) holder.itemView).setText(addon.name);
        if (onClick != null) {
            // The listener is set again on each bind, so a recycled row reports the addon it now
            // shows. With a null onClick no listener is set.
            holder.itemView.setOnClickListener(view -> onClick.accept(addon));
        }
    }

    @Override
    public int getItemCount() {
        return addons.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
