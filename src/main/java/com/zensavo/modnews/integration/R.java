package com.zensavo.modnews.integration;

public final class R {
  private R() { }

  public static final class color {

    public static int colorAccent = 2131099705;
    public static int colorPrimary = 2131099707;
    public static int colorPrimaryDark = 2131099708;

    private color() {

    }
  }

  public static final class string {

    public static int app_name = 2132082731;

    private string() {

    }
  }

  public static final class style {

    public static int AppTheme = 2132148235;

    private style() {

    }
  }

}
