/*
 * Resolves this module's data-binding layouts. A resource id is first turned into a local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match the expected layout tag
 * before a binding is built. Layout ids from other modules give null, which leaves them to the
 * mappers listed by collectDependencies. The two inner lookups work the other way round, turning a
 * tag into a layout id and a BR id into its name.
 */
package com.zensavo.modpairingiotcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavo.modpairingiotcore.databinding.FragmentPairingIotBindingImpl;
import com.zensavo.modpairingiotcore.databinding.FragmentPairingIotScrollableBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's two data-binding layouts to their binding classes, from the resource id plus
 * the root view's tag, or from the tag alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTPAIRINGIOT = 1;

  private static final int LAYOUT_FRAGMENTPAIRINGIOTSCROLLABLE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotcore.R.layout.fragment_pairing_iot, LAYOUT_FRAGMENTPAIRINGIOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotcore.R.layout.fragment_pairing_iot_scrollable, LAYOUT_FRAGMENTPAIRINGIOTSCROLLABLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not put in the static block gives 0 here, skips the checks and reaches return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id matches, a missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTPAIRINGIOT: {
          // Only this exact tag builds the binding; any other non-null tag on a matching layout
          // throws IllegalArgumentException.
          if ("layout/fragment_pairing_iot_0".equals(tag)) {
            return new FragmentPairingIotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pairing_iot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRINGIOTSCROLLABLE: {
          if ("layout/fragment_pairing_iot_scrollable_0".equals(tag)) {
            return new FragmentPairingIotScrollableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pairing_iot_scrollable is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for bindings given several root views. None of these layouts is built here: after the
   * tag check every path returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so an unknown id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper, so the bindings it knows are resolved too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_pairing_iot_0", com.zensavo.modpairingiotcore.R.layout.fragment_pairing_iot);
      sKeys.put("layout/fragment_pairing_iot_scrollable_0", com.zensavo.modpairingiotcore.R.layout.fragment_pairing_iot_scrollable);
    }
  }
}
