/*
 * Converts a VC status DTO into repository data by mapping each entry of its vcs list through a
 * private helper that keeps only the type name.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.govapp.model.VcInfoDto
import com.dalridex.oqf.mobileid.safewallet.data.remote.govapp.model.VcStatusInfoDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.govapp.VcInfoData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.govapp.VcStatusInfoData

object VcStatusInfoMapper {
    @JvmStatic
    fun toStatusInfoData(dto: VcStatusInfoDto): VcStatusInfoData {
        // Order and count of entries are preserved, so an empty vcs list yields data with an empty
        // list.
        val vcInfos = dto.vcs.map { vcInfoDto ->
            toVcInfoData(vcInfoDto)
        }
        return VcStatusInfoData(vcInfos)
    }
    
    private fun toVcInfoData(dto: VcInfoDto): VcInfoData {
        return VcInfoData(dto.vcTypeName)
    }
}
