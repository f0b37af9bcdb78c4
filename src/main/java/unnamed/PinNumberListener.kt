package unnamed

import com.dalridex.oqf.mobileid.presentation.util.PinNumberCloseType

/**
 * PIN 키패드 결과 수신 리스너
 */
interface PinNumberListener {
    fun onPinNumberResult(result: PinNumberResult)

    fun onPinNumberChanged(result: PinNumberResult)


    /**
     * PIN 키패드 닫기 처리
     */
    fun onClose(closeType: PinNumberCloseType)

    fun onCancel()
}
