package com.google.android.play.corecommon;

/**
 * Holds the resource IDs used within the play-core-common library.
 */
public final class R {

  private R() {}

  /** Holds the style resource IDs. */
  public static final class style {

    private style() {}

    /** This is a transparent theme. */
    public static int Theme_PlayCore_Transparent = 2132149115;

  }

}
