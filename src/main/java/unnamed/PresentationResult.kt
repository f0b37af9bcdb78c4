/*
 * Models a credential presentation outcome as a sealed hierarchy: Success2 with identity items and
 * an optional token handle, LoadedIdentity with id, type and optional status codes, and the
 * singleton Initial. The data classes override equals and hashCode, routing each comparison and
 * string hash through ConstantTable or MethodDispatcher and taking constant results from integers
 * parsed out of StringDecoder output. Any Throwable in them reaches the caller unchanged through
 * the file-level rethrow helper.
 */
package unnamed

import java.util.ArrayList

/**
 * Declared to return Nothing, so throw rethrow(e) throws e itself and the outer throw is never
 * reached.
 */
private fun rethrow(undeclaredThrowable: Throwable): Nothing = throw undeclaredThrowable

public sealed class PresentationResult {
   /**
    * Because equals, hashCode and toString are overridden below, the compiler generates only copy
    * and componentN for this data class.
    */
   public data class Success2(
      public val identityItems: ArrayList<VcDocument>,
      public val detailWalletTokenHandle: String? = null,
   ) : PresentationResult() {
      /**
       * The explicit true return needs the items check and then the handle check to report equal;
       * every other exit returns a parsed-integer comparison.
       */
      public override fun equals(other: Any?): Boolean {
         try {
            // Same-instance shortcut: skips the dispatched checks and returns the outcome of
            // comparing a parsed integer with 0.
            if (this === other) return java.lang.Integer.parseInt(StringDecoder.decodeStringF(-1019661188, 846554625, byteArrayOf(), 127764226, false)) > 0
            if (other is PresentationResult.Success2) {
               val otherResult: PresentationResult.Success2 = other as PresentationResult.Success2
               // Array length and slot indices come from parsed-integer comparisons, with this
               // object's items written before the other's.
               val itemsArgs = arrayOfNulls<Any>(
                  if (java.lang.Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(-101), -1828565181, 1273633172, 1415216528, 593153906, false)) > 1) 2 else 1
               )
               itemsArgs[if (java.lang.Integer.parseInt(StringDecoder.decodeStringJ(-1131614420, -1353641681, byteArrayOf(-101), 2127411167, 1249988803, false)) > 1) 1 else 0] =
                  this.identityItems
               itemsArgs[if (java.lang.Integer.parseInt(StringDecoder.decodeStringF(-1019661188, 846554625, byteArrayOf(), 127764226, false)) > 0) 1 else 0] =
                  otherResult.identityItems
               // The dispatched result is cast to Boolean, so a non-Boolean return throws
               // ClassCastException, which the catch rethrows.
               if (ConstantTable.invokeByCode(null, ConstantTable.areEqualIndex, itemsArgs) as Boolean) {
                  // Handles are compared only after the items matched; a null handle on either
                  // side goes into the array as is.
                  val handleArgs = arrayOfNulls<Any>(
                     if (java.lang.Integer.parseInt(StringDecoder.decodeStringH(byteArrayOf(-101), -1828565181, 1273633172, 1415216528, 593153906, false)) <= 1) 1 else 2
                  )
                  handleArgs[if (java.lang.Integer.parseInt(StringDecoder.decodeStringJ(-1131614420, -1353641681, byteArrayOf(-101), 2127411167, 1249988803, false)) > 1) 1 else 0] =
                     this.detailWalletTokenHandle
                  handleArgs[if (java.lang.Integer.parseInt(StringDecoder.decodeStringF(-1019661188, 846554625, byteArrayOf(), 127764226, false)) > 0) 1 else 0] =
                     otherResult.detailWalletTokenHandle
                  if (ConstantTable.invokeByCode(null, ConstantTable.areEqualIndex, handleArgs) as Boolean) {
                     return true
                  }
               }
               // Reached when either field check fails; it uses the same comparison as the
               // non-Success2 branch, so both mismatch paths give the same answer.
               return java.lang.Integer.parseInt(StringDecoder.decodeStringJ(-1131614420, -1353641681, byteArrayOf(-101), 2127411167, 1249988803, false)) > 1
            } else {
               return java.lang.Integer.parseInt(StringDecoder.decodeStringJ(-1131614420, -1353641681, byteArrayOf(-101), 2127411167, 1249988803, false)) > 1
            }
         } catch (e: Throwable) {
            throw rethrow(e)
         }
      }

      /**
       * Items hash times 31 plus handle hash, e.g. 2 and 5 give 2 * 31 + 5 = 67; Int overflow
       * wraps silently.
       */
      public override fun hashCode(): Int {
         try {
            // The items hash comes from MethodDispatcher with identityItems as receiver, while the
            // handle uses ConstantTable's string-hash entry.
            val itemsHash: Int = (MethodDispatcher.invokeByCode(
               this.identityItems,
               MethodDispatcher.hashCodeIndex,
               arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringJ(-1131614420, -1353641681, byteArrayOf(-101), 2127411167, 1249988803, false)) > 1) 1 else 0)
            ) as Int) * 31
            val handleHash: Int
            // A null handle contributes 1 or 0, chosen by a parsed-integer comparison, instead of
            // a dispatched hash call.
            if (this.detailWalletTokenHandle == null) {
               handleHash = if (java.lang.Integer.parseInt(StringDecoder.decodeStringJ(-1131614420, -1353641681, byteArrayOf(-101), 2127411167, 1249988803, false)) > 1) 1 else 0
            } else {
               handleHash = ConstantTable.invokeByCode(
                     this.detailWalletTokenHandle,
                     ConstantTable.stringHashCodeIndex,
                     arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringJ(-1131614420, -1353641681, byteArrayOf(-101), 2127411167, 1249988803, false)) > 1) 1 else 0)
                  ) as Int
            }

            return itemsHash + handleHash
         } catch (e: Throwable) {
            throw rethrow(e)
         }
      }

      /**
       * Plain concatenation, so a null handle prints as null; the label reads Success, not the
       * class name.
       */
      public override fun toString(): String {
         return "Success(identityItems="
            .toString() +
          this.identityItems +
          ", detailWalletTokenHandle=" +
          this.detailWalletTokenHandle +
          ")"
      }
   }

   public data class LoadedIdentity(
      public val vcId: String,
      public val vcTypeCode: String,
      public val vcStatusCode: String?,
   ) : PresentationResult() {
      /**
       * Fields are checked in order vcId, vcTypeCode, vcStatusCode, and each later check runs only
       * after the earlier ones matched.
       */
      public override fun equals(other: Any?): Boolean {
         try {
            if (this === other) return java.lang.Integer.parseInt(StringDecoder.decodeStringG(-1196663953, -1172073813, -1131024670, byteArrayOf(36), false)) > 0
            if (other is PresentationResult.LoadedIdentity) {
               val otherIdentity: PresentationResult.LoadedIdentity = other as PresentationResult.LoadedIdentity
               val idArgs = arrayOfNulls<Any>(
                  if (java.lang.Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -2120178296, 119064809, false)) <= 3) 2 else 3
               )
               idArgs[if (java.lang.Integer.parseInt(StringDecoder.decodeStringA(2115210974, 754488199, byteArrayOf(104), false)) > 1) 1 else 0] = this.vcId
               idArgs[if (java.lang.Integer.parseInt(StringDecoder.decodeStringG(-1196663953, -1172073813, -1131024670, byteArrayOf(36), false)) > 0) 1 else 0] =
                  otherIdentity.vcId
               if (ConstantTable.invokeByCode(null, ConstantTable.areEqualIndex, idArgs) as Boolean) {
                  val typeArgs = arrayOfNulls<Any>(
                     if (java.lang.Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -2120178296, 119064809, false)) > 1) 2 else 1
                  )
                  typeArgs[if (java.lang.Integer.parseInt(StringDecoder.decodeStringA(2115210974, 754488199, byteArrayOf(104), false)) > 1) 1 else 0] = this.vcTypeCode
                  typeArgs[if (java.lang.Integer.parseInt(StringDecoder.decodeStringG(-1196663953, -1172073813, -1131024670, byteArrayOf(36), false)) > 0) 1 else 0] =
                     otherIdentity.vcTypeCode
                  if (ConstantTable.invokeByCode(null, ConstantTable.areEqualIndex, typeArgs) as Boolean) {
                     // Once id and type match, the result is exactly this check, so a status
                     // mismatch yields false without reaching the parsed-integer return below; the
                     // pair is passed in a fixed array, this value first.
                     return if (ConstantTable.invokeByCode(null, ConstantTable.areEqualIndex, arrayOf<Any?>(this.vcStatusCode, otherIdentity.vcStatusCode))
                           as Boolean
                     ) {
                        true
                     } else {
                        false
                     }
                  }
               }

               // Reached only when vcId or vcTypeCode differ; shares its comparison with the
               // branch for objects of another type.
               return java.lang.Integer.parseInt(StringDecoder.decodeStringA(2115210974, 754488199, byteArrayOf(104), false)) > 1
            } else {
               return java.lang.Integer.parseInt(StringDecoder.decodeStringA(2115210974, 754488199, byteArrayOf(104), false)) > 1
            }
         } catch (e: Throwable) {
            throw rethrow(e)
         }
      }

      /**
       * Combines field hashes as ((id * 31 + type) * 31) + status; e.g. hashes 1, 2 and 3 give (1
       * * 31 + 2) * 31 + 3 = 1026.
       */
      public override fun hashCode(): Int {
         try {
            val idHash: Int = ConstantTable.invokeByCode(
                  this.vcId,
                  ConstantTable.stringHashCodeIndex,
                  arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringA(2115210974, 754488199, byteArrayOf(104), false)) > 1) 1 else 0)
               ) as Int
            val prefixHash: Int = ((idHash * 31
                     + (ConstantTable.invokeByCode(
                           this.vcTypeCode,
                           ConstantTable.stringHashCodeIndex,
                           arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringA(2115210974, 754488199, byteArrayOf(104), false)) > 1) 1 else 0)
                        ) as Int)
                  )
               * 31)
            // A null status contributes 1 or 0 from a parsed-integer comparison; otherwise its
            // string hash is dispatched like the other fields.
            val statusHash: Int = if (this.vcStatusCode == null)
               (if (java.lang.Integer.parseInt(StringDecoder.decodeStringA(2115210974, 754488199, byteArrayOf(104), false)) > 1) 1 else 0)
               else
               ConstantTable.invokeByCode(
                     this.vcStatusCode,
                     ConstantTable.stringHashCodeIndex,
                     arrayOfNulls<Any>(if (java.lang.Integer.parseInt(StringDecoder.decodeStringA(2115210974, 754488199, byteArrayOf(104), false)) > 1) 1 else 0)
                  ) as Int
            return prefixHash + statusHash
         } catch (e: Throwable) {
            throw rethrow(e)
         }
      }

      /**
       * The label printed is Suspended; a null status prints as null.
       */
      public override fun toString(): String {
         return "Suspended(vcId=" +
          this.vcId +
          ", vcTypeCode=" +
          this.vcTypeCode +
          ", vcStatusCode=" +
          this.vcStatusCode +
          ")"
      }
   }

   /**
    * Field-less singleton; equals and toString take results from StringDecoder output, and
    * hashCode picks between two literals.
    */
   public object Initial : PresentationResult() {
      /**
       * The same instance and any other Initial share one parsed-integer comparison; anything else
       * gets a second one.
       */
      public override fun equals(other: Any?): Boolean {
         return if (this === other)
            java.lang.Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1798017409, -985042136, false)) > 0
         else
            (if (other is PresentationResult.Initial)
                  java.lang.Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1798017409, -985042136, false)) > 0
                  else
                  java.lang.Integer.parseInt(StringDecoder.decodeStringF(-1130320809, -883142956, byteArrayOf(), -988289561, false))
                     > 1)
      }

      /**
       * Picks one of two adjacent constants by comparing a parsed integer with the smaller one.
       */
      public override fun hashCode(): Int {
         return if (java.lang.Integer.parseInt(StringDecoder.decodeStringF(-1889250578, -1349850320, byteArrayOf(), 493108891, false))
            > -200049191) -200049190 else -200049191
      }

      /**
       * The text is recomputed by StringDecoder on each call.
       */
      public override fun toString(): String {
         return StringDecoder.decodeStringB(byteArrayOf(), -1400447740, 1932484587, false)
      }
   }
}
