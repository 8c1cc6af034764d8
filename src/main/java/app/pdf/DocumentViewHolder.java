/*
 * Holds a document row's binding for onBindViewHolder, plus the owning adapter, which becomes the
 * target of the row's ItemClickListener.
 */
package app.pdf;

import bindings.DocumentItemBinding;
import recycler.ListViewHolder;

public final class DocumentViewHolder extends ListViewHolder {
    public final DocumentItemBinding binding;

    public final MultiTypeAdapter owner;

    public DocumentViewHolder(MultiTypeAdapter adapter, DocumentItemBinding binding) {
        super(binding.n);
        this.owner = adapter;
        this.binding = binding;
    }
}
