package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.AvailableCredentials
import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * M200 요청 메시지와 Credential로 [CredentialPresentationItem] 목록을 생성한다.
 */
class VpCredentialsProvider @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * Credential 매칭 결과를 반환하는 함수이다.
     *
     * @param availableCredentials 디바이스에 저장된 Credential
     * @param m200Message M200 요청 메시지 (null 가능)
     * @return 매칭된 제시 아이템 목록
     */
    fun findMatchingCredentials(
        availableCredentials: AvailableCredentials,
        m200Message: M200Message?
    ): List<CredentialPresentationItem> {
        return CredentialPresentationHelper.buildPresentationItems(
            availableCredentials = availableCredentials,
            context = context,
            m200Message = m200Message,
        )
    }
}
