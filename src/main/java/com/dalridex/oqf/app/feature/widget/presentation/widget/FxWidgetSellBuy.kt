/*
 * Drives a home-screen app widget that shows one currency's sell and buy rates, each with its
 * change percentage. onReceive turns either custom action into an update of every widget id of
 * this provider and passes them to onUpdate. onUpdate keeps the broadcast alive with goAsync and
 * runs updateAppWidget for each id, one after another, on an IO coroutine. updateAppWidget builds
 * fresh RemoteViews, wires a refresh tap that broadcasts back to this receiver and a root tap that
 * opens an activity, renews the access token, fetches the rate and pushes the views. Dependencies
 * come from a Hilt entry point, not from injected fields.
 */
package com.dalridex.oqf.app.feature.widget.presentation.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Process
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.model.DomainResult
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FxWidgetUiModel
import unnamed.FxWidgetUiModelMapper
import unnamed.STLbgcz
import unnamed.UnitConverter
import unnamed.WidgetDependencies

@AndroidEntryPoint
class FxWidgetSellBuy : Hilt_FxWidgetSellBuy() {
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later updates on the
     * same receiver instance can still start.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Looks up WidgetDependencies from the application component; updateAppWidget calls this
     * separately for each dependency it needs.
     */
    private fun getEntryPoint(context: Context): WidgetDependencies {
        return EntryPointAccessors.fromApplication(
            context.applicationContext,
            WidgetDependencies::class.java
        )
    }

