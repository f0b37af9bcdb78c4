/*
 * Holds the result of a signing flow as either a cancellation carrying a reason or a success
 * carrying signed data, and lets each case cross process boundaries as a Parcelable. Each case
 * writes a single value and its CREATOR reads that same value back, so the write and read sides
 * must stay in step. All parcel access goes through dispatch tables that take an argument array.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.pinsign.presentation.PinSign25SigningCancelReason

/**
 * Sealed, so Canceled and Success are the only cases. Canceled is typed SignOutcome<Nothing>,
 * which makes it usable wherever any SignOutcome<T> is expected.
 */
sealed interface SignOutcome<out T>: SignBase{
  data class Canceled(
    val reason: PinSign25SigningCancelReason
  ) : SignOutcome<Nothing> {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Canceled> = object : Parcelable.Creator<Canceled> {
        override fun createFromParcel(parcel: Parcel): Canceled {
          // Reads the reason's name back from the parcel through the dispatch table
          val args = arrayOfNulls<Any>(if (StringDecoder.decode(1384444333, -177491032, byteArrayOf(), 1837122824, false).toInt() > 1) 1 else 0)
          // The parcel holds only the reason's name, so the reason is rebuilt by matching that
          // name against the reason type's constants.
          return Canceled(PinSign25SigningCancelReason.valueOf(ConstantTable.invokeByCode(parcel, ConstantTable.codeReadString, args) as String))
        }

        // Used by the platform when reading arrays of Canceled. The slots start out null.
        override fun newArray(size: Int): Array<Canceled?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun describeContents(): Int {
      return 0.takeUnless { StringDecoder.decode(442224081, -284873458, 35079498, byteArrayOf(), false).toInt() > 1 } ?: 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Writes the reason's name through the dispatch table
      val name = reason.name
      val args = arrayOfNulls<Any>(if (StringDecoder.decode(-884293248, byteArrayOf(-43), 2046202495, 155747446, -1666358892, false).toInt() > 0) 1 else 0)
      args[if (StringDecoder.decode(442224081, -284873458, 35079498, byteArrayOf(), false).toInt() <= 1) 0 else 1] = name
      ConstantTable.invokeByCode(dest, ConstantTable.codeEmit, args)
    }
  }

  /**
   * T is bounded by SignedData, so the value read back from a parcel is cast to that bound.
   */
  data class Success<out T : SignedData>(
      val data: T
    ) : SignOutcome<T> {
        companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Success<*>> = object : Parcelable.Creator<Success<*>> {
        override fun createFromParcel(parcel: Parcel): Success<*> {
          // Reads the wrapped parcelable with this class's loader through the dispatch table
          val loaderArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1630907954, -2005732745, 576088999, byteArrayOf(), false).toInt() > 1) 1 else 0)
          // The loader is obtained from Success's own class and passed to the read, so the wrapped
          // object's class can be resolved.
          val loader = ParcelTable.dispatch(
            Success::class.java,
            ParcelTable.codeLoaderClass,
            loaderArgs
          ) as ClassLoader
          val readArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-10), -1298548882, 1042731677, false).toInt() > 0) 1 else 0)
          readArgs[if (StringDecoder.decode(1630907954, -2005732745, 576088999, byteArrayOf(), false).toInt() <= 1) 0 else 1] = loader
          return Success(
            ParcelTable.dispatch(
              parcel,
              ParcelTable.codeReadParcelable,
              readArgs
            ) as SignedData
          )
        }

        override fun newArray(size: Int): Array<Success<*>?> {
          return arrayOfNulls<Success<*>?>(size)
        }
      }
    }

    override fun describeContents(): Int {
      return 0.takeUnless { StringDecoder.decode(byteArrayOf(), 236509990, -1381148226, -1966118266, -1396112671, false).toInt() > 1 } ?: 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Writes the wrapped parcelable through the dispatch table
      val parcelable = data as Parcelable
      val args = arrayOfNulls<Any>(if (StringDecoder.decode(1135955876, -299949523, -1048174319, byteArrayOf(), false).toInt() <= 1) 1 else 2)
      args[if (StringDecoder.decode(byteArrayOf(), 236509990, -1381148226, -1966118266, -1396112671, false).toInt() > 1) 1 else 0] = parcelable
      // The write flags from the caller are passed on together with the wrapped object.
      args[if (StringDecoder.decode(byteArrayOf(), -1464343787, 1292376428, 881992680, 2090948642, false).toInt() > 0) 1 else 0] = flags
      ParcelWriteTable.dispatchByCode(dest, ParcelWriteTable.codeWriteParcelable, args)
    }
      }
}
