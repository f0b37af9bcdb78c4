package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.dalridex.oqf.app.feature.permissionnotice.ui.PermissionNoticeActivity

/**
 * 권한 안내 화면 결과 계약
 * 
 * ActivityResultContract를 구현하여
 * 권한 안내 화면을 시작하고 결과를 받기 위한 계약
 * 
 */
class PermissionNoticeContract  : ActivityResultContract<Unit, Unit>() {
    
    /**
     * 인텐트 생성
     * 
     * PermissionNoticeActivity를 시작하기 위한 Intent를 생성
     * 
     * @param context 액티비티 컨텍스트
     * @param input 입력 데이터 (사용하지 않음)
     * @return 생성된 Intent
     */
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, PermissionNoticeActivity::class.java)
    }
    

    /**
     * 결과 파싱
     * 
     * 결과 코드와 인텐트를 handleResult로 넘기며
     * 별도의 결과 값은 없음
     * 
     * @param resultCode 결과 코드
     * @param intent 결과 인텐트
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {
        handleResult(resultCode, intent)
    }

    /**
     * 결과 처리 (처리할 내용 없음)
     */
    fun handleResult(resultCode: Int, intent: Intent?) {
    }

}
