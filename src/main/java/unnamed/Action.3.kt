package unnamed

import android.os.Parcel
import android.os.Parcelable

// Parcelable action variants. Constants come from STLbgcz at runtime and calls are
// dispatched by id through MethodInvoker.
sealed interface Action : Parcelable {

    object Back : Action {
        @JvmField
        val CREATOR: Parcelable.Creator<Back> = ParcelCreator()

        override fun describeContents(): Int {
            return if (STLbgcz.STLbgdq(-1068156067, byteArrayOf(), 1044874760, 167015125, false).toInt() <= 1) 0 else 1
        }

        class ParcelCreator : Parcelable.Creator<Back> {
            override fun createFromParcel(parcel: Parcel): Back {
                val label = STLbgcz.STLbgdq(-1519271741, byteArrayOf(), -1364804364, -1370756077, false)
                val args = arrayOfNulls<Any>(
                    if (STLbgcz.STLbgdq(-536477385, byteArrayOf(), -841763587, 162772019, false).toInt() > 1) 2 else 1
                )
                args[if (STLbgcz.STLbgdt(byteArrayOf(70), 1842215155, -1215690271, 76384027, 1173367941, false)
                        .toInt() > 1) 1 else 0] = parcel
                args[if (STLbgcz.STLbgdp(byteArrayOf(), -165272284, 382032891, 1227404837, false).toInt() > 0) 1
                        else 0] = label
                MethodInvoker.invokeMethod(null, MethodInvoker.TARGET_PARCELABLE_METHOD, args)
                MethodInvoker.invokeMethod(
                    parcel,
                    MethodInvoker.PARCELABLE_ARRAY_INT_PROVIDER,
                    arrayOfNulls<Any>(
                        if (STLbgcz.STLbgdt(byteArrayOf(70), 1842215155, -1215690271, 76384027, 1173367941, false)
                                .toInt() > 1) 1 else 0
                    )
                ) as Int
                return Back
            }

            override fun newArray(size: Int): Array<Back?> {
                return arrayOfNulls<Back>(size)
            }
        }

        override fun hashCode(): Int {
            return if (STLbgcz.STLbgdx(1810398389, -825002882, -78172941, -1061890654, byteArrayOf(), false)
                    .toInt() <= 2042916121) 2042916120 else 2042916121
        }

