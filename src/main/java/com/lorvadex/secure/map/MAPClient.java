/*
 * Wraps a native library that opens a session, runs byte-array commands and performs dumps,
 * resets, migrations and removals. Construction creates a MAPAgent that registers the app's files
 * directory with native code. Connect then opens the session and records success in an open flag
 * that IsValid reads. Every public operation apart from Connect, Disconnect and IsValid runs under
 * one static lock shared by all instances. Each migration, reset and removal first pushes the
 * files directory to native code and then performs its action.
 */
package com.lorvadex.secure.map;

import android.content.Context;

import com.lorvadex.secure.util.ByteUtils;

import java.util.concurrent.locks.ReentrantLock;

public class MAPClient
{
    private static String TAG = MAPClient.class.getSimpleName();

    private static final String AID_AUTH_STR = "5321ae9d725454dcaac41a47ddeb1a2d";
    private static final byte[] AID_AUTH = {
            (byte) 0xa0, (byte) 0x00, (byte) 0x00, (byte) 0x05, (byte) 0x82, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x16 };

    /**
     * Static, so one lock serialises these native calls across every MAPClient instance; being
     * reentrant, a thread already holding it can take it again.
     */
    protected final static ReentrantLock lock = new ReentrantLock();

    private MAPAgent mAgent = null;

    protected Context m_Context;
    /**
     * Set true only when sbOpen returns 0; cleared by Disconnect, DumptData and ResetData, and
     * left unchanged by every other call.
     */
    private Boolean m_nOpenDevice = false;

    static {

        // Must succeed before any native method of this class can be called; otherwise those calls
        // fail with UnsatisfiedLinkError.
        System.loadLibrary("MAPJavaClient");
    }

    /**
     * public MAPClient(Context context)
     *
     * @param context
     */
    public MAPClient(Context context)
    {
        m_Context = context;

        // Runs the agent's folder registration inside the constructor, so it is done before a
        // caller can Connect.
        mAgent = new MAPAgent(context);
        mAgent.initialize();

    }

    private int openTEE(String strLicensePath)
    {
        // Any non-zero status counts as failure and leaves the client marked closed; the raw
        // status is still returned through Connect.
        int result = sbOpen(m_Context, AID_AUTH_STR, strLicensePath);
        if (result == 0)
        {
            m_nOpenDevice = true;
        }
        else
        {
            m_nOpenDevice = false;
        }

        return result;
    }

    private native int sbOpen(Context context, String strAID, String strLicenseFolder);
    private native void sbClose();
    private native int sbExecute(byte[] inData, byte[] outData, int cmd);
    private native int sbResetData();
    private native void sbSetResetDataRegisterFolder(String folder);
    private native int sbDumpData(byte[] dumpData);
    private native int sbMOTPMigration();
    private native void sbSetRegisterFolder(String folder);
    private native boolean sbDataNameListMigration();
    private native boolean sbKeyInfoListMigration();
    private native void sbRemoveAllList();
    private native void sbRemoveDataNameList();
    private native void sbRemoveTeeMain();
    private native int sbMSafeKeyMigration();
    private native void sbSetFRegisterFolder(String folder);

    public final int Connect(String licenseFolder) {
        return openTEE(licenseFolder);
    }

    public void Disconnect() {
        sbClose();
        // Cleared whatever happened in sbClose, since sbClose reports nothing back.
        m_nOpenDevice = false;
    }

    /**
     * Fills a caller-sized scratch buffer from native code and returns a copy tagged with a
     * two-byte trailer. On success it holds the first status bytes followed by 0x9000, so a status
     * of 10 gives 12 bytes. On a negative status it holds the encoded status followed by 0x6A82.
     */
    public byte[] DumptData(int length) {
        try {
            lock.lock();
            byte[] dumpData = new byte[length];

            int status = sbDumpData(dumpData);

            if(status < 0) {
                byte[] statusCode = ByteUtils.ByteArray(status);
                byte[] result = new byte[statusCode.length + 2];
                System.arraycopy(statusCode, 0, result, 0, statusCode.length);
                System.arraycopy(ByteUtils.ByteArray((short) 0x6A82), 0, result, statusCode.length, 2);	// file not found
                // Hands the scratch buffer to resetByteArray before it is dropped; the success
                // path does the same.
                ByteUtils.resetByteArray(new byte[][] {dumpData});
                // Both paths clear the open flag, so IsValid reports false after any dump until
                // Connect succeeds again.
                m_nOpenDevice = false;
                return result;
            }

            byte[] buffer = new byte[status + 2];
            System.arraycopy(dumpData, 0, buffer, 0, status);
            System.arraycopy(ByteUtils.ByteArray((short) 0x9000), 0, buffer, status, 2);

            ByteUtils.resetByteArray(new byte[][] {dumpData});

            m_nOpenDevice = false;

            return buffer;

        }
        finally {
            lock.unlock();
        }
    }

