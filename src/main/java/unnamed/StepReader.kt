package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * step 의 값을 read/write 하는 reader interface입니다.
 */
public interface StepReader {
    /**
     * step 변경을 감지할 listener를 등록합니다.
     */
    public fun addListener(listener: StepListener)

    /**
     * listener 를 제거합니다.
     */
    public fun removeListener(listener: StepListener)

    /**
     * 진행중인 step을 씁니다.
     *
     * @param step 변경하고자 하는 step, int type
     */
    public suspend fun writeStep(step: Int)

    /**
     * 진행중인 step을 읽습니다.
     *
     * @return 진행중인 step, int type
     */
    public suspend fun readStep(): Int

    /**
     * 진행중인 step을 flow 형태로 제공합니다.
     */
    public fun stepFlow(): Flow<Int>

    /**
     * step의 상태 값을 write 합니다.
     * @param status 저장할 step 상태
     */
    public suspend fun saveStatus(status: StepStatus)

    /**
     * step의 상태 값을 read 합니다.
     */
    public suspend fun loadStatus(): StepStatus
}
