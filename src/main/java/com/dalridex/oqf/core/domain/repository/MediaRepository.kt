package com.dalridex.oqf.core.domain.repository

import com.dalridex.oqf.core.domain.model.MediaInfoModel
import com.dalridex.oqf.core.domain.model.MediaInfoRequest

import java.io.File

interface MediaRepository {
    /**
     * 외부 공용 저장소에 파일 저장
     * @param source : 바이트 스트림 데이터
     * @param relativePath : 상대경로
     * @param filename : 파일명 + suffix + 확장자
     */
    suspend fun saveToPublicMedia(
        source: ByteArray,
        relativePath: String = "",
        filename: String
    ): String

    /**
     * 앱 전용 캐시 영역에 파일 저장
     *  @param source : 바이트 스트림 데이터
     *  @param relativePath : 상대경로
     *  @param filename : 파일명 + suffix + 확장자
     */
    suspend fun saveToAppCache(
        source: ByteArray,
        relativePath: String = "",
        filename: String
    ): File

    /**
     * Takes a path String, while saveToAppCache returns a File. The Boolean result should be
     * checked rather than assuming the file was deleted.
     */
    suspend fun deleteFile(filePath: String): Boolean

    /**
     * URL을 바이트 배열로 변환 후, base64 인코딩된 문자열 반환
     *  @param uriString : 이미지 url(uri)
     */
    suspend fun getFileStringWithBase64Encoded(uriString: String): String

    /**
     * MediaStore 앨범 파일 정보 가져오기
     * @param uris URI 목록
     * @param request 조회 파라미터
     * @return MediaInfoModel 데이터 리스트
     */
    suspend fun getMediaInfoFromMediaStore(
        uris: List<String>,
        request: MediaInfoRequest
    ): List<MediaInfoModel>
}