    /**
     * @param command
     * @param inputData
     * @param outputData
     */
    protected int Execute(int command, byte[] inputData, byte[] outputData) {
        // Unlocked raw call that reorders the arguments into the native order (input, output,
        // command); the public overload wraps it under the lock.
        return sbExecute(inputData, outputData, command);
    }

    /**
     * Holds both the instance monitor and the static lock; only the static lock excludes other
     * instances and the other locked methods.
     */
    public final synchronized byte[] Execute(int command, byte[] inputData, int outputLength) {
        try
        {
            lock.lock();

            // The native call always gets non-empty buffers: a null or empty input becomes one
            // zero byte, and a non-positive output length becomes 1.
            if (inputData == null || inputData.length == 0)
            {
                inputData = new byte[1];
            }

            if (outputLength <= 0)
            {
                outputLength = 1;
            }

            byte[] outputData = new byte[outputLength];

            int returnValue = Execute(command, inputData, outputData);

            if (returnValue < 0)
            {
                // On failure the length of the output is held in the upper 16 bits of the complemented result
                int statusCode = ~returnValue;
                // For example, a returnValue of -327681 is ~0x50000, so statusCode is 0x50000, sw
                // is 5, and the first 5 output bytes are returned; the lower 16 bits are
                // discarded.
                short sw = (short) (statusCode >> 16);

                int exceptionLength = sw;
                byte[] returnByte = new byte[exceptionLength];

                // A zero length yields an empty array without copying.
                if (exceptionLength != 0)
                    System.arraycopy(outputData, 0, returnByte, 0, exceptionLength);

                ByteUtils.resetByteArray(new byte[][] { outputData });
                return returnByte;
            }
            else
            {
                // A non-negative result is the count of valid output bytes, and 0 gives an empty
                // array; the output buffer must be at least that long or arraycopy throws.
                byte[] returnByte = new byte[returnValue];
                System.arraycopy(outputData, 0, returnByte, 0, returnValue);

                ByteUtils.resetByteArray(new byte[][] { outputData });

                return returnByte;
            }
        }
        finally {
            lock.unlock();
        }
    }

    public boolean IsValid() {
        // Reports only the last outcome recorded by Connect, Disconnect, DumptData or ResetData,
        // without querying native state.
        return m_nOpenDevice;
    }

    public byte[] ResetData() {

        try
        {
            lock.lock();

            // Reset uses its own folder-registration call, separate from the one the migrations
            // and removals use.
            sbSetResetDataRegisterFolder(m_Context.getFilesDir()
                    .getAbsolutePath());

            // The native int status is returned converted to bytes by ByteUtils.ByteArray.
            byte[] returnBytes = ByteUtils.ByteArray(sbResetData());

            // The session is treated as closed after any reset, whatever the status.
            m_nOpenDevice = false;

            return returnBytes;
        }
        finally {
            lock.unlock();
        }
    }

    public int mOTPMigration() {

        try
        {
            lock.lock();

            // Each migration and removal registers the files directory immediately before its
            // action while holding the lock, so another thread's register-and-act pair cannot
            // interleave.
            sbSetRegisterFolder(m_Context.getFilesDir().getAbsolutePath());
            return sbMOTPMigration();
        }
        finally {
            lock.unlock();
        }
    }

    public boolean mSafeBoxDataNameListMigration() {

        try
        {
            lock.lock();

            sbSetRegisterFolder(m_Context.getFilesDir().getAbsolutePath());
            return sbDataNameListMigration();
        }
        finally {
            lock.unlock();
        }
    }

    public boolean mSafeBoxKeyInfoListMigration() {

        try
        {
            lock.lock();

            sbSetRegisterFolder(m_Context.getFilesDir().getAbsolutePath());
            return sbKeyInfoListMigration();
        }
        finally {
            lock.unlock();
        }
    }

    public void mSafeBoxRemoveAllList() {

        try
        {
            lock.lock();

            sbSetRegisterFolder(m_Context.getFilesDir().getAbsolutePath());
            sbRemoveAllList();
        }
        finally {
            lock.unlock();
        }
    }

    public void mSafeBoxRemoveDataNameList() {

        try
        {
            lock.lock();

            sbSetRegisterFolder(m_Context.getFilesDir().getAbsolutePath());
            sbRemoveDataNameList();
        }
        finally {
            lock.unlock();
        }

    }

    public void mSafeBoxRemoveTeeMain() {

        try
        {
            lock.lock();

            sbSetRegisterFolder(m_Context.getFilesDir().getAbsolutePath());
            sbRemoveTeeMain();
        }
        finally {
            lock.unlock();
        }
    }

    public int mSafeKeyMigration() {

        try
        {
            lock.lock();

            // Uses sbSetFRegisterFolder instead of the sbSetRegisterFolder that the other
            // migration and removal calls use.
            sbSetFRegisterFolder(m_Context.getFilesDir().getAbsolutePath());
            return sbMSafeKeyMigration();
        }
        finally {
            lock.unlock();
        }
    }
}
