package com.elvator.ghchealthdatasdk;

/**
 * <pre>
 * 개인 건강검진정보 (1건)
 * </pre>
 */
public final class HealthExamRecord {

    // ==============================================================================================
    // Public global variables

    /** 검진 유형 */
    public ExamineType type = ExamineType.GENERAL;

    /** 검진 NO */
    public String examineNo = "";

    /** 검진 년도 */
    public int year = -1;

    /** 검진 날짜 */
    public String date = "";

    /** 검진 병원 */
    public String hospital = "";

    /** 내용 */
    public String content = "";

    // ==============================================================================================
    // override

    @Override
    public final String toString() {
        // Spans several lines: hospital ends the first line, content sits on its own line, and the
        // closing brace follows a newline. An unset year prints as -1.
        return "{" +
                "type=" + type +
                ", examineNo=" + examineNo +
                ", year=" + year +
                ", date=" + date +
                ", hospital=" + hospital + "\n" +
                content + "\n" +
                '}';
    }

}
