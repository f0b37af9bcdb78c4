/*
 * Servers the app can connect to; serverTypeName returns the exact constant name, e.g. "Staging".
 */
package com.dalridex.oqf.common.common.define

/** 접속 서버 구분 */
enum class ServerType {
    Development,
    Staging,
    PreProduction,
    Production;

    fun serverTypeName(): String = name
}
