/*
 * Runs a home-screen widget whose layout depends on a stored mobile-id flag, and whose buttons
 * send a broadcast when tapped. StateStore holds the state. Either setMobileIdState or a
 * layout-state broadcast writes it, then updateAllWidgets rebuilds every placed instance of both
 * listed provider classes through onUpdate. For each id, updateAppWidget builds RemoteViews from
 * getWidgetLayoutRes, lets updateLayoutVisibility adjust them, binds clicks for
 * getSupportedButtonIds and pushes the views. Subclasses change behaviour only through these open
 * hooks.
 */
package com.dalridex.oqf.app.feature.widget.presentation.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.dalridex.oqf.R
import unnamed.AppLogger
import unnamed.StateStore
import unnamed.StringDecoder

open class MobileIdWidget : AppWidgetProvider() {

    val layoutRes: Int = R.layout.widget_mobile_id

    /**
     * Subclasses override this hook to supply their own layout, because layoutRes itself is final
     * and updateAppWidget reads the layout only through here.
     */
    open fun getWidgetLayoutRes(): Int = layoutRes

    companion object WidgetHelper {

        const val NO_FLAGS = 0

        val LOG_TAG = StringDecoder.decode(668681714, byteArrayOf(), -1126394665, -1284292496, false)

        /**
         * updateAllWidgets builds each entry reflectively, so each needs an accessible no-argument
         * constructor. A provider class left out of this list is not refreshed when the state
         * changes.
         */
        val WIDGET_CLASSES = listOf<Class<out MobileIdWidget>>(
            MobileIdWidget::class.java,
            MobileIdWidget2x2::class.java
        )

        private fun readActionName(): String {
            return StringDecoder.decode(byteArrayOf(), 924867839, 649173291, false)
        }

        private fun checkMobileId(context: Context): Boolean {
            return StateStore.hasMobileId(context)
        }

        // Refreshes every placed instance of each widget size
        private fun updateAllWidgets(context: Context) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            for (cls in WIDGET_CLASSES) {
                val widgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, cls))
                if (widgetIds.isNotEmpty()) {
                    // A fresh instance of each class is used so that class's own layout and button
                    // hooks apply, whatever class received the broadcast.
                    val widget = cls.getDeclaredConstructor().newInstance()
                    widget.onUpdate(context, appWidgetManager, widgetIds)
                }
            }
        }

        /**
         * The state is stored before the refresh so that the rebuilt views read the new flag
         * through checkMobileId.
         */
        fun setMobileIdState(context: Context, hasMobileId: Boolean, showWidget: Boolean) {
            StateStore.storeMobileIdState(context, hasMobileId, showWidget)
            updateAllWidgets(context)
        }

    }

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        AppLogger.log(StringDecoder.decode(-101419423, -676104753, 1364192775, byteArrayOf(), false), intent)
        // A null intent or null action falls back to a decoded default string, which is then
        // matched against the same branches.
        when (intent?.action
            ?: StringDecoder.decode(ByteArray(0), -1269228132, -936074839, 1499711136, 1459093670, false)) {
            StringDecoder.decode(822071611, 1007390379, -507595793, byteArrayOf(), false),
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                // Refresh the instances of this provider
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // javaClass is the runtime class, so a subclass refreshes only its own placed
                // instances here.
                val widgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, javaClass))
                onUpdate(context, appWidgetManager, widgetIds)
            }
            StringDecoder.decode(byteArrayOf(), -261914604, 1642054773, 1688393835, false) -> {
                // The boolean extra becomes false when it is absent or the intent is null. After
                // it is stored, every listed widget class is rebuilt, not only this one.
                StateStore.applyLayoutState(
                    context,
                    intent?.getBooleanExtra(
                        StringDecoder.decode(829422992, byteArrayOf(), -1788758871, 1635943609, 1383158362, false),
                        false
                    ) ?: false
                )
                updateAllWidgets(context)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // A null id array is skipped, and an empty array updates nothing.
        if (appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(context, appWidgetManager, appWidgetId)
            }
        }
    }

    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Create RemoteViews
        val views = RemoteViews(context.packageName, getWidgetLayoutRes())
        // The flag is read from StateStore again on every rebuild, so views always reflect the
        // latest stored state.
        updateLayoutVisibility(views, checkMobileId(context))
        // Register click listeners for all supported button IDs
        for (buttonId in getSupportedButtonIds()) {
            setUpButtonClick(context, views, buttonId)
        }
        // Instruct the widget manager to update the widget with the new RemoteViews
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    private fun setUpButtonClick(context: Context, views: RemoteViews, buttonId: Int) {
        // The intent is limited to one package by setPackage and carries the action from
        // readActionName.
        val intent = Intent(readActionName())
            .setPackage(StringDecoder.decode(1887335467, -1319509244, -1429967511, byteArrayOf(), false))
        // Every button gets an equal intent and request code 0, so all buttons share one
        // PendingIntent. FLAG_UPDATE_CURRENT refreshes it in place, and FLAG_IMMUTABLE keeps its
        // contents fixed.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        views.setOnClickPendingIntent(buttonId, pendingIntent)
    }

    /**
     * Called before the click listeners are bound, with the flag read from StateStore.
     */
    open fun updateLayoutVisibility(remoteViews: RemoteViews, hasMobileId: Boolean) {
        // No-op by default
    }

    /**
     * Each id is bound as a view id inside the layout from getWidgetLayoutRes, so overrides must
     * return ids present in that layout.
     */
    open fun getSupportedButtonIds(): List<Int> {
        return listOf(
            R.id.layoutMobileIdIssued,
        )
    }

}
