/*
 * Serializable holder for an optional list of menu strings; a missing field decodes to null.
 */
package com.dalridex.oqf.app.feature.widget.shortcut.presentation.model

import kotlinx.serialization.Serializable

@Serializable
data class SetQuickMenuFromPlugIn(
    val menus: List<String>? = null,
)
