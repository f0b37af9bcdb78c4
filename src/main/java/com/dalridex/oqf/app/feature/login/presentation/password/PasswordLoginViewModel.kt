/*
 * Runs a PIN-based password login and reports every result as a one-off event on a single flow.
 * checkOneSignPinVersion records any version failure, which makes later PIN attempts stop early.
 * onSignWithPin encrypts the PIN with the cached keypad public key and signs the login data. It
 * then sends the signed value to the login call and, if an auto-login choice is stored, applies it
 * before emitting success. checkDeviceLock writes the isAutoLogin choice that requestSetAutoLogin
 * later reads, so its timing relative to the PIN attempt decides whether auto login is applied.
 */
package com.dalridex.oqf.app.feature.login.presentation.password

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.LoginError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.core.domain.error.OneSignSignWithPinError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import com.dalridex.oqf.core.domain.usecase.GetEnableAutoLoginTypeUseCase
import com.dalridex.oqf.core.domain.usecase.GetSecureKeypadPublicKeyClearedFlowUseCase
import com.dalridex.oqf.core.domain.usecase.IsDeviceSecureUseCase
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AutoLoginHandler
import unnamed.CachedKeypadPublicKeyProvider
import unnamed.CheckPinVersionUseCase
import unnamed.EventFlow
import unnamed.GetLoginSignDataUseCase
import unnamed.LoginOutcome
import unnamed.LogoutUseCase2
import unnamed.Mode
import unnamed.MutableEventFlow
import unnamed.OneSignSignWithPinInput
import unnamed.RequestLoginWithPasswordUseCase
import unnamed.STLbgcz
import unnamed.SignWithPinUseCase2
import unnamed.asEventFlow
import unnamed.getLoginErrorMessage
import unnamed.isAuthExpired
import unnamed.logCustomTag
import unnamed.toErrorMessage
import unnamed.toLoginErrorResult
import unnamed.toUiMessage
import unnamed.toUiText

/**
 * Every method reports to the screen only through passwordLoginUiEvent; none of them return a
 * value.
 */
