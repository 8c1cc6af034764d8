package listeners;

import android.view.View;

import app.pdf.MultiTypeAdapter;

/**
 * Row click of MultiTypeAdapter: hands the row's item to the adapter's onItemClick. Kind 1 is a
 * document row, kind 3 a programme card.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final Object item;
    public final int kind;

    public ItemClickListener(MultiTypeAdapter adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick.invoke(item);
    }
}
