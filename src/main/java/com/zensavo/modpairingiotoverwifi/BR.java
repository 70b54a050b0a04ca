/*
 * Integer ids naming binding variables, passed to setVariable and notifyPropertyChanged.
 */
package com.zensavo.modpairingiotoverwifi;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
