package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

class ClosePopupWindow(private val context: Context) : PopupWindow(context) {

    val binding = HomePopupBinding.inflate(LayoutInflater.from(context))

    init {
        // 1) contentView 설정
        contentView = binding.root
        // 2) 크기 설정
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 3) 포커스 설정
        isFocusable = false // 속성 값이 true 일 경우 Back key 입력시 popup 종료
        isOutsideTouchable = false // 바깥쪽 화면 터치 시 dismiss 되지 않도록 한다.
        // 4) 배경 설정
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 5) Click Listener 설정
        binding.icon.setOnClickListener { dismiss() }
    }
}
