/*
 * Declares the binder contract of a remote service as an android.os.IInterface, so a client calls
 * each method across processes and must handle RemoteException when a transaction fails. Most
 * calls take byte arrays, single-byte codes, int index arrays, string arrays or raw lists and
 * return a long. The rest return a raw list, a boolean or a WalletStatus2. The methods form
 * families named Request, Update, Delete, Enable, Verify, Grant, Revoke, Install, Personalize and
 * Reset, and these families reuse the same few argument shapes.
 */
package com.kt.ollehusimmanager.aidl;

/**
 * Extending IInterface adds asBinder, which returns the IBinder that carries these calls between
 * processes.
 */
public interface UsimManagerService extends android.os.IInterface {
  /**
   * Single-byte arguments such as code, subCode and flag cross the binder as Java bytes, so only
   * values from -128 to 127 fit.
   */
  long sendStatusCode(byte code) throws android.os.RemoteException;
  long sendCodesWithLabels(byte code, byte subCode, String firstLabel, String secondLabel) throws android.os.RemoteException;
  /**
   * WalletCardInfo is a custom type passed over binder, so it has to be Parcelable to be written
   * into the transaction.
   */
  long sendCardWithIndexes(com.kt.ollehusimmanager.wallet.data.WalletCardInfo card, int[] indexes) throws android.os.RemoteException;
  /**
   * The raw List leaves element types unchecked by the compiler, so callers must supply elements
   * the binder parcel can write.
   */
  long sendListData(java.util.List list) throws android.os.RemoteException;
  long sendBytes(byte[] data) throws android.os.RemoteException;
  long sendBytesWithCode(byte[] data, byte code) throws android.os.RemoteException;
  long sendBytesWithCodes(byte[] data, byte code, byte subCode) throws android.os.RemoteException;
  long sendBytesWithCodesAndData(byte[] data, byte code, byte subCode, byte[] extra) throws android.os.RemoteException;
  long sendBytesWithNameAndIndexes(byte[] data, String name, int[] indexes) throws android.os.RemoteException;
  long sendBytesWithList(byte[] data, java.util.List list) throws android.os.RemoteException;
  long sendBytesWithData(byte[] data, byte[] extra) throws android.os.RemoteException;
  /**
   * This is the only method that takes both a single int offset and an offsets array.
   */
  long sendDataWithOffsets(byte[] data, byte[] extra, int offset, byte[] payload, int[] offsets) throws android.os.RemoteException;
  long sendDataWithLabelAndOffsets(byte[] data, byte[] extra, String label, byte[] payload, int[] offsets, byte[] tail) throws android.os.RemoteException;
  long sendTripleDataWithIndexes(byte[] data, byte[] extra, byte[] payload, int[] indexes) throws android.os.RemoteException;
  long sendDataWithIndexes(byte[] data, byte[] extra, int[] indexes) throws android.os.RemoteException;
  long sendBytesWithIndexes(byte[] data, int[] indexes) throws android.os.RemoteException;
  long sendBytesWithNames(byte[] data, String[] names) throws android.os.RemoteException;
  /**
   * This is one of three raw-List getters, along with listStatuses and listCards, so callers cast
   * the elements themselves.
   */
  java.util.List listEntries() throws android.os.RemoteException;
  /**
   * verifyDataWithKey and checkBytes are the two boolean calls that take arguments, while isReady
   * and isConnected take none.
   */
  boolean verifyDataWithKey(String key, byte[] data) throws android.os.RemoteException;
  long sendStatusQuery(byte code) throws android.os.RemoteException;
  /**
   * The Request family repeats the send shapes above: list only, bytes, bytes with a flag, bytes
   * with a list, data with extra, index arrays and name arrays.
   */
  long sendListRequest(java.util.List list) throws android.os.RemoteException;
  long sendBytesRequest(byte[] data) throws android.os.RemoteException;
  long sendBytesWithFlag(byte[] data, byte flag) throws android.os.RemoteException;
  long sendBytesWithListRequest(byte[] data, java.util.List list) throws android.os.RemoteException;
  long sendBytesWithDataRequest(byte[] data, byte[] extra) throws android.os.RemoteException;
  long sendDataWithIndexRequest(byte[] data, byte[] extra, int[] indexes) throws android.os.RemoteException;
  long sendBytesWithIndexRequest(byte[] data, int[] indexes) throws android.os.RemoteException;
  long sendBytesWithNameRequest(byte[] data, String[] names) throws android.os.RemoteException;
  java.util.List listStatuses() throws android.os.RemoteException;
  /**
   * The Update family uses the Request shapes from bytes-with-list onward, with no list-only,
   * bytes-only or flag variant.
   */
  long sendListUpdate(byte[] data, java.util.List list) throws android.os.RemoteException;
  long sendDataUpdate(byte[] data, byte[] extra) throws android.os.RemoteException;
  long sendDataUpdateWithIndexes(byte[] data, byte[] extra, int[] indexes) throws android.os.RemoteException;
  long sendBytesUpdateWithIndexes(byte[] data, int[] indexes) throws android.os.RemoteException;
  long sendBytesUpdateWithNames(byte[] data, String[] names) throws android.os.RemoteException;
  java.util.List listCards() throws android.os.RemoteException;
  boolean checkBytes(byte[] data) throws android.os.RemoteException;
  /**
   * The Delete family keeps only the data-with-extra, index and name shapes, with no list variant.
   */
  long sendDataDelete(byte[] data, byte[] extra) throws android.os.RemoteException;
  long sendDataDeleteWithIndexes(byte[] data, byte[] extra, int[] indexes) throws android.os.RemoteException;
  long sendBytesDeleteWithIndexes(byte[] data, int[] indexes) throws android.os.RemoteException;
  long sendBytesDeleteWithNames(byte[] data, String[] names) throws android.os.RemoteException;
  /**
   * WalletStatus2 is returned across binder, so it must be Parcelable. sendEmptyRequest below is
   * the only long-returning call with no arguments.
   */
  com.kt.ollehusimmanager.wallet.data.WalletStatus2 getWalletStatus() throws android.os.RemoteException;
  long sendEmptyRequest() throws android.os.RemoteException;
  long sendDataEnable(byte[] data, byte[] extra) throws android.os.RemoteException;
  long sendDataEnableWithIndexes(byte[] data, byte[] extra, int[] indexes) throws android.os.RemoteException;
  long sendBytesEnableWithIndexes(byte[] data, int[] indexes) throws android.os.RemoteException;
  long sendBytesEnableWithNames(byte[] data, String[] names) throws android.os.RemoteException;
  /**
   * The Verify family has no bytes-with-indexes variant, unlike Enable above it.
   */
  long sendDataVerify(byte[] data, byte[] extra) throws android.os.RemoteException;
  long sendDataVerifyWithIndexes(byte[] data, byte[] extra, int[] indexes) throws android.os.RemoteException;
  long sendBytesVerifyWithNames(byte[] data, String[] names) throws android.os.RemoteException;
  boolean isReady() throws android.os.RemoteException;
  long sendDataGrant(byte[] data, byte[] extra) throws android.os.RemoteException;
  long sendDataGrantWithIndexes(byte[] data, byte[] extra, int[] indexes) throws android.os.RemoteException;
  long sendBytesGrantWithNames(byte[] data, String[] names) throws android.os.RemoteException;
  boolean isConnected() throws android.os.RemoteException;
  long sendDataRevoke(byte[] data, byte[] extra) throws android.os.RemoteException;
  long sendDataRevokeWithIndexes(byte[] data, byte[] extra, int[] indexes) throws android.os.RemoteException;
  long sendBytesRevokeWithNames(byte[] data, String[] names) throws android.os.RemoteException;
  /**
   * Install, Personalize and Reset each offer only the data-with-extra shape and its index-array
   * variant.
   */
  long sendDataInstall(byte[] data, byte[] extra) throws android.os.RemoteException;
  long sendDataInstallWithIndexes(byte[] data, byte[] extra, int[] indexes) throws android.os.RemoteException;
  long sendDataPersonalize(byte[] data, byte[] extra) throws android.os.RemoteException;
  long sendDataPersonalizeWithIndexes(byte[] data, byte[] extra, int[] indexes) throws android.os.RemoteException;
  long sendDataReset(byte[] data, byte[] extra) throws android.os.RemoteException;
  long sendDataResetWithIndexes(byte[] data, byte[] extra, int[] indexes) throws android.os.RemoteException;
}
