package com.unboundid.certificate;

import com.bradezo.dolphin.crypto.CertUtil;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;

/**
 * korea certificate root certificate.
 */
public abstract class KisaRootCerts
{
    public static X509Certificate kisaRootCa1;
    public static X509Certificate kisaRootCa4;

    public static HashSet getRootCerts()
    {
        HashSet<Certificate> trusted = new HashSet<>();
        if ( kisaRootCa1 == null )
        {
            try
            {
                kisaRootCa1 = CertUtil.createFromPEM(
                      "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "");
            }
            catch (IOException e)
            {
                throw new IllegalStateException(e);
            }
            catch (CertificateException e)
            {
                throw new IllegalStateException("can't load kisaRootCA1",e);
            }
        }
        trusted.add(kisaRootCa1);

        if ( kisaRootCa4 == null )
        {
            try
            {
                kisaRootCa4 = CertUtil.createFromPEM(
                      "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "" +
                            "");
            }
            catch (IOException e)
            {
                throw new IllegalStateException(e);
            }
            catch (CertificateException e)
            {
                throw new IllegalStateException("can't load kisaRootCA1",e);
            }
        }
        trusted.add(kisaRootCa4);
        return trusted;
    }
}
