/*
 * Wraps the inflated viewholder_select_wifi_list_ssid layout: a LinearLayout root with an
 * AppCompatTextView under R.id.name and a WifiLevelWidget under R.id.wifiLevel. The inflate
 * overloads create the views and hand the root to bind. bind looks up both children once, in that
 * order, and keeps them in final fields for the holder to use.
 */
package com.zensavo.modpairingiotoverwifi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensavo.modpairingiotoverwifi.R;
import com.zensavo.modpairingiotoverwifi.ui.core.widget.WifiLevelWidget;

public final class ViewholderSelectWifiListSsidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final WifiLevelWidget wifiLevel;

  private ViewholderSelectWifiListSsidBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView name, @NonNull WifiLevelWidget wifiLevel) {
    this.rootView = rootView;
    this.name = name;
    this.wifiLevel = wifiLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSelectWifiListSsidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSelectWifiListSsidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand below, so bind gets the layout root
    // itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_select_wifi_list_ssid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSelectWifiListSsidBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        // Leaving while id still holds R.id.name makes the exception below name that view, and the
        // wifiLevel lookup is skipped.
        break missingId;
      }

      id = R.id.wifiLevel;
      WifiLevelWidget wifiLevel = ViewBindings.findChildViewById(rootView, id);
      if (wifiLevel == null) {
        break missingId;
      }

      return new ViewholderSelectWifiListSsidBinding((LinearLayout) rootView, name, wifiLevel);
    }
    // getResourceName turns the stored int id into its package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
