package com.zensavo.moddatatracking.integration;

public final class R { // NOSONAR
    private R() { }

}
