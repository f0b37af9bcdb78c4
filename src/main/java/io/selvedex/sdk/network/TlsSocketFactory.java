/*
 * An SSLSocketFactory backed by a TLS SSLContext built from the given trust managers and random
 * source. Key managers are passed as null, so the provider's defaults apply. Every cipher-suite
 * query and socket creation goes to that context's factory, and each new socket passes through
 * wrapSocket before it is returned.
 */
package io.selvedex.sdk.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class TlsSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    /**
     * Throws if no TLS context is available or init rejects its arguments; null trust managers
     * also fall back to the installed defaults.
     */
    public TlsSocketFactory(TrustManager[] trustManagers, SecureRandom secureRandom) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustManagers, secureRandom);
        this.delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return wrapSocket(delegate.createSocket());
    }

    /**
     * Layers TLS over an already connected socket; autoClose decides whether closing the TLS
     * socket also closes the underlying one.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return wrapSocket(delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return wrapSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return wrapSocket(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return wrapSocket(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrapSocket(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * The single point every created socket passes through; it returns the socket unchanged, so
     * callers get exactly the delegate's sockets.
     */
    public static Socket wrapSocket(Socket socket) {
        return socket;
    }
}
