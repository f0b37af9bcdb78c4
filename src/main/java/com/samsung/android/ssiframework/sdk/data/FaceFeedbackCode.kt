package com.samsung.android.ssiframework.sdk.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Index values have gaps: 15 to 19 and 22 to 99 are unused, so from(15) returns NOT_DEFINED.
 */
enum class FaceFeedbackCode (val index: Int) : Parcelable {
    PROCESS_SUCCESS(0),             // 0 : 정상 인식
    PROCESS_FAIL(1),                // 1 : 비정상 인식
    NONE_FACE(2),                   // 2 : 얼굴 미감지
    LOW_QUALITY(3),                 // 3 : 얼굴 영상의 퀄리티가 좋지 않음
    FAKE_FACE(4),                   // 4 : 지정되지 않은 위조 얼굴 감지
    BIG_FACE(5),                    // 5 : 얼굴 영역이 과도하게 큼
    SMALL_FACE(6),                  // 6 : 얼굴 영역이 과도하게 작음
    MISALIGNED_FACE(7),             // 7 : 정렬되지 않은 얼굴
    LOW_ILLUMINATION(8),            // 8 : 조도가 너무 낮음
    FACE_FOUND(9),                  // 9 : 얼굴 영상을 찾음
    FACE_NOT_MATCH(10),             // 10: 얼굴 매칭 점수가 낮음
    PROCESSING(11),                 // 11: 얼굴 인식 작업 실행 중 (프로그레스바 업데이트)
    EYES_CLOSED(12),                // 12: 눈을 떠 주십시오.,
    NONE_FACE_EARLY_STOP(13),       // 13: 오인식 및 얼굴 정보 없음 상태
    FACE_OCCLUDED(14),              // 14: 얼굴 가림
    FACE_BACKLIGHT(20),             // 20: 얼굴 역광 영상
    FACE_MOVEMENT(21),              // 21: 얼굴 움직임
    PROCESS_STOP(100),              // 100: 얼굴 인식 초기화

    NOT_DEFINED(1000);              // X: 알수 없는 피드백

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<FaceFeedbackCode> = object : Parcelable.Creator<FaceFeedbackCode> {
            override fun createFromParcel(source: Parcel): FaceFeedbackCode {
                val name = source.readString()
                // The parcel holds the constant name, not the index. Renaming a constant breaks
                // reading earlier parcels, and an unknown name makes valueOf throw.
                return FaceFeedbackCode.valueOf(name!!)
            }

            override fun newArray(size: Int): Array<FaceFeedbackCode?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A null or unlisted id gives NOT_DEFINED, so this never throws. For example, from(null)
         * and from(999) both return NOT_DEFINED.
         */
        fun from(id: Int?): FaceFeedbackCode {
            return values().firstOrNull { it.index == id } ?: NOT_DEFINED
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
