/*
 * Holds a banner link's type and path, plus a parameter with a decoded default.
 */
package unnamed

import com.dalridex.oqf.app.feature.main.domain.model.LinkTypeModel

data class BannerLinkModel(
    val linkTypeModel: LinkTypeModel,
    val linkPath: String,
    val linkParam: String = StringDecoder.decode(-79426136, 2009365669, 1000666687, byteArrayOf(), false)
)
