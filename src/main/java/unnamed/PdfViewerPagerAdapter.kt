/*
 * Supplies a ViewPager2 with one fragment per PDF page, sized by pdfCount and sharing a single
 * viewer type.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalridex.oqf.pdf.presentation.PdfViewerType
import com.dalridex.oqf.pdf.presentation.multi.adapter.PdfViewerFragment

/**
 * 페이지별 PDF를 표기하는 pager adapter
 *
 * @property pdfCount pdf 페이지 개수
 */
internal class PdfViewerPagerAdapter(
    parentFragment: Fragment,
    private val pdfCount: Int,
    private val viewerType: PdfViewerType,
) : FragmentStateAdapter(parentFragment) {
    override fun getItemCount(): Int = pdfCount

    /**
     * ViewPager2 passes positions from 0 to pdfCount minus 1, so each fragment receives its
     * zero-based page index.
     */
    override fun createFragment(position: Int): Fragment = PdfViewerFragment.newInstance(position, viewerType)
}
