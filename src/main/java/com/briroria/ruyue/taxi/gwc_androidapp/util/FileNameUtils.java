package com.briroria.ruyue.taxi.gwc_androidapp.util;

import com.briroria.ruyue.coach.client.lib_utils.io.FileUtils;

public class FileNameUtils {

    /**
     * 删除文件后缀名，返回文件名
     *
     * @param fileName 指定要删除后缀名的文件名称
     * @return 结果
     */
    public static String stripExtension(String fileName) {
        return FileUtils.getFileNameWithoutExtension(fileName);
    }

    /**
     * 输出后缀名
     *
     * @param fileName 指定输出后缀名称的文件名称
     * @return 后缀名称
     */
    public static String extractExtension(String fileName) {
        int dotIndex = fileName.lastIndexOf(".");
        return dotIndex < 0 ? "" : fileName.substring(dotIndex);
    }
}
