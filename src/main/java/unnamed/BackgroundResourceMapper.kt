/*
 * Turns a background resource response into video or image ThemeMedia, chosen by its file type
 * code, with each file path appended to the static resource base URL.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.data.model.response.BackgroundResourceResponse

/**
 * Maps the response to ThemeMedia, prefixing each file path with the static resource url
 */
fun fromResponse(response: BackgroundResourceResponse): ThemeMedia {

    // Only an exact match with the decrypted code selects video; any other code falls through to
    // the image branch.
    return if(response.fileTypMgntCd == StringDecryptor.decryptString(-635702401, 430755140, byteArrayOf(), false)) {
        ThemeMedia.VideoMedia(
            videoUrl = AppEnv.serverInfo2.dalriDexStaticResourceUrl + response.filePath1,
            firstThumbnailUrl = AppEnv.serverInfo2.dalriDexStaticResourceUrl + response.filePath2,
            secondThumbnailUrl = AppEnv.serverInfo2.dalriDexStaticResourceUrl + response.filePath3,
            thirdThumbnailUrl = AppEnv.serverInfo2.dalriDexStaticResourceUrl + response.filePath4
        )
    } else {
        // The image variant reads only filePath1 and filePath2.
        ThemeMedia.ImageMedia(
            imageUrl = AppEnv.serverInfo2.dalriDexStaticResourceUrl + response.filePath1,
            thumbnailUrl = AppEnv.serverInfo2.dalriDexStaticResourceUrl + response.filePath2
        )
    }
}
