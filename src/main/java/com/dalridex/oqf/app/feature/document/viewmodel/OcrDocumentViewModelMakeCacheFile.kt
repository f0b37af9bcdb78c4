/*
 * Saves an encoded image as a JPEG in the app cache and returns the resulting File. The string is
 * turned into bytes through DispatchTable's compress code with a quality value, and those bytes
 * pass through a check call. The current time, read as a Calendar and then a Date, is formatted
 * into the file name. The bytes, directory name and file name all go to
 * MediaRepository.saveToAppCache. The steps run in a fixed order because the name and the save
 * both depend on earlier results.
 */
package com.dalridex.oqf.app.feature.document.viewmodel

import com.dalridex.oqf.core.domain.repository.MediaRepository
import java.io.File
import java.util.Calendar
import java.util.Date
import unnamed.CalendarDispatcher
import unnamed.CallDispatcher
import unnamed.ConstantTable
import unnamed.DateFormatter
import unnamed.DispatchTable
import unnamed.StringDecoder

internal suspend fun OcrDocumentViewModel.makeCacheFile(encodedImage: String): File {
    val quality: Int = if (StringDecoder.decode(31471450, 63130835, -2072672916, byteArrayOf(1), -1147636538, false).toInt() <= 3) 2 else 3
    // The encoded string and the quality share one argument array. A result that is not a
    // ByteArray makes the cast throw, and nothing is saved.
    val imageBytes = DispatchTable.dispatchCall(
        null,
        DispatchTable.CODE_COMPRESS,
        arrayOfNulls<Any>(
            if (StringDecoder.decode(31471450, 63130835, -2072672916, byteArrayOf(1), -1147636538, false).toInt() > 1) 2 else 1
        ).also { args ->
            args[if (StringDecoder.decode(1986785752, -700653251, byteArrayOf(-70), -1302521997, false).toInt() > 1) 1 else 0] = encodedImage
            args[if (StringDecoder.decode(-1815071313, 1793825138, -185091608, 2067334085, byteArrayOf(-50), false).toInt() > 0) 1 else 0] = quality
        }
    ) as ByteArray
    val repository: MediaRepository = mediaRepository
    // The check's return value is unused, so it can affect the save only by throwing.
    ConstantTable.invokeByCode(
        null,
        ConstantTable.CODE_CHECK_BYTES,
        arrayOfNulls<Any>(
            if (StringDecoder.decode(-1815071313, 1793825138, -185091608, 2067334085, byteArrayOf(-50), false).toInt() > 0) 1 else 0
        ).also { args ->
            args[if (StringDecoder.decode(1986785752, -700653251, byteArrayOf(-70), -1302521997, false).toInt() > 1) 1 else 0] = imageBytes
        }
    )
    val directoryName = StringDecoder.decode(37600009, byteArrayOf(), -1159571982, -1112396610, -1222864959, false)
    // The Date comes from a Calendar obtained through CalendarDispatcher, which is then passed
    // through CallDispatcher's get-time code.
    val date = CallDispatcher.dispatch(
        CalendarDispatcher.dispatch(
            null,
            CalendarDispatcher.CODE_CALENDAR,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(1986785752, -700653251, byteArrayOf(-70), -1302521997, false).toInt() > 1) 1 else 0
            )
        ) as Calendar,
        CallDispatcher.CODE_GET_TIME,
        arrayOfNulls<Any>(0)
    ) as Date
    // The name is ocr_document_, then the formatted timestamp, then .jpg. Two saves whose
    // timestamps format to the same text get the same file name.
    val fileName = "ocr_document_" + DateFormatter.format(
        date,
        StringDecoder.decode(byteArrayOf(), 928778178, 78109907, -1660557431, 1815559058, false),
        null,
        2,
        null
    ) + ".jpg"
    // The returned File is whatever saveToAppCache produces. Failures from the repository
    // propagate to the caller.
    return repository.saveToAppCache(imageBytes, directoryName, fileName)
}
