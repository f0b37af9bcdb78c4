/*
 * Fetches a VC status list from a bound service of another package over Messenger IPC and turns it
 * into a Result. getAvailableSafeWalletVcs first checks that safeWalletPackage is installed, then
 * takes the first value of vcStatusFlow. That flow binds the service, sends a MSG_REGISTER message
 * carrying a reply Messenger, and waits. The reply arrives on collectorHandler, which runs on the
 * shared background HandlerThread and passes the result string to emitVcStatus for parsing. Taking
 * the first value cancels the flow, and its awaitClose block then unbinds the service and drops
 * pending messages.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.dalridex.oqf.mobileid.safewallet.data.remote.govapp.model.VcStatusInfoDto
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import timber.log.Timber

class VcStatusClient @Inject constructor(
    @ApplicationContext val context: Context
) {
    companion object {
        /**
         * The what code of the only message this client sends; its replyTo carries the Messenger
         * that service replies must target.
         */
        const val MSG_REGISTER = 101

        @JvmField
        val safeWalletPackage = STLbgcz.STLbgdv(1980663328, -903722646, byteArrayOf(), -1307144914, -552045996, false)

        @JvmField
        val actionVcStatus = STLbgcz.STLbgdp(byteArrayOf(), 1995143234, 853526591, -1397093770, false)

        @JvmField
        val serviceClassName = STLbgcz.STLbgds(-1834814459, -645280862, 492240711, byteArrayOf(), false)

        @JvmField
        val extraResult = STLbgcz.STLbgdu(-1570864397, byteArrayOf(), 338207535, -1162894981, 1582191605, false)
    }

    /**
     * Created and started on first use of handler, then kept for the client's lifetime. Every flow
     * built by this instance shares its looper, so replies from concurrent flows are handled one
     * at a time on this single thread.
     */
    private val handlerThread by lazy {
        HandlerThread(STLbgcz.STLbgdr(156490136, 192800486, byteArrayOf(), -103789400, false)).apply { start() }
    }
    private val handler by lazy {
        Handler(handlerThread.looper)
    }

    @OptIn(ExperimentalSerializationApi::class)
    private fun emitVcStatus(
        scope: ProducerScope<VcResult>,
        resultString: String?
    ) {
        // A null result string skips parsing and lands in the Parsing error branch below.
        // Malformed JSON makes decodeFromString throw, and that throw is caught by the runCatching
        // in collectorHandler rather than here.
        val info: VcStatusInfoDto? = resultString?.let {
            // ignoreUnknownKeys lets extra fields in the reply pass, explicitNulls = false lets
            // absent nullable fields decode as null, and enum values match regardless of letter
            // case. A new Json instance is built for each reply.
            Json(Json.Default) {
                coerceInputValues = false
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
                serializersModule = EmptySerializersModule()
                classDiscriminator = Json.Default.configuration.classDiscriminator
                decodeEnumsCaseInsensitive = true
            }.decodeFromString(VcStatusInfoDto.serializer(), it)
        }

        if (info == null) {
            val error = RuntimeException(
                STLbgcz.STLbgdv(-1669177294, -2038386861, byteArrayOf(), -884924079, 17090089, false)
            )
            // trySend never suspends. It fails once the collector has stopped, for example after
            // first() has already taken a value, and in that case the result is only logged.
            val result = scope.trySend(
                VcResult.Error(VcStatusError.Parsing(error))
            )
            if (result.isFailure) {
                Timber.w(STLbgcz.STLbgdu(928617955, byteArrayOf(), -2088480647, 659854066, 255768817, false))
            }
        } else if (info.vcs.isEmpty()) {
            val result = scope.trySend(
                VcResult.Empty
            )
            if (result.isFailure) {
                Timber.w(STLbgcz.STLbgdq(865256118, byteArrayOf(), 828261034, 1923218475, false))
            }

        } else {
            val result = scope.trySend(
                VcResult.Success(info)
            )
            if (result.isFailure) {
                Timber.w("failed to emit Success (collector closed) for result = $resultString")
            }
        }
    }

    /**
     * Cold flow: each collection binds afresh and builds its own handler, messenger and
     * connection. Values reach the channel from two threads, the ServiceConnection callbacks on
     * the main thread and the replies on handlerThread, which trySend permits.
     */
    private fun vcStatusFlow(): Flow<VcResult> = channelFlow {
        val collectorHandler =
            object : Handler(handler.looper) {
                override fun handleMessage(msg: Message) {
                    // Any throw from reading the bundle or from parsing, such as invalid JSON, is
                    // reported as Disconnected, and the producer scope is then cancelled. Both
                    // onFailure blocks run for the same failure, in order.
                    runCatching {
                        val resultString = msg.data.getString(
                            STLbgcz.STLbgdr(-1027539042, 165868502, byteArrayOf(), -869524665, false)
                        )
                        Timber.d("collectorHandler received msg.what=${msg.what}, result = $resultString")
                        emitVcStatus(this@channelFlow, resultString)
                    }.onFailure {
                        trySend(VcResult.Error(VcStatusError.Disconnected(it)))
                    }.onFailure {
                        cancel("collectorHandler failed $it")
                    }
                }
            }

        val replyMessenger = Messenger(collectorHandler)
        var serviceMessenger: Messenger? = null

        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                Timber.d("onServiceConnected $name")
                // A null binder leaves serviceMessenger null, which makes the check below throw
                // and report BindFailed.
                serviceMessenger = service?.let { binder ->
                     Messenger(binder)
                }
                // send throws RemoteException if the service process has died, and that maps to
                // BindFailed. A SecurityException maps to Security2 instead.
                runCatching {
                    val msg = Message.obtain().apply {
                        what = MSG_REGISTER
                        replyTo = replyMessenger

                    }
                    val target = serviceMessenger ?: throw IllegalStateException(
                        STLbgcz.STLbgdt(byteArrayOf(), 1923690677, 620656602, -189418651, -724237366, false)
                    )
                    target.send(msg)
                }.onFailure { e ->
                    val strategy = when (e) {
                        is SecurityException -> VcStatusError.Security2(e)
                        else -> VcStatusError.BindFailed(e)
                    }
                    val result = trySend(
                        VcResult.Error(strategy)
                    )
                    // If the error cannot be delivered, the channel is closed with the cause.
                    if (result.isFailure) {
                        close(e)
                    }
                }.onFailure { e ->
                    close(e)
                }
            }

            // The service dropping out while bound emits Disconnected(null) but leaves the channel
            // open. With BIND_AUTO_CREATE a later reconnection calls onServiceConnected again,
            // which registers again.
            override fun onServiceDisconnected(name: ComponentName?) {
                Timber.d("onServiceDisconnected $name")
                serviceMessenger = null
                val result = trySend(
                    VcResult.Error(VcStatusError.Disconnected(null))
                )
                if (result.isFailure) {
                    Timber.w(STLbgcz.STLbgdo(-1946207237, -1605160787, byteArrayOf(), false))
                }
            }

            // The service returned no binder, so no reply can come. After BindFailed is reported,
            // the channel is closed so that collection ends.
            override fun onNullBinding(name: ComponentName?) {
                super.onNullBinding(name)
                Timber.d("onNullBinding $name")
                val result = trySend(
                    VcResult.Error(VcStatusError.BindFailed(null))
                )
                if (result.isFailure) {
                    Timber.w(STLbgcz.STLbgdn(449407235, byteArrayOf(), 138704420, false))
                    close()
                }
                close()
            }

            // The binding is dead and will not recover on its own, so BindFailed is reported and
            // the channel is closed.
            override fun onBindingDied(name: ComponentName?) {
                super.onBindingDied(name)
                Timber.d("onBindingDied $name")
                val result = trySend(
                    VcResult.Error(VcStatusError.BindFailed(null))
                )
                if (result.isFailure) {
                    Timber.w(STLbgcz.STLbgdt(byteArrayOf(), 1584663162, 787623254, -1094524340, -1113108482, false))
                    close()
                }
                close()
            }
        }

        // Intent for service binding
        val bindIntent = Intent()
            .setClassName(
                STLbgcz.STLbgdx(-1475033184, -927189411, 745225207, -1120978185, byteArrayOf(), false),
                STLbgcz.STLbgdt(byteArrayOf(), 905633556, 1422935484, 579287542, 172562923, false)
            )
            .setAction(STLbgcz.STLbgdx(-604179355, 511071586, 1508260969, -434789721, byteArrayOf(), false))

        // bindService returns false when the target service cannot be found or bound. A thrown
        // SecurityException is mapped to Security2 and any other throw to BindFailed, and the
        // channel is closed with that cause.
        val isBound = runCatching {
            context.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE)
        }.getOrElse { e ->
            val reason = when (e) {
                is SecurityException -> VcStatusError.Security2(e)
                else -> VcStatusError.BindFailed(e)
            }
            trySend(VcResult.Error(reason))
            close(e)
            false
        }

        Timber.d("getVcStatusServiceStatusInfo isBound = $isBound")

        // A false result emits BindFailed. If that send fails, the block returns without reaching
        // awaitClose. Otherwise it still waits, so the collector can take the error and cancel,
        // which runs the cleanup.
        if (!isBound) {
            val result = trySend(
                VcResult.Error(VcStatusError.BindFailed(null))
            )
            if (result.isFailure) {
                Timber.w(STLbgcz.STLbgdq(960466692, byteArrayOf(), -2001244273, -1435525, false))
                close()
                return@channelFlow
            }
        }

        // Runs when the collector cancels or the channel closes. unbindService throws
        // IllegalArgumentException when the connection is not registered, for example after a
        // failed bind; that is logged and ignored. Queued replies on collectorHandler are then
        // removed so that none run after the flow ends.
        awaitClose {
            Timber.d(STLbgcz.STLbgdp(byteArrayOf(), 681553523, -1537378101, -33384478, false))
            runCatching {
                context.unbindService(connection)
            }.onFailure { e ->
                if (e is IllegalArgumentException) {
                    Timber.w("getVcStatusServiceStatusInfo: unbindService IllegalArgumentException $e")
                } else {
                    Timber.w("getVcStatusServiceStatusInfo: unbindService failed $e")
                }
            }
           runCatching {
               collectorHandler.removeCallbacksAndMessages(null)
           }.onFailure {
               Timber.w("getVcStatusServiceStatusInfo: removeCallbacksAndMessages $it")
           }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed or not
     * visible to this app, and runCatching turns that into false. Only then is secondary
     * consulted, and its default also gives false.
     */
    private suspend fun isPackageInstalled(
        packageName: String,
        secondary: suspend () -> Boolean = { false }
    ): Boolean {
        val primary = runCatching {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        }.isSuccess
        if (primary) {
            return primary
        }
        return secondary()
    }

    /**
     * Example: with the package not installed, the result is a NotInstall failure and no bind
     * happens. A reply with an empty vcs list gives success with an empty VcStatusInfoDto, and an
     * unparsable reply gives an ApiCallFailure failure. first() waits for the first emitted value
     * with no timeout, so an early disconnect error also ends the call as a failure.
     */
    suspend fun getAvailableSafeWalletVcs(): Result<VcStatusInfoDto> {
        val installed = isPackageInstalled(safeWalletPackage)
        if (!installed) return Result.failure(SafeWalletException.NotInstall())

        return vcStatusFlow().first().run {
            when (this) {
                VcResult.Empty -> Result.success(VcStatusInfoDto(emptyList()))

                is VcResult.Error -> Result.failure(
                    ApiCallFailure(cause = extractThrowable(reason))
                )

                is VcResult.Success -> Result.success(vcStatusInfo)
            }
        }
    }
}
