/*
 * Feeds a ViewPager2 with tab fragments taken from a map of positions to factory lambdas. The
 * companion builds that map from the two home flags, and the adapter counts and creates pages from
 * it. getItemId and containsItem give positions 0 and 4 ids that change with the flags, so
 * switching flags makes the pager drop and rebuild those two pages while the middle tabs keep
 * their ids. A fragment is built only when its lambda is invoked, so each call gives a new
 * instance that reads the server URL at that moment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalridex.oqf.app.feature.main.presentation.tab.home.HomeFragment
import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import timber.log.Timber

/**
 * fragmentCreators needs one entry for every position from 0 to its size minus one, because the
 * page count comes from its size and createFragment looks positions up directly. The two flags
 * should match the ones used to build the map, since getItemId and containsItem read them on their
 * own.
 */
class MainPagerAdapter(
    parentFragment: Fragment,
    // 화면
    @JvmField val fragmentCreators: Map<Int, () -> Fragment>,
    // 웹 홈화면 여부
    @JvmField val isWebHome: Boolean,
    @JvmField val isEnglishHome: Boolean,
) : FragmentStateAdapter(parentFragment) {

    /**
     * Holds the map builder and the private factories; each factory except homeFragment builds a
     * WebFragment of type MainPod on the current server's web URL, and all of them derive
     * addQueryString from the same decoded comparison.
     */
    companion object Companion {

        /**
         * 화면을 Factory 패턴으로 구분하여 관리
         * @param isWebHome 웹 홈화면 여부
         * @param isEnglishHome 영문 홈화면 여부
         * @return Map<Int, () -> Fragment>
         */
        fun createFragmentMap(isWebHome: Boolean, isEnglishHome: Boolean): Map<Int, () -> Fragment> {
            // 화면 아이템 설정
            return mutableMapOf<Int, () -> Fragment>().apply {
                // isEnglishHome wins over isWebHome: when it is true the first tab is the login
                // page whatever isWebHome says, which matches the 0L id getItemId gives position
                // 0.
                if(isEnglishHome) {
                    // Each key is picked by comparing a decoded value with a threshold and
                    // choosing one of two indices. Assigning to an existing key overwrites it, so
                    // two expressions that yield the same index leave only the later lambda,
                    // shrinking the map and therefore getItemCount.
                    this[if (StringDecoder.decodeStringX(-1312999404, 1552150957, -1225165494, 2072026383, byteArrayOf(), false).toInt() > 1) 1 else 0] = {
                        loginFragment()
                    }
                }
                else {
                    // Outside the English home, isWebHome picks the web guest login page (true) or
                    // the native HomeFragment (false) for the first tab.
                    when (isWebHome) {
                        // WEB 홈 인 경우
                        true -> this[if (StringDecoder.decodeStringX(-1312999404, 1552150957, -1225165494, 2072026383, byteArrayOf(), false).toInt() > 1) 1 else 0] = { guestLoginFragment() }
                        // APP 홈 인 경우
                        else -> this[if (StringDecoder.decodeStringX(-1312999404, 1552150957, -1225165494, 2072026383, byteArrayOf(), false).toInt() > 1) 1 else 0] = { homeFragment() }
                    }
                }
                // tab 2 자산
                this[if (StringDecoder.decodeStringR(61308989, -1424322592, byteArrayOf(), -1512363371, false).toInt() > 0) 1 else 0] = { assetFragment() }

                // tab 3
                this[if (StringDecoder.decodeStringV(-1259327605, 50059281, byteArrayOf(), 1909146247, -143726743, false).toInt() > 3) 3 else 2] = { baseWebFragment() }

                // tab 4
                this[if (StringDecoder.decodeStringV(1216425995, 1799077197, byteArrayOf(), 933569782, -96127983, false).toInt() > 2) 3 else 2] = { baseWebFragmentAlt() }
                // tab 5
                this[if (StringDecoder.decodeStringA(-1100554459, -203973513, byteArrayOf(-37), false).toInt() > 3) 4 else 3] = { etcsFragment(isEnglishHome) }
            }
        }

        /**
         * The map's lambdas call these factories only when the pager creates a page, so
         * ServerInfo.current() is read at that time, not when the map is built.
         */
        private fun loginFragment(): Fragment = WebFragment.newInstance(
            url = ServerInfo.current().dalriDexWebUrl + "/LGIN/COMC/02/COMC0203001001",
            initMenuId = StringDecoder.decodeStringX(-1321808570, 1116126189, 1824011039, -832214950, byteArrayOf(), false),
            webType = WebType.MainPod,
            addQueryString = StringDecoder.decodeStringR(61308989, -1424322592, byteArrayOf(), -1512363371, false).toInt() > 0
        )
        private fun guestLoginFragment(): Fragment = WebFragment.newInstance(
            url = ServerInfo.current().dalriDexWebUrl + "/LGIN/COMC/01/COMC0101001201",
            initMenuId = StringDecoder.decodeStringS(1493664833, 543455360, -627862555, byteArrayOf(), false),
            webType = WebType.MainPod,
            addQueryString = StringDecoder.decodeStringR(61308989, -1424322592, byteArrayOf(), -1512363371, false).toInt() > 0
        )
        private fun homeFragment(): Fragment = HomeFragment.newInstance()
        private fun assetFragment(): Fragment = WebFragment.newInstance(
            url = ServerInfo.current().dalriDexWebUrl + "/MYDT/ASSM/08/ASSM0804001001",
            initMenuId = StringDecoder.decodeStringX(-169275448, 1537541200, 716555249, -1692942466, byteArrayOf(), false),
            webType = WebType.MainPod,
            addQueryString = StringDecoder.decodeStringR(61308989, -1424322592, byteArrayOf(), -1512363371, false).toInt() > 0
        )
        /**
         * Appending an empty path leaves the bare base URL; this factory and baseWebFragmentAlt
         * differ only in their decoded initMenuId.
         */
        private fun baseWebFragment(): Fragment = WebFragment.newInstance(
            url = ServerInfo.current().dalriDexWebUrl + "",
            initMenuId = StringDecoder.decodeStringR(-1667339153, -166341109, byteArrayOf(), -918914040, false),
            webType = WebType.MainPod,
            addQueryString = StringDecoder.decodeStringR(61308989, -1424322592, byteArrayOf(), -1512363371, false).toInt() > 0
        )
        private fun baseWebFragmentAlt(): Fragment = WebFragment.newInstance(
            url = ServerInfo.current().dalriDexWebUrl + "",
            initMenuId = StringDecoder.decodeStringX(-259188952, 162375511, -643095146, 1371707331, byteArrayOf(), false),
            webType = WebType.MainPod,
            addQueryString = StringDecoder.decodeStringR(61308989, -1424322592, byteArrayOf(), -1512363371, false).toInt() > 0
        )
        /**
         * The flag selects the page path ending in 1902 for English and 1901 otherwise; getItemId
         * gives this tab 40L or 41L so the id follows the choice.
         */
        private fun etcsFragment(isEnglishHome: Boolean): Fragment {
            return if (isEnglishHome) {
                WebFragment.newInstance(
                    url = ServerInfo.current().dalriDexWebUrl + "/ETCS/COMC/02/COMC0201001902",
                    initMenuId = StringDecoder.decodeStringT(byteArrayOf(), 1874800324, -2047428425, -795637469, -1958333686, false),
                    webType = WebType.MainPod,
                    addQueryString = StringDecoder.decodeStringR(61308989, -1424322592, byteArrayOf(), -1512363371, false).toInt() > 0
                )
            } else {
                WebFragment.newInstance(
                    url = ServerInfo.current().dalriDexWebUrl + "/ETCS/COMC/02/COMC0201001901",
                    initMenuId = StringDecoder.decodeStringM(byteArrayOf(), 1591871340, 480362174, false),
                    webType = WebType.MainPod,
                    addQueryString = StringDecoder.decodeStringR(61308989, -1424322592, byteArrayOf(), -1512363371, false).toInt() > 0
                )
            }
        }
    }

    // 아이템갯수
    override fun getItemCount(): Int = fragmentCreators.size

    // 화면설정(FactoryMap 별로 설정)
    override fun createFragment(position: Int): Fragment {
        // Logs at error level on every creation, which also shows when the pager rebuilds a page
        // after its id changed.
        Timber.e("createFragment position:$position")
        // A position with no map entry throws IllegalArgumentException instead of yielding a page;
        // for example, a map whose keys skip 1 fails when position 1 is requested.
        return fragmentCreators[position]?.invoke()
            ?: throw IllegalArgumentException("Invalid position: $position")
    }

    // 화면마다 Unique 번호 생성
    override fun getItemId(position: Int): Long {
        // Ids follow page content. Position 0 gets 0L, 1L or 2L for the login, guest login or
        // native home page. Position 4 gets 40L or 41L. Any other position p gets p + 100, so
        // position 2 maps to 102. Differing ids let FragmentStateAdapter tell that a page's
        // content changed.
        return when (position) {
            0 -> {
                if (isEnglishHome) 0L else
                    if (isWebHome) 1L else 2L
            }
            4 -> if (isEnglishHome) 40L else 41L
            else -> position + 100L
        }
    }

    // 포지션별 호출할 화면 체크
    override fun containsItem(itemId: Long): Boolean {
        // FragmentStateAdapter calls this to decide whether a saved fragment with this id may be
        // kept. The set mirrors getItemId for positions 0 to 4 under the current flags, so ids
        // left over from the other home variant are rejected and their fragments discarded.
        return itemId in mutableSetOf<Long>().apply {
            add(
                if (isEnglishHome) 0L
                else if (isWebHome) 1L
                else 2L
            )
            // Fixed ids for positions 1 to 3, each 100 plus the position.
            addAll(setOf(101L, 102L, 103L))
            add(if (isEnglishHome) 40L else 41L)
        }
    }

}
