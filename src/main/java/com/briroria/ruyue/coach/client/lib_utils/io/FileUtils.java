package com.briroria.ruyue.coach.client.lib_utils.io;

/**
 * File name helpers.
 */
public class FileUtils {

    /**
     * @return the last path segment without its extension, e.g. "a/b/photo.jpg" gives "photo"
     */
    public static String getFileNameWithoutExtension(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
