/*
 * Connects the eighteen layout resources of this pairing module to their data-binding classes for
 * the androidx data binding runtime. A layout resource id is first turned into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch branch, which checks the
 * root view's tag string before it builds the matching binding. getLayoutId works the other way,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns
 * binding variable ids into names through InnerBrLookup. collectDependencies hands the runtime two
 * more mappers: one from the data binding base adapters library and one from the core module's
 * package.
 */
package com.zensavo.modpairingiotoverwifi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensavo.modpairingiotoverwifi.databinding.ApplianceConnectionWithNoProgressBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentApplianceConnectionBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentApplianceConnectionErrorThreeTimesBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentAskPairingCodeBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentCheckBluetoothBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentCheckLocationBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentCheckWifiBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentChooseNameBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentConnectionErrorTipsBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentConnectionErrorWrongPasswordBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentFindPairingCodeBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentHotspotConnectionErrorBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentHotspotConnectionLostErrorBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentPairAccountWithApplianceBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentPermissionsRefusalBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentProductConnectionBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentSelectWifiBindingImpl;
import com.zensavo.modpairingiotoverwifi.databinding.FragmentSelectWifiListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every lookup reads static tables that are filled once, when this class
 * and its two nested holder classes are loaded, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local layout numbers run from 1 to 18 and start at 1 on purpose. SparseIntArray.get
   * returns 0 for a missing key, so 0 must stay free to mean that the layout is not known to this
   * mapper.
   */
  private static final int LAYOUT_APPLIANCECONNECTIONWITHNOPROGRESS = 1;

  private static final int LAYOUT_FRAGMENTAPPLIANCECONNECTION = 2;

  private static final int LAYOUT_FRAGMENTAPPLIANCECONNECTIONERRORTHREETIMES = 3;

  private static final int LAYOUT_FRAGMENTASKPAIRINGCODE = 4;

  private static final int LAYOUT_FRAGMENTCHECKBLUETOOTH = 5;

  private static final int LAYOUT_FRAGMENTCHECKLOCATION = 6;

  private static final int LAYOUT_FRAGMENTCHECKWIFI = 7;

  private static final int LAYOUT_FRAGMENTCHOOSENAME = 8;

  private static final int LAYOUT_FRAGMENTCONNECTIONERRORTIPS = 9;

  private static final int LAYOUT_FRAGMENTCONNECTIONERRORWRONGPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTFINDPAIRINGCODE = 11;

  private static final int LAYOUT_FRAGMENTHOTSPOTCONNECTIONERROR = 12;

  private static final int LAYOUT_FRAGMENTHOTSPOTCONNECTIONLOSTERROR = 13;

  private static final int LAYOUT_FRAGMENTPAIRACCOUNTWITHAPPLIANCE = 14;

  private static final int LAYOUT_FRAGMENTPERMISSIONSREFUSAL = 15;

  private static final int LAYOUT_FRAGMENTPRODUCTCONNECTION = 16;

  private static final int LAYOUT_FRAGMENTSELECTWIFI = 17;

  /**
   * The highest number equals the layout count, 18, which matches the initial capacities at the
   * two tables. Adding a layout needs five matching changes: a new constant, a put into
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case, an import, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_FRAGMENTSELECTWIFILIST = 18;

  /**
   * Keyed by the R.layout resource id, with the local constant as the value. The 18 is only a
   * starting capacity, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs one resource with its constant. A layout left out here makes getDataBinder
    // return null for it, even if a switch case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.appliance_connection_with_no_progress, LAYOUT_APPLIANCECONNECTIONWITHNOPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_appliance_connection, LAYOUT_FRAGMENTAPPLIANCECONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_appliance_connection_error_three_times, LAYOUT_FRAGMENTAPPLIANCECONNECTIONERRORTHREETIMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_ask_pairing_code, LAYOUT_FRAGMENTASKPAIRINGCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_check_bluetooth, LAYOUT_FRAGMENTCHECKBLUETOOTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_check_location, LAYOUT_FRAGMENTCHECKLOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_check_wifi, LAYOUT_FRAGMENTCHECKWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_choose_name, LAYOUT_FRAGMENTCHOOSENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_connection_error_tips, LAYOUT_FRAGMENTCONNECTIONERRORTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_connection_error_wrong_password, LAYOUT_FRAGMENTCONNECTIONERRORWRONGPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_find_pairing_code, LAYOUT_FRAGMENTFINDPAIRINGCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_hotspot_connection_error, LAYOUT_FRAGMENTHOTSPOTCONNECTIONERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_hotspot_connection_lost_error, LAYOUT_FRAGMENTHOTSPOTCONNECTIONLOSTERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_pair_account_with_appliance, LAYOUT_FRAGMENTPAIRACCOUNTWITHAPPLIANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_permissions_refusal, LAYOUT_FRAGMENTPERMISSIONSREFUSAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_product_connection, LAYOUT_FRAGMENTPRODUCTCONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_select_wifi, LAYOUT_FRAGMENTSELECTWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zensavo.modpairingiotoverwifi.R.layout.fragment_select_wifi_list, LAYOUT_FRAGMENTSELECTWIFILIST);
      }

  /**
   * Works in three steps: resource id to local number, then a tag check, then construction.
   * Example: layoutId R.layout.fragment_check_wifi looks up to 7, case 7 accepts the tag
   * "layout/fragment_check_wifi_0", and a FragmentCheckWifiBindingImpl is returned for that view.
   * An unknown layoutId looks up to 0, skips everything and yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test relies on 0 being the value for absent keys. Every real local number is at least 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. So an unknown layout whose view has no tag
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name wrapped as "layout/<name>_0".
      // Any other tag raises IllegalArgumentException, and the message names both the layout and
      // the tag received. Calling equals on the literal means a tag that is not a String simply
      // fails to match and never causes a cast error.
      switch(localizedLayoutId) {
        // A 1 from the lookup lands here, and the binding is built from the component and the same
        // view whose tag was checked.
        case  LAYOUT_APPLIANCECONNECTIONWITHNOPROGRESS: {
          if ("layout/appliance_connection_with_no_progress_0".equals(tag)) {
            return new ApplianceConnectionWithNoProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appliance_connection_with_no_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLIANCECONNECTION: {
          if ("layout/fragment_appliance_connection_0".equals(tag)) {
            return new FragmentApplianceConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appliance_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLIANCECONNECTIONERRORTHREETIMES: {
          if ("layout/fragment_appliance_connection_error_three_times_0".equals(tag)) {
            return new FragmentApplianceConnectionErrorThreeTimesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appliance_connection_error_three_times is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASKPAIRINGCODE: {
          if ("layout/fragment_ask_pairing_code_0".equals(tag)) {
            return new FragmentAskPairingCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ask_pairing_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKBLUETOOTH: {
          if ("layout/fragment_check_bluetooth_0".equals(tag)) {
            return new FragmentCheckBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_bluetooth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKLOCATION: {
          if ("layout/fragment_check_location_0".equals(tag)) {
            return new FragmentCheckLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_location is invalid. Received: " + tag);
        }
        // Example of a wrong tag: a view tagged "layout/fragment_check_location_0" but passed with
        // layoutId R.layout.fragment_check_wifi reaches this case through 7 and throws, because
        // the tag belongs to another layout.
        case  LAYOUT_FRAGMENTCHECKWIFI: {
          if ("layout/fragment_check_wifi_0".equals(tag)) {
            return new FragmentCheckWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSENAME: {
          if ("layout/fragment_choose_name_0".equals(tag)) {
            return new FragmentChooseNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTIONERRORTIPS: {
          if ("layout/fragment_connection_error_tips_0".equals(tag)) {
            return new FragmentConnectionErrorTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connection_error_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTIONERRORWRONGPASSWORD: {
          if ("layout/fragment_connection_error_wrong_password_0".equals(tag)) {
            return new FragmentConnectionErrorWrongPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connection_error_wrong_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPAIRINGCODE: {
          if ("layout/fragment_find_pairing_code_0".equals(tag)) {
            return new FragmentFindPairingCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_pairing_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTSPOTCONNECTIONERROR: {
          if ("layout/fragment_hotspot_connection_error_0".equals(tag)) {
            return new FragmentHotspotConnectionErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotspot_connection_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTSPOTCONNECTIONLOSTERROR: {
          if ("layout/fragment_hotspot_connection_lost_error_0".equals(tag)) {
            return new FragmentHotspotConnectionLostErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hotspot_connection_lost_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRACCOUNTWITHAPPLIANCE: {
          if ("layout/fragment_pair_account_with_appliance_0".equals(tag)) {
            return new FragmentPairAccountWithApplianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pair_account_with_appliance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERMISSIONSREFUSAL: {
          if ("layout/fragment_permissions_refusal_0".equals(tag)) {
            return new FragmentPermissionsRefusalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permissions_refusal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTCONNECTION: {
          if ("layout/fragment_product_connection_0".equals(tag)) {
            return new FragmentProductConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTWIFI: {
          if ("layout/fragment_select_wifi_0".equals(tag)) {
            return new FragmentSelectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_wifi is invalid. Received: " + tag);
        }
        // The last case covers local number 18. Together the cases cover every value from 1 to 18,
        // so each known id either returns a binding or throws.
        case  LAYOUT_FRAGMENTSELECTWIFILIST: {
          if ("layout/fragment_select_wifi_list_0".equals(tag)) {
            return new FragmentSelectWifiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_wifi_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup missed, because every case above ends in return or throw.
    return null;
  }

  /**
   * Overload for several root views. A null or empty array returns null before any lookup. For a
   * known layout it requires a tag on the first view and throws if that tag is null. Every path
   * that does not throw returns null, so none of these eighteen layouts gets a binding from this
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch tag checks: it maps the exact tag string back to its R.layout id. A null
   * tag, or a tag not in the table, yields 0, which keeps the same meaning of 0 as "unknown" used
   * by INTERNAL_LAYOUT_ID_LOOKUP. Example: "layout/fragment_choose_name_0" gives
   * R.layout.fragment_choose_name.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first access that loads InnerLayoutIdLookup and runs its static
    // filler.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning a missing Integer directly as an int
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for an unknown id, and that
   * null is passed back unchanged. Example: 1 gives "viewModel", 0 gives "_all", and 2 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call. The capacity of 2 matches the two
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package, referenced by its full name
    // because its simple name clashes with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the core module's package, also fully qualified for the same name clash.
    result.add(new com.zensavo.modpairingiotcore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the binding variable names. Its table is filled when the class is first
   * initialized, which happens on the first read of sKeys in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids put below. Indices 0 and 1 are the only variable ids this
     * mapper can name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource table, loaded on first use by getLayoutId. Its keys must
   * equal the tag literals tested in getDataBinder character for character. If a key differs,
   * getLayoutId could report a layout whose view getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 18 matches the eighteen layouts. As a HashMap it still grows, by rehashing,
     * if more entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each entry maps a tag, "layout/" plus the layout name plus "_0", to the same R.layout
      // constant used as a key in INTERNAL_LAYOUT_ID_LOOKUP. This keeps the two tables in step.
      sKeys.put("layout/appliance_connection_with_no_progress_0", com.zensavo.modpairingiotoverwifi.R.layout.appliance_connection_with_no_progress);
      sKeys.put("layout/fragment_appliance_connection_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_appliance_connection);
      sKeys.put("layout/fragment_appliance_connection_error_three_times_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_appliance_connection_error_three_times);
      sKeys.put("layout/fragment_ask_pairing_code_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_ask_pairing_code);
      sKeys.put("layout/fragment_check_bluetooth_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_check_bluetooth);
      sKeys.put("layout/fragment_check_location_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_check_location);
      sKeys.put("layout/fragment_check_wifi_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_check_wifi);
      sKeys.put("layout/fragment_choose_name_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_choose_name);
      sKeys.put("layout/fragment_connection_error_tips_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_connection_error_tips);
      sKeys.put("layout/fragment_connection_error_wrong_password_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_connection_error_wrong_password);
      sKeys.put("layout/fragment_find_pairing_code_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_find_pairing_code);
      sKeys.put("layout/fragment_hotspot_connection_error_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_hotspot_connection_error);
      sKeys.put("layout/fragment_hotspot_connection_lost_error_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_hotspot_connection_lost_error);
      sKeys.put("layout/fragment_pair_account_with_appliance_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_pair_account_with_appliance);
      sKeys.put("layout/fragment_permissions_refusal_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_permissions_refusal);
      sKeys.put("layout/fragment_product_connection_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_product_connection);
      sKeys.put("layout/fragment_select_wifi_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_select_wifi);
      // The final entry, for the list-of-networks layout, pairs with local number 18 through its
      // resource id.
      sKeys.put("layout/fragment_select_wifi_list_0", com.zensavo.modpairingiotoverwifi.R.layout.fragment_select_wifi_list);
    }
  }
}
