package com.zensavo.modcore.ui;

public final class R { // NOSONAR
    private R() { }
}
