package com.zensavo.mod_android_sav;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin=0x7f070054;
    public static int activity_vertical_margin=0x7f070056;
  }

  public static final class id {
    private id() {}

    public static int abl_sav=0x7f0b002c;
    public static int cvSection=0x7f0b02f6;
    public static int fragment_container=0x7f0b0400;
    public static int main_layout=0x7f0b0691;
    public static int pb_fetching=0x7f0b078b;
    public static int rv_contents=0x7f0b084a;
    public static int subview_bottom=0x7f0b08d5;
    public static int tb_sav=0x7f0b0919;
    public static int tvSection=0x7f0b0a0f;
    public static int tvTitle=0x7f0b0a31;
    public static int tv_failed_fetching=0x7f0b0aab;
    public static int webview_main=0x7f0b0bc3;
  }

  public static final class integer {
    private integer() {}

    public static int notices_sync_expiration_time=0x7f0c007d;
  }

  public static final class layout {
    private layout() {}

    public static int activity_detail_sav=0x7f0e002d;
    public static int activity_sav=0x7f0e0064;
    public static int fragment_sav=0x7f0e015f;
    public static int fragment_sav_list=0x7f0e0160;
    public static int item_sav=0x7f0e01c2;
    public static int subview_bottom=0x7f0e02a2;
  }

  public static final class string {
    private string() {}

    public static int app_host=0x7f15002a;
    public static int app_scheme=0x7f15002c;
    public static int sav_appliance_hmi_version=0x7f150875;
    public static int sav_application_version=0x7f150876;
    public static int sav_detail_path=0x7f150877;
    public static int sav_no_content=0x7f150878;
    public static int sav_path=0x7f150879;
    public static int sav_title=0x7f15087a;
  }
}
