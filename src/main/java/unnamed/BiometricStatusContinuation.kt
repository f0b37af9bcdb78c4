package unnamed

import androidx.fragment.app.FragmentActivity

// Forwards to the member suspend function of the same name, which takes precedence over this extension.
suspend fun BiometricAuthWrapper.getBiometricAuthenticateStatus(fragmentActivity: FragmentActivity) =
    getBiometricAuthenticateStatus(
        fragmentActivity
    )
