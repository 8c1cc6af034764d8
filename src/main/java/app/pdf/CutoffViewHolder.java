/*
 * Recycler view holder that keeps its owning MultiTypeAdapter and the card's ItemCardBinding as
 * public fields.
 */
package app.pdf;

import databinding.ItemCardBinding;
import recycler.ViewHolder;

public final class CutoffViewHolder extends ViewHolder {

    public final MultiTypeAdapter adapter;
    public final ItemCardBinding binding;

    public CutoffViewHolder(MultiTypeAdapter adapter, ItemCardBinding binding) {
        super(binding.n);
        this.adapter = adapter;
        this.binding = binding;
    }
}
