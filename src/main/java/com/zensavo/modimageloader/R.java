package com.zensavo.modimageloader;

public final class R {  // NOSONAR
    private R() { }

}
