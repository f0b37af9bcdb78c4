/*
 * Dagger module that binds two SuspendBooleanChecker instances under different @Named qualifiers.
 * Both are OneSignFaceImpl objects built from the same activity bridge and permission registry,
 * and each checks a one-entry permission array.
 */
package unnamed

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class PermissionModule {

    /**
     * The bridge is cast to ActivityHost, so if the bound bridge does not implement it, providing
     * this binding throws ClassCastException. The camera binding below does the same.
     */
    @Provides
    @Named("perm.storage.SMART.PASS")
    fun providePermStorage(
        mainPermissionActivityBridge: PermissionActivityBridge,
        pendingPermissionRegistry: PermissionStateHolder,
    ): SuspendBooleanChecker = OneSignFaceImpl(
        mainPermissionActivityBridge as ActivityHost,
        requiredPermission = arrayOf(
            STLbgcz.STLbgdq(67519444, byteArrayOf(), 114933152, 697083823, false),
        ),
        permissionRegistry = pendingPermissionRegistry,
    )

    @Provides
    @Named("perm.camera.SMART.PASS")
    fun providePermCamera(
        mainPermissionActivityBridge: PermissionActivityBridge,
        pendingPermissionRegistry: PermissionStateHolder,
    ): SuspendBooleanChecker = OneSignFaceImpl(
        mainPermissionActivityBridge as ActivityHost,
        requiredPermission = arrayOf(
            STLbgcz.STLbgdp(byteArrayOf(), 1134951048, -1300162982, -111713227, false),
        ),
        permissionRegistry = pendingPermissionRegistry,
    )
}
