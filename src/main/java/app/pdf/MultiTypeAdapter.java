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

import bindings.CutoffItemBinding;
import bindings.DocumentItemBinding;
import cache.CacheStrategy;
import functions.ItemCallback;
import guard.Guards;
import guard.ThreadChecks;
import intrinsics.Checks;
import keys.CacheKey;
import listeners.ItemClickListener;
import recycler.ListAdapterBase;
import recycler.ListViewHolder;
import requests.RequestOptionsBase;
import signature.ResourceSignature;
import signature.StringKey;
import signature.VersionSignatures;
import targets.ImageTarget;
import transform.CropTransform;
import transform.FitTransform;
import transform.InsideTransform;
import transform.ScaleMode;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

// Kind 0 lists documents; any other kind lists programme cards.
public final class MultiTypeAdapter extends ListAdapterBase {
    
    public final int viewType;
    
    public final List items;
    
    public final ItemCallback onItemClick;

    /**
     * The null check on the list runs only for kinds other than 1.
     */
    public MultiTypeAdapter(final List list, final ItemCallback onItemClick, final int i) {
        super();
        this.viewType = i;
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
                // Every kind other than 0 must receive the CutoffViewHolder built in
                // onCreateViewHolder. A mismatch throws ClassCastException.
                final CutoffViewHolder cutoffViewHolder = (CutoffViewHolder) holder;
                final List list = this.items;
                final CutoffItem cutoffItem = (CutoffItem) list.get(position);
                Checks.checkParameter(cutoffItem, "item");
                if (Build.VERSION.SDK_INT > 27) {
                    cutoffViewHolder.binding.image.setImageResource(cutoffItem.imageRes);
                }
                else {
                    // Older releases load the image through Glide instead of setting it directly.
                    final Context context = cutoffViewHolder.binding.image.getContext();
                    // The view's context must be non-null before a load can start.
                    Guards.checkNotNull(context,
                            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    final RequestManager requestManager = Glide.a(context).j.b(context);
                    final Integer resource = cutoffItem.imageRes;
                    final RequestBuilder builder = new RequestBuilder(requestManager.f, requestManager, Drawable.class, requestManager.g);
                    final RequestOptionsBase loaded = builder.x(resource);
                    final Context builderContext = builder.v;
                    final RequestOptionsBase themed = (RequestBuilder) loaded.theme(builderContext.getTheme());
                    final String packageName = builderContext.getPackageName();
                    // The version key is cached per package name, so package info is looked up
                    // only while the map has no entry.
                    final ConcurrentHashMap versions = VersionSignatures.CACHE;
                    CacheKey versionKey = (CacheKey) versions.get(packageName);
                    if (versionKey == null) {
                        PackageInfo packageInfo;
                        try {
                            packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
                        }
                        catch (final PackageManager.NameNotFoundException cause) {
                            Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), cause);
                            packageInfo = null;
                        }
                        // If the package cannot be resolved, a random UUID is used, so a key
                        // created after the map is emptied will not match earlier cached images.
                        final String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                                : UUID.randomUUID().toString();
                        final StringKey stringKey = new StringKey(version);
                        // If another thread stored a key first, that key is kept, so every caller
                        // shares one key.
                        versionKey = (CacheKey) versions.putIfAbsent(packageName, stringKey);
                        if (versionKey == null) {
                            versionKey = stringKey;
                        }
                    }
                    // uiMode & 0x30 is the night-mode mask. It is part of the signature, so light
                    // and dark images are cached separately.
                    final int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
                    final RequestBuilder request = (RequestBuilder) ((RequestBuilder) themed.signature(new ResourceSignature(nightMode,
                            versionKey))).cacheStrategy(CacheStrategy.DEFAULT_STRATEGY);
                    // The load must start on the main thread.
                    ThreadChecks.assertMainThread();
                    final ImageView target = cutoffViewHolder.binding.image;
                    Guards.checkPresent(target);
                    RequestOptionsBase options;
                    // A scale-type transform is added only when bit 2048 is clear in the request
                    // flags and the view has a scale type.
                    if (!RequestOptionsBase.isSet(request.flags, 2048) && target.getScaleType() != null) {
                        switch (target.getScaleType()) {
                            case CENTER_CROP:
                                options = request.clone().scaleTransform(ScaleMode.CROP, new CropTransform());
                                break;
                            case CENTER_INSIDE:
                                options = request.clone().scaleTransform(ScaleMode.INSIDE, new InsideTransform());
                                options.scaleOnly = true;
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                options = request.clone().scaleTransform(ScaleMode.FIT, new FitTransform());
                                options.scaleOnly = true;
                                break;
                            // FIT_XY uses the same inside transform as CENTER_INSIDE.
                            case FIT_XY:
                                options = request.clone().scaleTransform(ScaleMode.INSIDE, new InsideTransform());
                                options.scaleOnly = true;
                                break;
                            default:
                                options = request;
                                break;
                        }
                    }
                    else {
                        options = request;
                    }
                    final Class transcodeClass = request.x;
                    ImageTarget imageTarget;
                    // A Bitmap transcode gets target kind 0 and any Drawable subtype gets kind 1.
                    // Any other class throws.
                    if (Bitmap.class.equals(transcodeClass)) {
                        imageTarget = new ImageTarget(target, 0);
                    }
                    else {
                        if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                            throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                        }
                        imageTarget = new ImageTarget(target, 1);
                    }
                    request.w(imageTarget, options);
                }
                cutoffViewHolder.binding.title.setText(cutoffItem.description);
                // Card clicks use listener kind 3; document rows use kind 1.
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
                final ItemClickListener clickListener = new ItemClickListener(documentViewHolder.owner, yearItem, 1);
                documentViewHolder.binding.n.setOnClickListener(clickListener);
                break;
            }
        }
    }

    @Override
    public final ListViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The layout is chosen by the adapter kind. The viewType argument is ignored.
        switch (this.viewType) {
            default: {
                Checks.checkParameter(viewGroup, "parent");
                final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                final int initFlag = CutoffItemBinding.INIT_FLAG;
                final CutoffItemBinding cutoffItemBinding = (CutoffItemBinding) DataBindingUtil.a(2131492917, inflater, viewGroup);
                Checks.checkValue(cutoffItemBinding, "inflate(...)");
                return new CutoffViewHolder(this, cutoffItemBinding);
            }
            case 0: {
                Checks.checkParameter(viewGroup, "parent");
                final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                final int initFlag = DocumentItemBinding.INIT_FLAG;
                final DocumentItemBinding documentItemBinding = (DocumentItemBinding) DataBindingUtil.a(2131492918, inflater, viewGroup);
                Checks.checkValue(documentItemBinding, "inflate(...)");
                return new DocumentViewHolder(this, documentItemBinding);
            }
        }
    }
}
