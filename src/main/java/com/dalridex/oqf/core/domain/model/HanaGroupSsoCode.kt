/*
 * Maps each group member constant to its fixed SSO code string, exposed through the code property.
 */
package com.dalridex.oqf.core.domain.model

enum class HanaGroupSsoCode(val code: String) {
    HanaNonLifeInsurance("hanasso001"),
    HanaLife("hanasso002"),
    HanaZallanix("hanasso003"),
    HanaCard("hanasso006"),
    HanaMoney("hanasso007"),
    DalriDex("hanasso008"),
    HanaSecurity("hanasso009"),
    HanaCapital("hanasso010"),
    HanaSaving("hanasso011")
}
