/*
 * Reads or computes a 16-digit hex CRC of an installed APK's first signing certificate. getCertCrc
 * first looks for an .acert cache file whose name encodes the APK's modification time and size,
 * the operation flag, the engine format version, the icon density and a CRC of the APK path; only
 * when no valid cache is found does it hash the certificate bytes through SDKManager. The
 * constructor reads the flags from MMSVManager and the format version from the engine file once,
 * and every later lookup reuses those values.
 */
package com.telsarix.enginesdk.store_info;

import android.content.pm.ApplicationInfo;

import com.telsarix.enginesdk.MMSVManager;
import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.SDKManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.IllegalFormatException;
import java.util.Locale;

public class StoreInfoUtils {

    private static final String TAG = "StoreInfoUtils";

    private final String baseDir;
    private final SignatureFinder signatureFinder;

    /**
     * Both stay 0 when MMSVManager has no instance, and that 0 then becomes part of every cache
     * file name.
     */
    private int operationFlag;
    private final int formatVersion;
    private int iconDensity;

    public StoreInfoUtils(String baseDir) {
        MMSVManager mmsvManager = MMSVManager.getInstance();
        if (mmsvManager != null) {
            operationFlag = mmsvManager.getAvOperationCtrlFlag();
            iconDensity = mmsvManager.getAvIconDensity();
        }

        // baseDir must be assigned before getFormatVersion runs, because that method builds the
        // engine file path from it.
        this.baseDir = baseDir;
        formatVersion = getFormatVersion();
        signatureFinder = new SignatureFinder();
    }

    public String getCertCrc(ApplicationInfo appInfo) {
        // A null result means no cache exists or the cache is unusable, and the CRC is then
        // computed from the signature.
        String cert_crc = readCertCrcFromCache(appInfo);
        if (cert_crc == null) {
            cert_crc = calculateCertCrc(appInfo);
        }
        return cert_crc;
    }

    // operationFlag, icon_density, engine version are part of the cache file name,
    // so a cache written under other values is not found.
    //
    // path format : [baseDir]caches/[file_name]-[last_modified][size][operation_flag][engine_version][icon_density][SDK_crc].acert
    //
    // [file_name]                 : APK의 파일 이름
    // [last_modified]             : APK의 마지막 업데이트 시간
    // [size]                      : APK의 파일 크기
    // [operation_flag]            : 엔진의 동작을 결정하는 옵션
    // [engine_version]            : v3mobiled.v3d에서 읽어들인 포맷 버전
    // [icon_density]              : 아이콘 해상도 설정 값
    // [SDK_crc]                   : 대상 파일의 path에 대한 64비트의 CRC 값
    // [baseDir]                   : 공통 디렉토리
    //
    // @return If saved caches do not exist, return null, otherwise return cert_crc
    // @see StoreInfoUtils.getCertCrc
    private String readCertCrcFromCache(ApplicationInfo appInfo) {
        String basePath = appInfo.publicSourceDir;
        if (basePath == null) {
            return null;
        }

        // last_modified : APK의 마지막 업데이트 시간(seconds)
        // size : APK의 파일 크기
        File baseFile = new File(basePath);
        // File.lastModified is in milliseconds and is divided down to seconds. A missing file
        // yields 0 for both the time and the length.
        long last_modified = baseFile.lastModified() / 1000;
        long size = baseFile.length();

        SDKManager sdk;
        String sdkCrc;

        // getInstance may throw, so an exception here is treated like a missing SDK and only
        // causes a cache miss.
        try {
            sdk = SDKManager.getInstance();
        }
        catch (Exception e) {
            return null;
        }

        if (sdk == null) {
            return null;
        }

        // SDK_crc : sdkManager의 CRC 알고리즘으로 나온 값
        long crc =  sdk.updateACRC64(baseFile.getAbsolutePath().getBytes());
        // The unsigned form keeps the 64-bit CRC free of a minus sign in the file name.
        sdkCrc = Long.toUnsignedString( crc );

        // Make caches file path
        return readCertCache(baseFile.getName(), last_modified, size, operationFlag, formatVersion, iconDensity, sdkCrc);
    }

