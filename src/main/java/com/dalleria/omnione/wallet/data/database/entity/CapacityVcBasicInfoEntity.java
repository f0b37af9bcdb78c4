package com.dalleria.omnione.wallet.data.database.entity;

public class CapacityVcBasicInfoEntity {
    public String vcId; // 전송 대상 전자증명서 식별자

    public String assertionCode;

    public String identityVcId;
}
