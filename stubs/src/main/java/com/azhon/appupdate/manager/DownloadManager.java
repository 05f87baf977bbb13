// Stand-in for the AppUpdate library by azhon (com.azhon.appupdate), which is not served here.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Shows the update prompt and downloads the new APK into the app's cache directory.
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate";

    private static DownloadManager instance;

    private Activity activity;
    private int smallIcon = -1;
    /**
     * Stored but never read. AppUpdate shows a toast when no newer version is found.
     */
    private boolean showNewerToast = false;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private String apkName;
    private String apkUrl;
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName;
    private String apkSize;
    private String apkDescription;
    private String apkMD5;
    private boolean downloading;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private DownloadManager() {
    }

    /**
     * One manager per process; each call points it at the given activity.
     */
    public static synchronized DownloadManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.activity = activity;
        return instance;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public DownloadManager setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
        return this;
    }

    /**
     * Shows the update prompt. The update button starts the download; the cancel button is only
     * there when the update is not forced.
     */
    public void download() {
        // The prompt opens without comparing apkVersionCode to the installed version. AppUpdate
        // shows it only when the given version code is higher.
        final OnButtonClickListener listener = configuration.getButtonClickListener();
        final boolean forced = configuration.isForcedUpgrade();
        StringBuilder message = new StringBuilder();
        if (apkSize != null && apkSize.length() > 0) {
            message.append("新版本大小：").append(apkSize).append("M\n");
        }
        if (apkDescription != null) {
            message.append(apkDescription);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本" + (apkVersionName == null ? "" : " " + apkVersionName))
                .setMessage(message.toString())
                .setCancelable(!forced)
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onButtonClick(OnButtonClickListener.UPDATE);
                        }
                        startDownload();
                    }
                });
        if (smallIcon != -1) {
            builder.setIcon(smallIcon);
        }
        if (!forced) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onButtonClick(OnButtonClickListener.CANCEL);
                    }
                }
            });
        }
        AlertDialog dialog = builder.show();
        int textColor = configuration.getDialogButtonTextColor();
        if (textColor != -1) {
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (positive != null) {
                positive.setTextColor(textColor);
            }
        }
    }

    private File downloadDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    private void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        final Context context = activity.getApplicationContext();
        final File target = new File(downloadDir(context), apkName);
        if (configuration.isShowBgdToast()) {
            Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        // The download runs on a plain thread and reports nothing while in progress. AppUpdate
        // downloads in a service and shows progress in a notification when showNotification is on.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = fetch(target);
                if (ok && apkMD5 != null && apkMD5.length() > 0 && !apkMD5.equalsIgnoreCase(md5(target))) {
                    log("md5 mismatch, deleting " + target);
                    target.delete();
                    ok = false;
                }
                final boolean success = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // On success this stub only toasts the file path. AppUpdate goes on to
                        // open the install page when jumpInstallPage is on.
                        downloading = false;
                        Toast.makeText(context, success ? "新版本已下载：" + target.getPath() : "新版本下载失败",
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    /**
     * Copies apkUrl into target over HTTP; true when the server answered 200 and the body was saved.
     */
    private boolean fetch(File target) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(apkUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                log("download failed with HTTP " + connection.getResponseCode());
                return false;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            log("downloaded " + apkUrl + " to " + target);
            return true;
        } catch (Exception e) {
            log("download failed: " + e);
            target.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String md5(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            InputStream in = new java.io.FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (Exception e) {
            return "";
        }
    }

    private void log(String msg) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, msg);
        }
    }
}
