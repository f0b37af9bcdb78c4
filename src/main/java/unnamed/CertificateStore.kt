/*
 * Gathers certificates from an RSKSWCertManager in two passes through the CertificateLoader
 * companion. Each pass sets a loading mode and the SHA1 security level on RSKSWICRProtocol, then
 * reads manager.arrCert. A throw in a pass becomes a wrapped value through DispatchTable. A
 * DispatchTable check can then swap that value for a list from ConstantTable. Common names from
 * the first pass form a lookup collection that filters the second pass, and MergeTable combines
 * the two lists. Sizing, iteration, insertion and name lookup all go through the dispatch tables
 * rather than direct calls.
 */
package unnamed

import com.dalleria.ksw.RSKSWCertManager
import com.dalleria.ksw.RSKSWCertificate
import com.dalleria.ksw.RSKSWICRProtocol

class CertificateStore {
    companion object CertificateLoader {
        /**
         * Takes a manager and returns Unit without reading or changing it.
         */
        fun prepare(manager: RSKSWCertManager): Unit = Unit

        // Loads the certificates of loading mode 7, then appends those of loading mode 11
        // whose names are not already among the first ones.
        fun loadCertificates(manager: RSKSWCertManager): List<RSKSWCertificate> {
            // The decoded name and the manager go to DispatchTable with loadCertificatesCode
            // before any loading mode is set.
            val loadingCertificatesName = StringDecoder.decodeString(1503467308, -954648322, byteArrayOf(), false)
            // The array length and the slot each argument lands in are picked by comparing decoded
            // values, so the layout follows whatever the decoder returns; the name is written
            // after the manager.
            val startArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringSplitKey(1290852926, byteArrayOf(-85), -196435161, 1124459873, false).toInt() > 3) 3 else 2
            )
            startArgs[if (StringDecoder.decodeStringTrailingData(1042778902, 1010804863, -1355287071, byteArrayOf(0), false).toInt() > 1) 1 else 0] = manager
            startArgs[if (StringDecoder.decodeStringLeadingData(byteArrayOf(-55), -1926119284, 1849455908, -1467895265, 1995438850, false).toInt() > 0) 1 else 0] = loadingCertificatesName
            DispatchTable.dispatch(null, DispatchTable.loadCertificatesCode, startArgs)
            StringDecoder.decodeStringTrailingData(1042778902, 1010804863, -1355287071, byteArrayOf(0), false).toInt()

