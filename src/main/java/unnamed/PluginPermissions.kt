/*
 * Groups sixteen injected SuspendBooleanChecker instances, each chosen by its @Named qualifier,
 * into one holder. Callers then reach every plugin permission checker through a single injected
 * object.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Named

class PluginPermissions @Inject constructor(
    @Named("perm.plugin.DeviceEmailAddress") val deviceEmailPermission: SuspendBooleanChecker,
    @Named("perm.plugin.AllContacts") val allContactsPermission: SuspendBooleanChecker,
    @Named("perm.plugin.WRITE_PUBLIC_PICTURES") val writePublicPicturesPermission: SuspendBooleanChecker,
    @Named("perm.plugin.FindLocation") val findLocationPermission: SuspendBooleanChecker,
    @Named("perm.plugin.FindApproximateLocation") val findApproximateLocationPermission: SuspendBooleanChecker,
    @Named("perm.plugin.GET_PHONE_NUMBER") val phoneNumberPermission: SuspendBooleanChecker,
    @Named("perm.plugin.only.RecordAudio") val recordAudioPermission: SuspendBooleanChecker,
    @Named("perm.plugin.CalendarAccess") val calendarPermission: SuspendBooleanChecker,
    @Named("perm.plugin.Camera") val cameraPermission: SuspendBooleanChecker,
    @Named("perm.plugin.PhoneCallState") val phoneCallStatePermission: SuspendBooleanChecker,
    @Named("perm.plugin.Notification") val notificationPermission: SuspendBooleanChecker,
    @Named("perm.plugin.Nfc") val nfcPermission: SuspendBooleanChecker,
    @Named("perm.plugin.PririRa") val pririRaPermission: SuspendBooleanChecker,
    @Named("perm.plugin.READ_EXTERNAL_STORAGE") val readExternalStoragePermission: SuspendBooleanChecker,
    @Named("perm.plugin.DrawOverlays") val drawOverlaysPermission: SuspendBooleanChecker,
    @Named("perm.plugin.HealthAsset") val healthAssetPermission: SuspendBooleanChecker
)
