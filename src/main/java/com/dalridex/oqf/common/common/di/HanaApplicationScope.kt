package com.dalridex.oqf.common.common.di

import javax.inject.Qualifier

/** 앱 수명 동안 유지되는 CoroutineScope 를 구분하는 Qualifier */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HanaApplicationScope
