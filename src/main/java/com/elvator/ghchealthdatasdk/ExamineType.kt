package com.elvator.ghchealthdatasdk

/**
 * 검진 유형: 일반 검진, 암 검진
 */
enum class ExamineType {
    GENERAL,
    CANCER
}
