/*
 * Builds and caches a navigation graph that maps route strings to Android activity classes.
 * getOrCreateNavGraph returns the cached navGraph, or, while it is null, calls createNavGraph.
 * That function runs populateNavGraph inside the terms builder with a NavRouteRecorder receiver,
 * and the result is then stored. populateNavGraph records routes with launch flags through
 * openActivity and plain destinations through addStep, and it resolves classes, flag values and
 * strings at run time through ConstantTable and StringCipher. navigateToWebHome records one deep
 * link and two WebActivity routes whose argument bundles carry a URL entry.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.dalridex.oqf.app.feature.error.presentation.DeviceAuthExchangeErrorActivity
import com.dalridex.oqf.app.feature.main.presentation.MainActivity
import com.dalridex.oqf.app.feature.splash.presentation.SplashActivity
import com.dalridex.oqf.app.feature.web.presentation.ui.WebActivity
import kotlin.reflect.KClass

/**
 * Holds the graph shared by every caller of getOrCreateNavGraph. It is a public var, so any code
 * can replace it or reset it to null. A null value makes the next getOrCreateNavGraph call build
 * and store a fresh graph.
 */
var navGraph: NavGraph? = null

/**
 * Each of these route names is decoded once, while the top-level properties of this file are
 * initialized. Reading any one of them therefore runs every decode here first. The routes that
 * follow compare against these decoded values, so two keys that decode to the same text would name
 * the same route.
 */
val DEEP_LINK: String = StringCipher.decode(-972260744, byteArrayOf(), -179250607, 1641866005, false)
val WEB: String = StringCipher.decode(-763084172, 2108446731, 751806775, 624909544, byteArrayOf(), false)
val WEB_LOGIN: String = StringCipher.decode(byteArrayOf(), 231648052, 1328263100, 1813130008, false)
val DEEP_LINK_SCREEN: String = StringCipher.decode(1824072045, 1795278815, byteArrayOf(), 789544095, 1077013074, false)
val ROUTED_SCREEN: String = StringCipher.decode(byteArrayOf(), 638609592, -1653062058, 2140326918, 506268915, false)
val MAIN: String = StringCipher.decode(byteArrayOf(), 2040908048, 813292425, -1938393236, 432099208, false)
val SPLASH: String = StringCipher.decode(byteArrayOf(), -832668547, 1987086369, -583621343, 1365067041, false)
val SETTINGS: String = StringCipher.decode(1166469225, byteArrayOf(), 1058464341, false)

/**
 * Returns the cached graph when navGraph is set. Otherwise it builds a new graph, and the also
 * block stores it before returning it, so later calls get the same instance back. The context is
 * used only on the build path; it is ignored once a graph is cached.
 */
fun getOrCreateNavGraph(context: Context): NavGraph =
    navGraph ?: createNavGraph(context).also {
        // The decoded text is parsed with toInt and the number is thrown away. The parse still
        // runs before the assignment below, so text that is not a number throws
        // NumberFormatException and navGraph stays unset.
        StringCipher.decode(1082498563, -501847274, byteArrayOf(-124), 1593202022, false).toInt()
        // The graph is stored only after createNavGraph and the parse above both finish. An
        // exception in either one leaves the cache null, and the next call tries the build again.
        navGraph = it
    }

/**
 * Delegates to terms, whose lambda runs with a NavRouteRecorder as its receiver. The NavGraph
 * returned by terms is the graph this function returns.
 */
private fun createNavGraph(context: Context): NavGraph =
    terms {
        // Passes the builder's receiver on explicitly, so every route recorded in populateNavGraph
        // goes into the graph being built here.
        populateNavGraph(context, this)
    }

/**
 * Records every destination in one fixed sequence: splash, main, the deep-link, settings and
 * routed screens, the numbered named screens, and last the error route. Entries made with
 * openActivity carry launch flags, while entries made with addStep carry only a route and a class.
 */
