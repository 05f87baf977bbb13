// Stand-in for the TakePhoto image picker library (repackaged under ry_common.takephoto), which is not on Maven Central: own code, only the members the app calls.
package com.briroria.ruyue.android.ry_common.takephoto.compress;

import com.briroria.ruyue.android.ry_common.takephoto.model.LubanOptions;

/**
 * How picked images are compressed: towards a byte limit taken from {@link LubanOptions}.
 */
public class CompressConfig {

    private final int maxSize;

    private CompressConfig(int maxSize) {
        this.maxSize = maxSize;
    }

    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options.getMaxSize());
    }

    /**
     * @return the largest size in bytes a compressed image should have
     */
    public int getMaxSize() {
        return maxSize;
    }
}
