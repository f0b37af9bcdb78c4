/*
 * Reads contacts through the Android content resolver. findDevice queries the URI given in the
 * request and reads an id, a name and a count column from the first row. It then queries the phone
 * data table by that id to get a number, and returns Outcome2.Success2, or Outcome2.Empty when a
 * row is missing, the count is zero or an exception is thrown. getAllSimpleContacts reads every
 * phone row on the IO dispatcher into SimpleContact values and keeps those whose mobile is not
 * blank. Column names and the selection clause are whatever the STLbgcz calls return.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ContactRepository @Inject constructor(
    private val context: Context
) : LostDeviceSource {

    override fun findDevice(request: ContactInfoRequest): Outcome2 {
        return try {
            val uri = Uri.parse(request.path)
            val contentResolver = context.contentResolver
            var outcome: Outcome2? = null
            // use closes the cursor in a finally step, so the early returns inside this lambda,
            // which leave findDevice itself, still release it.
            contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor == null) {
                    return Outcome2.Empty
                }
                if (!cursor.moveToFirst()) {
                    return Outcome2.Empty
                }
                val contactId = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        STLbgcz.STLbgdt(byteArrayOf(), -45959725, -1699707055, 623442481, -981039550, false)
                    )
                )
                val name = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        STLbgcz.STLbgdw(-1789280360, -1734869307, 1235148109, byteArrayOf(), 920186976, false)
                    )
                )
                val phoneColumnIndex = cursor.getColumnIndexOrThrow(
                    STLbgcz.STLbgdm(byteArrayOf(), -1065153955, -690366132, false)
                )
                // A value of 0 or below counts as no number, so the method returns Empty before
                // any phone query runs.
                val hasNumber = cursor.getInt(phoneColumnIndex) > 0
                // This default is kept when the phone cursor is null or has no rows.
                var number = STLbgcz.STLbgdo(-1725071221, -560645554, byteArrayOf(), false)
                if (!hasNumber) {
                    return Outcome2.Empty
                }
                // Look up the phone number of the matched contact by its id
                val selection = STLbgcz.STLbgdq(-920656544, byteArrayOf(), -1647400958, -1387760717, false)
                // The contact id is passed as a bound argument, not written into the clause text.
                val selectionArgs = arrayOf(contactId)
                val phoneCursor = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    selection,
                    selectionArgs,
                    null
                )
                phoneCursor?.use {
                    if (it.moveToFirst()) {
                        number = it.getString(
                            it.getColumnIndexOrThrow(
                                STLbgcz.STLbgdw(892796896, 154844337, -1015484968, byteArrayOf(), -930823168, false)
                            )
                        )
                    }
                }
                // This is the only assignment to outcome. Every other path through the block
                // returns or throws, so the read below sees a set value.
                outcome = Outcome2.Success2(name = name!!, number = number)
            }
            return outcome!!
        } catch (e: Exception) {
            Timber.e(e, STLbgcz.STLbgdm(byteArrayOf(), 1363179380, 918322907, false))
            logError(this::class.simpleName, STLbgcz.STLbgdm(byteArrayOf(), 1363179380, 918322907, false), e)
            return Outcome2.Empty
        }
    }

    /**
     * The sequence is lazy, so toList runs the whole query inside withContext on the IO
     * dispatcher. The cursor closes once iteration ends.
     */
    override suspend fun getAllSimpleContacts(): List<SimpleContact> = withContext(Dispatchers.IO) {
        sequence {
            val contentResolver = context.contentResolver
            val projection = arrayOf(
                STLbgcz.STLbgdw(-1491288381, -1089110565, 473930051, byteArrayOf(), 1150592363, false),
                STLbgcz.STLbgdu(-1327101660, byteArrayOf(), 1857054697, -1856590240, 843803469, false)
            )
            contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                null
            )?.use { cursor ->
                val nameColumnIndex = cursor.getColumnIndex(
                    STLbgcz.STLbgdw(-1491288381, -1089110565, 473930051, byteArrayOf(), 1150592363, false)
                )
                val numberColumnIndex = cursor.getColumnIndex(
                    STLbgcz.STLbgdu(-1327101660, byteArrayOf(), 1857054697, -1856590240, 843803469, false)
                )
                // moveToNext starts from before the first row, so every row is visited. A null
                // cursor yields an empty list.
                while (cursor.moveToNext()) {
                    yield(
                        SimpleContact(
                            name = cursor.getString(nameColumnIndex),
                            mobile = cursor.getString(numberColumnIndex)
                        )
                    )
                }
            }
        }.filter { contact ->
            if (contact.mobile.isNotBlank()) {
                return@filter true
            }
            false;
        }.toList()
    }
}
