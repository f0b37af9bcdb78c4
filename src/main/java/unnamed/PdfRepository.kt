package unnamed

import android.net.Uri
import com.dalridex.oqf.core.domain.error.PdfError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.pdf.domain.model.ExternalPathType
import java.io.File

/**
 * PDF 관련 기능을 제공하는 레포지토리 인터페이스
 */
interface PdfRepository {

    /**
     * 페이지 리스트로 PDF 생성
     *
     * @param pages 페이지 리스트
     * @return 성공 시 PdfEntity 리스트, 실패 시 PdfError
     */
    suspend fun createPdfFromPages(
        pages: List<SignFile>
    ): DomainResult<List<PdfEntity>, PdfError>

    /**
     * 외부 PDF 매개변수를 통한 다운로드
     *
     * @param params 다운로드 매개변수 리스트
     * @return 성공 시 PDF 파일 리스트, 실패 시 에러
     */
    suspend fun createPdfFromFiles(
        params: List<ExternalPdfDownloadParam>
    ): DomainResult<List<PdfEntity>, PdfError>

    /**
     * 매개변수를 통한 다운로드
     *
     * @param params 다운로드 매개변수 리스트
     * @return 성공 시 PDF 파일 리스트, 실패 시 에러
     */
    suspend fun createPdfFromItems(
        params: List<PdfDownloadParam>
    ): DomainResult<List<PdfEntity>, PdfError>

    /**
     * 경로로부터 PDF 파일 생성
     *
     * @param path PDF 파일 경로
     * @return 성공 시 File, 실패 시 PdfError
     */
    suspend fun createPdfFromPath(
        path: String
    ): DomainResult<File, PdfError>

    /**
     * 외부 파일 영역에 대한 PDF 파일 URI 생성
     *
     * @param internalPath 내부 파일 경로
     * @param targetArea 대상 영역
     * @return 성공 시 파일 URI, 실패 시 PdfError
     */
    fun toExternalUri(
        internalPath: File,
        targetArea: ExternalPathType
    ): DomainResult<Uri, PdfError>

    /**
     * 임시 파일 정리
     *
     * @return 성공 시 Unit, 실패 시 PdfError
     */
    fun cleanupTempFiles(): DomainResult<Unit, PdfError>
}
