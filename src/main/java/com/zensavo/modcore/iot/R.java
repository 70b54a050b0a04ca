package com.zensavo.modcore.iot;

public final class R {
    private R() { }
}
