/*
 * Detail of one notification: its content as a NotificationData and a list of attached files, each
 * with a URL and a name. Gson reads all of it from the keys in @SerializedName.
 */
package com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response;

import com.google.gson.annotations.SerializedName;
import com.briroria.ruyue.lib_common.base.bean.BaseEntity;
import com.briroria.ruyue.taxi.gwc_androidapp.core.bean.other.user.response.info.NotificationData;

import java.util.ArrayList;

public class PNotificationResponse extends BaseEntity{

    /**
     * Files : [{"FileURL":"string","FileName":"string"}]
     */

    @SerializedName("Content")
    private NotificationData mContent;
    /**
     * Null when the reply has no Files key; an empty JSON array gives an empty list instead.
     */
    @SerializedName("Files")
    private ArrayList<File> mFiles;

    public NotificationData getContent() {
        return mContent;
    }

    public ArrayList<File> getFiles() {
        return mFiles;
    }

    public void setContent(NotificationData content) {
        mContent = content;
    }

    public void setFiles(ArrayList<File> files) {
        mFiles = files;
    }

    /**
     * A non-static inner class, so a File made in Java code needs an enclosing
     * PNotificationResponse, as in response.new File().
     */
    public class File extends BaseEntity{
        /**
         * FileURL : string
         * FileName : string
         */

        @SerializedName("FileURL")
        private String mFileURL;
        @SerializedName("FileName")
        private String mFileName;

        public String getFileName() {
            return mFileName;
        }

        public String getFileURL() {
            return mFileURL;
        }

        public void setFileName(String fileName) {
            mFileName = fileName;
        }

        public void setFileURL(String fileURL) {
            mFileURL = fileURL;
        }

        @Override
        public String toString() {
            return "File{" +
                "mFileURL='" + mFileURL + '\'' +
                ", mFileName='" + mFileName + '\'' +
                "} " + super.toString();
        }
    }

    /**
     * This method and File.toString both add BaseEntity's toString after the closing brace, so the
     * result also depends on that base output.
     */
    @Override
    public String toString() {
        return "PNotificationResponse{" +
            "mContent=" + mContent +
            ", mFiles=" + mFiles +
            "} " + super.toString();
    }
}
