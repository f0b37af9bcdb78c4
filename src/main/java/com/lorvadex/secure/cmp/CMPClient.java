/*
 * Wraps seven native routines from the MAPJavaClient library behind public methods. The library is
 * loaded once, when the class initializes. Each wrapper takes one static lock, calls its native
 * routine and releases the lock. Because the lock is static and the native methods are private,
 * calls from every instance and thread run one at a time. Every wrapper except cmp_init hands back
 * the MobileCMPData reference that the native call returns.
 */
package com.lorvadex.secure.cmp;

import android.content.Context;

import com.lorvadex.secure.data.MobileCMPData;

import java.util.concurrent.locks.ReentrantLock;

public class CMPClient {

    static {
        // This runs in the static initializer, so a missing library makes the first use of the
        // class fail with UnsatisfiedLinkError rather than failing at a later native call.
        System.loadLibrary("MAPJavaClient");
    }
    private static final String TAG = "CMPClient";
    public static final String version = "1.0.1";
    /**
     * The lock is static and protected, so all instances share it and subclasses can take the same
     * lock.
     */
    protected static final ReentrantLock lock = new ReentrantLock();
    protected Context m_Context;
    private native void cmpInit(byte[] inform, byte[] cacert, byte[] cacrl);
    private native MobileCMPData cmpIR();
    private native MobileCMPData cmpIRVid(byte[] vid);
    private native MobileCMPData cmpIP(byte[] iprequest);
    private native MobileCMPData cmpConfirm();
    private native MobileCMPData cmpGenM(String issuerDN, String userID);
    private native MobileCMPData cmpGenP(byte[] userID);

    public void cmp_init(byte[] inform,byte[] cacert,byte[] cacrl){
        // The lock is taken before the try, so the finally block only unlocks a lock this thread
        // holds. It is reentrant, so a nested call on the same thread does not deadlock.
        lock.lock();
        try {
            cmpInit(inform,cacert,cacrl);
        } finally {
            lock.unlock();
        }
    }

    public MobileCMPData cmp_ir(){
        lock.lock();
        // The variable is declared final outside the try so it can be returned after unlocking. If
        // the native call throws, the lock is still released and the exception propagates.
        final MobileCMPData cmpData;

        try {
            cmpData=cmpIR();

        } finally {
            lock.unlock();
        }

        return cmpData;
    }

    /**
     * This overload sends the vid bytes to a separate native routine instead of calling cmpIR.
     */
    public MobileCMPData cmp_ir(byte[] vid){
        lock.lock();
        final MobileCMPData cmpData;

        try {
            cmpData=cmpIRVid(vid);

        } finally {
            lock.unlock();
        }

        return cmpData;
    }

    public MobileCMPData cmp_ip(byte[] iprequest){
        lock.lock();
        final MobileCMPData cmpData;

        try {
            cmpData=cmpIP(iprequest);

        } finally {
            lock.unlock();
        }

        return cmpData;
    }

    public MobileCMPData cmp_confirm(){
        lock.lock();
        final MobileCMPData cmpData;

        try {
            cmpData=cmpConfirm();

        } finally {
            lock.unlock();
        }

        return cmpData;
    }

    public MobileCMPData cmp_gen_m(String issuerDN, String userID){
        lock.lock();
        final MobileCMPData cmpData;

        try {
            cmpData=cmpGenM(issuerDN,userID);

        } finally {
            lock.unlock();
        }

        return cmpData;
    }

    public MobileCMPData cmp_gen_p(byte[] userID){
        lock.lock();
        final MobileCMPData cmpData;

        try {
            cmpData=cmpGenP(userID);

        } finally {
            lock.unlock();
        }

        return cmpData;
    }

}
