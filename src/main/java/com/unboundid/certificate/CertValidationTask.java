package com.unboundid.certificate;

import android.os.AsyncTask;

import com.unboundid.crypto2.CertInstaller;
import com.bradezo.delfino.android.WCertificate;
import com.bradezo.delfino.android.constants.WCertStatus;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Async validation check task
 *
 */
public final class CertValidationTask extends AsyncTask<Void,Void,WCertificate>
{
    public final WCertificate certificate;
    public final String subjectName;
    public final HashSet rootCerts;

    public CertValidationTask(WCertificate certificate, String subjectName, HashSet rootCerts)
    {
        this.certificate = certificate;
        this.subjectName = subjectName;
        this.rootCerts = rootCerts;
    }

    @Override
    public final WCertificate doInBackground(Void... voids)
    {
        try
        {
            ArrayList<String> urls = CertInstaller.getCaCertificateUrls(this.certificate.getX509Certificate());
            for (String pem: urls)
            {
                X509Certificate cert = CertificateLoader.fetchCertificateFromLdap(pem,this.subjectName);
                if ( cert == null ) continue;
                WCertificate result = new WCertificate(cert);
                if ( result.validate(rootCerts,false) == WCertStatus.VALID )
                {
                    return result;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
