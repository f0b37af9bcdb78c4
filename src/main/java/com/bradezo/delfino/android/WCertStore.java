/*
 * Manages a certificate store on disk: it lists certificates, imports and exports key pairs and
 * PKCS#12 data, and adds, changes or removes their passwords. Instances come from getInstance,
 * which needs WDelfino to be initialized and wraps a c store rooted at the folder for the given
 * WCertStoreType. For IN_APP and IN_APP_COMMON the constructor then moves entries over from the
 * IN_APP_OLD store. Listing rebuilds the store's shared entry list from its folder tree and wraps
 * each entry in a WCertID, the handle most other methods take. Removing a certificate, or a PIN,
 * pattern or fingerprint password, also asks the PIN server through CertPinClient to delete its
 * secret, and any failure there is ignored.
 */
package com.bradezo.delfino.android;

import android.util.Log;

import com.unboundid.crypto2.f;
import com.unboundid.crypto2.m;
import com.unboundid.crypto2.r;
import com.unboundid.crypto2.s;
import com.unboundid.npki.a_2;
import com.unboundid.npki.b;
import com.unboundid.npki.c;
import com.unboundid.npki.e;
import com.bradezo.delfino.android.certpin.CertPinClient;
import com.bradezo.delfino.android.certpin.CertPinException;
import com.bradezo.delfino.android.certpin.CertPinResponseException;
import com.bradezo.delfino.android.certpin.Storage;
import com.bradezo.delfino.android.certpin.StorageException;
import com.bradezo.delfino.android.certpin.StoreIdResponse;
import com.bradezo.delfino.android.constants.WCertStoreType;
import com.bradezo.delfino.android.constants.WErrorCode;
import com.bradezo.delfino.android.constants.WPasswordType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WCertStore
{
  /**
   * getInstance is the only caller of the private constructor and always passes a c, so the casts
   * to c below hold.
   */
  private final a_2 certstore;

  private WCertStore(a_2 certstore)
  {
    this.certstore = certstore;
    c fileStore = (c) certstore;
    // Migration runs on every construction of an IN_APP or IN_APP_COMMON store, so each
    // getInstance call for those types tries it again.
    if ((fileStore.c_2 == WCertStoreType.IN_APP) || (fileStore.c_2 == WCertStoreType.IN_APP_COMMON))
    {
      restoreBeforeStorage();
    }
  }

  private void checkPasswordPolicy(WPassword password, WCertificate cert)
          throws WCryptoException
  {
    // Only Password-type secrets go through this check; PIN, pattern and fingerprint secrets pass
    // unchecked. The last argument is 2 for a browser certificate and 1 otherwise.
    if (password.getType() == WPasswordType.Password)
      s.a(null, password.getSecret(), cert.isBrowserCert() ? 2 : 1);
  }

  public static WCertStore getInstance(WCertStoreType storeType)
          throws WCryptoException
  {
    // The store folder comes from WDelfino.getNPKIFolder, so this check must pass first.
    if (!WDelfino.isInitialized()) {
      throw new WCryptoException("Delfino Library is not initialized.", WErrorCode.WERR_NOT_INITIALIZE);
    }
    File storageLocation = WDelfino.getNPKIFolder(storeType);
    c certstore = new c(storageLocation, storeType);
    WCertStore store = new WCertStore(certstore);
    return store;
  }

  private void removeCertPin(WCertID certId, WPasswordType passwordType) {
    WCertPinConfig config = WDelfino.getCertPinConfig();
    if (config == null) {
      return;
    }
    // Returns early for the Password type. Null is let through and maps to a null type; removeCert
    // uses that form.
    if ((passwordType != null) && (passwordType != WPasswordType.PIN) && (passwordType != WPasswordType.Pattern) && (passwordType != WPasswordType.Fingerprint))
    {
      return;
    }
    String type = passwordType == WPasswordType.PIN ? "PIN" : passwordType == WPasswordType.Pattern ? "PATTERN" : passwordType == WPasswordType.Fingerprint ? "BIOMETRICS" : null;
    // Storage or server failures are swallowed, so local removal never fails because of the PIN
    // server.
    try
    {
      Storage storage = new Storage(WDelfino.getContext());
      CertPinClient client = new CertPinClient(config, storage.getId());
      client.deleteServerSecret(certId.getWCertificate(), type);
    }
    catch (Exception e) {
    }
  }

  private void restoreBeforeStorage() {
    try {
      WCertStoreType certstoreType = WCertStoreType.IN_APP_OLD;
      // Lists the IN_APP_OLD folder; if listing throws IOException, migration ends silently.
      WCertID[] certidlist = getCertList(new c(WDelfino.getNPKIFolder(certstoreType), certstoreType));
      for (WCertID certid : certidlist) {
        ByteBuffer buffer = ByteBuffer.wrap(com.unboundid.f.c.b(certid.getPrivateKeyFile()));
        // A first byte of 48 leaves the entry where it is and 0 marks it for migration. Any other
        // value throws, the outer catch takes it, and the loop stops, so later entries are not
        // migrated.
        byte tag = buffer.get();
        if (tag == 48) continue;
        if (tag != 0)
          throw new WCryptoException("invalid encrypt file", WErrorCode.WERR_INVALID_PRIKEY_DATA);
        // The key pair is added here before the old copy is removed, so a failure leaves the old
        // entry in place. Only f is caught per entry; a WCryptoException from exportCertKeyPair
        // ends the whole loop.
        try {
          ((c)this.certstore).a(exportCertKeyPair(certid));
          removeCert(certid); } catch (f ignored) {
        }
      }
    } catch (WCryptoException ignored) {
    } catch (IOException ignored) {
    }
  }

  public void addPassword(WCertID certid, WPassword currentPassword, WPassword addPassword)
          throws WCryptoException
  {
    // Stores whose a() returns false refuse any extra password.
    if (!((c)this.certstore).a()) {
      throw new WCryptoException("not support addPassword", WErrorCode.WERR_CERTSTORE_NOT_SUPPORT_ADD_PASSWORD);
    }
    // Adding a second password of the type already in use is rejected, for example Password plus
    // Password; PIN plus Password goes on to the policy check.
    if (currentPassword.getType() == addPassword.getType()) {
      throw new WCryptoException("password.getType() and addPassword.getType() are the same.", WErrorCode.WERR_CERTSTORE_NOT_SUPPORT_ADD_PASSWORD);
    }

    checkPasswordPolicy(addPassword, certid.getWCertificate());

    certid.addPrivateKeyPassword(currentPassword, addPassword);
  }

  public void changePassword(WCertID certid, WPassword oldPassword, WPassword newPassword)
          throws WCryptoException
  {
    if (certid == null) {
      throw new WCryptoException("[changePassword]wcertid null", WErrorCode.WERR_INVALID_PARAMETER);
    }

    certid.changePassword(((c)this.certstore).a(), oldPassword, newPassword);
  }

  public boolean checkPassword(WCertID certid, WPassword password)
          throws WCryptoException
  {
    if (certid == null) {
      throw new WCryptoException("[verifyPassword]wcertid null", WErrorCode.WERR_INVALID_PARAMETER);
    }

    // Loading the key pair is the test: a null result gives false, and exceptions from the load
    // reach the caller.
    m keypairloader = certid.getNPKIKeyPair(password);
    return keypairloader != null;
  }

  public void checkStoreId(WCertID certid, WStoreIdComplete callback) {
    // The server call runs on a new single-thread executor and this method returns at once; the
    // result arrives only through callback, on that worker thread.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.execute(() -> {
      try {
        WCertPinConfig config = WDelfino.getCertPinConfig();
        Storage storage = new Storage(WDelfino.getContext());
        CertPinClient client = new CertPinClient(config, storage.getId());
        StoreIdResponse res = client.storeIdServerSecret(certid.getWCertificate());
        callback.complete(res);
      } catch (CertPinException e) {
        callback.fail(new WCryptoException(e.getMessage(), e.getError()));
      } catch (CertPinResponseException e) {
        callback.fail(new WCryptoException(e.getMessage(), e.getErrorCode()));
      } catch (StorageException ignored) {
      }
    });
    // shutdown lets the submitted task finish and then ends the thread, so each call leaves no
    // idle executor behind.
    executor.shutdown();
  }

  public WCertKeyPair exportCertKeyPair(WCertID certid)
          throws WCryptoException
  {
    // Always passes WPasswordType.Password; restoreBeforeStorage and moveCertToCurrentStore copy
    // certificates through this export.
    return certid.loadWCertKeyPair(WPasswordType.Password);
  }

  public byte[] exportCertificate(WCertID certid)
          throws WCryptoException
  {
    try
    {
      return certid.getCertificate().getEncoded();
    } catch (CertificateEncodingException e) {
      throw new WCryptoException(e, WErrorCode.WERR_INVALID_CERT_DATA);
    }
  }

  public byte[] exportPKCS12(WCertID certid, WPassword password, WPKCS12Password pkcs12pwd)
          throws WCryptoException
  {
    try
    {
      if (certid == null)
        throw new WCryptoException("[exportPKCS12]wcertid null", WErrorCode.WERR_INVALID_PARAMETER);
      // Loading with the current password checks it first; a wrong one surfaces as r and maps to
      // WERR_PASSWORD_INCORRECT.
      m pkeyloader = certid.getNPKIKeyPair(password);

      // The policy check is skipped when the PKCS#12 password matches the current secret byte for
      // byte; any other password must pass it.
      if (!Arrays.equals(password.getSecret(), pkcs12pwd.getPassword().getSecret()))
      {
        checkPasswordPolicy(pkcs12pwd.getPassword(), certid.getWCertificate());
      }

      ByteArrayOutputStream outstream = new ByteArrayOutputStream();

      // The PKCS#12 output is written into memory and returned as a byte array.
      pkeyloader.a(pkcs12pwd.getPassword().getSecret(), outstream);
      return outstream.toByteArray();
    }
    catch (r e)
    {
      throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
    } catch (f e) {
      throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
    } catch (NoSuchAlgorithmException e) {
      throw new WCryptoException(e, WErrorCode.WERR_NO_SUCH_ALGORITHM);
    } catch (CertificateEncodingException e) {
      throw new WCryptoException(e, WErrorCode.WERR_INVALID_CERT_DATA);
    } catch (KeyStoreException e) {
      throw new WCryptoException(e, WErrorCode.WERR_KEYSTORE_FAIL);
    } catch (IOException e) {
      throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL); }
  }

  public WCertID[] getCertList() throws IOException
  {
    return getCertList(this.certstore);
  }

  public a_2 getCertStore() {
    return this.certstore;
  }

  public WCertificate getCertificate(WCertID certid)
  {
    return new WCertificate(certid.getCertificate());
  }

  public WCertID importCertKeyPair(WCertKeyPair certkeypair)
          throws WCryptoException
  {
    try {
      return new WCertID(((c)this.certstore).a(certkeypair));
    } catch (f e) {
      throw new WCryptoException(e, WErrorCode.WERR_CRYPTO_FAIL);
    } catch (IOException e) {
      throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
    }
  }

  public WCertID importPKCS12(byte[] p12data, WPKCS12Password pkcs12pwd, WPassword password)
          throws WCryptoException
  {
    try
    {
      // When the store's a() returns false, the imported key may only be protected with a
      // Password-type password.
      if ((!((c)this.certstore).a()) && (password.getType() != WPasswordType.Password)) {
        throw new WCryptoException("NPKI is not support PasswordCreator type:" + password.getType(), WErrorCode.WERR_CERTSTORE_NOT_SUPPORT_ADD_PASSWORD);
      }

      m pkeyloader = m.a(new ByteArrayInputStream(p12data), pkcs12pwd.getPassword().getSecret());
      // A null loader is reported as invalid PKCS#12 data, the same code an f from loading gets.
      if (pkeyloader == null) {
        throw new WCryptoException("fail to load pkcs12", WErrorCode.WERR_INVALID_PKCS12_DATA);
      }
      return new WCertID(((c)this.certstore).a(pkeyloader, password));
    } catch (r e) {
      throw new WCryptoException(e, WErrorCode.WERR_PASSWORD_INCORRECT);
    } catch (IOException e) {
      throw new WCryptoException(e, WErrorCode.WERR_FILE_WRITE_FAIL);
    } catch (f e) {
      // Here f maps to invalid PKCS#12 data, while importCertKeyPair maps the same exception to a
      // crypto failure.
      throw new WCryptoException(e, WErrorCode.WERR_INVALID_PKCS12_DATA);
    }
  }

  public void moveCertToCurrentStore(WCertStoreType certstoreType)
          throws WCryptoException
  {
    if ((certstoreType != WCertStoreType.IN_APP) && (certstoreType == WCertStoreType.IN_APP_COMMON)) {
      throw new WCryptoException("This storage type is not supported.", WErrorCode.WERR_NOT_SUPPORT);
    }
    // The parameter names the source store; moving from this store's own type is rejected.
    if (((c)this.certstore).c_2 == certstoreType) {
      throw new WCryptoException("certStoreType is the same", WErrorCode.WERR_INVALID_PARAMETER);
    }
    try
    {
      WCertID[] certidlist = getCertList(new c(WDelfino.getNPKIFolder(certstoreType), certstoreType));
      for (WCertID certid : certidlist)
      {
        try {
          // Each certificate is imported before its source copy is removed, and a failure skips
          // only that certificate. A listing failure ends the move silently.
          importCertKeyPair(exportCertKeyPair(certid));
          removeCert(certid);
        }
        catch (WCryptoException ignored)
        {
        }
      }
    }
    catch (WCryptoException ignored)
    {
    } catch (IOException ignored) {
    }
  }

  public boolean removeCert(WCertID certid) {
    // Passes the folder that holds the private key file; the PIN server secret is removed only
    // when this returns true.
    boolean delete = com.unboundid.f.c.a(certid.getPrivateKeyFile().getParentFile());
    if (delete) {
      removeCertPin(certid, null);
    }
    return delete;
  }

  public void removePassword(WCertID certid, WPasswordType passwordType)
          throws WCryptoException
  {
    // Same rule as importPKCS12: without a() support, only the Password type may be removed.
    if ((!((c)this.certstore).a()) && (passwordType != WPasswordType.Password)) {
      throw new WCryptoException("not support removePassword", WErrorCode.WERR_CERTSTORE_NOT_SUPPORT_REMOVE_PASSWORD);
    }
    certid.removePrivateKeyPassword(passwordType);
    // Runs after local removal; removeCertPin ignores the Password type and swallows any server
    // error.
    removeCertPin(certid, passwordType);
  }

  public WCertID[] getCertList(WCertFilter filter)
          throws IOException
  {
    WCertID[] certidlist = getCertList(this.certstore);
    ArrayList certlist = new ArrayList();
    for (int i = 0; i < certidlist.length; ++i) {
      // filter must be non-null, and matching entries keep the listing order.
      if (filter.matchCertificate(certidlist[i].getWCertificate()))
        certlist.add(certidlist[i]);
    }
    return (WCertID[])certlist.toArray(new WCertID[certlist.size()]);
  }

  private WCertID[] getCertList(a_2 certstore) throws IOException {
    c npkiFileStore = (c)certstore;
    // Clears the store's shared entry list first, so each listing replaces its contents instead of
    // appending.
    npkiFileStore.a.clear();
    File[] kicaFolders = npkiFileStore.b.listFiles(new b());
    if (kicaFolders == null) {
      // listFiles returns null when the root folder can't be read, the only case that fails the
      // whole listing.
      throw new IOException("can't read " + npkiFileStore.b.getCanonicalPath());
    }
    for (File kicaFolder : kicaFolders) {
      // Tries the upper-case USER folder, falls back to lower-case user, and skips top-level
      // folders that have neither.
      File[] schemeFolders = new File(kicaFolder, "USER").listFiles(new b());
      if (schemeFolders == null) {
        schemeFolders = new File(kicaFolder, "user").listFiles(new b());
      }
      if (schemeFolders == null) {
        continue;
      }
      for (File schemeFolder : schemeFolders) {
        e entry = null;
        try {
          entry = new e(schemeFolder);
        } catch (Exception ex) {
          Log.e("Dolphin", "exception:" + ex);
        }

        if (entry != null) npkiFileStore.a.add(entry);
      }
    }

    int len = npkiFileStore.a.size();
    WCertID[] wcertids = new WCertID[len];
    // Result order follows File.listFiles, which guarantees no order.
    for (int i = 0; i < len; ++i) {
      wcertids[i] = new WCertID((e)npkiFileStore.a.get(i));
    }
    return wcertids;
  }
}