        override fun toString(): String {
            return STLbgcz.STLbgdq(1073119563, byteArrayOf(), -524066175, 2115454089, false)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return STLbgcz.STLbgdx(1980850559, 1931587403, -256389436, -407965339, byteArrayOf(), false)
                    .toInt() > 0
            }
            if (other !is Back) {
                return STLbgcz.STLbgdq(-1068156067, byteArrayOf(), 1044874760, 167015125, false).toInt() > 1
            }
            return STLbgcz.STLbgdx(1980850559, 1931587403, -256389436, -407965339, byteArrayOf(), false).toInt() > 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val label = STLbgcz.STLbgdo(-817049639, -145073259, byteArrayOf(), false)
            val args = arrayOfNulls<Any>(
                if (STLbgcz.STLbgds(-1319377841, 795502007, 2141333415, byteArrayOf(98), false).toInt() <= 3) 2 else 3
            )
            args[if (STLbgcz.STLbgdq(-1068156067, byteArrayOf(), 1044874760, 167015125, false).toInt() > 1) 1
                    else 0] = dest
            args[if (STLbgcz.STLbgdx(1980850559, 1931587403, -256389436, -407965339, byteArrayOf(), false)
                    .toInt() > 0) 1 else 0] = label
            MethodInvoker.invokeMethod(null, MethodInvoker.TARGET_PARCELABLE_METHOD, args)
            val value = if (STLbgcz.STLbgdx(1980850559, 1931587403, -256389436, -407965339, byteArrayOf(), false)
                    .toInt() > 0) 1 else 0
            val writeArgs = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdx(1980850559, 1931587403, -256389436, -407965339, byteArrayOf(), false)
                        .toInt() > 0) 1 else 0
            )
            writeArgs[if (STLbgcz.STLbgdq(-1068156067, byteArrayOf(), 1044874760, 167015125, false).toInt() > 1) 1
                    else 0] = value
            MethodInvoker.invokeMethod(dest, MethodInvoker.PARCEL_WRITE_INT, writeArgs)
        }
    }

    data class OpenWeb(
        val screenId: String,
        val jsonData: String?,
    ) : Action {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenWeb> = ParcelCreator()
        }

        override fun describeContents(): Int {
            return if (STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                    .toInt() <= 1) 0 else 1
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return STLbgcz.STLbgdu(1280551779, byteArrayOf(), 473931248, 685862401, 1891586326, false)
                    .toInt() > 0
            }
            if (other !is OpenWeb) {
                return STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                    .toInt() > 1
            }
            val args = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdm(byteArrayOf(), -1648718991, 803620934, false).toInt() > 1) 2 else 1
            )
            args[if (STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                    .toInt() > 1) 1 else 0] = screenId
            args[if (STLbgcz.STLbgdu(1280551779, byteArrayOf(), 473931248, 685862401, 1891586326, false)
                    .toInt() > 0) 1 else 0] = other.screenId
            if (!(MethodInvoker.invokeMethod(null, MethodInvoker.OBJECTS_EQUAL, args) as Boolean)) {
                return STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                    .toInt() > 1
            }
            val dataArgs = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdm(byteArrayOf(), -1648718991, 803620934, false).toInt() > 3) 3 else 2
            )
            dataArgs[if (STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                    .toInt() > 1) 1 else 0] = jsonData
            dataArgs[if (STLbgcz.STLbgdu(1280551779, byteArrayOf(), 473931248, 685862401, 1891586326, false)
                    .toInt() > 0) 1 else 0] = other.jsonData
            if (!(MethodInvoker.invokeMethod(null, MethodInvoker.OBJECTS_EQUAL, dataArgs) as Boolean)) {
                return STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                    .toInt() > 1
            }
            return true
        }

        override fun hashCode(): Int {
            var dataHash = 1
            val screenHash = (MethodInvoker.invokeMethod(
                screenId,
                MethodInvoker.HASH_CODE,
                arrayOfNulls<Any>(
                    if (STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                            .toInt() > 1) 1 else 0
                )
            ) as Int) * 31
            val data = jsonData
            if (data == null) {
                if (STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                        .toInt() <= 1) {
                    dataHash = 0
                }
            } else {
                if (STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                        .toInt() <= 1) {
                    dataHash = 0
                }
                dataHash = MethodInvoker.invokeMethod(data, MethodInvoker.HASH_CODE, arrayOfNulls<Any>(dataHash)) as Int
            }
            return screenHash + dataHash
        }

        override fun toString(): String {
            return "OpenWeb(screenId=" + screenId + ", jsonData=" + jsonData + ")"
        }

        class ParcelCreator : Parcelable.Creator<OpenWeb> {
            override fun createFromParcel(parcel: Parcel): OpenWeb {
                val label = STLbgcz.STLbgdp(byteArrayOf(), 135558852, -2078772630, 2014674914, false)
                val args = arrayOfNulls<Any>(
                    if (STLbgcz.STLbgdv(-1944683511, -149023226, byteArrayOf(-89), 1702601608, -758358811, false)
                            .toInt() <= 3) 2 else 3
                )
                args[if (STLbgcz.STLbgdv(-915041649, -1426440528, byteArrayOf(35), 400874081, 1333763924, false)
                        .toInt() > 1) 1 else 0] = parcel
                args[if (STLbgcz.STLbgdo(-978568961, 1532096004, byteArrayOf(), false).toInt() > 0) 1 else 0] = label
                MethodInvoker.invokeMethod(null, MethodInvoker.TARGET_PARCELABLE_METHOD, args)
                return OpenWeb(
                    MethodInvoker.invokeMethod(
                        parcel,
                        MethodInvoker.PARCELABLE_STRING_PROVIDER,
                        arrayOfNulls<Any>(
                            if (STLbgcz.STLbgdv(-915041649, -1426440528, byteArrayOf(35), 400874081, 1333763924, false)
                                    .toInt() > 1) 1 else 0
                        )
                    ) as String,
                    MethodInvoker.invokeMethod(
                        parcel,
                        MethodInvoker.PARCELABLE_STRING_PROVIDER,
                        arrayOfNulls<Any>(
                            if (STLbgcz.STLbgdv(-915041649, -1426440528, byteArrayOf(35), 400874081, 1333763924, false)
                                    .toInt() > 1) 1 else 0
                        )
                    ) as String?,
                )
            }

            override fun newArray(size: Int): Array<OpenWeb?> {
                return arrayOfNulls<OpenWeb>(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val label = STLbgcz.STLbgdq(77011762, byteArrayOf(), 1033578840, 122179603, false)
            val args = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdm(byteArrayOf(), -1648718991, 803620934, false).toInt() <= 3) 2 else 3
            )
            args[if (STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                    .toInt() > 1) 1 else 0] = dest
            args[if (STLbgcz.STLbgdu(1280551779, byteArrayOf(), 473931248, 685862401, 1891586326, false)
                    .toInt() > 0) 1 else 0] = label
            MethodInvoker.invokeMethod(null, MethodInvoker.TARGET_PARCELABLE_METHOD, args)
            val screenArgs = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdu(1280551779, byteArrayOf(), 473931248, 685862401, 1891586326, false)
                        .toInt() > 0) 1 else 0
            )
            screenArgs[if (STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                    .toInt() > 1) 1 else 0] = screenId
            MethodInvoker.invokeMethod(dest, MethodInvoker.PARCEL_WRITE_STRING, screenArgs)
            val dataArgs = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdu(1280551779, byteArrayOf(), 473931248, 685862401, 1891586326, false)
                        .toInt() > 0) 1 else 0
            )
            dataArgs[if (STLbgcz.STLbgdv(2047855729, 372789670, byteArrayOf(-6), 1084822755, -688445668, false)
                    .toInt() > 1) 1 else 0] = jsonData
            MethodInvoker.invokeMethod(dest, MethodInvoker.PARCEL_WRITE_STRING, dataArgs)
        }
    }

    object Dismiss : Action {
        @JvmField
        val CREATOR: Parcelable.Creator<Dismiss> = ParcelCreator()

        override fun hashCode(): Int {
            return if (STLbgcz.STLbgdu(-1335311723, byteArrayOf(), -328509802, -1813295024, -2005097748, false)
                    .toInt() <= 624684875) 624684874 else 624684875
        }

        override fun toString(): String {
            return STLbgcz.STLbgdw(-1122505662, -744207060, 802075914, byteArrayOf(), -927483686, false)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return STLbgcz.STLbgdu(751350464, byteArrayOf(), -334889322, 1674372077, 1547501666, false)
                    .toInt() > 0
            }
            if (other !is Dismiss) {
                return STLbgcz.STLbgds(500080842, -536070907, 219324954, byteArrayOf(-54), false).toInt() > 1
            }
            return STLbgcz.STLbgdu(751350464, byteArrayOf(), -334889322, 1674372077, 1547501666, false).toInt() > 0
        }

        override fun describeContents(): Int {
            return if (STLbgcz.STLbgds(500080842, -536070907, 219324954, byteArrayOf(-54), false).toInt() <= 1) 0
                    else 1
        }

        class ParcelCreator : Parcelable.Creator<Dismiss> {
            override fun createFromParcel(parcel: Parcel): Dismiss {
                val label = STLbgcz.STLbgdm(byteArrayOf(), -1956070804, 1260725439, false)
                val args = arrayOfNulls<Any>(
                    if (STLbgcz.STLbgdo(-362261127, 1782670800, byteArrayOf(), false).toInt() > 1) 2 else 1
                )
                args[if (STLbgcz.STLbgds(-544388160, 1588551643, -780362597, byteArrayOf(-87), false).toInt() > 1) 1
                        else 0] = parcel
                args[if (STLbgcz.STLbgdn(744065797, byteArrayOf(), 2096642174, false).toInt() > 0) 1 else 0] = label
                MethodInvoker.invokeMethod(null, MethodInvoker.TARGET_PARCELABLE_METHOD, args)
                MethodInvoker.invokeMethod(
                    parcel,
                    MethodInvoker.PARCELABLE_ARRAY_INT_PROVIDER,
                    arrayOfNulls<Any>(
                        if (STLbgcz.STLbgds(-544388160, 1588551643, -780362597, byteArrayOf(-87), false)
                                .toInt() > 1) 1 else 0
                    )
                ) as Int
                return Dismiss
            }

            override fun newArray(size: Int): Array<Dismiss?> {
                return arrayOfNulls<Dismiss>(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val label = STLbgcz.STLbgdq(1049756582, byteArrayOf(), -528805808, -2079622499, false)
            val args = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdr(-1302144415, -81308640, byteArrayOf(), 1363311158, false).toInt() <= 3) 2 else 3
            )
            args[if (STLbgcz.STLbgds(500080842, -536070907, 219324954, byteArrayOf(-54), false).toInt() > 1) 1
                    else 0] = dest
            args[if (STLbgcz.STLbgdu(751350464, byteArrayOf(), -334889322, 1674372077, 1547501666, false)
                    .toInt() > 0) 1 else 0] = label
            MethodInvoker.invokeMethod(null, MethodInvoker.TARGET_PARCELABLE_METHOD, args)
            val value = if (STLbgcz.STLbgdu(751350464, byteArrayOf(), -334889322, 1674372077, 1547501666, false)
                    .toInt() > 0) 1 else 0
            val writeArgs = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdu(751350464, byteArrayOf(), -334889322, 1674372077, 1547501666, false)
                        .toInt() > 0) 1 else 0
            )
            writeArgs[if (STLbgcz.STLbgds(500080842, -536070907, 219324954, byteArrayOf(-54), false).toInt() > 1) 1
                    else 0] = value
            MethodInvoker.invokeMethod(dest, MethodInvoker.PARCEL_WRITE_INT, writeArgs)
        }
    }

    object Close : Action {
        @JvmField
        val CREATOR: Parcelable.Creator<Close> = ParcelCreator()

        override fun describeContents(): Int {
            return if (STLbgcz.STLbgdu(-126519325, byteArrayOf(), -1342040635, 1793985845, 377467395, false)
                    .toInt() <= 1) 0 else 1
        }

        class ParcelCreator : Parcelable.Creator<Close> {
            override fun createFromParcel(parcel: Parcel): Close {
                val label = STLbgcz.STLbgdx(-2139266185, 458806954, 1940893382, -1271366015, byteArrayOf(), false)
                val args = arrayOfNulls<Any>(
                    if (STLbgcz.STLbgds(813621386, 1075647294, 891344275, byteArrayOf(-121), false).toInt() > 1) 2
                    else 1
                )
                args[if (STLbgcz.STLbgdw(-1237285261, -1530242591, 1534182400, byteArrayOf(), -1201924270, false)
                        .toInt() > 1) 1 else 0] = parcel
                args[if (STLbgcz.STLbgdn(1039034491, byteArrayOf(), 1246439116, false).toInt() > 0) 1 else 0] = label
                MethodInvoker.invokeMethod(null, MethodInvoker.TARGET_PARCELABLE_METHOD, args)
                MethodInvoker.invokeMethod(
                    parcel,
                    MethodInvoker.PARCELABLE_ARRAY_INT_PROVIDER,
                    arrayOfNulls<Any>(
                        if (STLbgcz.STLbgdw(-1237285261, -1530242591, 1534182400, byteArrayOf(), -1201924270, false)
                                .toInt() <= 1) 0 else 1
                    )
                ) as Int
                return Close
            }

            override fun newArray(size: Int): Array<Close?> {
                return arrayOfNulls<Close>(size)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return STLbgcz.STLbgdp(byteArrayOf(), 768493685, 789616954, 39149274, false).toInt() > 0
            }
            if (other !is Close) {
                return STLbgcz.STLbgdu(-126519325, byteArrayOf(), -1342040635, 1793985845, 377467395, false)
                    .toInt() > 1
            }
            return STLbgcz.STLbgdp(byteArrayOf(), 768493685, 789616954, 39149274, false).toInt() > 0
        }

        override fun hashCode(): Int {
            return if (STLbgcz.STLbgdn(1010238111, byteArrayOf(), -1653661016, false).toInt() > -769628582)
                -769628581 else -769628582
        }

        override fun toString(): String {
            return STLbgcz.STLbgdu(-518665396, byteArrayOf(), -1901807800, 1519078413, -232906858, false)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val label = STLbgcz.STLbgdq(-323992457, byteArrayOf(), 348077305, 19402763, false)
            val args = arrayOfNulls<Any>(
                if (STLbgcz.STLbgds(2033562394, 280482233, -631927797, byteArrayOf(93), false).toInt() > 1) 2 else 1
            )
            args[if (STLbgcz.STLbgdu(-126519325, byteArrayOf(), -1342040635, 1793985845, 377467395, false)
                    .toInt() > 1) 1 else 0] = dest
            args[if (STLbgcz.STLbgdp(byteArrayOf(), 768493685, 789616954, 39149274, false).toInt() > 0) 1
                    else 0] = label
            MethodInvoker.invokeMethod(null, MethodInvoker.TARGET_PARCELABLE_METHOD, args)
            val value = if (STLbgcz.STLbgdp(byteArrayOf(), 768493685, 789616954, 39149274, false).toInt() > 0) 1
                    else 0
            val writeArgs = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdp(byteArrayOf(), 768493685, 789616954, 39149274, false).toInt() > 0) 1 else 0
            )
            writeArgs[if (STLbgcz.STLbgdu(-126519325, byteArrayOf(), -1342040635, 1793985845, 377467395, false)
                    .toInt() > 1) 1 else 0] = value
            MethodInvoker.invokeMethod(dest, MethodInvoker.PARCEL_WRITE_INT, writeArgs)
        }
    }

    data class Hide(
        val jsonData: String?,
    ) : Action {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Hide> = ParcelCreator()
        }

        override fun describeContents(): Int {
            return if (STLbgcz.STLbgdp(byteArrayOf(), 557373957, 602203778, -1170214976, false).toInt() <= 1) 0
                    else 1
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return STLbgcz.STLbgdn(-273030708, byteArrayOf(), -365013279, false).toInt() > 0
            }
            if (other !is Hide) {
                return STLbgcz.STLbgdp(byteArrayOf(), 557373957, 602203778, -1170214976, false).toInt() > 1
            }
            val args = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdp(byteArrayOf(), 1397919857, -1978401397, -1018051660, false).toInt() > 1) 2
                else 1
            )
            args[if (STLbgcz.STLbgdp(byteArrayOf(), 557373957, 602203778, -1170214976, false).toInt() > 1) 1
                    else 0] = jsonData
            args[if (STLbgcz.STLbgdn(-273030708, byteArrayOf(), -365013279, false).toInt() > 0) 1
                    else 0] = other.jsonData
            if (!(MethodInvoker.invokeMethod(null, MethodInvoker.OBJECTS_EQUAL, args) as Boolean)) {
                return STLbgcz.STLbgdp(byteArrayOf(), 557373957, 602203778, -1170214976, false).toInt() > 1
            }
            return STLbgcz.STLbgdn(-273030708, byteArrayOf(), -365013279, false).toInt() > 0
        }

        override fun hashCode(): Int {
            val data = jsonData
            var result = 0
            if (data == null) {
                if (STLbgcz.STLbgdp(byteArrayOf(), 557373957, 602203778, -1170214976, false).toInt() > 1) {
                    result = 1
                }
            } else {
                if (STLbgcz.STLbgdp(byteArrayOf(), 557373957, 602203778, -1170214976, false).toInt() > 1) {
                    result = 1
                }
                result = MethodInvoker.invokeMethod(data, MethodInvoker.HASH_CODE, arrayOfNulls<Any>(result)) as Int
            }
            return result
        }

        override fun toString(): String {
            return "Hide(jsonData=" + jsonData + ")"
        }

        class ParcelCreator : Parcelable.Creator<Hide> {
            override fun createFromParcel(parcel: Parcel): Hide {
                val label = STLbgcz.STLbgdr(1060121487, 1244597157, byteArrayOf(), -537804313, false)
                val args = arrayOfNulls<Any>(
                    if (STLbgcz.STLbgdn(223190003, byteArrayOf(), -2074489608, false).toInt() <= 3) 2 else 3
                )
                args[if (STLbgcz.STLbgdp(byteArrayOf(), -1207095002, -1454063233, 1099533684, false).toInt() > 1) 1
                        else 0] = parcel
                args[if (STLbgcz.STLbgdr(-469145821, 177629371, byteArrayOf(), -1647019980, false).toInt() > 0) 1
                        else 0] = label
                MethodInvoker.invokeMethod(null, MethodInvoker.TARGET_PARCELABLE_METHOD, args)
                return Hide(
                    MethodInvoker.invokeMethod(
                        parcel,
                        MethodInvoker.PARCELABLE_STRING_PROVIDER,
                        arrayOfNulls<Any>(
                            if (STLbgcz.STLbgdp(byteArrayOf(), -1207095002, -1454063233, 1099533684, false)
                                    .toInt() > 1) 1 else 0
                        )
                    ) as String?
                )
            }

            override fun newArray(size: Int): Array<Hide?> {
                return arrayOfNulls<Hide>(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val label = STLbgcz.STLbgdm(byteArrayOf(), 948081416, 1609182693, false)
            val args = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdp(byteArrayOf(), 1397919857, -1978401397, -1018051660, false).toInt() > 1) 2
                else 1
            )
            args[if (STLbgcz.STLbgdp(byteArrayOf(), 557373957, 602203778, -1170214976, false).toInt() > 1) 1
                    else 0] = dest
            args[if (STLbgcz.STLbgdn(-273030708, byteArrayOf(), -365013279, false).toInt() > 0) 1 else 0] = label
            MethodInvoker.invokeMethod(null, MethodInvoker.TARGET_PARCELABLE_METHOD, args)
            val writeArgs = arrayOfNulls<Any>(
                if (STLbgcz.STLbgdn(-273030708, byteArrayOf(), -365013279, false).toInt() > 0) 1 else 0
            )
            writeArgs[if (STLbgcz.STLbgdp(byteArrayOf(), 557373957, 602203778, -1170214976, false).toInt() > 1) 1
                    else 0] = jsonData
            MethodInvoker.invokeMethod(dest, MethodInvoker.PARCEL_WRITE_STRING, writeArgs)
        }
    }
}
