// Stand-in for the VPN SDK's notification settings: the title and channel of the VPN notification.
package com.anchorfree.sdk;

/**
 * Holds a notification title and channel id; j6 reads both when logging startVpn.
 */
public class NotificationConfig {
    final String title;
    final String channelId;

    private NotificationConfig(String title, String channelId) {
        this.title = title;
        this.channelId = channelId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String title;
        private String channelId;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig(title, channelId);
        }
    }
}