private fun populateNavGraph(context: Context, navigatorOperation: NavRouteRecorder) {
    // The size of this argument array depends on a decoded number. A value above zero gives one
    // slot; zero or a negative value gives an empty array. For example, a decoded 3 yields
    // arrayOfNulls(1).
    val splashClassArgs = arrayOfNulls<Any>(if (StringCipher.decode(-110520216, 1711159773, byteArrayOf(), false).toInt() > 0) 1 else 0)
    // The slot index also comes from a decoded number: a value above 1 selects index 1, and
    // anything else selects index 0. The class is written only into the slot that this comparison
    // picks.
    splashClassArgs[if (StringCipher.decode(1082498563, -501847274, byteArrayOf(-124), 1593202022, false).toInt() > 1) 1 else 0] = SplashActivity::class.java
    // The lookup result is cast to KClass<out Activity>. If the call returns some other type, a
    // ClassCastException is thrown before any splash route is recorded.
    val splashClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, splashClassArgs) as KClass<out Activity>
    // Chooses between two adjacent constants according to a decoded number. A decoded 268468224 or
    // anything larger gives 268468224, while a decoded 0 gives 268468223.
    val splashFlags = if (StringCipher.decode(-1634416285, byteArrayOf(), -1191855149, 345900062, false).toInt() > 268468223) 268468224 else 268468223
    // This array is sized in the same way as splashClassArgs: one slot when the decoded number is
    // above zero, otherwise empty.
    val splashFlagArgs = arrayOfNulls<Any>(if (StringCipher.decode(-110520216, 1711159773, byteArrayOf(), false).toInt() > 0) 1 else 0)
    // The flag value is written into the slot chosen by the same comparison used for the splash
    // class argument.
    splashFlagArgs[if (StringCipher.decode(1082498563, -501847274, byteArrayOf(-124), 1593202022, false).toInt() > 1) 1 else 0] = splashFlags
    // Records the splash route. The flags value is cast to Int?, so a null from the boxing call is
    // passed on as no flags. Any non-Int result throws ClassCastException.
    navigatorOperation.openActivity(
        route = SPLASH,
        targetActivity = splashClass,
        flags = ConstantTable.invokeByCode(null, ConstantTable.CODE_BOX_INT, splashFlagArgs) as Int?
    )

    // The size rule is written the other way round but gives the same result as the splash arrays:
    // zero or less gives an empty array, and anything above zero gives one slot.
    val mainClassArgs = arrayOfNulls<Any>(if (StringCipher.decode(-110520216, 1711159773, byteArrayOf(), false).toInt() <= 0) 0 else 1)
    mainClassArgs[0] = MainActivity::class.java
    // The main route uses FLAG_ACTIVITY_SINGLE_TOP together with FLAG_ACTIVITY_CLEAR_TOP. When
    // MainActivity is already in the task, Android clears the activities above it and delivers the
    // intent to that instance instead of creating a new one.
    navigatorOperation.openActivity(
        route = MAIN,
        targetActivity = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, mainClassArgs) as KClass<out Activity>,
        flags = ConstantTable.invokeByCode(null, ConstantTable.CODE_BOX_INT, arrayOf<Any?>(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)) as Int?
    )

    // The deep-link screen is recorded through addStep as a bare Destination. Unlike the
    // openActivity entries above, it is given no flags and no argument bundle.
    navigatorOperation.addStep(
        NavGraph.Destination(route = DEEP_LINK_SCREEN, activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(DeepLinkActivity::class.java)) as KClass<out Activity>)
    )

    // The settings route follows the same pattern: a route paired with a class resolved through
    // the lookup, with no flags.
    navigatorOperation.addStep(
        NavGraph.Destination(route = SETTINGS, activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(SettingActivity::class.java)) as KClass<out Activity>)
    )

    // The routed-screen class is resolved and cast like the others. A wrong type from the lookup
    // throws here and stops all the registrations that come after it.
    navigatorOperation.addStep(
        NavGraph.Destination(route = ROUTED_SCREEN, activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(RoutedScreen::class.java)) as KClass<out Activity>)
    )

    // These screens are registered under their class names, with a shared fallback route.
    val namedScreen01Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen01::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen01Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen01::class.java)) as KClass<out Activity>))

    // The route is the result of a name lookup on the class object, cast to String?. When the
    // lookup returns null, the elvis expression falls back to the shared decoded route. When it
    // returns something other than a String, a ClassCastException is thrown.
    val namedScreen02Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen02::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen02Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen02::class.java)) as KClass<out Activity>))

    // The class lookup runs twice per screen, once to get the name and once for activityClass.
    // Both calls take the same class argument.
    val namedScreen03Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen03::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen03Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen03::class.java)) as KClass<out Activity>))

    // The fallback is decoded from the same arguments for every numbered screen. If several name
    // lookups return null, those screens are all recorded under that one route, and the way
    // addStep treats repeated routes decides which entry remains.
    val namedScreen04Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen04::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen04Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen04::class.java)) as KClass<out Activity>))

    // Each numbered screen is registered independently. A failure in one cast stops every screen
    // after it from being recorded, because nothing in this function catches the exception.
    val namedScreen05Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen05::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen05Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen05::class.java)) as KClass<out Activity>))

    // The route for this screen comes from its own class name, so renaming or moving the class
    // changes the route that callers have to use.
    val namedScreen06Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen06::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen06Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen06::class.java)) as KClass<out Activity>))

    // Same two-step pattern as the screens above: look up the name, fall back to the shared route,
    // then record a Destination with the resolved class.
    val namedScreen07Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen07::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen07Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen07::class.java)) as KClass<out Activity>))

    // The resolved route is held in a local only long enough to build this Destination; nothing
    // later in the function reads it again.
    val namedScreen08Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen08::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen08Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen08::class.java)) as KClass<out Activity>))

    // The order of the addStep calls follows the numbering of the screen classes.
    val namedScreen09Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen09::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen09Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen09::class.java)) as KClass<out Activity>))

    // Uses the same shared fallback decode as the earlier screens.
    val namedScreen10Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen10::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen10Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen10::class.java)) as KClass<out Activity>))

    // Again, a null name lookup collapses this screen onto the shared fallback route.
    val namedScreen11Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen11::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen11Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen11::class.java)) as KClass<out Activity>))

    // The class resolved here is cast to KClass<out Activity>, so the lookup has to return an
    // Activity subclass.
    val namedScreen12Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen12::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen12Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen12::class.java)) as KClass<out Activity>))

    // The route is derived from the class name in the same way as for the screens above.
    val namedScreen13Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen13::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen13Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen13::class.java)) as KClass<out Activity>))

    // The name lookup is called with an empty argument array and the class object as its target.
    val namedScreen14Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen14::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen14Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen14::class.java)) as KClass<out Activity>))

    // Registration depends only on the class, with no flags and no bundle.
    val namedScreen15Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen15::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen15Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen15::class.java)) as KClass<out Activity>))

    // Follows the same name-or-fallback rule.
    val namedScreen16Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen16::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen16Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen16::class.java)) as KClass<out Activity>))

    // The fallback route text is identical for every numbered screen.
    val namedScreen17Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen17::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen17Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen17::class.java)) as KClass<out Activity>))

    // The Destination pairs the derived route with the resolved class.
    val namedScreen18Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen18::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen18Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen18::class.java)) as KClass<out Activity>))

    // A cast failure here stops the remaining screens from being recorded.
    val namedScreen19Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen19::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen19Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen19::class.java)) as KClass<out Activity>))

    // The route tracks the class name, so it changes whenever the class is renamed.
    val namedScreen20Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen20::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen20Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen20::class.java)) as KClass<out Activity>))

    // The same two lookups are made as for the other numbered screens.
    val namedScreen21Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen21::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen21Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen21::class.java)) as KClass<out Activity>))

    // A null name falls back to the shared route.
    val namedScreen22Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen22::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen22Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen22::class.java)) as KClass<out Activity>))

    // The class cast is checked at run time, on the result of the lookup.
    val namedScreen23Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen23::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen23Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen23::class.java)) as KClass<out Activity>))

    // Registered through addStep, with no launch flags.
    val namedScreen24Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen24::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen24Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen24::class.java)) as KClass<out Activity>))

    // The name-derived route has the same fallback as the screens above.
    val namedScreen25Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen25::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen25Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen25::class.java)) as KClass<out Activity>))

    // Follows the pattern unchanged.
    val namedScreen26Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen26::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen26Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen26::class.java)) as KClass<out Activity>))

    // The shared fallback applies here too.
    val namedScreen27Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen27::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen27Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen27::class.java)) as KClass<out Activity>))

    // The route comes from the class name.
    val namedScreen28Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen28::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen28Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen28::class.java)) as KClass<out Activity>))

    // The Destination is built inline in the addStep call.
    val namedScreen29Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen29::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen29Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen29::class.java)) as KClass<out Activity>))

    // Uses the same two lookups per screen.
    val namedScreen30Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen30::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen30Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen30::class.java)) as KClass<out Activity>))

    // A null name collapses onto the fallback route.
    val namedScreen31Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen31::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen31Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen31::class.java)) as KClass<out Activity>))

    // The route is derived from the class name.
    val namedScreen32Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen32::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen32Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen32::class.java)) as KClass<out Activity>))

    // Follows the pattern unchanged.
    val namedScreen33Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen33::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen33Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen33::class.java)) as KClass<out Activity>))

    // The shared fallback applies.
    val namedScreen34Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen34::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen34Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen34::class.java)) as KClass<out Activity>))

    // The class cast is checked at run time.
    val namedScreen35Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen35::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen35Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen35::class.java)) as KClass<out Activity>))

    // Registered without flags.
    val namedScreen36Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen36::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen36Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen36::class.java)) as KClass<out Activity>))

    // The route comes from the class name.
    val namedScreen37Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen37::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen37Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen37::class.java)) as KClass<out Activity>))

    // Follows the pattern unchanged.
    val namedScreen38Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen38::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen38Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen38::class.java)) as KClass<out Activity>))

    // The shared fallback applies.
    val namedScreen39Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen39::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen39Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen39::class.java)) as KClass<out Activity>))

    // The route is derived from the class name.
    val namedScreen40Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen40::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen40Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen40::class.java)) as KClass<out Activity>))

    // Follows the pattern unchanged.
    val namedScreen41Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen41::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen41Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen41::class.java)) as KClass<out Activity>))

    // A null name collapses onto the fallback route.
    val namedScreen42Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen42::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen42Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen42::class.java)) as KClass<out Activity>))

    // This is the last numbered screen; the error route is recorded after it.
    val namedScreen43Route = ConstantTable.invokeByCode(ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen43::class.java)), ConstantTable.CODE_CLASS_NAME, arrayOf<Any?>()) as String?
    navigatorOperation.addStep(NavGraph.Destination(route = namedScreen43Route ?: StringCipher.decode(1864364394, byteArrayOf(), 2120334271, -1940343941, 1012310804, false), activityClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(NamedScreen43::class.java)) as KClass<out Activity>))

    // The error route is recorded last, with FLAG_ACTIVITY_NEW_TASK together with
    // FLAG_ACTIVITY_CLEAR_TASK. With these flags Android starts DeviceAuthExchangeErrorActivity in
    // a task whose earlier activities are cleared, so the back stack holds nothing before it.
    navigatorOperation.openActivity(
        route = StringCipher.decode(781474357, -640617059, byteArrayOf(), false),
        targetActivity = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, arrayOf<Any?>(DeviceAuthExchangeErrorActivity::class.java)) as KClass<out Activity>,
        flags = ConstantTable.invokeByCode(null, ConstantTable.CODE_BOX_INT, arrayOf<Any?>(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) as Int?
    )
}

