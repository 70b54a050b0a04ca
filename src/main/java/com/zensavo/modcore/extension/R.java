package com.zensavo.modcore.extension;

public final class R {

    private R() {
    }

    public static final class bool {
        public static int is_tablet = 2131034120;

        private bool() {
        }
    }
}
