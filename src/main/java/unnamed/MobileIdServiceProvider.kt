package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Mobile ID 서비스 진입점을 생성합니다.
 * 
 * @param activity 호스트 Activity
 * @return Mobile ID 내비게이터
 */
fun create(activity: FragmentActivity): AppNavigator {

    return DefaultNavHost(
        activity = activity,
        navGraph = NavGraphProvider.getOrCreateNavGraph(activity),
        backStackManager = BackStackManager.instance,
        bundleRegistry = BundleRegistry,
    )
}
