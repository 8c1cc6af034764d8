// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (R8-shortened name); the same as recycler.ListViewHolder.
package recycler;

public abstract class ViewHolder extends ListViewHolder {
    public ViewHolder(android.view.View itemView) { super(itemView); }
}
