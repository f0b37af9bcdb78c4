package com.dalridex.oqf.common.common.di

/** HanaDispatcher 로 구분하는 디스패처 종류 */
enum class HanaDispatchers {
    Default,
    IO,
    Main,
}