            // Mode 7 is set before the security level and before arrCert is read; a failed cast
            // lands in the catch as well as any throw from the manager.
            val resultBasisCheck: Any? = try {
                StringDecoder.decodeStringTrailingData(1042778902, 1010804863, -1355287071, byteArrayOf(0), false).toInt()
                manager.setCertLoadingMode(7)
                RSKSWICRProtocol.securityLevel = RSKSWICRProtocol.RSKSWConstCRSecLevel_SHA1
                manager.arrCert as List<RSKSWCertificate>
            } catch (e: Throwable) {
                // The throwable passes through two DispatchTable steps, throwableWrapCode and then
                // resultWrapCode, and the second step's return becomes resultBasisCheck.
                val failureArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringLeadingData(byteArrayOf(-55), -1926119284, 1849455908, -1467895265, 1995438850, false).toInt() > 0) 1 else 0
                )
                failureArgs[if (StringDecoder.decodeStringTrailingData(1042778902, 1010804863, -1355287071, byteArrayOf(0), false).toInt() > 1) 1 else 0] = e
                val failure = DispatchTable.dispatch(null, DispatchTable.throwableWrapCode, failureArgs)
                val wrapArgs = arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringLeadingData(byteArrayOf(-55), -1926119284, 1849455908, -1467895265, 1995438850, false).toInt() > 0) 1 else 0
                )
                wrapArgs[if (StringDecoder.decodeStringTrailingData(1042778902, 1010804863, -1355287071, byteArrayOf(0), false).toInt() > 1) 1 else 0] = failure
                DispatchTable.dispatch(null, DispatchTable.resultWrapCode, wrapArgs)
            }

            val list = ConstantTable.dispatch(
                null,
                ConstantTable.defaultListCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringTrailingData(1042778902, 1010804863, -1355287071, byteArrayOf(0), false).toInt() <= 1) 0 else 1)
            ) as List<*>
            // If resultCheckCode returns true for the outcome, the ConstantTable list above stands
            // in; otherwise the outcome itself is cast to a list.
            val result = (if (DispatchTable.dispatch(null, DispatchTable.resultCheckCode, arrayOf<Any?>(resultBasisCheck)) as Boolean) list else resultBasisCheck) as List<*>
            // The value from DispatchTable, given the list and 10, only presizes the ArrayList and
            // does not cap how many names are added.
            val capacity = DispatchTable.dispatch(null, DispatchTable.collectionSizeCode, arrayOf<Any?>(result, 10)) as Int
            // Holds common-name strings, not certificates, and serves as the lookup collection for
            // the second pass.
            val list1: MutableCollection<Any?> = ArrayList(capacity)
            val iterator = DispatchTable.dispatch(result, DispatchTable.iteratorCode, arrayOf<Any?>()) as Iterator<*>
            while (DispatchTable.dispatch(iterator, DispatchTable.iteratorHasNextCode, arrayOf<Any?>()) as Boolean) {
                val certificate = DispatchTable.dispatch(iterator, DispatchTable.iteratorNextCode, arrayOf<Any?>())
                val certCommonName = CertificateTable.dispatch(certificate as RSKSWCertificate, CertificateTable.certCommonNameFetchCode, arrayOf<Any?>()) as String
                DispatchTable.dispatch(list1, DispatchTable.mutableAddCode, arrayOf<Any?>(certCommonName)) as Boolean
            }
            // The first-pass list itself is kept for the final merge.
            val arrCert = result

            // Repeats the first pass with mode 11; here the wrap calls get their one-element
            // arrays directly.
            val tempResult: Any? = try {
                manager.setCertLoadingMode(11)
                RSKSWICRProtocol.securityLevel = RSKSWICRProtocol.RSKSWConstCRSecLevel_SHA1
                manager.arrCert as List<RSKSWCertificate>
            } catch (e: Throwable) {
                val failure = DispatchTable.dispatch(null, DispatchTable.throwableWrapCode, arrayOf<Any?>(e))
                DispatchTable.dispatch(null, DispatchTable.resultWrapCode, arrayOf<Any?>(failure))
            }

            val emptyList = ConstantTable.dispatch(null, ConstantTable.defaultListCode, arrayOf<Any?>()) as List<*>
            // A true check result swaps in the ConstantTable list, so the loop below then runs
            // over that list.
            val tempCertificates = (if (DispatchTable.dispatch(null, DispatchTable.resultCheckCode, arrayOf<Any?>(tempResult)) as Boolean) emptyList else tempResult) as Iterable<*>
            val newCertificates: MutableCollection<Any?> = ArrayList()
            val iterator1 = DispatchTable.dispatch(tempCertificates, DispatchTable.iteratorCode, arrayOf<Any?>()) as Iterator<*>
            while (DispatchTable.dispatch(iterator1, DispatchTable.iteratorHasNextCode, arrayOf<Any?>()) as Boolean) {
                val certificate = DispatchTable.dispatch(iterator1, DispatchTable.iteratorNextCode, arrayOf<Any?>())
                val certCommonName1 = CertificateTable.dispatch(certificate as RSKSWCertificate, CertificateTable.certCommonNameFetchCode, arrayOf<Any?>()) as String
                // Only first-pass names are checked, so repeats within this pass are all kept:
                // first-pass names A, B and second-pass names A, C, C give newCertificates C, C.
                if (!(DispatchTable.dispatch(list1, DispatchTable.containsCode, arrayOf<Any?>(certCommonName1)) as Boolean)) {
                    DispatchTable.dispatch(newCertificates, DispatchTable.mutableAddCode, arrayOf<Any?>(certificate)) as Boolean
                }
            }

            // MergeTable receives the first-pass list and then the kept second-pass certificates,
            // and its return is cast to the result type.
            return MergeTable.dispatch(null, MergeTable.mergeCode, arrayOf<Any?>(arrCert, newCertificates)) as List<RSKSWCertificate>
        }
    }
}
