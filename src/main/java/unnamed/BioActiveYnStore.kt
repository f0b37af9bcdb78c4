package unnamed

import androidx.datastore.preferences.core.PreferencesKeys
import javax.inject.Inject

/**
 * 생체 인증 사용 여부를 Preferences DataStore 에 읽고 쓰는 저장소.
 *
 * - 읽은 값은 앞뒤 공백을 제거하며, 비어 있으면 null 을 돌려준다.
 * - 쓰기 실패 시 예외를 던지지 않고 실패 결과를 돌려준다.
 */
class BioActiveYnStore @Inject constructor(
    private val preferences: PreferencesRepository
) : ValueStore {

    override suspend fun getBioActiveYn(): String? {
        val syncKey = PreferencesKeys.stringKey(
            STLbgcz.STLbgdt(byteArrayOf(), -1705401162, 1650181699, -676146406, 1430997449, false)
        )
        var raw: String? = null
        val str = preferences.readValue(syncKey)
        if (str != null) {
            val trimmed = str.trim()
            if (!trimmed.isBlank()) {
                raw = trimmed
            }
        }
        return raw
    }

    override suspend fun setBioActiveYn(str: String?): Result<Unit> {
        try {
            val key = PreferencesKeys.stringKey(
                STLbgcz.STLbgdt(byteArrayOf(), -1705401162, 1650181699, -676146406, 1430997449, false)
            )
            preferences.writeValue(key, str)
            return Result.success(Unit)
        } catch (th: Throwable) {
            return Result.failure(th)
        }
    }
}
