package com.zensavo.moddatatracking.api;

public final class R { // NOSONAR
    private R() { }

    public static final class bool {
        public static int ga_activated = 2131034117;
        public static int ga_autoActivityTracking = 2131034118;

        private bool() {
        }
    }

    public static final class integer {
        public static int ga_sessionTimeout = 2131492881;

        private integer() {
        }
    }

    public static final class string { // NOSONAR
        public static int device_type_mobile = 2132084124;
        public static int device_type_tablet = 2132084125;
        public static int ga_trackingId = 2132084210;

        public static int kibana_api_key = 2132084232;
        public static int kibana_api_url = 2132084233;
        public static int kibana_api_value = 2132084234;

        public static int platform_value = 2132084706;
        public static int request_property_key = 2132084848;
        public static int request_property_value = 2132084849;

        public static int seb_analytics_environment_dev = 2132084866;
        public static int seb_analytics_environment_int = 2132084867;
        public static int seb_analytics_environment_prod = 2132084868;
        public static int seb_analytics_url_dev = 2132084869;
        public static int seb_analytics_url_int = 2132084870;
        public static int seb_analytics_url_prod = 2132084871;

        public static int version_not_found = 2132085098;

        private string() { // NOSONAR
        }
    }

}
