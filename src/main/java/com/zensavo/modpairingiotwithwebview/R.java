package com.zensavo.modpairingiotwithwebview;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int spinner_rotate = 0x7f010060;
  }

  public static final class dimen {
    private dimen() {}

    public static int pairingiot_withwebview_horizontal_base_margin = 0x7f070536;
  }

  public static final class drawable {
    private drawable() {}

    public static int pairing_iot_appliance = 0x7f08083b;

    public static int pairing_iot_appliance_error = 0x7f080840;

    public static int pairing_iot_appliance_success = 0x7f080845;

    public static int pairing_iot_default_image = 0x7f08084e;

    public static int pairing_iot_find_pairing_code = 0x7f08084f;

    public static int pairing_iot_spinner = 0x7f080854;
  }
}
