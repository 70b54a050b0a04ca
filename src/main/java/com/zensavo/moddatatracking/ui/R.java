package com.zensavo.moddatatracking.ui;

public final class R { // NOSONAR
    private R() { }

    public static final class id { // NOSONAR
        public static int pb_webview = 2131429263;
        public static int wv_content = 2131430365;

        public static int fl_fragment_container = 2131428325;

        private id() { // NOSONAR
        }
    }

    public static final class layout { // NOSONAR
        public static int activity_legal_webview = 2131623994;
        public static int fragment_legal_webiew = 2131624219;

        private layout() { // NOSONAR
        }
    }

}
