/*
 * Checks a JSON endpoint for a newer app build and, when one exists, sets up the DownloadManager
 * library to show an update dialog and download the APK. init must be called with an UpdateMsg
 * before checkUpdate, which reads the check URL, current version code, app context and icon from
 * it. checkUpdate does the network request on a new thread and posts every outcome to the main
 * thread through mHandler, calling the optional callback's onNewest, onFail, onCancel or onUpdate.
 * mIsForce is shared state written by each check and read through getForce.
 */
package com.briroria.ruyue.coach.client.lib3rd_update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.briroria.ruyue.coach.client.lib3rd_update.bean.CheckMsg;
import com.briroria.ruyue.coach.client.lib3rd_update.bean.UpdateMsg;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public enum UpdateUtils implements IUpdate {

    INSTANCE;

    private static final String TAG = UpdateUtils.class.getSimpleName();

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private UpdateMsg mMsg;
    /**
     * Starts as false; each check that parses the response sets it to whether the running build is
     * below the server's minimum version.
     */
    private Boolean mIsForce = false;

    /**
     * Deletes a previously downloaded APK at the path only when its version code is lower than the
     * running build's. It returns false when the file is missing, is not older, or cannot be read.
     * Example: running build 12 and cached APK 11 deletes the file; a cached APK of 12 or 13 is
     * kept.
     */
    private boolean deleteOldApk(Context context, String netApkName) {
        int nowVersion = mMsg.getCurrentVersionCode();
        try {
            File file = new File(netApkName);
            if (!file.exists()) {
                return false;
            }
            if (nowVersion > getVersionCodeByPath(context, netApkName)) {
                return file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first; the trailing
     * separator stops a sibling such as /x/cache2 from matching /x/cache.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Reads the version code from an APK on disk without installing it; if the archive cannot be
     * parsed, getPackageArchiveInfo returns null and this throws, which deleteOldApk catches.
     */
    private int getVersionCodeByPath(Context context, String netApkPath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(netApkPath, 1);
        return info.versionCode;
    }

    @Override
    public void checkUpdate(final Activity activity, final IUpdateCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // Connect and read timeouts are each 5000 ms, so a stalled server ends in
                    // onFail after roughly five seconds per phase.
                    connection = (HttpURLConnection) new URL(mMsg.getCheckUrl()).openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    StringBuilder sb = new StringBuilder();
                    int responseCode = connection.getResponseCode();
                    // Any status other than 200 is reported as a failed check without reading the
                    // body.
                    if (responseCode == 200) {
                        InputStream is = connection.getInputStream();
                        BufferedReader bf = new BufferedReader(new InputStreamReader(is));
                        String outputString = null;
                        while ((outputString = bf.readLine()) != null) {
                            sb.append(outputString);
                        }
                        JSONObject json = new JSONObject(sb.toString());
                        // Every key is required: a missing key or a wrong type makes getString or
                        // getInt throw JSONException, which the catch below reports as onFail.
                        String apkName = json.getString("ApkName");
                        int versionCode = json.getInt("VersionCode");
                        int minVersionCode = json.getInt("MinVersionCode");
                        String versionName = json.getString("VersionName");
                        String size = json.getString("Size");
                        String changeLog = json.getString("Changelog");
                        String md5 = json.getString("Md5");
                        String apkUrl = json.getString("ApkUrl");
                        final CheckMsg checkMsg = new CheckMsg();
                        // Adds the extension when it is missing, for example "app-v2" becomes
                        // "app-v2.apk", so the cache path and the download name match.
                        if (!apkName.endsWith(".apk")) {
                            apkName += ".apk";
                        }
                        checkMsg.setApkName(apkName);
                        checkMsg.setVersionCode(versionCode);
                        checkMsg.setMinVersionCode(minVersionCode);
                        checkMsg.setVersionName(versionName);
                        checkMsg.setSize(size);
                        checkMsg.setChangelog(changeLog);
                        checkMsg.setMd5(md5);
                        checkMsg.setApkUrl(apkUrl);
                        // Example: current build 10 with MinVersionCode 12 gives true (forced);
                        // current build 12 gives false.
                        mIsForce = mMsg.getCurrentVersionCode() < minVersionCode;
                        checkMsg.setIsForce(mIsForce);
                        // Only a strictly higher server version counts as an update; an equal or
                        // lower one takes the onNewest branch.
                        if (versionCode > mMsg.getCurrentVersionCode()) {
                            // getExternalCacheDir returns null when external storage is
                            // unavailable; getPath then throws and the check reports onFail.
                            File cacheDir = mMsg.getApp().getExternalCacheDir();
                            String netApkPath = cacheDir.getPath() + File.separator + apkName;
                            // Rejects an ApkName that resolves outside the cache dir, such as
                            // "../x.apk"; the exception is caught below and reported as onFail.
                            if (!isInsideDir(cacheDir, new File(netApkPath))) {
                                throw new IllegalArgumentException("Invalid ApkName: " + apkName);
                            }
                            deleteOldApk(mMsg.getApp(), netApkPath);
                            // The dialog and DownloadManager touch the UI, so they are set up on
                            // the main thread through the handler bound to the main looper.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    UpdateConfiguration manager = new UpdateConfiguration();
                                    manager.setEnableLog(true);
                                    manager.setJumpInstallPage(true);
                                    manager.setDialogButtonTextColor(-1);
                                    manager.setShowNotification(true);
                                    manager.setShowBgdToast(false);
                                    // 强制升级
                                    manager.setForcedUpgrade(checkMsg.getIsForce());
                                    manager.setButtonClickListener(new OnButtonClickListener() {
                                        @Override
                                        public void onButtonClick(int id) {
                                            // A button id of 1 reports onCancel and 0 reports
                                            // onUpdate; any other id does nothing.
                                            if (id == 1) {
                                                // 取消更新
                                                if (callback != null) {
                                                    callback.onCancel();
                                                }
                                            } else if (id == 0) {
                                                // 立即更新
                                                if (callback != null) {
                                                    callback.onUpdate();
                                                }
                                            }
                                        }
                                    });
                                    // Each setter copies one field of the parsed response into the
                                    // manager, and download() is called last so it starts with all
                                    // of them set.
                                    DownloadManager downloadManager = DownloadManager.getInstance(activity);
                                    downloadManager.setSmallIcon(mMsg.getIconRes());
                                    downloadManager.setShowNewerToast(false);
                                    downloadManager.setConfiguration(manager);
                                    downloadManager.setApkName(checkMsg.getApkName());
                                    downloadManager.setApkUrl(checkMsg.getApkUrl());
                                    downloadManager.setApkVersionCode(checkMsg.getVersionCode());
                                    downloadManager.setApkVersionName(checkMsg.getVersionName());
                                    downloadManager.setApkSize(checkMsg.getSize());
                                    downloadManager.setApkDescription(checkMsg.getChangelog());
                                    downloadManager.setApkMD5(checkMsg.getMd5());
                                    downloadManager.download();
                                }
                            });
                        } else {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // 无更新
                                    if (callback != null) {
                                        callback.onNewest();
                                    }
                                }
                            });
                        }
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // 检查失败
                                if (callback != null) {
                                    callback.onFail();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Network, parse and path errors all end here and are reported as onFail on
                    // the main thread; mIsForce keeps its previous value if the failure came
                    // before it was computed.
                    Log.e(TAG, e.toString(), e);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 检查失败
                            if (callback != null) {
                                callback.onFail();
                            }
                        }
                    });
                } finally {
                    // Runs on every path, including after exceptions, so the connection is always
                    // released.
                    if (connection != null) {
                        try {
                            connection.disconnect();
                        } catch (Exception e) {
                            Log.e(TAG, e.toString(), e);
                        }
                    }
                }
            }
        }).start();

    }

    /**
     * Returns the value from the last check that got as far as parsing the response, or false
     * before any check; the check runs on another thread, so read this after the callback fires.
     */
    public Boolean getForce() {
        return mIsForce;
    }

    @Override
    public void init(UpdateMsg msg) {
        // Must run before checkUpdate; the background thread reads this message on every check.
        mMsg = msg;
    }
}
