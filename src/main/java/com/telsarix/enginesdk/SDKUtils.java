/*
 * Static helpers for an SDK's device, file, network and package tasks, with no state shared
 * between calls apart from the log tag. The ABI methods work as a chain: the device's ABI list is
 * matched against the native-library folders found inside a package's APK to pick one ABI. The
 * asset and file helpers (extractFromAsset, copyFromAsset, copy, delete) report outcomes as
 * integer codes where 0 means success, and they remove a partly written target on failure. The
 * HTTP helpers are meant to be used in order: buildRequest builds a form pair, writeStream sends
 * it, then readStream or fileDown reads the reply.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.os.StatFs;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.net.ssl.HttpsURLConnection;

public class SDKUtils {

    private static final String TAG = "SDKUtils";

    /**
     * The context is only checked for null and is not otherwise used; the result is the platform's
     * ABI list, which the platform orders by device preference, and getApplicationABI relies on
     * that order.
     */
    public static String[] getDeviceSupportedABIs(Context appContext) throws IllegalArgumentException {
        if (appContext == null) {
            throw new IllegalArgumentException("Invalid application context.");
        }

        try {
            return Build.SUPPORTED_ABIS;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Picks the first ABI in device-preference order that the package also ships, so the device
     * list decides priority and the HashSet order of package ABIs does not matter; for example,
     * device [arm64-v8a, armeabi-v7a, armeabi] against package {armeabi} skips the first two and
     * returns "armeabi". Any failure inside, including a package that cannot be found, yields
     * null.
     */
    public static String getApplicationABI(Context appContext, String packageName) throws IllegalArgumentException {
        if (appContext == null || isEmptyString(packageName)) {
            throw new IllegalArgumentException("Invalid application context.");
        }

        try {
            String[] deviceSupportedABIs = getDeviceSupportedABIs(appContext);
            if (deviceSupportedABIs == null) {
                return null;
            }

            String[] packageNativeLibraryABIs = getPackageNativeLibraryABIs(appContext, packageName);
            if (packageNativeLibraryABIs == null) {
                return null;
            }

            // A package with no native libraries has no constraint, so the device's most preferred
            // ABI is used.
            if (packageNativeLibraryABIs.length == 0) {
                return deviceSupportedABIs[0];
            }

            for (String deviceSupportedABI : deviceSupportedABIs) {
                for (String packageNativeLibraryABI : packageNativeLibraryABIs) {
                    if (deviceSupportedABI.equals(packageNativeLibraryABI)) {
                        if (packageNativeLibraryABI.equals("armeabi-v7a")) {
                            return "armeabi";
                        }

                        return packageNativeLibraryABI;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Opens the package's installed APK as a zip and collects the ABI names whose library-folder
     * prefix appears in any entry name. A set removes the many duplicates that one ABI folder
     * produces. The result is an empty array for an APK without native libraries, and null when
     * the package is not found or the APK cannot be read.
     */
    public static String[] getPackageNativeLibraryABIs(Context appContext, String packageName) throws IllegalArgumentException {
        if (appContext == null || isEmptyString(packageName)) {
            throw new IllegalArgumentException("Invalid application context.");
        }

        ZipFile zipFile = null;
        try {
            ApplicationInfo appInfo = appContext.getPackageManager().getApplicationInfo(
                    packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            if (appInfo == null) {
                return null;
            }

            zipFile = new ZipFile(appInfo.sourceDir);
            Set<String> result = new HashSet<>();
            Enumeration<?> e = zipFile.entries();
            if (e == null) {
                return null;
            }

            // Entries are tested against the prefixes in this order, and each entry adds at most
            // one ABI because the first matching branch wins.
            while (e.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) e.nextElement();

                String entryName = entry.getName();
                if (entryName.startsWith(SDKConstants.ABI_LIB_ARM32)) {
                    result.add("armeabi");
                } else if (entryName.startsWith(SDKConstants.ABI_LIB_ARM64)) {
                    result.add("arm64-v8a");
                } else if (entryName.startsWith(SDKConstants.ABI_LIB_X86)) {
                    result.add("x86");
                } else if (entryName.startsWith(SDKConstants.ABI_LIB_X86_64)) {
                    result.add("x86_64");
                }
            }

            return result.toArray(new String[result.size()]);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Whitespace-only strings count as empty, so "  " is rejected as well as null and "".
     */
    public static boolean isEmptyString(String str) {
        return (str == null || str.trim().length() == 0);
    }

    /**
     * Ethernet is reported with this value on both API paths, so callers compare against this
     * constant rather than the platform's own ethernet type.
     */
    public static final int TYPE_ETHERNET = 3; /** see {@link ConnectivityManager} **/
    /**
     * Returns a ConnectivityManager-style type for the active network, or -1 when there is no
     * manager, no active or connected network, no capabilities, an unrecognized transport, or any
     * exception.
     */
    @SymIndex.STIndex(index = 182)
    public static int getConnectedNetworkType(Context appContext) throws IllegalArgumentException {
        if (appContext == null) {
            throw new IllegalArgumentException("Invalid application context.");
        }

        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                SDKLogger.normalLog(TAG, "connectivity manager is null");
                return -1;
            }

            // From Q on, the type is derived from transport capabilities; below Q, the older
            // NetworkInfo API is read.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Network active = connectivityManager.getActiveNetwork();
                if (active == null) {
                    SDKLogger.normalLog(TAG, "current network is null");
                    return -1;
                }

                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(active);
                if (capabilities == null) {
                    SDKLogger.normalLog(TAG, "capabilities are null");
                    return -1;
                }

                int networkType;
                // Wi-Fi is tested first, so a network that reports both Wi-Fi and cellular
                // transports is reported as Wi-Fi.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    networkType = ConnectivityManager.TYPE_WIFI;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    networkType = ConnectivityManager.TYPE_MOBILE;
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    networkType = TYPE_ETHERNET;
                } else {
                    SDKLogger.normalLog(TAG, "capabilities doesn't have wifi or cellular");
                    networkType = -1;
                }

                SDKLogger.normalLog(TAG, "network type(upper Q): " + networkType);
                return networkType;
            } else {
                // A network that exists but is not connected falls through to the final -1.
                NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
                if (networkinfo != null && networkinfo.isConnected()) {
                    int networkType = networkinfo.getType();
                    if (networkType == ConnectivityManager.TYPE_ETHERNET) {
                        networkType = TYPE_ETHERNET;
                    }

                    SDKLogger.normalLog(TAG, "network type: " + networkType);
                    return networkType;
                }
            }
        } catch (Exception e) {
            SDKLogger.normalLog(TAG, "fail to get network type: " + e.toString());
        }

        return -1;
    }

    /**
     * appContext must be non-null because it is dereferenced without a check; a missing
     * PowerManager counts as not idle.
     */
    public static boolean isDeviceInIdleMode(Context appContext) {
        PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            return pm.isDeviceIdleMode();
        }

        return false;
    }

    /**
     * Deletes depth-first so a directory is empty before its own delete. It stops at the first
     * child that fails, leaving the rest of the tree in place, and returns false for null, for an
     * unlistable directory, or when the final delete fails, which includes a path that does not
     * exist.
     */
    public static boolean delete(File fileOrDirectory) {
        if (fileOrDirectory == null) {
            return false;
        }

        if (fileOrDirectory.isDirectory()) {
            String [] children = fileOrDirectory.list();
            if (children == null) {
                return false;
            }

            for (String child : children) {
                boolean isDeleted = delete(new File(fileOrDirectory, child));
                if (!isDeleted) {
                    return false;
                }
            }
        }

        return fileOrDirectory.delete();
    }

    /**
     * Here os is the source and is the destination; neither stream is closed or flushed by this
     * method.
     */
    public static boolean copyStream(InputStream os, OutputStream is) throws IOException {
        if (os == null || is == null) {
            return false;
        }

        int	bufferSize = 1024;
        int	read = 0;
        byte[] buffer = new byte[bufferSize];

        // Success means the bytes copied equal the count reported by available() before copying;
        // for a 5000-byte asset that reports 5000 up front, copying 5000 bytes returns true.
        int fileSize = os.available();
        int totalReadBytes = 0;
        while ((read = os.read(buffer)) != -1) {
            is.write(buffer, 0, read);
            totalReadBytes = totalReadBytes + read;
        }

        return (fileSize == totalReadBytes);
    }

    /**
     * Unzips the asset named by fileName into the parent of filesDir/fileName, so "pkg.zip"
     * extracts into filesDir and "data/pkg.zip" into filesDir/data. Returns 0 on success, -231
     * when that parent cannot be determined, and -1 on any throwable, after removing the entry
     * that was being written.
     */
    public static int extractFromAsset(Context appContext, String fileName) {
        InputStream assetInputStream	= null;
        FileOutputStream	fileOutputStream = null;
        ZipInputStream	zipInputStream	= null;
        ZipEntry	zipEntry;
        File unzipFile		= null;
        String		destinationStr;

        File destinationFile = new File(appContext.getFilesDir() + File.separator + fileName);

        try {
            File	assetZipFile = new File(fileName);
            assetInputStream = appContext.getAssets().open(assetZipFile.getPath());
            zipInputStream	= new ZipInputStream(assetInputStream);
            destinationStr = destinationFile.getParent();
            if (destinationStr == null) {
                return -231;
            }

            // The trailing separator makes the prefix test below match only true children of the
            // directory, not a sibling whose name merely begins with the same text.
            String	canonicalDirPath = new File(destinationStr).getCanonicalPath() + File.separator;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                int		bufferSize = 1024;
                int		read = 0;
                int		totalReadBytes = 0;
                byte[]	buffer = new byte[bufferSize];
                String	unzipFileName = zipEntry.getName();

                // Each entry name is resolved to a canonical path; a name that would land outside
                // the target directory, for example one containing "../", aborts the whole
                // extraction with a SecurityException.
                unzipFile = new File(canonicalDirPath + unzipFileName);
                String canonicalFilePath = unzipFile.getCanonicalPath();
                if (!canonicalFilePath.startsWith(canonicalDirPath)) {
                    throw new SecurityException("zip path traversal vulnerability found!");
                }

                if (zipEntry.isDirectory()) {
                    unzipFile.mkdirs();
                    if (!unzipFile.isDirectory()) {
                        throw new IOException("Cannot create directory: " + unzipFile.getPath());
                    }

                    zipInputStream.closeEntry();
                } else {
                    // 압축풀린 파일의 디렉토리가 없을 경우 오류 발생
                    if (!(unzipFile.getParentFile().exists()) && !(unzipFile.getParentFile().mkdirs())) {
                        throw new IOException("Failed mkdirs(" + unzipFile + ")");
                    }

                    fileOutputStream = new FileOutputStream(unzipFile);
                    while ((read = zipInputStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, read);
                        totalReadBytes = totalReadBytes + read;
                    }

                    // An entry is accepted only when the bytes written equal the size recorded for
                    // the entry; otherwise the IOException sends control to the catch block, which
                    // deletes this partly written file.
                    if (totalReadBytes == zipEntry.getSize()) {
                        fileOutputStream.close();
                        zipInputStream.closeEntry();
                    } else {
                        throw new IOException("Cannot extract file: " + unzipFileName + ", fwrite failed.");
                    }
                }

                // a failure while reading the next entry must not delete an already extracted file
                unzipFile = null;
            }

            return 0;
        } catch (Throwable e) {
            e.printStackTrace();
            if (zipInputStream != null) {
                try {
                    zipInputStream.closeEntry();
                } catch (Throwable e0) {
                }
            }

            close(fileOutputStream);
            if (unzipFile != null) {
                delete(unzipFile);
            }
        } finally {
            close(zipInputStream);
            close(assetInputStream);
            close(fileOutputStream);
        }

        return -1;
    }

    /**
     * Builds len characters, each drawn uniformly from the alphabet array with java.util.Random;
     * len below 1 throws IllegalArgumentException.
     */
    public static String randomString(int len) {
        final String AB = "abcdefghijklmnopqrstuvwxyzABCDEEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        char[] abc = AB.toCharArray();

        if (len < 1) {
            throw new IllegalArgumentException("length < 1 ");
        }

        StringBuilder sb	= new StringBuilder();
        Random rnd	= new Random();
        for (int i = 0; i < len; i++) {
            sb.append(abc[rnd.nextInt(abc.length)]);
        }

        return sb.toString();
    }

    /**
     * Both internal-size methods measure the file system holding the data directory, in bytes.
     */
    public static long getAvailableInternalSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        return stat.getAvailableBytes();
    }

    public static long getTotalInternalSize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        return stat.getTotalBytes();
    }

    /**
     * Both external-size methods return -1 unless external storage is in the mounted state, so a
     * read-only or removed card also gives -1.
     */
    public static long getAvailableExternalSize() {
        String state = Environment.getExternalStorageState();

        if(state.equals(Environment.MEDIA_MOUNTED)){
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            return stat.getAvailableBytes();
        }

        return -1;
    }

    public static long getTotalExternalSize() {
        String state = Environment.getExternalStorageState();

        if(state.equals(Environment.MEDIA_MOUNTED)){
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            return stat.getTotalBytes();
        }

        return -1;
    }

    /**
     * Copies one asset to destinationPath, creating parent directories as needed. A modifiedTime
     * of 0 leaves the file time unchanged and a negative one is rejected. Returns 0 on success,
     * -11 when the parent directory cannot be created, and -252 on any copy or time-setting
     * failure, after closing and deleting the destination.
     */
    public static int copyFromAsset(Context appContext, String assetPath, String destinationPath, long modifiedTime)
            throws IllegalArgumentException {
        if (appContext == null || isEmptyString(assetPath) || isEmptyString(destinationPath) || modifiedTime < 0) {
            throw new IllegalArgumentException("Invalid parameter.");
        }

        File destination = null;
        InputStream assets 			= null;
        FileOutputStream outputStream = null;
        try {
            destination = new File(destinationPath);
            destination.getParentFile().mkdirs();
            if (!destination.getParentFile().isDirectory()) {
                return -11;
            }

            assets = appContext.getAssets().open(new File(assetPath).getPath());
            outputStream = new FileOutputStream(destination);
            if (copyStream(assets, outputStream)) {
                // The timestamp is set only after a complete copy, so a file with the requested
                // time is always a full copy.
                if (modifiedTime == 0 || destination.setLastModified(modifiedTime)) {
                    return 0;
                } else {
                    throw new IOException("Change File Time failed.");
                }
            } else {
                throw new IOException("File Copy failed.");
            }
        } catch (Exception e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignore) {
                }
            }

            // The destination is deleted on every failure, including a failure to set the time on
            // an otherwise complete copy; the log line only records whether that delete worked.
            if (destination != null) {
                if (!destination.delete()) {
                    SDKLogger.normalLog(TAG, "Copy failed: [" + destinationPath + "], delete failed.");
                } else {
                    SDKLogger.normalLog(TAG, "Copy failed: [" + destinationPath + "]");
                }
            }

            e.printStackTrace();
        } finally {
            if (assets != null) {
                try {
                    assets.close();
                } catch (Exception ignore) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignore) {
                }
            }
        }

        return -252;
    }

    /**
     * A null argument is a no-op and any exception from close is swallowed, so this can be called
     * again on a stream that is already closed.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }

        try {
            closeable.close();
        } catch (Throwable e) {
        }
    }

    /**
     * Reports scoped storage as required only when the device runs Q or later, the app targets Q
     * or later, the app has not been granted all-files access (checked only when both device and
     * target are R or later), and legacy external storage is not in effect; for example, an R
     * device and R target with all-files access returns false.
     */
    public static boolean isScopedStorageRequired(Context appContext) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }

        ApplicationInfo applicationInfo = appContext.getApplicationInfo();
        if (applicationInfo == null) {
            return false;
        }

        int targetSdkVersion = applicationInfo.targetSdkVersion;
        if (targetSdkVersion < Build.VERSION_CODES.Q) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && targetSdkVersion >= Build.VERSION_CODES.R &&
                Environment.isExternalStorageManager()) {
            return false;
        }

        if (Environment.isExternalStorageLegacy()) {
            SDKLogger.debugLog(TAG, "LegacyExternalStorage true");
            return false;
        } else {
            SDKLogger.debugLog(TAG, "ScopedStorage mode");
        }

        return true;
    }

    /**
     * Checks whether this process, identified by its own pid and uid, holds read permission for
     * the URI.
     */
    public static boolean checkFileUriAccessPermission(Context context, Uri fileUri) {
        int result = context.checkUriPermission(fileUri, android.os.Process.myPid(),
                android.os.Process.myUid(), Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return (result == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Mirrors the contents of srcDir into dstDir recursively. Returns 0 on success, -1 when srcDir
     * cannot be listed, and -252 on any exception, in which case the last target being processed
     * (file or directory) is deleted; a nonzero result from a nested directory is passed up
     * unchanged.
     */
    public static int copy(File srcDir, File dstDir) throws IllegalArgumentException {
        if (srcDir == null || dstDir == null) {
            throw new IllegalArgumentException("Invalid parameter.");
        }

        FileInputStream in = null;
        FileOutputStream out = null;
        File tmp = null;
        try {
            File[] children = srcDir.listFiles();
            if (children == null) {
                return -1;
            }

            // tmp always points at the current child's target, so the catch block removes only the
            // item that was in progress, not earlier completed copies.
            for (File child : children) {
                String dst = dstDir.getAbsolutePath() + File.separator + child.getName();
                File subTo = new File(dst);
                tmp = subTo;
                if (child.isDirectory()) {
                    if (!subTo.exists()) {
                        if (!subTo.mkdirs()) {
                            throw new IOException("Failed mkdirs(" + dst + ")");
                        }
                    }

                    // recursive copy
                    int result = copy(child, subTo);
                    if (result != 0) {
                        return result;
                    }
                } else {
                    long srcSize = child.length();
                    long dstSize = subTo.length();
                    long srcModifiedTime = child.lastModified();
                    long dstModifiedTime = subTo.lastModified();

                    // A file is skipped when the target exists with the same length and modified
                    // time; because each copy sets the target's time to the source's time, an
                    // unchanged tree is skipped entirely on the next run.
                    if (subTo.exists() && srcSize == dstSize && srcModifiedTime == dstModifiedTime) {
                        continue;
                    }

                    if (subTo.getParentFile() == null || !subTo.getParentFile().exists()) {
                        if (!subTo.getParentFile().mkdirs()) {
                            throw new IOException("Failed mkdirs(" + dst + ")");
                        }
                    }

                    in = new FileInputStream(child);
                    out = new FileOutputStream(subTo);
                    byte[] buffer = new byte[1024];
                    long totalLength = 0;
                    int readBytes = 0;
                    while ((readBytes = in.read(buffer)) != -1) {
                        out.write(buffer, 0, readBytes);
                        totalLength = totalLength + readBytes;
                    }

                    // The byte count is compared with the length read before copying, so a source
                    // that changes size during the copy is treated as a failure.
                    if (srcSize != totalLength) {
                        throw new IOException("Failed to copy file(" + dst + ")");
                    }

                    if (!subTo.setLastModified(srcModifiedTime)) {
                        throw new IOException("Failed to set modified time(" + dst + ")");
                    }

                    // The streams are closed and cleared after each file so the next file does not
                    // leak the previous streams, and so the catch and finally blocks do not close
                    // them twice.
                    out.close();
                    out = null;
                    in.close();
                    in = null;
                }
            }

            return 0;
        } catch (Exception e) {
            close(in);
            close(out);
            delete(tmp);
            return -252;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * publicKeyArray holds Base64 text, decoded without line-wrapping, of an X.509
     * SubjectPublicKeyInfo structure; algorithmName is a KeyFactory algorithm name such as "RSA".
     */
    public static PublicKey getPublicKey(byte[] publicKeyArray, String algorithmName)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] encodedPublicKey = null;
        encodedPublicKey = Base64.decode(publicKeyArray, Base64.NO_WRAP);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithmName);
        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(encodedPublicKey);
        PublicKey publicKey = keyFactory.generatePublic(publicKeySpec);

        return publicKey;
    }

    /**
     * Little-endian order: the lowest byte comes first, so 0x01020304 becomes {0x04, 0x03, 0x02,
     * 0x01}.
     */
    public static byte[] intToByteArray(int value) {
        byte[] b = new byte[4];
        b[3] = (byte) (value >> 24);
        b[2] = (byte) (value >> 16);
        b[1] = (byte) (value >> 8);
        b[0] = (byte) (value);

        return b;
    }

    /**
     * Produces one URL-encoded "key=value" pair in UTF-8, so "a b" becomes "a+b"; any failure is
     * logged and then rethrown unchanged.
     */
    public static String buildRequest(String key, String value) throws UnsupportedEncodingException {
        SDKLogger.debugLog(TAG, "buildRequest start.");

        try {
            if (key == null || value == null) {
                throw new IllegalArgumentException("Cannot build requests - invalid key or value.");
            }

            StringBuilder sb = new StringBuilder();
            sb.append(URLEncoder.encode(key, "UTF-8"));
            sb.append("=");
            sb.append(URLEncoder.encode(value, "UTF-8"));
            return sb.toString();
        } catch (Throwable t) {
            SDKLogger.debugLog(TAG, "buildRequest error. " + t.toString());
            throw t;
        }
    }

    /**
     * Writes the request body with the platform default charset; closing the writer also closes
     * the connection's output stream, so this must be the only write and must come before the
     * response is read.
     */
    public static void writeStream(HttpURLConnection conn, final String request) throws IOException {
        BufferedWriter writer = null;
        try {
            OutputStream outputStream = conn.getOutputStream();
            OutputStreamWriter wr = new OutputStreamWriter(outputStream);
            writer = new BufferedWriter(wr);
            writer.write(request);
            // This close sends the body before the method returns; the second close in finally has
            // no effect on a BufferedWriter that is already closed.
            writer.close();
        } catch (IOException e) {
            throw e;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Any status other than 200 throws ConnectException carrying the code; otherwise the body is
     * returned.
     */
    public static String readStream(HttpURLConnection conn) throws IOException {
        BufferedReader reader = null;
        StringBuilder stb = new StringBuilder();
        try {
            int responseCode = conn.getResponseCode();

            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new ConnectException("HTTP Error, Response: [" +responseCode+ "]");
            }

            // Buffer the result into a string
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String readLine;
            // readLine drops line terminators, so a body of "a\nb" comes back as "ab".
            while ((readLine = reader.readLine()) != null) {
                stb.append(readLine);
            }
            reader.close();

            return stb.toString();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Streams the body to path on status 200 and returns 0, overwriting any existing file; 404
     * returns -18 without creating a file; any other status throws ConnectException.
     */
    public static int fileDown(HttpsURLConnection conn, final String path) throws IOException {
        BufferedInputStream bufferedInputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                bufferedInputStream = new BufferedInputStream(conn.getInputStream());
                fileOutputStream = new FileOutputStream(path);

                byte[] buffer = new byte[1024];
                int readLength = 0;

                while ((readLength = bufferedInputStream.read(buffer, 0, 1024)) != -1) {
                    fileOutputStream.write(buffer, 0, readLength);
                }

                return 0;
            } else if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                return -18;
            } else  {
                throw new ConnectException("HTTP Error, Response: " +responseCode);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Returns the installed app's icon, or a bitmap decoded from DefaultIcon.blob when the package
     * is not found; null when an argument is null or that decode fails.
     */
    public static Drawable getInstalledAppIcon(Context appContext, String packageName) {
        if (appContext == null || packageName == null) {
            return null;
        }

        PackageManager pm = appContext.getPackageManager();
        try {
            return pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Bitmap bm = BitmapFactory.decodeByteArray(DefaultIcon.blob, 0, DefaultIcon.blob.length);
            if (bm == null) {
                return null;
            }

            return new BitmapDrawable(appContext.getResources(), bm);
        }
    }

    public static void openVpnSettings(Context appContext) {
        if (appContext == null) {
            return;
        }

        PackageManager packageManager = appContext.getPackageManager();
        Intent vpnIntent = new Intent("android.settings.VPN_SETTINGS");

        // The intent is started only if some activity resolves it, so a device without such a
        // screen does nothing instead of throwing ActivityNotFoundException.
        if (vpnIntent.resolveActivity(packageManager) == null) {
            vpnIntent = null;
        }

        if (vpnIntent != null) {
            appContext.startActivity(vpnIntent);
        }
    }

    /**
     * Reads the file at zip, expects its first byte to be 1, Base64-decodes the bytes after it and
     * writes the result to vdb, returning 0; any other outcome throws. Both paths are rejected
     * when they contain "../". The output file is opened before the header is checked, so a later
     * failure still leaves it created.
     */
    public static int base64Decode(String zip, String vdb) throws IOException {

        if (zip.contains("../") == true) {
            throw new IllegalArgumentException(zip + "has invalid character");
        }
        if (vdb.contains("../") == true) {
            throw new IllegalArgumentException(vdb + "has invalid character");
        }

        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            File vdbFile = new File(zip);
            in = new FileInputStream(zip);
            out = new FileOutputStream(vdb);
            // The body length is the file size minus 2, one header byte plus a last byte that is
            // never read; a 10-byte file yields the header and 8 body bytes. The int cast bounds
            // the file size.
            int vdbFileLength = (int) vdbFile.length() - 2;
            byte[] read8Byte = new byte[vdbFileLength];
            int readLength = 0;
            // The body must arrive in a single read call; a short read throws even if more bytes
            // remain.
            if (in.read() != 1) {
                throw new IOException("initial read length error");
            }
            if ((readLength = in.read(read8Byte, 0, vdbFileLength)) != vdbFileLength) {
                throw new IOException("read length error");
            }
            out.write(Base64.decode(read8Byte, Base64.DEFAULT));
            return 0;
        } finally {
            close(out);
            close(in);
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and a null compared with a non-null is not.
     */
    public static boolean equals(Object o1, Object o2) {
        return (o1 == o2) || (o1 != null && o1.equals(o2));
    }

    /**
     * Parses hex in the given radix, keeps its low 64 bits, reverses the byte order and returns
     * lowercase hex without leading zeros; for example "0x0102" in radix 16 gives
     * 0x0201000000000000, returned as "201000000000000". Null input and any parse failure return
     * "".
     */
    public static String swapLongHex(String hex, int radix) {
        if (hex == null) {
            return "";
        }
        try {
            // "0x" 문자열을 제거
            if ((hex.length() > 2 && hex.startsWith("0x")) || (hex.startsWith("0X"))) {
                hex = hex.substring(2);
            }
            // longValue keeps only the low 64 bits, so a value wider than a long is truncated
            // before the byte swap.
            long addr = new BigInteger(hex, radix).longValue();
            String swappedAddr = Long.toHexString(Long.reverseBytes(addr));
            return swappedAddr;
        } catch (Throwable t) {
            return "";
        }
    }

}
