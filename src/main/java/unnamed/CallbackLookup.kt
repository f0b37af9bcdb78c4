package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// 프래그먼트가 붙어 있는 액티비티가 BooleanCallback을 구현하면 그것을 돌려준다
fun findCallback(fragment: Fragment): BooleanCallback? {
    val fragmentActivity: FragmentActivity? = fragment.activity
    return fragmentActivity as? BooleanCallback
}
