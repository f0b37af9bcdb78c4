/*
 * Wraps one page URL so it can travel as a Parcelable. writeToParcel writes only pageUrl, and the
 * creator reads that same string back to rebuild an equal instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class GovBenefitWebArgs(val pageUrl: String) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(pageUrl)
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GovBenefitWebArgs> = GovBenefitWebArgsCreator()
  }
  override fun equals(other: Any?) : Boolean =
      if (this === other) true
      else if (other !is GovBenefitWebArgs) false
      else if (pageUrl == other.pageUrl) true
      else false
  override fun hashCode() : Int =
      pageUrl.hashCode()
  override fun toString() : String =
      "GovBenefitWebArgs(pageUrl=" + pageUrl + ")"
  class GovBenefitWebArgsCreator : Parcelable.Creator<GovBenefitWebArgs> {
    override fun createFromParcel(parcel: Parcel) : GovBenefitWebArgs =
        GovBenefitWebArgs(parcel.readString() as String)
    override fun newArray(size: Int) : Array<GovBenefitWebArgs?> =
        arrayOfNulls<GovBenefitWebArgs>(size)
  }
}
