package unnamed;

import com.dalridex.oqf.pdf.presentation.multi.PdfMultiDialogFragment;

/**
 * 멀티 PDF 조회 Dialog Fragment 의 Injector 인터페이스.
 */
public interface PdfMultiDialogInjector {
    /**
     * 멀티 PDF 조회 Dialog Fragment 객체를 인젝션한다.
     *
     * @param dialogFragment Dialog Fragment 객체.
     */
    void inject(PdfMultiDialogFragment dialogFragment);
}
