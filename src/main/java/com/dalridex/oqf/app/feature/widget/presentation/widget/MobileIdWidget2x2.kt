/*
 * The 2x2 variant of MobileIdWidget supplies its own layout, reports both mobile ID panels as its
 * button ids, and shows either the issued or the empty panel depending on hasMobileId.
 */
package com.dalridex.oqf.app.feature.widget.presentation.widget

import android.view.View
import android.widget.RemoteViews
import com.dalridex.oqf.R

class MobileIdWidget2x2 : MobileIdWidget() {

    override val widgetLayoutRes: Int
        get() = layoutRes

    val layoutRes: Int = R.layout.widget_mobile_id_2x2

    override fun getSupportedButtonIds(): List<Int> {
        return listOf(
            R.id.layoutMobileIdEmpty,
            R.id.layoutMobileIdIssued
        )
    }

    /**
     * 발급 상태를 표현하는 두 패널(layoutMobileIdIssued/layoutMobileIdEmpty) 중
     * 하나만 노출하도록 가시성을 분기한다.
     */
    override fun updateLayoutVisibility(
        remoteViews: RemoteViews,
        hasMobileId: Boolean,
    ) {
        // GONE rather than INVISIBLE, so the hidden panel takes no space in the layout.
        remoteViews.setViewVisibility(R.id.layoutMobileIdIssued, if (hasMobileId) View.VISIBLE else View.GONE)
        remoteViews.setViewVisibility(R.id.layoutMobileIdEmpty, if (hasMobileId) View.GONE else View.VISIBLE)
    }
}
