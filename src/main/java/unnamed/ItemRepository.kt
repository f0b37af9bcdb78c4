package unnamed

import kotlinx.coroutines.flow.Flow

interface ItemRepository {
    /**
     * 특정 아이템의 변경 사항을 구독합니다.
     *
     * @param itemId 감시할 아이템 ID
     * @return 아이템 상태를 발행하는 Flow
     *
     * 성공/실패를 Result로 반환함
     */
    suspend fun observeItems(itemId: String): Result<Flow<ItemState>>

    /**
     * 사용 가능 여부를 확인합니다.
     */
    suspend fun isAvailable(): Result<Boolean>

    /**
     * 아이템 유효성 검증
     */
    suspend fun isItemValid(itemId: String): Result<Boolean>
}
