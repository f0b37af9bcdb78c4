/*
 * Chooses between two sources for an IC card tagging position and passes the answer to
 * ResultFactory. Two collaborators, a WalletComponent and a ServiceLocator, are each built on
 * first use through a lazy holder and reached through ConstantTable.invokeByCode with a numeric
 * code. fetchTaggingPosition asks the wallet support source whether the wallet is supported. On
 * true it uses the wallet component's tagging service. Otherwise it logs and uses the service
 * locator's tag data source. Both builders follow the same order: resolve a context from the
 * application context, pass it with a decoded string to a logging call, then request an instance
 * of the wanted class.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.IcCardTaggingPosition
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.Result

/**
 * Hilt supplies the application context. It goes to BaseRepository and is also kept for the
 * builders and for buildResult.
 */
class SafeWalletRepository @Inject constructor(
    @param:ApplicationContext private val appContext: Context
) : BaseRepository(appContext) {

    /**
     * Holds the wallet component so createWalletService runs at most once per repository. Kotlin's
     * lazy uses synchronized initialization by default.
     */
    private val walletComponentLazy = lazy { createWalletService() }
    /**
     * Each read passes the lazy holder itself, not its value, to invokeByCode under
     * decodedIntConstant086 and casts the return. The argument array has zero or one slot,
     * depending on a parsed decoded string. A non-numeric string would throw
     * NumberFormatException.
     */
    private val walletComponent: WalletComponent
        get() = ConstantTable.invokeByCode(
            walletComponentLazy,
            ConstantTable.decodedIntConstant086,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1065556186, byteArrayOf(7), 795930453, 859720754, false)) <= 1) 0 else 1)
        ) as WalletComponent

    /**
     * Same single-build holder as walletComponentLazy, used for the service locator.
     */
    private val serviceLocatorLazy = lazy { createServiceLocator() }
    /**
     * Resolved the same way as walletComponent, with the same code and argument array, but cast to
     * ServiceLocator.
     */
    private val serviceLocator: ServiceLocator
        get() = ConstantTable.invokeByCode(
            serviceLocatorLazy,
            ConstantTable.decodedIntConstant086,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1065556186, byteArrayOf(7), 795930453, 859720754, false)) <= 1) 0 else 1)
        ) as ServiceLocator

    // A failed support check falls back to the decoded default.
    private suspend fun isSupportSafeWallet(): Boolean {
        // Suspends while the support source answers. The Result is unwrapped here, so callers see
        // only a Boolean.
        return walletComponent.walletSupportSource().isWalletSupported()
            .getOrDefault(Integer.parseInt(StringDecoder.decodeBytesSecond(-1065556186, byteArrayOf(7), 795930453, 859720754, false)) > 1)
    }

    /**
     * Both inputs are passed through unchanged and may be null. Which source answers depends only
     * on the support check.
     */
    suspend fun fetchTaggingPosition(cardVersionSeq: String?, taggingYn: String?): Result<IcCardTaggingPosition> {
        //walletSupport 경로 분리
        val result = if (isSupportSafeWallet()) {
            // The first read of walletComponent here may trigger its build.
            walletComponent.taggingService().fetchTagging(cardVersionSeq, taggingYn)
        } else {
            // Only the fallback path writes a log entry before querying.
            ObfuscatedLogger.info(StringDecoder.decodeBytesFourth(1083066982, -1068375791, 1907704095, byteArrayOf(), -1362952223, false), StringDecoder.decodeWithTwoKeys(957553602, byteArrayOf(), -808840296, false))
            // serviceLocator is read only here, so the locator is never built while the wallet
            // path keeps being chosen.
            serviceLocator.tagDataSource()
                .fetchTagging(cardVersionSeq, taggingYn)
        }

        // The support flag given to buildResult comes from a second call to isSupportSafeWallet,
        // not from the value that chose the branch. The check therefore runs twice per fetch.
        return ResultFactory.buildResult(
            appContext,
            StringDecoder.decodeBytesFifth(-1084452017, 982301585, 2146662779, 981860804, byteArrayOf(), false),
            result,
            isSupportSafeWallet()
        )
    }

    /**
     * Holds the builders as private extensions, so each can read appContext from the instance that
     * owns the lazy holder.
     */
    companion object {

        /**
         * Builds the wallet component in three invokeByCode steps. The second step's return value
         * is ignored, and the third step's value is cast and returned.
         */
        private fun SafeWalletRepository.createWalletService(): WalletComponent {
            // Resolves a context from appContext under contextField. The length of the argument
            // array comes from a parsed decoded string.
            val context = ConstantTable.invokeByCode(
                appContext,
                ConstantTable.contextField,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1065556186, byteArrayOf(7), 795930453, 859720754, false)) <= 1) 0 else 1)
            ) as Context
            val decodedText = StringDecoder.decodeBytesFirst(byteArrayOf(), 411149084, -785490422, 1663221991, false)
            // Sends the resolved context and a decoded string to the call under stringLogger. Both
            // slot indices are chosen at runtime from parsed decoded strings.
            ConstantTable.invokeByCode(
                null,
                ConstantTable.stringLogger,
                arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeBytesThird(-981102196, 1232086197, byteArrayOf(-12), 1054802294, 558661480, false)) > 1) 2 else 1)).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1065556186, byteArrayOf(7), 795930453, 859720754, false)) > 1) 1 else 0] = context
                    this[if (Integer.parseInt(StringDecoder.decodeBytesLast(-1541630290, 1005978517, -181252636, byteArrayOf(), false)) > 0) 1 else 0] = decodedText
                }
            )
            // Requests an instance under decodedIntConstant054 with the context and the target
            // class, then casts the result to WalletComponent.
            return ConstantTable.invokeByCode(
                null,
                ConstantTable.decodedIntConstant054,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-981102196, 1232086197, byteArrayOf(-12), 1054802294, 558661480, false)) <= 3) 2 else 3).apply {
                    set(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1065556186, byteArrayOf(7), 795930453, 859720754, false)) > 1) 1 else 0, context)
                    set(if (Integer.parseInt(StringDecoder.decodeBytesLast(-1541630290, 1005978517, -181252636, byteArrayOf(), false)) <= 0) 0 else 1, WalletComponent::class.java)
                }
            ) as WalletComponent
        }

        /**
         * Follows createWalletService step for step. It differs in the class requested and in the
         * comparison that sizes the logging argument array.
         */
        private fun SafeWalletRepository.createServiceLocator(): ServiceLocator {
            val context = ConstantTable.invokeByCode(
                appContext,
                ConstantTable.contextField,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1065556186, byteArrayOf(7), 795930453, 859720754, false)) <= 1) 0 else 1)
            ) as Context
            val decodedText = StringDecoder.decodeBytesFirst(byteArrayOf(), 411149084, -785490422, 1663221991, false)
            ConstantTable.invokeByCode(
                null,
                ConstantTable.stringLogger,
                arrayOfNulls<Any>((if (Integer.parseInt(StringDecoder.decodeBytesThird(-981102196, 1232086197, byteArrayOf(-12), 1054802294, 558661480, false)) <= 3) 2 else 3)).apply {
                    this[if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1065556186, byteArrayOf(7), 795930453, 859720754, false)) > 1) 1 else 0] = context
                    this[if (Integer.parseInt(StringDecoder.decodeBytesLast(-1541630290, 1005978517, -181252636, byteArrayOf(), false)) > 0) 1 else 0] = decodedText
                }
            )
            // Same request as in createWalletService, here asking for ServiceLocator::class.java.
            return ConstantTable.invokeByCode(
                null,
                ConstantTable.decodedIntConstant054,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBytesThird(-981102196, 1232086197, byteArrayOf(-12), 1054802294, 558661480, false)) <= 3) 2 else 3).apply {
                    set(if (Integer.parseInt(StringDecoder.decodeBytesSecond(-1065556186, byteArrayOf(7), 795930453, 859720754, false)) > 1) 1 else 0, context)
                    set(if (Integer.parseInt(StringDecoder.decodeBytesLast(-1541630290, 1005978517, -181252636, byteArrayOf(), false)) <= 0) 0 else 1, ServiceLocator::class.java)
                }
            ) as ServiceLocator
        }
    }
}
