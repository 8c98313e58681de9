// Stand-in for the Google Cast SDK: the app's calls run, no network, no casting device is ever found.
package com.google.android.gms.cast.framework.media;

/** Plain holder of the media options. */
public class CastMediaOptions {

    /**
     * The Cast SDK gives these back through getters such as getNotificationOptions; this stub has
     * no getters, so what the builder sets is only stored.
     */
    private final ImagePicker imagePicker;
    private final NotificationOptions notificationOptions;
    private final String expandedControllerActivityClassName;

    CastMediaOptions(ImagePicker imagePicker, NotificationOptions notificationOptions, String expandedControllerActivityClassName) {
        this.imagePicker = imagePicker;
        this.notificationOptions = notificationOptions;
        this.expandedControllerActivityClassName = expandedControllerActivityClassName;
    }

    public static final class Builder {
        private ImagePicker imagePicker;
        private NotificationOptions notificationOptions;
        private String expandedControllerActivityClassName;

        public Builder setImagePicker(ImagePicker imagePicker) {
            this.imagePicker = imagePicker;
            return this;
        }

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            this.expandedControllerActivityClassName = className;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(imagePicker, notificationOptions, expandedControllerActivityClassName);
        }
    }
}
