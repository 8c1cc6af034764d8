// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (R8-shortened name).
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListAdapterBase extends RecyclerView.Adapter<ListViewHolder> {
}
