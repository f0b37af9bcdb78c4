package com.dalridex.oqf.common.common.di

import javax.inject.Qualifier

/** 주입할 CoroutineDispatcher 종류를 구분하는 Qualifier */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HanaDispatcher(val hanaDispatcher: HanaDispatchers)
