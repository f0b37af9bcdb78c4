/*
 * Opens a wallet dialog backed by one of two sources, chosen by a support check. Two lazily built
 * objects, a WalletComponent and a ServiceLocator, are each created from the application context
 * through ConstantTable calls that also post a toast. Their values are read back through
 * ConstantTable's lazy-value code. openSafeWalletDialog asks the component whether support exists,
 * runs the matching use case, and passes its result with a decoded title to
 * SafeWalletDialogs.showDialog.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SafeWalletSupportHelper @Inject constructor(
    @ApplicationContext private val context: Context
) : WalletSupportBase(context) {
    /**
     * Kotlin's default lazy is synchronized, so each builder, toast included, runs at most once
     * per helper instance and only on the first read.
     */
    private val walletComponentProvider = lazy { createWalletComponent(context) }
    private val serviceLocatorProvider = lazy { createServiceLocator(context) }

    // Reads the value of the lazily created component through the dispatch table
    private fun getWalletComponent(): WalletComponent {
        // The decoded comparison sets the argument array to zero or one slot. The lazy-value call
        // takes no real arguments, so the slot stays null.
        val index = if (StringDecoder.decodeKeyDataThreeKeys(
                -1288588050, byteArrayOf(-85), -1954512498, 37929114, -986876814, false
            ).toInt() <= 1
        ) {
            0
        } else {
            1
        }
        // The cast throws ClassCastException if the table returns anything other than a
        // WalletComponent.
        return ConstantTable.invokeByCode(
            walletComponentProvider, ConstantTable.lazyValueCode,
            arrayOfNulls<Any>(index)
        ) as WalletComponent
    }

    /**
     * Mirrors getWalletComponent but reads serviceLocatorProvider. It therefore triggers
     * createServiceLocator on first use.
     */
    private fun getServiceLocator(): ServiceLocator {
        val index = if (StringDecoder.decodeKeyDataThreeKeys(
                -1288588050,
                byteArrayOf(-85),
                -1954512498,
                37929114,
                -986876814,
                false
            ).toInt() <= 1
        ) {
            0
        } else {
            1
        }
        return ConstantTable.invokeByCode(
            serviceLocatorProvider,
            ConstantTable.lazyValueCode,
            arrayOfNulls<Any>(index)
        ) as ServiceLocator
    }

    /**
     * The check is a suspend call that returns a Result. It reads the lazy component, so the
     * component is built on the first call.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        val supportResult = getWalletComponent()
            .walletSupportSource()
            .isWalletSupported()
        // Value used when the support check failed
        val defaultSupport = StringDecoder.decodeKeyDataThreeKeys(
            -1288588050, byteArrayOf(-85), -1954512498, 37929114, -986876814, false
        ).toInt() > 1
        // On success this returns the reported flag. On failure it falls back to the boolean
        // derived just above, true only when the decoded value exceeds 1.
        return supportResult.getOrDefault(defaultSupport)
    }

    suspend fun openSafeWalletDialog():
            Result<Unit> {
        val isSupportSafeWallet =
            isSupportSafeWallet()
        // A supported device uses the component's safe-wallet use case. Otherwise the service
        // locator's use case runs, which builds that object on first use.
        val result = if (isSupportSafeWallet) {
            getWalletComponent().safeWalletUseCase().invoke()
        } else {
            getServiceLocator().walletUseCase().invoke()
        }
        // The dialog title is decoded on every call rather than stored.
        val title =
            StringDecoder.decodeTwoKeysDataTwoKeys(-1977275146, 935136880, byteArrayOf(), -238847740, -645731988, false)
        // The last argument comes from a second support query, not from the isSupportSafeWallet
        // value computed above.
        return SafeWalletDialogs.showDialog(context, title, result, isSupportSafeWallet())
    }

    companion object {
        /**
         * Builds the component in four steps: it resolves the application context, posts a toast,
         * packs the context and the target class into a spec, and asks ConstantTable to produce
         * the instance. It runs only through walletComponentProvider.
         */
        private fun createWalletComponent(context: Context): WalletComponent {
            val applicationContext = ConstantTable.invokeByCode(
                context, ConstantTable.applicationContextCode,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeKeyDataThreeKeys(
                            -1288588050, byteArrayOf(-85), -1954512498, 37929114, -986876814, false
                        ).toInt() > 1
                    ) 1 else 0
                )
            ) as Context
            // The toast text is decoded here and placed into the toast call's argument array
            // below.
            val toastMessage = StringDecoder.decodeThreeKeysDataKey(
                -1393832983, 856729118, -973000075, byteArrayOf(), -2026293528, false
            )
            // The toast arguments are the application context and the message. The array size and
            // both slot indices come from decoded comparisons, using the same decoded calls as the
            // spec below.
            ConstantTable.invokeByCode(
                null, ConstantTable.toastCode, arrayOfNulls<Any>(
                    if (StringDecoder.decodeDataFourKeys(
                            byteArrayOf(-93), 1046161221, -672516768, -1715631618,
                            -1477495237, false
                        ).toInt() > 1
                    ) 2 else 1
                ).apply {
                    set(
                        if (StringDecoder.decodeKeyDataThreeKeys(
                                -1288588050,
                                byteArrayOf(-85),
                                -1954512498,
                                37929114,
                                -986876814,
                                false
                            ).toInt() > 1
                        ) 1 else 0, applicationContext
                    )
                    set(
                        if (StringDecoder.decodeTwoKeysDataKey(
                                -1892500954, 1172606590, byteArrayOf(92), 527493468, false
                            ).toInt() > 0
                        ) {
                            1
                        } else {
                            0
                        }, toastMessage
                    )
                }
            )
            // The spec holds the application context and the interface class to resolve. The class
            // tells componentCode which type to return.
            val componentSpec = arrayOfNulls<Any>(
                if (StringDecoder.decodeDataFourKeys(
                        byteArrayOf(-93), 1046161221, -672516768, -1715631618,
                        -1477495237, false
                    ).toInt() <= 1
                ) 1 else 2
            ).apply {
                set(
                    if (StringDecoder.decodeKeyDataThreeKeys(
                            -1288588050, byteArrayOf(-85), -1954512498, 37929114, -986876814, false
                        ).toInt() > 1
                    ) 1 else 0, applicationContext
                )
                set(
                    if (StringDecoder.decodeTwoKeysDataKey(
                            -1892500954, 1172606590, byteArrayOf(92), 527493468, false
                        ).toInt() <= 0
                    ) 0 else 1, WalletComponent::class.java
                )
            }
            // The result is cast to WalletComponent, and any other type throws ClassCastException.
            return ConstantTable.invokeByCode(
                null, ConstantTable.componentCode, componentSpec
            ) as WalletComponent
        }

        /**
         * Follows the same steps as createWalletComponent, but the spec names ServiceLocator. It
         * runs only through serviceLocatorProvider.
         */
        private fun createServiceLocator(context: Context): ServiceLocator {
            val applicationContext = ConstantTable.invokeByCode(
                context, ConstantTable.applicationContextCode,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeKeyDataThreeKeys(
                            -1288588050, byteArrayOf(-85), -1954512498, 37929114, -986876814, false
                        ).toInt() > 1
                    ) 1 else 0
                )
            ) as Context
            val toastMessage = StringDecoder.decodeThreeKeysDataKey(
                -1393832983, 856729118, -973000075, byteArrayOf(), -2026293528, false
            )
            // The toast is posted again when this builder runs, independently of the one in
            // createWalletComponent.
            ConstantTable.invokeByCode(
                null, ConstantTable.toastCode, arrayOfNulls<Any>(
                    if (StringDecoder.decodeDataFourKeys(
                            byteArrayOf(-93), 1046161221, -672516768, -1715631618,
                            -1477495237, false
                        ).toInt() > 1
                    ) 2 else 1
                ).apply {
                    set(
                        if (StringDecoder.decodeKeyDataThreeKeys(
                                -1288588050,
                                byteArrayOf(-85),
                                -1954512498,
                                37929114,
                                -986876814,
                                false
                            ).toInt() > 1
                        ) 1 else 0, applicationContext
                    )
                    set(
                        if (StringDecoder.decodeTwoKeysDataKey(
                                -1892500954, 1172606590, byteArrayOf(92), 527493468, false
                            ).toInt() > 0
                        ) {
                            1
                        } else {
                            0
                        }, toastMessage
                    )
                }
            )
            // The same decoded comparisons size the array and place the context and
            // ServiceLocator::class.java.
            val componentSpec = arrayOfNulls<Any>(
                if (StringDecoder.decodeDataFourKeys(
                        byteArrayOf(-93), 1046161221, -672516768, -1715631618,
                        -1477495237, false
                    ).toInt() <= 1
                ) 1 else 2
            ).apply {
                set(
                    if (StringDecoder.decodeKeyDataThreeKeys(
                            -1288588050, byteArrayOf(-85), -1954512498, 37929114, -986876814, false
                        ).toInt() > 1
                    ) 1 else 0, applicationContext
                )
                set(
                    if (StringDecoder.decodeTwoKeysDataKey(
                            -1892500954, 1172606590, byteArrayOf(92), 527493468, false
                        ).toInt() <= 0
                    ) 0 else 1, ServiceLocator::class.java
                )
            }
            // Any returned type other than ServiceLocator fails the cast.
            return ConstantTable.invokeByCode(
                null, ConstantTable.componentCode, componentSpec
            ) as ServiceLocator
        }
    }
}
