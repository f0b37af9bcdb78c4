package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcDeleteResult
import javax.inject.Inject

/**
 * VcDeleteUseCase 구현체.
 *
 * [VcDeleter]를 위임 호출하여 VC 삭제를 수행한다.
 *
 * @property vcDeleter VC 삭제 수행 클래스
 */
class VcDeleteAction @Inject constructor(
    private val vcDeleter: VcDeleter,
) : VcDeleteUseCase {

    override suspend operator fun invoke(vcId: String, issuer: String): Result<VcDeleteResult> =
        vcDeleter.deleteVc(vcId, issuer)
}