internal class PasswordLoginViewModel @Inject constructor(
	private val checkOneSignPinVersionUseCase: CheckPinVersionUseCase,
	private val signWithOneSignPinUseCase: SignWithPinUseCase2,
	private val clearAllLoginInfoUseCase: LogoutUseCase2,
	private val isDeviceSecureUseCase: IsDeviceSecureUseCase,
	private val getLoginSignDataUseCase: GetLoginSignDataUseCase,
	private val nFilterGetCachePublicKeyUseCase: CachedKeypadPublicKeyProvider,
	private val requestLoginWithPasswordUseCase: RequestLoginWithPasswordUseCase,
	private val requestSetAutoLoginUseCase: AutoLoginHandler,
	private val getEnableAutoLoginTypeUseCase: GetEnableAutoLoginTypeUseCase,
	getSecureKeypadPublicKeyClearedFlowUseCase: GetSecureKeypadPublicKeyClearedFlowUseCase,
) : BaseViewModel() {
	private val _passwordLoginUiEvent = MutableEventFlow<LoginOutcome>()
	/**
	 * Exposes the private mutable flow read-only, so only this class emits outcomes.
	 */
	val passwordLoginUiEvent: EventFlow<LoginOutcome> = _passwordLoginUiEvent.asEventFlow()
	/**
	 * Null means no auto-login choice is pending, and requestSetAutoLogin then skips the
	 * auto-login call; a failed auto-login call also resets it to null.
	 */
	var isAutoLogin: Boolean? = null

	/**
	 * Once a version check fails, this holds the error, and onSignWithPin reports it instead of
	 * signing.
	 */
	private var checkPinVersionError: OneSignCheckPinVersionError? = null

	/**
	 * Kept as a field so that the early-exit log in onSignWithPin measures from the start of the
	 * version check, not from the PIN attempt.
	 */
	private var maxyStartTime = 0L

	init {
		// Notify the screen whenever the secure keypad public key is cleared
		getSecureKeypadPublicKeyClearedFlowUseCase()
			.onEach {
				Timber.d(STLbgcz.STLbgdr(1595205067, 1616182982, byteArrayOf(), -1861437048, false))
				// Here reissue is false; onSignWithPin emits the same event with reissue true when
				// the PIN cannot be encrypted.
				_passwordLoginUiEvent.emit(
					LoginOutcome.InvalidSecureKeypad(reissue = false),
				)
			}.launchIn(viewModelScope)
	}

	/**
	 * Emits a failure only for errors that are neither cancelled nor auth-expired; for those two
	 * cases this method emits nothing.
	 */
	private suspend fun authExpired(error: NetworkError) {
		if (!error.isCanceled && !error.isAuthExpired()) {
			_passwordLoginUiEvent.emit(
				LoginOutcome.FailedPasswordLogin(
					toErrorMessage(error),
					toUiMessage(error),
				),
			)
		}
	}

	private fun changeAuth(
		tryCount: Int,
		maxTryCount: Int,
	) {
		// Launched as a separate coroutine, so onSignWithPin carries on without waiting for this
		// emission.
		viewModelScope.launch {
			when (tryCount) {
				// The last-chance count is computed at runtime from a parsed string: 3 when that
				// number is at most 4, otherwise 4. If it resolves to 4, a tryCount of 4 gets
				// WrongLastChance and a tryCount of 3 gets Wrong.
				if (Integer.parseInt(STLbgcz.STLbgdn(922889663, byteArrayOf(92), 2102220955, false)) <= 4) {
					3
				} else {
					4
				},
				-> {
					_passwordLoginUiEvent.emit(
						LoginOutcome.WrongLastChance(
							tryCount,
							maxTryCount,
						),
					)
				}

				else -> {
					_passwordLoginUiEvent.emit(
						LoginOutcome.Wrong(
							currentTryCount = tryCount,
							totalTryCount = maxTryCount,
						),
					)
				}
			}
		}
	}

	/**
	 * Times the login request; on success the returned sessionId is passed on as the screenId for
	 * the success event.
	 */
	private suspend fun requestLoginPassword(signedData: String) {
		val startTime = System.currentTimeMillis()
		when (val result = requestLoginWithPasswordUseCase.login(signedData)) {
			is DomainResult.Success -> {
				logCustomTag(
					STLbgcz.STLbgdx(-1089312538, -923095329, 114028470, -1714080750, byteArrayOf(), false),
					startTime,
				)
				requestSetAutoLogin(result.value.sessionId)
			}

			is DomainResult.Failure -> {
				val err = result.error
				logCustomTag(
					STLbgcz.STLbgdx(-1089312538, -923095329, 114028470, -1714080750, byteArrayOf(), false),
					startTime,
					getLoginErrorMessage(err),
				)
				// LongUnUsedCustomer has its own event, and Exception wraps a NetworkError that
				// goes through authExpired's filter. Every other login error becomes a generic
				// failure carrying both a message and a result.
				when (err) {
					is LoginError.LongUnUsedCustomer -> {
						_passwordLoginUiEvent.emit(LoginOutcome.LongUnUsedCustomer)
					}

					is LoginError.Exception -> {
						authExpired(err.error)
					}

					else -> {
						_passwordLoginUiEvent.emit(
							LoginOutcome.FailedPasswordLogin(
								getLoginErrorMessage(err),
								toLoginErrorResult(err),
							),
						)
					}
				}
			}
		}
	}

	/**
	 * Auto login is attempted only when a choice is stored. Its failure is logged but does not
	 * block the login success emitted below.
	 */
	private suspend fun requestSetAutoLogin(screenId: String) {
		isAutoLogin?.let { enable ->
			val startTime = System.currentTimeMillis()
			when (val result = requestSetAutoLoginUseCase.setAutoLogin(enable, LoginType.ONESIGN_PASSWORD)) {
				is DomainResult.Success -> {
					logCustomTag(
						STLbgcz.STLbgdx(322334285, 244932586, -461128629, -454087347, byteArrayOf(), false),
						startTime,
					)
				}

				// Ignore 자동로그인 실패
				is DomainResult.Failure -> {
					logCustomTag(
						STLbgcz.STLbgdx(322334285, 244932586, -461128629, -454087347, byteArrayOf(), false),
						startTime,
						result.error.toString(),
					)
					// Clearing the choice stops a later call from retrying auto login with the
					// stale value.
					isAutoLogin = null
				}
			}
		}
		// Emitted whether auto login succeeded, failed or was skipped, because the password login
		// itself already succeeded.
		_passwordLoginUiEvent.emit(
			LoginOutcome.SuccessPasswordLogin(
				screenId = screenId,
			),
		)
	}

	/**
	 * If auto login is requested on an unsecured device, this emits DeviceNotSecure and leaves
	 * isAutoLogin unchanged. Otherwise it stores the choice, including false.
	 */
	fun checkDeviceLock(autoLogin: Boolean) {
		viewModelScope.launch {
			if (autoLogin && !isDeviceSecureUseCase()) {
				_passwordLoginUiEvent.emit(LoginOutcome.DeviceNotSecure)
			} else {
				isAutoLogin = autoLogin
			}
		}
	}

	fun checkOneSignPinVersion() {
		viewModelScope.launchWithLoading {
			maxyStartTime = System.currentTimeMillis()
			// On success nothing is stored, so an error recorded by an earlier failed check stays
			// in place.
			when (val result = checkOneSignPinVersionUseCase.execute()) {
				is DomainResult.Success -> {
					Timber.w(STLbgcz.STLbgdx(-1521844098, -1518727774, 1690530462, -623591481, byteArrayOf(), false))
					logCustomTag(
						STLbgcz.STLbgdv(-307890323, -1509730734, byteArrayOf(), -1025932747, -238240775, false),
						maxyStartTime,
					)
				}

				is DomainResult.Failure -> {
					logCustomTag(
						STLbgcz.STLbgdv(-307890323, -1509730734, byteArrayOf(), -1025932747, -238240775, false),
						maxyStartTime,
						result.error.toString(),
					)

					checkPinVersionError = result.error
					_passwordLoginUiEvent.emit(
						LoginOutcome.FailedOneSignPinVersion(result.error),
					)
				}
			}
		}
	}

	fun onSignWithPin(pin: String) {
		viewModelScope.launchWithLoading {
			val startTime = System.currentTimeMillis()
			// A recorded version failure ends the attempt here, before any sign data is fetched or
			// the PIN is encrypted.
			checkPinVersionError?.let { error ->
				logCustomTag(
					STLbgcz.STLbgdr(26696670, 1420950967, byteArrayOf(), -1207314087, false),
					maxyStartTime,
					error.toString(),
				)
				_passwordLoginUiEvent.emit(
					LoginOutcome.FailedOneSignPinVersion(error),
				)
				return@launchWithLoading
			}

			val signData = getLoginSignDataUseCase.execute()
			val nFilterPublicKey = nFilterGetCachePublicKeyUseCase()
			val encryptPin =
				NFilterAesEncryptedData(nFilterPublicKey, pin)

			// If encryption with the cached public key is not valid, the attempt stops and asks
			// the screen to reissue the keypad.
			if (!encryptPin.isValid) {
				_passwordLoginUiEvent.emit(LoginOutcome.InvalidSecureKeypad(true))
				return@launchWithLoading
			}

			val signInput =
				OneSignSignWithPinInput(
					signData,
					encryptPin,
					Mode.SIGN_PASSWORD,
				)

			// On success, login and auto login run one after another in this same coroutine.
			when (val result = signWithOneSignPinUseCase.signWithPin(signInput)) {
				is DomainResult.Success -> {
					logCustomTag(
						STLbgcz.STLbgdp(byteArrayOf(), 700491637, -867606037, -1746854621, false),
						startTime,
					)
					requestLoginPassword(
						signedData = result.value.signedDataValue,
					)
				}

				is DomainResult.Failure -> {
					val err = result.error
					logCustomTag(
						STLbgcz.STLbgdp(byteArrayOf(), 700491637, -867606037, -1746854621, false),
						startTime,
						err.toString(),
					)
					when (err) {
						// PIN 문제
						is OneSignSignWithPinError.WrongPin -> {
							// changeAuth decides between the last-chance and ordinary wrong-PIN
							// events from the try counts.
							changeAuth(
								tryCount = err.tryCount,
								maxTryCount = err.maxTryCount,
							)
						}

						is OneSignSignWithPinError.WrongPinOver5times -> {
							// 로그아웃
							clearAllLoginInfoUseCase.logout()
							// Emitted only after logout has returned, so stored login info is
							// already cleared when the screen reacts.
							_passwordLoginUiEvent.emit(LoginOutcome.WrongPinOver5times)
						}

						is OneSignSignWithPinError.GetNonceFailed -> authExpired(err.error)

						is OneSignSignWithPinError.NotFoundRegisteredCustomer -> {
							_passwordLoginUiEvent.emit(LoginOutcome.NotFoundRegisteredCustomer)
						}

						is OneSignSignWithPinError.NotFoundCert -> {
							_passwordLoginUiEvent.emit(LoginOutcome.NotFoundCert)
						}

						is OneSignSignWithPinError.SignFailed -> {
							// The numeric error code is sent as a string, and the error message is
							// converted to UI text for display.
							val code = err.error.code.toString()
							val uiMessage = err.error.message.toUiText()
							_passwordLoginUiEvent.emit(
								LoginOutcome.FailedPasswordLogin(
									code,
									uiMessage,
								),
							)
						}
					}
				}
			}
		}
	}
}
