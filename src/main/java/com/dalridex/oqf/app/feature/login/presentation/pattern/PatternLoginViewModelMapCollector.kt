package com.dalridex.oqf.app.feature.login.presentation.pattern

import kotlinx.coroutines.flow.FlowCollector

import unnamed.StringDecoder
import unnamed.TextSpecKt
import unnamed.UiText

class PatternLoginViewModelMapCollector(
    private val downstream: FlowCollector<UiText>
) : FlowCollector<UiText?> {
    // A null value is replaced by a default text before it is passed on.
    override suspend fun emit(value: UiText?) {
        val out = value ?: TextSpecKt.textOf(StringDecoder.decodeStringV(-242882427, -2058792237, byteArrayOf(), 607789042, 925434040, false))
        downstream.emit(out)
    }
}
