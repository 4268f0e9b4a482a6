/*
 * Immutable settings for a media fetch job, made only through the nested Builder. Callers set the
 * fields they care about, and build fills the rest from the autoDownload flag before copying the
 * builder's values into the final fields. Instances are Serializable and travel with persisted
 * fetch jobs.
 */
package com.dravivan.android.foundation.jobs;

import java.io.Serializable;

public class MediaFetchJobParams implements Serializable {
    public static String BACKGROUND_DOWNLOAD = "auto_download_true";
    public static String FOREGROUND_DOWNLOAD = "auto_download_false";

    public final String eventProperty;
    public final int priority;
    public final boolean requiresNetwork;
    public final boolean whiteListedDownload;

    public String getEventProperty() {
        return eventProperty;
    }
    public int getPriority() {
        return priority;
    }
    public boolean requiresNetwork() {
        return requiresNetwork;
    }
    public boolean isWhiteListedDownload() {
        return whiteListedDownload;
    }

    private MediaFetchJobParams(Builder builder) {
        this.eventProperty = builder.eventProperty;
        this.priority = builder.priority;
        this.requiresNetwork = builder.requiresNetwork;
        this.whiteListedDownload = builder.whiteListedDownload;
    }

    public static class Builder {
        public String eventProperty;
        /**
         * Only shapes defaults; it is not copied into the built object.
         */
        public boolean autoDownload = false;
        /**
         * Boxed fields stay null until set, which is how setDefaultParams tells unset values from
         * explicit ones such as false or 0.
         */
        public Integer priority;
        public Boolean requiresNetwork;
        public Boolean whiteListedDownload;

        private boolean isAutoDownload() {
            return this.autoDownload;
        }

        public Builder eventProperty(String eventProperty) {
            this.eventProperty = eventProperty;
            return this;
        }

        public Builder autoDownload(boolean autoDownload) {
            this.autoDownload = autoDownload;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder requiresNetwork(boolean requiresNetwork) {
            this.requiresNetwork = requiresNetwork;
            return this;
        }


        public Builder whiteListedDownload(boolean whiteListedDownload) {
            this.whiteListedDownload = whiteListedDownload;
            return this;
        }

        private void setDefaultParams() {
            // Explicit values win; with autoDownload true the defaults are MID (500),
            // BACKGROUND_DOWNLOAD and requiresNetwork true, otherwise HIGH (1000),
            // FOREGROUND_DOWNLOAD and false; whiteListedDownload defaults to false.
            if (priority == null) priority = isAutoDownload() ? Priority.MID : Priority.HIGH;
            if (eventProperty == null) eventProperty = isAutoDownload() ? BACKGROUND_DOWNLOAD : FOREGROUND_DOWNLOAD ;
            if (requiresNetwork == null) requiresNetwork = isAutoDownload();
            if (whiteListedDownload == null) whiteListedDownload = false;
        }

        /**
         * Defaults are written into the builder itself, so a later build on the same builder keeps
         * them even if autoDownload has changed.
         */
        public MediaFetchJobParams build() {
            setDefaultParams();
            return new MediaFetchJobParams(this);
        }
    }
}
