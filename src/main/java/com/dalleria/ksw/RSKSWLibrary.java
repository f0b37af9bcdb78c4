/*
 * Keeps one lazily created library object whose construction runs the license check and then turns
 * the license's schema options into a feature bit mask. getInstance stores the context in the
 * static appContext and calls the constructor. The constructor asks RSLicenseChecker for a status
 * and a second check, records any negative result in licenseStatus, which throws and leaves no
 * instance, then loads the native core through KSNative and maps schema keywords to flag bits.
 * getLibraryState later reads the shared static licenseStatus. Package names in excludedPackages
 * skip these checks.
 */
package com.dalleria.ksw;

import android.content.Context;

import com.dalleria.crypto.KSHmacSha;
import com.dalleria.crypto.KSNative;
import com.dalleria.license.RSLLog;
import com.dalleria.license.RSLicenseChecker;

public final class RSKSWLibrary
{
    /**
     * Built once by getInstance; stays null after a failed construction, so the next call tries
     * again.
     */
    private static RSKSWLibrary instance = null;
    /**
     * Static and shared, so nonCheckLicensePackage and getLibraryState can read it without an
     * instance; the constructor sets it first.
     */
    static Context appContext = null;
    private static final String nativeLibraryFile = "/libRSKSW_Android_Core.so";
    protected static int stateCode;
    /**
     * Each flag is its own bit, so several can be ORed into one positive mask that getLibraryState
     * tests bit by bit.
     */
    protected static int flagBlankOptionA = 0x10;
    protected static int flagBlankOptionA2 = 0x20;
    protected static int flagBlankOptionC = 0x04;
    protected static int flagCert = 0x01;
    protected static int flagCloudCert = 0x200;
    protected static int flagCrpush = 0x40;
    protected static int flagFincert = 0x80;
    private static final String[] excludedPackages = {};
    protected static String certKeyword = "CERT";
    protected static String blankOptionC = "";
    protected static int flagIcrp = 0x08;
    protected static String icrpKeyword = "ICRP";
    protected static String blankOptionB = "";
    protected static int flagMydata = 0x100;
    protected static String blankOptionA = "";
    protected static String crpushKeyword = "CRPUSH";
    protected static String fincertKeyword = "FINCERT";
    protected static String mydataKeyword = "MYDATA";
    protected static String cloudCertKeyword = "CLOUDCERT";
    /**
     * Holds either a negative error code or the non-negative option mask; it starts at -8010, so
     * queries made before construction report that code.
     */
    protected static int licenseStatus = -8010;

    private RSKSWLibrary(Context context) throws RSKSWException
    {
        // Must be assigned before nonCheckLicensePackage, which reads appContext to get the
        // package name.
        appContext = context;

        if(nonCheckLicensePackage() == true)
            return;

        RSLicenseChecker licenseChecker = RSLicenseChecker.getInstance(appContext);

        int status = licenseChecker.checkLicenseFile(KSHmacSha.decodeText(""));

        RSLLog.d(RSKSWSidManager.decodeString(""), KSHmacSha.decodeText("") + status);

        // A negative status is stored and throws RSKSWException, ending construction here; a
        // non-negative status leaves licenseStatus unchanged.
        setLicenseStatus(status);

        boolean isDC = licenseChecker.doubleCheckLicense();
        if(isDC == false) {
            // Going through setLicenseStatus means a failed double check also throws, so
            // getInstance returns null.
            setLicenseStatus(-8011);
        }

        RSLLog.d(RSKSWSidManager.decodeString(""), KSHmacSha.decodeText("") + isDC);

        initJniLib( appContext );

        // Reached only when both checks passed; applySchemaOptions then overwrites licenseStatus
        // with the option mask.
        String schema = licenseChecker.getSchema_Options();
        applySchemaOptions(schema);
    }

    /**
     * Returns true when the app's package name equals an excluded entry, or when any frame of the
     * current call stack contains one; any exception, such as appContext still being null, is
     * logged and that test is skipped.
     */
    public static boolean nonCheckLicensePackage()
    {
        try{
            String _pkgName = appContext.getPackageName();
            if( _pkgName != null )
            {
                for( String t : excludedPackages )
                {
                    if( _pkgName.equals(t) )
                    {
                        return true;
                    }
                }
            }
        } catch(Exception e) {
            RSKSWLog.printStackTrace(e);
        }

        try
        {
            // A fresh Exception captures the current call stack, so each frame's text can be
            // searched for an excluded entry.
            Exception exception = new Exception();
            StackTraceElement[] arrayOfError = exception.getStackTrace();
            if (arrayOfError != null)
            {
                StackTraceElement[] arrayOfStackTraceElement = arrayOfError;
                int i = arrayOfStackTraceElement.length;

                for (int j = 0; j < i; j++)
                {
                    StackTraceElement el = arrayOfStackTraceElement[j];
                    String exceptionInstance = el.toString();

                    for (String t : excludedPackages)
                    {
                        if (exceptionInstance.contains(t))
                        {
                            return true;
                        }
                    }
                }
            }
        } catch(Exception e) {
            RSKSWLog.printStackTrace(e);
        }

        return false;
    }

