package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * 보안 위협 상태를 관리하고 이를 전역적으로 제공하는 싱글톤 객체입니다.
 */
object SecurityThreatStateHolder {
    /**
     * 내부적으로 상태 변화를 관리하는 MutableStateFlow입니다.
     */
    private val mutableState =
        MutableStateFlow<ThreatEffect>(ThreatEffect.NoThreat)

    /**
     * 외부에서 상태를 관찰할 수 있도록 노출되는 읽기 전용 StateFlow입니다.
     */
    val state = mutableState.asStateFlow()

    /**
     * 보안 위협 상태를 업데이트합니다.
     */
    fun setSecurityThreatState(state: ThreatEffect) {
        state.logAlways(STLbgcz.STLbgds(1888718543, 1217797904, 614720526, byteArrayOf(), false))
        Timber.d("setSecurityThreatState current State = ${this.state.value}")
        Timber.d("setSecurityThreatState input state = ${state}")
        mutableState.value = state
    }
}
