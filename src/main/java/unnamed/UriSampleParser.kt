package unnamed

import android.net.Uri

class UriSampleParser : QrCodeParser<ParsedUriResult> {

    // The URI is not inspected; a result with default values is returned.
    override fun parse(uri: Uri): ParsedUriResult {
        return ParsedUriResult()
    }

}