    private String calculateCertCrc(ApplicationInfo appInfo) {
        // 포맷 버전을 읽지 못했으면 crc 조차 계산하지 않음.
        if (formatVersion < 0) {
            return null;
        }

        byte[] cert = getFirstSignatureBytes(appInfo);

        if (cert == null) {
            SDKLogger.debugLog(TAG, "[" + appInfo.packageName + "] - " + "Unable to get first signature");
            return null;
        }

        try {
            SDKManager sdkManager = SDKManager.getInstance();
            if (sdkManager == null) {
                SDKLogger.debugLog(TAG, "sdkManager not initialized");
                return null;
            }

            long acrc = sdkManager.updateGenericACRC64(cert);
            // The value is zero-padded to 16 lowercase hex digits, so 0xABC becomes
            // "0000000000000abc". That matches the 16-character string that reversedHex builds
            // from a cache file.
            return String.format(Locale.US, "%016x", acrc);
        }
        catch (IllegalStateException | IllegalFormatException e) {
            SDKLogger.normalLog(TAG, "sdkManager not initialized or unable to get crc due to : " + e.getMessage());
            return null;
        }
    }

    private byte[] getFirstSignatureBytes(ApplicationInfo appInfo) {
        String basePath = appInfo.publicSourceDir;
        if (basePath == null) {
            return null;
        }

        return signatureFinder.findCertSignature(basePath);
    }

    private byte[] fileReader(File file) {
        // The long file length is cast to int, and the whole file is requested in a single read.
        return fileReader(file, 0, (int) file.length());
    }

    private byte[] fileReader(File file, int skip, int length) {
        FileInputStream inputStream = null;
        byte[] buffer = new byte[length];
        int readSize = 0;

        try {
            inputStream = new FileInputStream(file);
            if (skip > 0) {
                inputStream.getChannel().position(skip);
            }

            readSize = inputStream.read(buffer, 0, length);
        } catch (IOException ignored) {
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {

                }
            }
        }

        // A short read, which a single read call can return, makes the whole result null rather
        // than a partial buffer.
        if (readSize != length) {
            return null;
        }

        return buffer;
    }

    private String reversedHex(byte[] content, int offset, int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Bytes are emitted from the highest index down, so the range is formatted as a
            // little-endian number. For offset 4 and length 8, byte 11 comes first and byte 4
            // comes last.
            sb.append(String.format(Locale.US, "%02x", content[length + offset - (i + 1)]));
        }

        return sb.toString();
    }

    private byte[] reversedArray(byte[] content, int offset, int length) {
        byte[] arr = new byte[content.length];

        if (content.length < length) {
            return null;
        }

        // With offset 0 this copies the first length bytes in reverse into the start of arr, so
        // ByteBuffer's big-endian getInt reads them as little-endian. For example, bytes 0c 00 00
        // 00 become 00 00 00 0c, which is 12.
        for (int i = offset; i < length; i++) {
            arr[i] = content[length - (i + 1)];
        }

        return arr;
    }

    private String readCertCache(String packageName,
                                 long last_modified, long size,
                                 int operation_flag, int version, int icon_density,
                                 String sdkCrc) {

        // The numbers are concatenated without separators. For example, "base.apk" with time 1000,
        // size 5000, flag 1, version 7, density 2 and CRC "99" under baseDir "/d/" gives
        // "/d/caches/base.apk-1000500017299".
        String basePath = String.format(Locale.US, "%s%s-%d%d%d%d%d%s", baseDir + "caches/",
                packageName,
                last_modified, size,
                operation_flag,
                version, icon_density,
                sdkCrc);

        File file = new File(basePath + ".acert");
        File tmp = null;

        if (file.exists()) {
            tmp = file;
        }

        // 해당 캐시 파일이 없으면 null을 리턴
        if (tmp == null) {
            return null;
        }

        byte[] content = fileReader(tmp);
        if (content == null) {
            return null;
        }

        byte[] header = reversedArray(content, 0, 4);
        if (header == null) {
            return null;
        }

        // The stored length must equal the real file size, so a truncated or padded cache file is
        // rejected.
        if (ByteBuffer.wrap(header).getInt() != tmp.length()) {
            return null;
        }

        // 0 ~ 3까지는 size이고 4부터 읽은 8바이트가 CRC
        return reversedHex(content, 4, 8);
    }

    /**
     * Return format version read from v3mobiled.v3d
     * -1 : Failed to read the file
     * -35 : v3mobiled.v3d does not exist
     * -251 : the version byte could not be read
     * else : format version
     */
    private int getFormatVersion() {
        byte[] pos_arr = new byte[1];
        int rlen;

        File engineBin = new File(baseDir + "v3mobiled.v3d");
        if (!engineBin.exists()) {
            return -35;
        }

        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(engineBin, "r");
            // The format version is the single byte at offset 47 of the engine file.
            raf.seek(47);

            rlen = raf.read(pos_arr, 0, 1);
        }
        catch (FileNotFoundException e) {
            return -35;
        }
        catch (IOException e) {
            return -1;
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignore) {
                }
            }
        }

        if (rlen != 1) {
            return -251;
        }

        // The byte is returned as a signed value, so values from 0x80 to 0xFF come out negative.
        return pos_arr[0];
    }
}
