/*
 * Turns a Delfino SDK certificate handle into a CertificateInfo and builds certificate filters by
 * OID type. getCertificateInfo reads each field through WalletApiCaller or BitmapBridge calls
 * keyed by an operation code, then casts each result to the expected type, so a code that returns
 * another type fails with ClassCastException. The SDK status is mapped to JointCertificateStatus
 * through toJointStatus, and createFilter fills a fresh WCertFilter from a StringConstants list.
 * The object holds no state, so calls need no order.
 */
package unnamed

import com.dalridex.oqf.jointcert.domain.model.CertificateOIDType
import com.dalridex.oqf.jointcert.domain.model.JointCertificateStatus
import com.bradezo.delfino.android.WCertFilter
import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WCertificate
import com.bradezo.delfino.android.constants.WCertStatus
import com.bradezo.delfino.android.constants.WNumberFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 인증서 정보 로더
 * 
 * Delfino SDK의 인증서 정보를 읽어 CertificateInfo 모델로 변환
 */
object CertificateInfoLoader {
    
    /**
     * 인증서 정보 로드
     * 
     * 인증서의 정보를 읽어 CertificateInfo로 변환
     * 
     * @param cert Delfino SDK의 WCertID 객체
     * @return 인증서 정보
     */
    fun getCertificateInfo(cert: WCertID): CertificateInfo {
        // Reads the DER file string in two steps: it first gets the WCertificate behind cert with
        // CERTIFICATE, then calls DER_FILE on it. The length of each argument array comes from a
        // decoded value: one if that value is above 1, otherwise zero.
        val derFile = WalletApiCaller.invokeByCode(
            WalletApiCaller.invokeByCode(
                cert,
                WalletApiCaller.CERTIFICATE,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt() > 1) 1 else 0)
            ) as WCertificate,
            WalletApiCaller.DER_FILE,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt() > 1) 1 else 0)
        ) as String
        // This WCertificate is kept in a variable because the private key call below needs it as
        // its receiver.
        val certificate = WalletApiCaller.invokeByCode(
            cert,
            WalletApiCaller.CERTIFICATE,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt() > 1) 1 else 0)
        ) as WCertificate
        val privateKeyFileArg = StringDecoder.decodeStringE(byteArrayOf(), -108400300, 765591650, 1551785965, 1038145906, false)
        // The array size comes from a decoded value: one if it is positive, otherwise zero. The
        // next line writes slot 0, so it relies on the size being one.
        val privateKeyFileArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(316039567, -110303928, 668772636, -178872983, byteArrayOf(), false).toInt() <= 0) 0 else 1)
        privateKeyFileArgs[0] = privateKeyFileArg
        val privateKeyFile = WalletApiCaller.invokeByCode(certificate, WalletApiCaller.PRIVATE_KEY_FILE, privateKeyFileArgs) as String
        
        // Each field from here on fetches the WCertificate again from cert through CERTIFICATE
        // with an empty argument array, then reads one property from it.
        val certId = WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.CERT_ID, arrayOf<Any?>()) as String
        // Gets the Date for VALID_FROM and converts it with GET_TIME to epoch milliseconds, so the
        // result is stored as a Long rather than a Date.
        val validFrom = BitmapBridge.dispatch(WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.VALID_FROM, arrayOf<Any?>()) as Date, BitmapBridge.GET_TIME, arrayOf<Any?>()) as Long
        // The end date is reached through BitmapBridge.VALID_TO on the WCertificate, not through
        // WalletApiCaller as the start date is. It is converted to milliseconds the same way.
        val validTo = BitmapBridge.dispatch(BitmapBridge.dispatch(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, BitmapBridge.VALID_TO, arrayOf<Any?>()) as Date, BitmapBridge.GET_TIME, arrayOf<Any?>()) as Long
        val subject = WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.SUBJECT, arrayOf<Any?>()) as String
        val usages = WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.KEY_USAGE, arrayOf<Any?>()) as Array<String>
        // Called with a null receiver, TO_LIST takes the key usage array as its only argument and
        // returns it as a List.
        val usageList = WalletApiCaller.invokeByCode(null, WalletApiCaller.TO_LIST, arrayOf<Any?>(usages)) as List<String>
        val ext = WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.EXTENDED_KEY_USAGE, arrayOf<Any?>()) as String
        // WNumberFormat.DECIMAL asks for the serial number as a decimal string.
        val serialNo = WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.SERIAL_NUMBER, arrayOf<Any?>(WNumberFormat.DECIMAL)) as String
        val issuerRaw = WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.ISSUER_RAW, arrayOf<Any?>()) as String
        val subjectRaw = WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.SUBJECT_RAW, arrayOf<Any?>()) as String
        val versionRaw = WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.VERSION, arrayOf<Any?>()) as String
        // Uses the same VERSION code as versionRaw, but passes one decoded string argument, and
        // stores the result as bits.
        val bits = WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.VERSION, arrayOf<Any?>(StringDecoder.decodeStringA(-1745277443, -1655331727, byteArrayOf(), false))) as String
        val status = WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.STATUS, arrayOf<Any?>()) as WCertStatus
        // Maps the SDK status one to one through toJointStatus. It does not use the day-based
        // calculateValidity.
        val jointStatus = toJointStatus(status)
        val validity = WalletApiCaller.invokeByCode(WalletApiCaller.invokeByCode(cert, WalletApiCaller.CERTIFICATE, arrayOf<Any?>()) as WCertificate, WalletApiCaller.VALIDITY, arrayOf<Any?>()) as Int
        
        // Arguments are passed by position, so their order must follow CertificateInfo's
        // constructor parameters.
        return CertificateInfo(
            derFile,
            privateKeyFile,
            certId,
            validFrom,
            validTo,
            subject,
            usageList,
            ext,
            serialNo,
            issuerRaw,
            subjectRaw,
            versionRaw,
            bits,
            jointStatus,
            validity
        )
    }

    /**
     * 인증서 유효성 계산
     * 
     * 현재 시간과 만료일을 비교하여 인증서의 유효성 상태를 판단
     * 
     * @param cert 확인할 인증서
     * @return 유효성 상태 (VALID, EXPIRE_IMMINENT, EXPIRED)
     */
    private fun calculateValidity(cert: WCertificate): JointCertificateStatus {
        // 먼저 만료 여부 확인
        val expiryTime = BitmapBridge.dispatch(
            BitmapBridge.dispatch(
                cert,
                BitmapBridge.VALID_TO,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(-25), false).toInt() > 1) 1 else 0)
            ) as Date,
            BitmapBridge.GET_TIME,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt() > 1) 1 else 0)
        ) as Long
        // The certificate is EXPIRED when its end time is at or before the current time from
        // CURRENT_TIME_MILLIS, so an end time equal to now counts as expired. Only later end times
        // reach the day comparison.
        if (expiryTime <= ReflectiveInvoker.invokeByCode(null, ReflectiveInvoker.CURRENT_TIME_MILLIS, arrayOfNulls<Any>(if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Long) return JointCertificateStatus.EXPIRED
        
        // 현재 날짜의 00:00:00.000 (시작)
        val today = BitmapBridge.dispatch(null, BitmapBridge.GET_INSTANCE, arrayOfNulls<Any>(if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Calendar
        StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt()
        val hour = if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt() > 1) 1 else 0
        // The array length is 2 or 3, chosen by a decoded value compared with 3. Calendar.set
        // needs the field in the first argument and the value in the second, and the next two
        // lines pick the slots for these from decoded values.
        val hourArgs = arrayOfNulls<Any>(if (StringDecoder.decodeStringC(1935425532, 762607051, byteArrayOf(), 873473294, 123845735, false).toInt() <= 3) 2 else 3)
        hourArgs[if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt() > 1) 1 else 0] = Calendar.HOUR_OF_DAY
        hourArgs[if (StringDecoder.decodeStringD(316039567, -110303928, 668772636, -178872983, byteArrayOf(), false).toInt() > 0) 1 else 0] = hour
        BitmapBridge.dispatch(today, BitmapBridge.CALENDAR_SET, hourArgs)
        // The minute is 0 or 1 depending on a decoded value, while the second and millisecond
        // below are always cleared to 0.
        val minute = if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt() <= 1) 0 else 1
        BitmapBridge.dispatch(today, BitmapBridge.CALENDAR_SET, arrayOf<Any?>(Calendar.MINUTE, minute))
        BitmapBridge.dispatch(today, BitmapBridge.CALENDAR_SET, arrayOf<Any?>(Calendar.SECOND, 0))
        BitmapBridge.dispatch(today, BitmapBridge.CALENDAR_SET, arrayOf<Any?>(Calendar.MILLISECOND, 0))
        
        // 만료일의 00:00:00.000 (시작)
        val expiry = BitmapBridge.dispatch(null, BitmapBridge.GET_INSTANCE, arrayOf<Any?>()) as Calendar
        // Loads the end time into a new Calendar and clears every field below the day, so only the
        // calendar date of expiry counts.
        BitmapBridge.dispatch(expiry, BitmapBridge.SET_TIME_IN_MILLIS, arrayOf<Any?>(expiryTime))
        BitmapBridge.dispatch(expiry, BitmapBridge.CALENDAR_SET, arrayOf<Any?>(Calendar.HOUR_OF_DAY, 0))
        BitmapBridge.dispatch(expiry, BitmapBridge.CALENDAR_SET, arrayOf<Any?>(Calendar.MINUTE, 0))
        BitmapBridge.dispatch(expiry, BitmapBridge.CALENDAR_SET, arrayOf<Any?>(Calendar.SECOND, 0))
        BitmapBridge.dispatch(expiry, BitmapBridge.CALENDAR_SET, arrayOf<Any?>(Calendar.MILLISECOND, 0))
        
        // 날짜 단위 차이 계산 (밀리초 -> 일)
        val diffMillis = (BitmapBridge.dispatch(expiry, BitmapBridge.GET_TIME_IN_MILLIS, arrayOf<Any?>()) as Long) - (BitmapBridge.dispatch(today, BitmapBridge.GET_TIME_IN_MILLIS, arrayOf<Any?>()) as Long)
        // TimeUnit.toDays drops any part of a day, so a difference of 30 days and 23 hours gives
        // 30.
        val diffDays = BitmapBridge.dispatch(TimeUnit.MILLISECONDS, BitmapBridge.TO_DAYS, arrayOf<Any?>(diffMillis)) as Long
        
        // 만료 임박 판단 기준: 30일
        return if (diffDays <= 30L) JointCertificateStatus.EXPIRE_IMMINENT else JointCertificateStatus.VALID
    }

    /**
     * WCertStatus를 JointCertificateStatus로 변환
     */
    private fun toJointStatus(status: WCertStatus): JointCertificateStatus = when (status) {
        // Each WCertStatus maps to the JointCertificateStatus of the same name.
        WCertStatus.INVALID -> JointCertificateStatus.INVALID
        WCertStatus.VALID -> JointCertificateStatus.VALID
        WCertStatus.EXPIRED -> JointCertificateStatus.EXPIRED
        WCertStatus.REVOKED -> JointCertificateStatus.REVOKED
        WCertStatus.EXPIRE_IMMINENT -> JointCertificateStatus.EXPIRE_IMMINENT
    }

    /**
     * Returns a new WCertFilter on every call. Every type except ALL passes its own
     * StringConstants OID list to SET_OIDS.
     */
    fun createFilter(type: CertificateOIDType): WCertFilter {
        return when (type) {
            CertificateOIDType.GENERAL -> {
                val filter = WCertFilter()
                StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt()
                val oids = StringConstants.getLists1()
                // The argument array size comes from a decoded value: one if it is positive,
                // otherwise zero. The slot written on the next line is also chosen by a decoded
                // value.
                val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(316039567, -110303928, 668772636, -178872983, byteArrayOf(), false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt() > 1) 1 else 0] = oids
                WalletApiCaller.invokeByCode(filter, WalletApiCaller.SET_OIDS, args)
                filter
            }
            // Works like GENERAL but uses the getLists2 OID list.
            CertificateOIDType.BANK -> {
                val filter = WCertFilter()
                StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt()
                val oids = StringConstants.getLists2()
                val args = arrayOfNulls<Any>(if (StringDecoder.decodeStringD(316039567, -110303928, 668772636, -178872983, byteArrayOf(), false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt() > 1) 1 else 0] = oids
                WalletApiCaller.invokeByCode(filter, WalletApiCaller.SET_OIDS, args)
                filter
            }
            // Passes the getLists3 list directly as the single SET_OIDS argument.
            CertificateOIDType.STOCK -> {
                val filter = WCertFilter()
                StringDecoder.decodeStringA(860490099, -1637509158, byteArrayOf(), false).toInt()
                WalletApiCaller.invokeByCode(filter, WalletApiCaller.SET_OIDS, arrayOf<Any?>(StringConstants.getLists3()))
                filter
            }
            // Passes the getLists4 list as the single SET_OIDS argument.
            CertificateOIDType.MY_DATA -> {
                val filter = WCertFilter()
                WalletApiCaller.invokeByCode(filter, WalletApiCaller.SET_OIDS, arrayOf<Any?>(StringConstants.getLists4()))
                filter
            }
            // Returns a filter with no OIDs set through SET_OIDS.
            CertificateOIDType.ALL -> {
                WCertFilter()
            }
        }
    }

}
