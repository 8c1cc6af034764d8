/*
 * RecyclerView adapter whose row type is fixed by the constructor's kind: kind 0 shows YearItem
 * titles in document rows, and any other kind shows CutoffItem images and descriptions in cards.
 * onCreateViewHolder inflates the layout for that kind and wraps it in the matching holder.
 * onBindViewHolder casts both the holder and the list element back to those types, so the list
 * must hold only the item class for the kind. Each bind attaches a new ItemClickListener carrying
 * the row's item.
 */
package app.pdf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.minerix.pyp.R;

import bindings.CutoffItemBinding;
import bindings.DocumentItemBinding;
import intrinsics.Checks;
import listeners.ItemClickListener;
import recycler.ListAdapterBase;
import recycler.ListViewHolder;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

// Kind 0 lists documents; any other kind lists programme cards.
public final class MultiTypeAdapter extends ListAdapterBase {
    
    /**
     * Set once in the constructor. Every switch in this class branches on it, and 0 is the only
     * value that gives document rows.
     */
    public final int viewType;
    
    public final List items;
    
    public final Function1 onItemClick;

    public MultiTypeAdapter(final List list, final Function1 onItemClick, final int i) {
        super();
        this.viewType = i;
        // Only kind 1 skips the null check on the list; kind 0 and every other value run it.
        switch (i) {
            case 1: {
                this.items = list;
                this.onItemClick = onItemClick;
                break;
            }
            default: {
                Checks.checkParameter(list, "lanitems");
                this.items = list;
                this.onItemClick = onItemClick;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size, so the kind never changes the count.
        switch (this.viewType) {
            default: {
                return this.items.size();
            }
            case 0: {
                return this.items.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(final ListViewHolder holder, final int position) {
        switch (this.viewType) {
            default: {
                final CutoffViewHolder cutoffViewHolder = (CutoffViewHolder) holder;
                final List list = this.items;
                final CutoffItem cutoffItem = (CutoffItem) list.get(position);
                Checks.checkParameter(cutoffItem, "item");
                // Above 27 means API 28 and later, which set the drawable resource directly.
                if (Build.VERSION.SDK_INT > 27) {
                    cutoffViewHolder.binding.image.setImageResource(cutoffItem.imageRes);
                }
                else {
                    // Older releases load the image through Glide instead of setting it directly.
                    final Context context = cutoffViewHolder.binding.image.getContext();
                    Glide.with(context).load(cutoffItem.imageRes).into(cutoffViewHolder.binding.image);
                }
                cutoffViewHolder.binding.title.setText(cutoffItem.description);
                // A new listener on each bind replaces any earlier one, so a recycled card clicks
                // through to its current item; card clicks pass kind 3.
                final ItemClickListener clickListener = new ItemClickListener(cutoffViewHolder.adapter, cutoffItem, 3);
                cutoffViewHolder.binding.n.setOnClickListener(clickListener);
                break;
            }
            case 0: {
                final DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
                final List list = this.items;
                final YearItem yearItem = (YearItem) list.get(position);
                Checks.checkParameter(yearItem, "item");
                documentViewHolder.binding.title.setText(yearItem.title);
                // owner is this adapter, set when the holder was created below; document clicks
                // pass kind 1.
                final ItemClickListener clickListener = new ItemClickListener(documentViewHolder.owner, yearItem, 1);
                documentViewHolder.binding.n.setOnClickListener(clickListener);
                break;
            }
        }
    }

    @Override
    public final ListViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The layout follows this.viewType, not the n passed in by RecyclerView.
        switch (this.viewType) {
            default: {
                Checks.checkParameter(viewGroup, "parent");
                final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                final int initFlag = CutoffItemBinding.INIT_FLAG;
                // Cards use item_view and documents use item_view_lan, matching the casts in
                // onBindViewHolder.
                final CutoffItemBinding cutoffItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_view, viewGroup, false);
                Checks.checkValue(cutoffItemBinding, "inflate(...)");
                return new CutoffViewHolder(this, cutoffItemBinding);
            }
            case 0: {
                Checks.checkParameter(viewGroup, "parent");
                final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                final int initFlag = DocumentItemBinding.INIT_FLAG;
                final DocumentItemBinding documentItemBinding = DataBindingUtil.inflate(inflater, R.layout.item_view_lan, viewGroup, false);
                Checks.checkValue(documentItemBinding, "inflate(...)");
                return new DocumentViewHolder(this, documentItemBinding);
            }
        }
    }
}
