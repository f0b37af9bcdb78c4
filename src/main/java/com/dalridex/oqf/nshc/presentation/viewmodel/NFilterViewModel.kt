/*
 * Runs a secure keypad session and reports its progress as AuthState events on uiEvent. start
 * stores the length limit and keypad type, then fetches a public key and emits it, or Failed.
 * createNFilter builds the keypad with that key, the stored settings and one shared listener. Each
 * key event becomes a BackupResult, emitted as Secured or Done and kept so later focus codes can
 * finish with it. Call start before createNFilter, or the keypad gets -1 for both settings.
 */
package com.dalridex.oqf.nshc.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.core.domain.error.NFilterError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.melvivio.nfilter.NFilter
import com.melvivio.nfilter.command.view.NFilterOnClickListener
import com.melvivio.nfilter.command.view.NFilterTO
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AuthState
import unnamed.BackupResult
import unnamed.ByteEncoder
import unnamed.FlowFactory
import unnamed.FlowWrapper
import unnamed.GetPublicKeyUseCase
import unnamed.NSaferDecryptUseCase
import unnamed.STLbgcz
import unnamed.SharedFlowRelay

internal class NFilterViewModel @Inject constructor(
    private val nFilterGetPublicKeyUseCase: GetPublicKeyUseCase,
    private val nFilterNSaferDecryptWithBase64UseCase: NSaferDecryptUseCase,
    private val encryptWhiteBoxUseCase: ByteEncoder,
) : BaseViewModel() {

    /**
     * Null until createNFilter runs, so clear does nothing to the keypad before then.
     */
    private var nFilter: NFilter? = null
    /**
     * Last result built from a key event; the finishing focus codes emit it as Done.
     */
    private var backupResult: BackupResult? = null
    private val _uiEvent = SharedFlowRelay<AuthState>()
    val uiEvent: FlowWrapper<AuthState> = FlowFactory.toFlow(_uiEvent)
    /**
     * Both stay -1 until start sets them.
     */
    private var keypadType: Long = -1
    private var maxLength = -1
    private var listener: NFilterOnClickListener? = null

    init {
        // Built once, so every keypad created by createNFilter reports to the same handler.
        listener = object : NFilterOnClickListener {
            override fun onNFilterClick(nFilterTO: NFilterTO?) {
                viewModelScope.launch {
                    nFilterTO?.let {
                        Timber.d("nFilterTO plainLength:" + it.getPlainLength())

                        // Kept as the secure data when the event carries no plain data.
                        var encPlainSecureData = STLbgcz.STLbgdx(1503458734, 595841238, 1452353294, 324810680, ByteArray(0), false)
                        it.getPlainData()?.let { data ->
                            val decryptedBytes = nFilterNSaferDecryptWithBase64UseCase.decrypt(data)
                            encPlainSecureData = encryptWhiteBoxUseCase.encode(decryptedBytes)
                        }

                        // The focus code decides whether to finish, ignore the event or build a
                        // new result.
                        val whiteBoxResult = when (it.getFocus()) {
                            -5743565934200411539L,
                            203009789166367937L,
                            660169175562888022L -> {
                                // These codes emit the stored result as Done if one exists.
                                // Returning from let skips the assignment below, so backupResult
                                // keeps its value.
                                if (backupResult != null) {
                                    backupResult?.let { result ->
                                        _uiEvent.emit(AuthState.Done(result))
                                    }
                                }
                                return@let
                            }
                            // This code is ignored and leaves backupResult unchanged.
                            7265331176354107495L -> {
                                return@let
                            }
                            else -> {
                                val result = BackupResult(
                                    it.getPlainLength(),
                                    it.getEncData(),
                                    it.getAESEncData(),
                                    it.getDummyData(),
                                    encPlainSecureData,
                                )

                                // For the first type, a maxLength of 6 with plainLength 6 emits
                                // Done, while plainLength 5 emits Secured. The second type always
                                // emits Secured. Any other type emits nothing, but the result is
                                // still stored.
                                when (keypadType) {
                                    -2516352365369848050L -> {
                                        if (maxLength == it.getPlainLength()) {
                                            _uiEvent.emit(AuthState.Done(result))
                                        } else {
                                            _uiEvent.emit(AuthState.Secured(result))
                                        }
                                    }
                                    6868156910171058480L -> {
                                        _uiEvent.emit(AuthState.Secured(result))
                                    }
                                    else -> {
                                    }
                                }
                                result
                            }
                        }

                        backupResult = whiteBoxResult
                    }
                }
            }
        }
    }

    /**
     * Values stored here are read later by createNFilter and the listener.
     */
    fun start(maxLength: Int, keypadType: Long) {
        this.maxLength = maxLength
        this.keypadType = keypadType

        viewModelScope.launch {
            getPublicKey()
        }
    }

    private suspend fun getPublicKey() {
        when (val result = nFilterGetPublicKeyUseCase()) {
            is DomainResult.Success -> {
                // The cast throws if the success value is not a String.
                val publicKey = result.successValue() as String
                _uiEvent.emit(AuthState.PublicKey2(publicKey))
            }
            is DomainResult.Failure -> {
                // Only NFilterError.Error is handled: it is logged and reported as Failed.
                when (val error = result.failureError() as NFilterError) {
                    is NFilterError.Error -> {
                        val message = error.message()
                        Timber.e("NFilterViewModel getPublicKey error:$message")
                        _uiEvent.emit(AuthState.Failed)
                    }
                }
            }
        }
    }

    /**
     * publicKey is normally the one delivered by the PublicKey2 event.
     */
    fun createNFilter(activityContext: Context, publicKey: String) {
        nFilter = NFilter(activityContext).apply {
            setSecure(false)
            setKeyType(54)
            setShowPad(true)
            setShowDigits(true)
            setShowSpecial(true)
            setShowCancel(true)

            setPublicKey(publicKey)

            setMaxLength(maxLength)

            // reset runs after the key and length are set but before the buffer size, listener and
            // keypad type.
            reset()

            setBufferSize(54)
            setEnabled(true)

            setListener(listener)

            setKeypadType(keypadType)
        }
    }

    /**
     * Dropping the stored result means later finishing focus codes have nothing to emit.
     */
    fun clear() {
        nFilter?.clear()
        backupResult = null
    }
}
