// Stand-in for the VPN partner API's client info: the backend host and the carrier id.
package com.anchorfree.partner.api;

public class ClientInfo {
    private final String host;
    private final String carrierId;

    private ClientInfo(String host, String carrierId) {
        this.host = host;
        this.carrierId = carrierId;
    }

    public static b newBuilder() {
        return new b();
    }

    public String getHost() {
        return host;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public static class b {
        private String host;
        private String carrierId;

        /**
         * The backend host.
         */
        public b a(String host) {
            this.host = host;
            return this;
        }

        /**
         * The carrier id.
         */
        public b b(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo a() {
            return new ClientInfo(host, carrierId);
        }
    }
}