/**
 * Records a deep link and two routes to WebActivity on the given recorder. The first route builds
 * its URL argument through the lookup tables. The second builds its bundle with bundleOf from the
 * current server's web base URL plus a fixed path.
 */
private fun navigateToWebHome(navigatorOperation: NavRouteRecorder, context: Context) {
    // The deep-link URI is decoded here and passed unchanged to openDeepLink below.
    val deepLinkUri = StringCipher.decode(-1767100507, -224244388, -1871907998, byteArrayOf(), false)
    // Sized one or zero depending on a decoded number compared with 1. This array is then passed
    // as the argument list for the context lookup.
    val contextArgs = arrayOfNulls<Any>(if (StringCipher.decode(1082498563, -501847274, byteArrayOf(-124), 1593202022, false).toInt() > 1) 1 else 0)
    // The value read through the context is cast to a non-null String. A null result or a
    // non-String result throws, and the deep link is then never recorded.
    val contextPath = ContextTable.invokeByCode(context, ContextTable.CODE_CONTEXT_VALUE, contextArgs) as String
    // Records the deep link under the DEEP_LINK route, together with the decoded URI and the
    // string obtained from the context.
    navigatorOperation.openDeepLink(DEEP_LINK, deepLinkUri, contextPath)

    // Sized one or zero by the same decoded comparison used for the splash arrays.
    val webClassArgs = arrayOfNulls<Any>(if (StringCipher.decode(-110520216, 1711159773, byteArrayOf(), false).toInt() > 0) 1 else 0)
    // The slot index is chosen by the same comparison as in populateNavGraph, so the class lands
    // in slot 1 or slot 0 depending on the decoded value.
    webClassArgs[if (StringCipher.decode(1082498563, -501847274, byteArrayOf(-124), 1593202022, false).toInt() > 1) 1 else 0] = WebActivity::class.java
    // The web class is cast to KClass<out Activity> before it is used for the WEB route.
    val webClass = ConstantTable.invokeByCode(null, ConstantTable.CODE_CLASS_OF, webClassArgs) as KClass<out Activity>
    // This array holds the pairs given to the bundle builder. It is one entry or empty depending
    // on a decoded number.
    val urlPairs = arrayOfNulls<Pair<*, *>>(if (StringCipher.decode(-110520216, 1711159773, byteArrayOf(), false).toInt() > 0) 1 else 0)
    // The pair's position is computed separately from the array size, using the comparison against
    // 1.
    val urlPairIndex = if (StringCipher.decode(1082498563, -501847274, byteArrayOf(-124), 1593202022, false).toInt() > 1) 1 else 0
    // The key is decoded from the same arguments as the bundle key used for the WEB_LOGIN route
    // below.
    val urlKey = StringCipher.decode(1008958776, 1835187225, byteArrayOf(), 1089140839, 11587490, false)
    val urlValue = StringCipher.decode(670444395, 597345565, byteArrayOf(), 1383749686, -1566047793, false)
    // The length of the pair argument array depends on a different decoded value: above 1 gives
    // two slots, otherwise one.
    val pairArgs = arrayOfNulls<Any>(if (StringCipher.decode(-1254099709, 1208760201, byteArrayOf(-77), 750682890, false).toInt() > 1) 2 else 1)
    // The key goes into the slot picked by the comparison against 1, and the value is written to
    // slot 1 on the next line.
    pairArgs[if (StringCipher.decode(1082498563, -501847274, byteArrayOf(-124), 1593202022, false).toInt() > 1) 1 else 0] = urlKey
    pairArgs[1] = urlValue
    // The lookup result is cast to a non-null Pair, so a null or a non-Pair result throws before
    // the WEB route is recorded.
    urlPairs[urlPairIndex] = ConstantTable.invokeByCode(null, ConstantTable.CODE_PAIR_OF, pairArgs) as Pair<*, *>
    // The WEB route carries no flags. Its argument bundle is built from the whole pair array,
    // which is wrapped as the single element of the call's argument list, and a null result is
    // passed on as no argument.
    navigatorOperation.openActivity(
        route = WEB,
        targetActivity = webClass,
        argument = BundleTable.invokeByCode(null, BundleTable.CODE_BUNDLE_OF, arrayOf<Any?>(urlPairs)) as Bundle?
    )

    // The value is the current server's web base URL from ServerInfo2 followed by a fixed path,
    // joined by plain string concatenation. For example, a base URL ending without a slash is
    // followed directly by the path, which starts with a slash.
    val webArgs = bundleOf(
        StringCipher.decode(1008958776, 1835187225, byteArrayOf(), 1089140839, 11587490, false) to ServerInfo2.getCurrent().getDalriDexWebUrl() + "/LGIN/COMC/99/COMC9999999999"
    )
    // WEB_LOGIN targets WebActivity directly, with FLAG_ACTIVITY_SINGLE_TOP and
    // FLAG_ACTIVITY_CLEAR_TOP. An existing WebActivity in the task is brought to the top and
    // receives the intent rather than being created again.
    navigatorOperation.openActivity(
        route = WEB_LOGIN,
        targetActivity = WebActivity::class,
        argument = webArgs,
        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
    )
}
