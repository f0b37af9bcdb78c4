/*
 * Encrypts and decrypts byte arrays through a lazily built WalletApi held by the injected
 * WalletCryptor. Each operation first passes data, key and iv, each with its own decoded label, to
 * ConstantTable.invokeByCode. It then calls the wallet through a dispatcher and hands the output,
 * with another label, to the same table before returning it. The WalletApi is created on first use
 * from the application context, a service endpoint and one blockchain node whose map comes from
 * nodeMap.
 */
package unnamed

import android.content.Context
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.BCServerInfo
import com.dalleria.omnione.wallet.data.model.NodeConfig
import com.dalleria.omnione.wallet.data.model.ServerInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * nodeMap is passed to NodeConfig as a function reference rather than called. MethodDispatch
 * therefore runs only when the reference is invoked, and its result is cast to Map<*, *>.
 */
private fun nodeMap(): Map<*, *> =
    MethodDispatch.dispatch(
        null,
        MethodDispatch.methodCode,
        if (StringDecoder.decode(1091539320, byteArrayOf(), -782896406, 506467532, -945178684, false).toInt() > 1) {
            arrayOfNulls<Any?>(1)
        } else {
            emptyArray<Any?>()
        },
    ) as Map<*, *>

@Singleton
class WalletCryptor @Inject constructor(
    @ApplicationContext @JvmField val context: Context,
) {
    // Kotlin lazy uses synchronized initialization by default, so concurrent first reads build the
    // WalletApi only once. createWalletApi receives this instance so that it can read context.
    @JvmField
    val walletHolder: Lazy<WalletApi> = lazy { createWalletApi(this) }

    // Argument array sizes and slots are chosen at runtime from decoded values.
    fun encryptData(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        // Each input is paired with its own decoded label: before1 for data, before2 for key and
        // before3 for iv. Only the key array uses the larger size test, 3 else 2.
        val before1 = StringDecoder.decode(832350597, 969088208, byteArrayOf(), -1072028766, false)
        val dataArgs = arrayOfNulls<Any?>(
            if (StringDecoder.decode(-1440604794, -1050755058, 1637992223, 313143895, byteArrayOf(), false).toInt() > 1) 2 else 1
        )
        dataArgs[if (StringDecoder.decode(1091539320, byteArrayOf(), -782896406, 506467532, -945178684, false).toInt() > 1) 1 else 0] = data
        dataArgs[if (StringDecoder.decode(byteArrayOf(27), 766640072, -536504797, 1642454546, -403584956, false).toInt() > 0) 1 else 0] = before1
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantA, dataArgs)

        val before2 = StringDecoder.decode(-1568728970, byteArrayOf(), -1255536374, 1233423080, false)
        val keyArgs = arrayOfNulls<Any?>(
            if (StringDecoder.decode(-1440604794, -1050755058, 1637992223, 313143895, byteArrayOf(), false).toInt() > 3) 3 else 2
        )
        keyArgs[if (StringDecoder.decode(1091539320, byteArrayOf(), -782896406, 506467532, -945178684, false).toInt() > 1) 1 else 0] = key
        keyArgs[if (StringDecoder.decode(byteArrayOf(27), 766640072, -536504797, 1642454546, -403584956, false).toInt() > 0) 1 else 0] = before2
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantA, keyArgs)

        val before3 = StringDecoder.decode(936911199, 627580035, byteArrayOf(), 1129528067, 718126451, false)
        val ivArgs = arrayOfNulls<Any?>(
            if (StringDecoder.decode(-1440604794, -1050755058, 1637992223, 313143895, byteArrayOf(), false).toInt() > 1) 2 else 1
        )
        ivArgs[if (StringDecoder.decode(1091539320, byteArrayOf(), -782896406, 506467532, -945178684, false).toInt() > 1) 1 else 0] = iv
        ivArgs[if (StringDecoder.decode(byteArrayOf(27), 766640072, -536504797, 1642454546, -403584956, false).toInt() > 0) 1 else 0] = before3
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantA, ivArgs)

        // The input checks run before getWalletApi. On the first call to either method, they
        // therefore run before the WalletApi is built.
        val walletApi = getWalletApi()
        val apiArgs = arrayOfNulls<Any?>(
            if (StringDecoder.decode(440758221, -143425221, byteArrayOf(84), false).toInt() <= 2) 2 else 3
        )
        apiArgs[0] = data
        apiArgs[1] = key
        apiArgs[2] = iv
        // Encryption runs inside the WalletApi through WalletCallDispatch with encryptCode. data,
        // key and iv go in slots 0, 1 and 2.
        val encrypted = WalletCallDispatch.dispatch(walletApi, WalletCallDispatch.encryptCode, apiArgs) as ByteArray

        // The ciphertext is passed to decodedIntConstantB with its own decoded label before it is
        // returned.
        ConstantTable.invokeByCode(
            null,
            ConstantTable.decodedIntConstantB,
            arrayOf<Any?>(
                encrypted,
                StringDecoder.decode(1767398203, byteArrayOf(), -251226220, -580850073, -428864373, false),
            ),
        )
        return encrypted
    }

    // Follows encryptData step for step. key and iv use the same labels, but data uses a different
    // before1. The API array uses a larger size test, and the wallet call and the label passed
    // with the result also differ.
    fun decryptData(data: ByteArray, key: ByteArray, iv: ByteArray): ByteArray {
        val before1 = StringDecoder.decode(319805046, -599661929, 727954219, 1046225985, byteArrayOf(), false)
        val dataArgs = arrayOfNulls<Any?>(
            if (StringDecoder.decode(-1440604794, -1050755058, 1637992223, 313143895, byteArrayOf(), false).toInt() > 1) 2 else 1
        )
        dataArgs[if (StringDecoder.decode(1091539320, byteArrayOf(), -782896406, 506467532, -945178684, false).toInt() > 1) 1 else 0] = data
        dataArgs[if (StringDecoder.decode(byteArrayOf(27), 766640072, -536504797, 1642454546, -403584956, false).toInt() > 0) 1 else 0] = before1
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantA, dataArgs)

        val before2 = StringDecoder.decode(-1568728970, byteArrayOf(), -1255536374, 1233423080, false)
        val keyArgs = arrayOfNulls<Any?>(
            if (StringDecoder.decode(-1440604794, -1050755058, 1637992223, 313143895, byteArrayOf(), false).toInt() > 3) 3 else 2
        )
        keyArgs[if (StringDecoder.decode(1091539320, byteArrayOf(), -782896406, 506467532, -945178684, false).toInt() > 1) 1 else 0] = key
        keyArgs[if (StringDecoder.decode(byteArrayOf(27), 766640072, -536504797, 1642454546, -403584956, false).toInt() > 0) 1 else 0] = before2
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantA, keyArgs)

        val before3 = StringDecoder.decode(936911199, 627580035, byteArrayOf(), 1129528067, 718126451, false)
        val ivArgs = arrayOfNulls<Any?>(
            if (StringDecoder.decode(-1440604794, -1050755058, 1637992223, 313143895, byteArrayOf(), false).toInt() > 1) 2 else 1
        )
        ivArgs[if (StringDecoder.decode(1091539320, byteArrayOf(), -782896406, 506467532, -945178684, false).toInt() > 1) 1 else 0] = iv
        ivArgs[if (StringDecoder.decode(byteArrayOf(27), 766640072, -536504797, 1642454546, -403584956, false).toInt() > 0) 1 else 0] = before3
        ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantA, ivArgs)

        val walletApi = getWalletApi()
        val apiArgs = arrayOfNulls<Any?>(
            if (StringDecoder.decode(440758221, -143425221, byteArrayOf(84), false).toInt() > 4) 4 else 3
        )
        apiArgs[0] = data
        apiArgs[1] = key
        apiArgs[2] = iv
        // Decryption goes through CallDispatcher with decodedValue082 rather than
        // WalletCallDispatch, keeping the same slot order as encryption.
        val decrypted = CallDispatcher.dispatch(walletApi, CallDispatcher.decodedValue082, apiArgs) as ByteArray

        ConstantTable.invokeByCode(
            null,
            ConstantTable.decodedIntConstantB,
            arrayOf<Any?>(
                decrypted,
                StringDecoder.decode(736452694, -1821498846, 1901722755, 2109765103, byteArrayOf(), false),
            ),
        )
        return decrypted
    }

    // Obtains the WalletApi by passing walletHolder as the receiver to ConstantTable.invokeByCode
    // with decodedIntConstant086, then casts the result.
    private fun getWalletApi(): WalletApi =
        ConstantTable.invokeByCode(
            walletHolder,
            ConstantTable.decodedIntConstant086,
            if (StringDecoder.decode(1091539320, byteArrayOf(), -782896406, 506467532, -945178684, false).toInt() > 1) {
                arrayOfNulls<Any?>(1)
            } else {
                emptyArray<Any?>()
            },
        ) as WalletApi

    companion object {
        /**
         * Builds a ServerInfo for the mobile ID service endpoint and a BCServerInfo holding a
         * single NodeConfig for the blockchain endpoint. Each is given the value 5000.
         */
        private fun createWalletApi(cryptor: WalletCryptor): WalletApi {
            val serverInfo = ServerInfo(
                ServiceUrlResolver.Companion.getMobileIdServiceEndPoint(),
                5000,
            )
            val bcServerInfo = BCServerInfo(
                listOf(
                    NodeConfig(
                        ServiceUrlResolver.Companion.getMobileDrivingLicenceBlockChainEndpoint(),
                        ::nodeMap,
                    )
                ),
                5000,
            )

            // verifyCAApp is set inside apply before the WalletApi is returned, so the setting is
            // in place before the lazy value is published.
            return WalletApi(cryptor.context, serverInfo, bcServerInfo).apply {
                StringDecoder.decode(1091539320, byteArrayOf(), -782896406, 506467532, -945178684, false).toInt()
                verifyCAApp =
                    if (StringDecoder.decode(1091539320, byteArrayOf(), -782896406, 506467532, -945178684, false).toInt() > 1) {
                        true
                    } else {
                        false
                    }
            }
        }
    }
}