    /**
     * Points every view id in viewList at one broadcast back to this class with ACTION_REFRESH;
     * onReceive then refreshes all widgets of this provider, whichever one was tapped.
     */
    private fun setRefreshButtonClick(
        context: Context,
        views: RemoteViews,
        viewList: List<Int>,
        appWidgetId: Int,
    ) {
        val refreshIntent = Intent(context, FxWidgetSellBuy::class.java).apply {
            action = ACTION_REFRESH
            putExtra(
                STLbgcz.STLbgdv(-1455742856, 1357130048, byteArrayOf(), -1213814477, -1676830722, false),
                appWidgetId
            )
        }
        // Request code 0 is shared by all widget ids, and Intent matching ignores extras, so
        // FLAG_CANCEL_CURRENT makes each call cancel the PendingIntent from the call before it.
        val refreshPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            refreshIntent,
            (PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        viewList.forEach { view ->
            views.setOnClickPendingIntent(view, refreshPendingIntent)
        }
    }

    /**
     * Makes tapping buttonId launch the activity described by the parsed intent URI.
     */
    private fun setUpButtonClick(context: Context, views: RemoteViews, buttonId: Int) {
        val clickIntent: Intent = Intent.parseUri(
            STLbgcz.STLbgdv(1808420241, 1078411720, byteArrayOf(), -1344151732, -724797423, false),
            Intent.URI_INTENT_SCHEME
        ).setAction(STLbgcz.STLbgds(49589290, -1359227220, -1719905625, byteArrayOf(), false))
        // Using buttonId as the request code keeps PendingIntents for different views apart;
        // FLAG_UPDATE_CURRENT reuses a matching one and replaces its extras.
        val activityPendingIntent = PendingIntent.getActivity(
            context,
            buttonId,
            clickIntent,
            (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        views.setOnClickPendingIntent(buttonId, activityPendingIntent)
    }

    /**
     * Renders one widget: click handlers first, then the network work, then a single
     * updateAppWidget push that replaces the whole previous RemoteViews.
     */
    internal suspend fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {
        Timber.d("appWidgetId: $appWidgetId")
        val views = RemoteViews(context.packageName, R.layout.widget_fx_sell_buy)

        // Click handlers are set before any fetch so that the failure branch still pushes views
        // whose taps work.
        setRefreshButtonClick(
            context,
            views,
            listOf(
                R.id.refreshLayout
            ),
            appWidgetId
        )
        setUpButtonClick(context, views, R.id.widgetRoot)

        val apiClient = getEntryPoint(context).getApiClient()
        // This runs before token renewal and the rate fetch below, which follow in that order; the
        // result of the token use case is not checked, so the fetch runs either way.
        apiClient.run()

        // 위젯에서 액세스 토큰 재발급, try noncetoken
        val tryNonceTokenUseCase = getEntryPoint(context).getTryNonceAccessTokenUseCase()
        tryNonceTokenUseCase.invoke()

        // 외환 시세 정보 조회
        val exchangeRateUseCase = getEntryPoint(context).getExchangeRateUseCase()
        // Only Success fills in rates; Failure pushes the views with click handlers alone.
        when (val result = exchangeRateUseCase.fetch()) {
            is DomainResult.Success -> {
                val data = result.data
                Timber.d(data.toString())

                val widgetUiModel: FxWidgetUiModel = FxWidgetUiModelMapper.toUiModel(data)
                views.setImageViewResource(
                    R.id.ivCurrencyCode,
                    widgetUiModel.currencyCode.flagImageRes
                )
                views.setTextViewText(
                    R.id.tvCurrencyCodeLabel,
                    widgetUiModel.currencyCode.code
                )
                views.setTextViewText(
                    R.id.tvSellCurrencyRate,
                    widgetUiModel.sellRate
                )
                views.setTextViewText(
                    R.id.tvBuyCurrencyRate,
                    widgetUiModel.buyRate
                )
                // The sign of sellChangeRate picks the arrow and colour: for example -0.35 shows
                // the down icon in the down colour, 0.35 the rise icon in the up colour, and
                // exactly 0 hides the arrow and greys the text.
                views.setViewVisibility(R.id.ivSellChangeArrow, View.VISIBLE)
                views.setViewVisibility(R.id.tvSellChangePercent, View.VISIBLE)

                views.setTextViewText(
                    R.id.tvSellChangePercent,
                    UnitConverter.formatDecimal(widgetUiModel.sellChangeRate)
                )
                if (widgetUiModel.sellChangeRate < 0f) {
                    views.setViewVisibility(R.id.ivSellChangeArrow, View.VISIBLE)
                    views.setViewVisibility(R.id.tvSellChangePercent, View.VISIBLE)
                    views.setImageViewResource(
                        R.id.ivSellChangeArrow,
                        com.dalridex.oqf.uicomponent.R.drawable.icon_system_down
                    )
                    views.setTextColor(
                        R.id.tvSellChangePercent,
                        ContextCompat.getColor(
                            context,
                            com.dalridex.oqf.uicomponent.R.color.text_t_down_static
                        )
                    )
                } else if (widgetUiModel.sellChangeRate > 0f) {
                    views.setViewVisibility(R.id.ivSellChangeArrow, View.VISIBLE)
                    views.setViewVisibility(R.id.tvSellChangePercent, View.VISIBLE)
                    views.setImageViewResource(
                        R.id.ivSellChangeArrow,
                        com.dalridex.oqf.uicomponent.R.drawable.icon_system_rise
                    )
                    views.setTextColor(
                        R.id.tvSellChangePercent,
                        ContextCompat.getColor(
                            context,
                            com.dalridex.oqf.uicomponent.R.color.text_t_up_static
                        )
                    )
                } else {
                    // GONE rather than INVISIBLE, so a zero change leaves no empty gap where the
                    // arrow was.
                    views.setViewVisibility(R.id.ivSellChangeArrow, View.GONE)
                    views.setViewVisibility(R.id.tvSellChangePercent, View.VISIBLE)
                    views.setTextColor(
                        R.id.tvSellChangePercent,
                        ContextCompat.getColor(
                            context,
                            com.dalridex.oqf.uicomponent.R.color.text_t_gray_200_static
                        ),
                    )
                }

                // The buy side follows the same three-way sign rule as the sell side, applied to
                // buyChangeRate.
                views.setViewVisibility(R.id.ivBuyChangeArrow, View.VISIBLE)
                views.setViewVisibility(R.id.tvBuyChangePercent, View.VISIBLE)
                views.setTextViewText(
                    R.id.tvBuyChangePercent,
                    UnitConverter.formatDecimal(widgetUiModel.buyChangeRate)
                )
                if (widgetUiModel.buyChangeRate < 0f) {
                    views.setViewVisibility(R.id.ivBuyChangeArrow, View.VISIBLE)
                    views.setViewVisibility(R.id.tvBuyChangePercent, View.VISIBLE)
                    views.setImageViewResource(
                        R.id.ivBuyChangeArrow,
                        com.dalridex.oqf.uicomponent.R.drawable.icon_system_down
                    )
                    views.setTextColor(
                        R.id.tvBuyChangePercent,
                        ContextCompat.getColor(
                            context,
                            com.dalridex.oqf.uicomponent.R.color.text_t_down_static
                        ),
                    )
                } else if (widgetUiModel.buyChangeRate > 0f) {
                    views.setViewVisibility(R.id.ivBuyChangeArrow, View.VISIBLE)
                    views.setViewVisibility(R.id.tvBuyChangePercent, View.VISIBLE)
                    views.setImageViewResource(
                        R.id.ivBuyChangeArrow,
                        com.dalridex.oqf.uicomponent.R.drawable.icon_system_rise
                    )
                    views.setTextColor(
                        R.id.tvBuyChangePercent,
                        ContextCompat.getColor(
                            context,
                            com.dalridex.oqf.uicomponent.R.color.text_t_up_static
                        ),
                    )
                } else {
                    views.setViewVisibility(R.id.ivBuyChangeArrow, View.GONE)
                    views.setViewVisibility(R.id.tvBuyChangePercent, View.VISIBLE)
                    views.setTextColor(
                        R.id.tvBuyChangePercent,
                        ContextCompat.getColor(
                            context,
                            com.dalridex.oqf.uicomponent.R.color.text_t_gray_200_static
                        )
                    )
                }


                // Shows the dateString from the UI model, so the widget reflects the data's time
                // rather than the moment of the update.
                views.setTextViewText(R.id.tvCurrentTime, widgetUiModel.dateString)

                Timber.e(STLbgcz.STLbgdm(byteArrayOf(), 524778583, 642665886, false))
                appWidgetManager.updateAppWidget(
                    appWidgetId, views
                )
            }

            is DomainResult.Failure -> {
                // The new RemoteViews carry only the click handlers, so texts and images fall back
                // to the layout's own defaults instead of keeping the last shown rates.
                appWidgetManager.updateAppWidget(appWidgetId, views)
                Timber.e(
                    STLbgcz.STLbgdw(-719250027, -694308486, -144440286, byteArrayOf(), -66929127, false),
                    result.error
                ) // 에러 로그 출력
            }
        }
    }

    /**
     * Adds nothing beyond the base behaviour; the coroutine scope is not cancelled here.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    /**
     * The lint suppression is needed because the custom actions are handled without calling
     * super.onReceive.
     */
    @SuppressLint("MissingSuperCall")
    override fun onReceive(context: Context, intent: Intent) {
        Timber.e("onReceive: action=${intent.action}, PID=${Process.myPid()}")
        Timber.e("Application instance: ${context.applicationContext::class.java.name}")
        Timber.d("intent: $intent")
        // Both custom actions update every placed instance of this provider; any other action,
        // including the system's own widget broadcasts, goes to super.
        if (intent.action == ACTION_UPDATE_WIDGET || intent.action == ACTION_REFRESH) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, FxWidgetSellBuy::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
            // With no widgets placed, nothing is fetched and no coroutine is started.
            if (appWidgetIds.isNotEmpty()) {
                onUpdate(context, appWidgetManager, appWidgetIds)
            }
        } else {
            super.onReceive(context, intent)
        }
    }

    /**
     * appWidgetIds may be null from callers; a null array returns before goAsync, so no pending
     * result is left open.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?,
    ) {
        if (appWidgetIds == null) return
        // 여러 위젯 갱신
        val pendingResult = goAsync()
        scope.launch {
            try {
                // Ids are updated one after another; an exception thrown for one id ends the loop
                // and skips the remaining ids.
                for (appWidgetId in appWidgetIds) {
                    updateAppWidget(context, appWidgetManager, appWidgetId)
                }
            } finally {
                // In finally, so the broadcast is finished even when an update throws.
                pendingResult.finish()
            }
        }
    }

    companion object {
        @JvmField
        val ACTION_UPDATE_WIDGET: String =
            STLbgcz.STLbgdp(byteArrayOf(), -701613568, 1973793446, -1211414536, false)

        @JvmField
        val ACTION_REFRESH: String =
            STLbgcz.STLbgds(976722723, 1217121014, -1383239117, byteArrayOf(), false)
    }
}
