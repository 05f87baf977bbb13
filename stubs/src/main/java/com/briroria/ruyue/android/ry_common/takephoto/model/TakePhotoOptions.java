// Stand-in for the TakePhoto image picker library (repackaged under ry_common.takephoto), which is not on Maven Central: own code, only the members the app calls.
package com.briroria.ruyue.android.ry_common.takephoto.model;

/**
 * General pick options.
 */
public class TakePhotoOptions {

    private boolean correctImage;

    private TakePhotoOptions() {
    }

    /**
     * @return true when picked images are turned upright by their EXIF orientation
     */
    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {

        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
