/*
 * Maps layout resource ids to binding objects for the data binding framework. A static table turns
 * each app layout id into a small local constant. b uses that constant to pick a binding class,
 * checks that the root view carries the tag expected for that layout, and builds the binding; c
 * handles the multi-root form. Ids not in the table yield null. collectDependencies names one
 * further mapper, from the library's base adapters.
 */
package com.minerix.pyp;

import databinding.ActivityDonateBinding;
import databinding.ActivityLanBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityPdfViewerBinding;
import databinding.ActivitySplitPdfBinding;
import databinding.DialogZoomToBinding;
import databinding.FragmentStudyMaterialBinding;
import databinding.ItemViewBinding;
import databinding.ItemViewLanBinding;
import databinding.NavHeaderBinding;
import databinding.ToolbarLanBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so in b and
   * c a 0 means "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYDONATE = 1;

  private static final int LAYOUT_ACTIVITYLAN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 4;

  private static final int LAYOUT_ACTIVITYSPLITPDF = 5;

  private static final int LAYOUT_DIALOGZOOMTO = 6;

  private static final int LAYOUT_FRAGMENTSTUDYMATERIAL = 7;

  private static final int LAYOUT_ITEMVIEW = 8;

  private static final int LAYOUT_ITEMVIEWLAN = 9;

  private static final int LAYOUT_NAVHEADER = 10;

  private static final int LAYOUT_TOOLBARLAN = 11;

  /**
   * Sized for the eleven layouts registered below. Being static, it is shared by every instance
   * and filled once when the class loads, before any call to b or c.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each entry keys an R.layout id to its local constant. Adding a layout takes three changes: a
    // constant, an entry here and a case in b.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minerix.pyp.R.layout.activity_donate, LAYOUT_ACTIVITYDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minerix.pyp.R.layout.activity_lan, LAYOUT_ACTIVITYLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minerix.pyp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minerix.pyp.R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minerix.pyp.R.layout.activity_split_pdf, LAYOUT_ACTIVITYSPLITPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minerix.pyp.R.layout.dialog_zoom_to, LAYOUT_DIALOGZOOMTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minerix.pyp.R.layout.fragment_study_material, LAYOUT_FRAGMENTSTUDYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minerix.pyp.R.layout.item_view, LAYOUT_ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minerix.pyp.R.layout.item_view_lan, LAYOUT_ITEMVIEWLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minerix.pyp.R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.minerix.pyp.R.layout.toolbar_lan, LAYOUT_TOOLBARLAN);
  }

  /**
   * Returns the mappers this one depends on: just the base adapters mapper from the data binding
   * library, built fresh on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.activity_main the lookup
   * yields 3, and the tag must equal layout/activity_main_0, so an ActivityMainBinding wrapping
   * view is returned. The same id with any other tag throws IllegalArgumentException, and an id
   * not in the table returns null.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // Yields 0 when layoutId is not registered, which skips the whole switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a tagless view throws RuntimeException for every
      // known layout rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDONATE: {
          // Calling equals on the literal means a non-String tag simply fails the match instead of
          // throwing ClassCastException.
          if ("layout/activity_donate_0".equals(tag)) {
            return new ActivityDonateBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_donate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAN: {
          if ("layout/activity_lan_0".equals(tag)) {
            return new ActivityLanBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_lan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            // The array from j0 is indexed 0 through 18 below, and each slot is cast to a fixed
            // view type. If the layout reorders or retypes its views without these casts being
            // updated, the call fails with ClassCastException.
            Object[] bindings = ViewDataBinding.j0(view, 19, ActivityPdfViewerBinding.viewsWithIds);
            ActivityPdfViewerBinding binding = new ActivityPdfViewerBinding(view,
                (RelativeLayout) bindings[0], (MaterialButton) bindings[9], (PDFView) bindings[5],
                (ConstraintLayout) bindings[12], (TextView) bindings[13], (ConstraintLayout) bindings[7],
                (MaterialButton) bindings[10], (MaterialButton) bindings[6], (MaterialButton) bindings[15],
                (MaterialToolbar) bindings[1], (ImageButton) bindings[17], (FrameLayout) bindings[3],
                (PDFView) bindings[4], (ProgressBar) bindings[2], (MaterialButton) bindings[8],
                (MaterialButton) bindings[14], (MaterialButton) bindings[11], (MaterialButton) bindings[18],
                (MaterialButton) bindings[16]);
            binding.dirtyFlags = -1L;
            // Only the plain tag is cleared, not the keyed one set next. A second call to b on
            // this same view therefore hits the null-tag check and throws instead of building
            // another binding.
            binding.rootLayout.setTag(null);
            // tag the root view with its binding
            view.setTag(2131296404, binding);
            // mark all bindings dirty before rebinding
            synchronized (binding) {
              // The write happens while holding the binding's monitor, so code reading dirtyFlags
              // under the same lock sees 1 before k0 runs.
              binding.dirtyFlags = 1L;
            }
            binding.k0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLITPDF: {
          if ("layout/activity_split_pdf_0".equals(tag)) {
            // Slots map as follows: 0 is the root LinearLayout, 2 and 4 are the two PDFView
            // instances, and 3 is the middle view. The casts must match the layout's view types.
            Object[] bindings = ViewDataBinding.j0(view, 5, ActivitySplitPdfBinding.viewsWithIds);
            View middleView = (View) bindings[3];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            PDFView firstPdfView = (PDFView) bindings[2];
            PDFView secondPdfView = (PDFView) bindings[4];
            ProgressBar progressBar = (ProgressBar) bindings[1];
            ActivitySplitPdfBinding binding = new ActivitySplitPdfBinding(view, middleView, rootLayout,
                firstPdfView, secondPdfView);
            binding.dirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            // tag the root view with its binding
            view.setTag(2131296404, binding);
            // mark all bindings dirty before rebinding
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.k0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_split_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGZOOMTO: {
          if ("layout/dialog_zoom_to_0".equals(tag)) {
            return new DialogZoomToBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_zoom_to is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDYMATERIAL: {
          if ("layout/fragment_study_material_0".equals(tag)) {
            // For this layout the root itself is the RecyclerView, held in slot 0 of a one-element
            // array, and no viewsWithIds table is passed.
            RecyclerView recyclerView = (RecyclerView) ViewDataBinding.j0(view, 1, null)[0];
            FragmentStudyMaterialBinding binding = new FragmentStudyMaterialBinding(view, recyclerView);
            binding.dirtyFlags = -1L;
            // The cleared tag here is the root's own, since the RecyclerView is the root passed
            // in.
            binding.recyclerView.setTag(null);
            // tag the root view with its binding
            view.setTag(2131296404, binding);
            // mark all bindings dirty before rebinding
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.k0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_study_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEW: {
          if ("layout/item_view_0".equals(tag)) {
            return new ItemViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWLAN: {
          if ("layout/item_view_lan_0".equals(tag)) {
            return new ItemViewLanBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_view_lan is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADER: {
          if ("layout/nav_header_0".equals(tag)) {
            return new NavHeaderBinding(view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLAN: {
          if ("layout/toolbar_lan_0".equals(tag)) {
            // As with fragment_study_material, the root is the only bound view, here a TextView.
            TextView textView = (TextView) ViewDataBinding.j0(view, 1, null)[0];
            ToolbarLanBinding binding = new ToolbarLanBinding(view, textView);
            binding.dirtyFlags = -1L;
            binding.textView.setTag(null);
            // tag the root view with its binding
            view.setTag(2131296404, binding);
            // mark all bindings dirty before rebinding
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.k0();
            return binding;
          }
          throw new IllegalArgumentException("The tag for toolbar_lan is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, because every known id either returns or throws
    // inside its case.
    return null;
  }

  /**
   * Multi-root variant. An empty array returns null at once. Otherwise, a registered layout whose
   * first view has no tag throws, and every other path returns null, since no layout in the table
   * gets a binding here.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining roots are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
