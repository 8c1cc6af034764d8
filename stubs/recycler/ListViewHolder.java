// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (R8-shortened name).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListViewHolder extends RecyclerView.ViewHolder {
    public ListViewHolder(View itemView) { super(itemView); }
}
