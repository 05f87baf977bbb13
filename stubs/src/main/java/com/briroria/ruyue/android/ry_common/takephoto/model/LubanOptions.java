// Stand-in for the TakePhoto image picker library (repackaged under ry_common.takephoto), which is not on Maven Central: own code, only the members the app calls.
package com.briroria.ruyue.android.ry_common.takephoto.model;

/**
 * Options for the size-bounded compression.
 */
public class LubanOptions {

    private int maxSize;

    private LubanOptions() {
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {

        private final LubanOptions options = new LubanOptions();

        /**
         * @param maxSize largest wanted size of a compressed image, in bytes
         */
        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
