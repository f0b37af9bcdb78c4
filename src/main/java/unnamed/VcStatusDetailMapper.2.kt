/*
 * Maps repository status detail data to the domain VcStatusDetailResult, filling it with
 * vcStatusCode alone.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcStatusDetailResultData

object VcStatusDetailMapper {

    @JvmStatic
    fun toStatusDetail(data: VcStatusDetailResultData): VcStatusDetailResult =
        VcStatusDetailResult(
            vcStatusCode = data.vcStatusCode
        )
}
