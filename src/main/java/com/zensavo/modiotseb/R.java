package com.zensavo.modiotseb;

public final class R {
    private R() { }
    public static final class raw {
        public static int amazon = 2132017152;

        private raw() { }
    }

    public static final class string {
        public static int appliance_hotspot_ip_address = 2132082751;
        public static int appliance_hotspot_port = 2132082752;

        private string() { }
    }
}
