package com.dalleria.omnione.wallet.data.database.entity;

/**
 * <pre>
 * 인증키 생성 정보를 담고있는 entity
 * </pre>
 */
public class KeyManageInfoEntity {
    public Integer id;
    public String expiryDate;
    public Integer pinGeneration;
    public Integer bioGeneration;
    public Integer faceGeneration;

    /**
     * @param id 인증키 아이디
     * @param expiryDate 인증키별 유효기간
     * @param pinGeneration pin 인증키의 갱신으로 생성된 횟수
     * @param bioGeneration bio 인증키의 갱신으로 생성된 횟수
     * @param faceGeneration face 인증키의 갱신으로 생성된 횟수
     */
    public KeyManageInfoEntity(Integer id, String expiryDate, Integer pinGeneration, Integer bioGeneration, Integer faceGeneration) {
        this.id = id;
        this.expiryDate = expiryDate;
        this.pinGeneration = pinGeneration;
        this.bioGeneration = bioGeneration;
        this.faceGeneration = faceGeneration;
    }
}