    /**
     * Compares the checker's license type with a decoded constant, and also logs the expiry date
     * when the type matches a second decoded value.
     */
    public boolean isTempLicense()
    {
        RSLicenseChecker licenseChecker = RSLicenseChecker.getInstance(appContext);

        String type = licenseChecker.getLicenseType();

        if( type.equals(RSKSWSidManager.decodeString("")) )
        {
            String expireDate = licenseChecker.getExpireDate( );

            RSLLog.d( KSHmacSha.decodeText(""), RSKSWSidManager.decodeString("") + expireDate);
        }

        return RSLicenseChecker.getInstance(appContext).getLicenseType().equals(KSHmacSha.decodeText(""));
    }

    /**
     * Synchronized so concurrent first calls build only one instance; the context argument is used
     * only on the call that constructs it.
     */
    public synchronized static RSKSWLibrary getInstance(Context context)
    {
        if (RSKSWLibrary.instance == null)
        {
            try
            {
                RSKSWLibrary.instance = new RSKSWLibrary(context);
            }
            catch (RSKSWException ex)
            {
                RSKSWLibrary.instance = null;
                RSKSWLog.printStackTrace(ex);
            }
        }
        return RSKSWLibrary.instance;
    }

    /**
     * Ignores the context; it only makes sure the KSNative singleton exists and always returns 0.
     */
    public synchronized static int initJniLib( Context context ) throws RSKSWException
    {
        KSNative.getInstance();
        return 0;
    }

    /**
     * Appends a decoded suffix to the app's native library directory.
     */
    public static String getLibraryDirAPI( Context context )
    {
        return context.getApplicationContext().getApplicationInfo().nativeLibraryDir + RSKSWSidManager.decodeString("");
    }

    /**
     * Excluded packages always get 0. A negative status, or flag 0, returns licenseStatus itself.
     * Otherwise every bit in flag must be set: with status 0x09 (CERT and ICRP), flag 0x08 returns
     * 8, while flag 0x40 returns -8013.
     */
    public static int getLibraryState( int flag )
    {
        if(nonCheckLicensePackage() == true)
            return 0;

        if( licenseStatus < 0 || flag == 0 )
        {
            return licenseStatus;
        }
        else
        {
            if( (licenseStatus & flag) != flag )
            {
                return -8013;
            }
        }
        return licenseStatus & flag;
    }

    /**
     * Records only negative codes, and every recorded code throws at once; zero or positive values
     * are ignored.
     */
    private static void setLicenseStatus( int status ) throws RSKSWException
    {
        if( status < 0 ) {
            licenseStatus = status;
        }else {
            return;
        }

        if( licenseStatus < 0 ) {
            throw new RSKSWException( licenseStatus );
        }
    }

    // Maps the license schema option keywords to feature flags.
    private void applySchemaOptions(String schema) throws RSKSWException
    {
        // Starts from 0, so a null or empty schema yields a status of 0 with no flags.
        int resultOptionFlag = 0;
        licenseStatus = 0;

        if (schema != null && schema.length() > 0)
        {
            // Matching uses contains, so "CERT" is also found inside "FINCERT" and "CLOUDCERT",
            // and those schemas set flagCert too.
            if (schema.contains(RSKSWLibrary.certKeyword))
            {
                resultOptionFlag |= RSKSWLibrary.flagCert;
            }

            if (schema.contains(RSKSWLibrary.blankOptionC))
            {
                resultOptionFlag |= RSKSWLibrary.flagBlankOptionC;
            }

            if (schema.contains(RSKSWLibrary.icrpKeyword))
            {
                resultOptionFlag |= RSKSWLibrary.flagIcrp;
            }
            if (schema.contains(RSKSWLibrary.blankOptionB))
            {
                resultOptionFlag |= RSKSWLibrary.flagBlankOptionA;
            }
            if (schema.contains(RSKSWLibrary.blankOptionA))
            {
                resultOptionFlag |= RSKSWLibrary.flagBlankOptionA2;
            }

            if (schema.contains(RSKSWLibrary.crpushKeyword))
            {
                resultOptionFlag |= RSKSWLibrary.flagCrpush;
            }

            if (schema.contains(RSKSWLibrary.fincertKeyword))
            {
                resultOptionFlag |= RSKSWLibrary.flagFincert;
            }

            if (schema.contains(RSKSWLibrary.mydataKeyword))
            {
                resultOptionFlag |= RSKSWLibrary.flagMydata;
            }

            if (schema.contains(RSKSWLibrary.cloudCertKeyword))
            {
                resultOptionFlag |= RSKSWLibrary.flagCloudCert;
            }

            // A non-empty schema that matched no keyword becomes -8012, which getLibraryState
            // returns for every query; unlike setLicenseStatus, this does not throw.
            if (resultOptionFlag == 0)
            {
                resultOptionFlag = -8012;
            }
        }

        licenseStatus = resultOptionFlag;
        RSLLog.d(RSKSWSidManager.decodeString(""), KSHmacSha.decodeText("")+ String.format(RSKSWSidManager.decodeString(""), licenseStatus));
    }
}
