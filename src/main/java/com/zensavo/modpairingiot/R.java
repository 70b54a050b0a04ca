package com.zensavo.modpairingiot;

public final class R {
  private R() {}
}
