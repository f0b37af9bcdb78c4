/*
 * Shows modal permission, settings and notice dialogs and reports the user's choice as a Boolean
 * through a complete callback. checkPermissions and revokePermissions turn permission names into a
 * readable title with buildPermissionLabel, then hand off to requestAuth or updateItem, which
 * build a Hana1QCustomDialog. Each button invokes one small private helper that passes a fixed
 * true or false to complete. No state is kept between calls beyond the context and fragmentManager
 * given at construction.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dalridex.oqf.uicomponent.R
import com.dalridex.oqf.uicomponent.base.common.Hana1QCustomDialog

/**
 * context supplies every string resource and fragmentManager hosts every dialog, so both must stay
 * valid while a dialog is showing.
 */
public class PermissionUiImpl(@JvmField val context: Context, @JvmField val fragmentManager: FragmentManager) : PermissionUi {
	/**
	 * Passes only title and message, so the button labels come from requestAuth's resource
	 * fallbacks whenever ok and cancel arrive as null.
	 */
	override fun checkPermissions(permissions : Array<String>, complete : (Boolean)->Unit) {
		val label = buildPermissionLabel(permissions)
		val title = context.getString(R.string.permission_name_title_format, label)
		val message = context.getString(R.string.permission_rationale_msg)
		requestAuth(title, message, complete = complete)
	}

	/**
	 * Each null argument is replaced by its own resource string. The positive button reports true
	 * and the negative button false, and the dialog is built non-cancelable.
	 */
	override fun requestAuth(title:String?, message : String, ok:String?, cancel:String?, complete : (Boolean)->Unit) {
		Hana1QCustomDialog.Builder()
			.setTitle(title ?: context.getString(R.string.permission_guide_title))
			.setMessage(message)
			.setPositiveButton(ok ?: context.getString(R.string.permission_permit_label)) { grantOnPositive(complete) }
			.setNegativeButton(cancel ?: context.getString(R.string.permission_not_permit_label)) { denyOnNegative(complete) }
			.setCancelable(false)
			.show(fragmentManager)
	}

	/**
	 * Uses the same title as checkPermissions but the settings message, and goes through
	 * updateItem so the buttons use the fixed ok and cancel labels.
	 */
	override fun revokePermissions(permissions : Array<String>, complete : (Boolean)->Unit) {
		val label = buildPermissionLabel(permissions)
		val title = context.getString(R.string.permission_name_title_format, label)
		val message = context.getString(R.string.permission_setting_msg)
		updateItem(title, message, complete)
	}

	/**
	 * Has a single button, so complete only ever receives true.
	 */
	override fun showNotice(message : String, complete : ((Boolean)->Unit)) {
		Hana1QCustomDialog.Builder()
			.setMessage(message)
			.setPositiveButton(context.getString(R.string.ok)) { confirmOk(complete) }
			.setCancelable(false)
			.show(fragmentManager)
	}

	/**
	 * These helpers each map one button to a constant result: confirmOk, grantOnConfirm and
	 * grantOnPositive give true, while denyOnCancel and denyOnNegative give false.
	 */
	private fun confirmOk(complete:(Boolean)->Unit) {
		complete(true)
	}
	private fun denyOnCancel(complete:(Boolean)->Unit) {
		complete(false)
	}
	private fun grantOnConfirm(complete:(Boolean)->Unit) {
		complete(true)
	}
	private fun denyOnNegative(complete:(Boolean)->Unit) {
		complete(false)
	}
	private fun grantOnPositive(complete:(Boolean)->Unit) {
		complete(true)
	}

	/**
	 * Unlike requestAuth, only the title may be null, and the button labels are always the
	 * permission ok and cancel resources.
	 */
	override fun updateItem(title:String?, message : String, complete : ((Boolean)->Unit)) {
		Hana1QCustomDialog.Builder()
			.setTitle(title ?: context.getString(R.string.permission_guide_title))
			.setMessage(message)
			.setPositiveButton(context.getString(R.string.permission_ok_label)) { grantOnConfirm(complete) }
			.setNegativeButton(context.getString(R.string.permission_cancel_label)) { denyOnCancel(complete) }
			.setCancelable(false)
			.show(fragmentManager)
	}

	/**
	 * For each name, a label resource is chosen only when both the hashCode case matches and the
	 * StringCallBridge EQUALS check returns true. Several label resources are reached from two
	 * different hash cases, and an empty array yields an empty joined string.
	 */
	private fun buildPermissionLabel(permissions : Array<String>) : String {
		// Sized to permissions.size because exactly one entry is added per input name.
		val items = ArrayList<String>(permissions.size)
		for (p in permissions) {
			// Known permissions are shown by their label resource, others by their raw name.
			val labelRes : Int? = when (p.hashCode()) {
				-1928411001 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>()) as Boolean)
						R.string.permission_calendar_label else null
				-1925850455 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>()) as Boolean)
						R.string.permission_notification_label else null
				-1888586689 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>()) as Boolean)
						R.string.permission_location_label else null
				-1819635343 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>()) as Boolean)
						R.string.permission_audio_settings_label else null
				-1164582768 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>(
							StringDecryptor.decode(-1340100692, byteArrayOf(), -1345098787, -1275643926, 5305024, false))) as Boolean)
						R.string.permission_phone_label else null
				-406040016 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>()) as Boolean)
						R.string.permission_storage_label else null
				-63024214 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>()) as Boolean)
						R.string.permission_location_label else null
				-5573545 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>()) as Boolean)
						R.string.permission_phone_label else null
				463403621 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>()) as Boolean)
						R.string.permission_camera_label else null
				603653886 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>()) as Boolean)
						R.string.permission_calendar_label else null
				1271781903 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>(
							StringDecryptor.decode(1093485210, -62700179, -1853589037, byteArrayOf(), false))) as Boolean)
						R.string.permission_device_accounts_label else null
				1365911975 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>()) as Boolean)
						R.string.permission_storage_label else null
				1831139720 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>()) as Boolean)
						R.string.permission_microphone_label else null
				1977429404 ->
					if (StringCallBridge.dispatch(p, StringCallBridge.EQUALS, arrayOf<Any?>(
							StringDecryptor.decode(1431042159, byteArrayOf(), -1376174724, -1196191477, false))) as Boolean)
						R.string.permission_contacts_label else null
				else -> null
			}
			// Example: a name matching no case keeps labelRes null, so the raw name itself is
			// added unchanged.
			val label = if (labelRes != null) context.getString(labelRes) else p
			items.add(label)
		}
		// The result is cast to List<*>, so TO_LIST must return a List.
		val list = CollectionCallBridge.dispatch(null, CollectionCallBridge.TO_LIST, arrayOf<Any?>(items)) as List<*>
		// The separator string comes from StringDecryptor.decode, and joinToString places it only
		// between entries.
		return list.joinToString(StringDecryptor.decode(byteArrayOf(), 1209068368, -363182597, -596348281, 849133313, false))
	}
}
