/*
 * Reads and writes home-screen state through LocalDataSource, converting between domain models and
 * stored forms with MenuMapper and extension converters. Writes are wrapped in runCatching, so an
 * exception comes back as a failed Result rather than being thrown. Background media loaders log
 * any failure and return BackgroundMedia.Empty instead. Changing the home type also passes a mode
 * value to MAXY.
 */
package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.lorsanix.mpas.MAXY
import timber.log.Timber

class HomeRepositoryImpl @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val localDataSource: LocalDataSource,
) : HomeRepository {

    /**
     * Both mode values are computed once, when the companion object is first used, and setHomeType
     * chooses between them.
     */
    companion object {
        @JvmField
        val HOME_MODE_ON = StringDecoder.decodeStringA(byteArrayOf(), -273173662, 744476899, false)

        @JvmField
        val HOME_MODE_OFF = StringDecoder.decodeStringC(byteArrayOf(), -220090536, -1878213883, -1499309267, false)
    }

    /**
     * Each stored entry is mapped separately, so the list keeps the source's order and length.
     */
    override suspend fun getAccountBalanceVisible(userId: String): List<MenuSummary?> =
        localDataSource.getAccountBalanceVisible(userId).map { MenuMapper.fromSummary(it) }

    override suspend fun setAccountBalanceVisible(menuSummary: MenuSummary): Result<Unit> = runCatching {
        localDataSource.setAccountBalanceVisible(MenuMapper.toSummary(menuSummary))
    }

    override suspend fun getLocalValue(key: String): String? =
        localDataSource.getLocalValue(key)

    /**
     * Only customerId, used as the key, and lottie, used as the value, are stored; other profile
     * fields are dropped.
     */
    override suspend fun setProfileInfo(profile: CustomerProfile): Result<Unit> = runCatching {
        localDataSource.setProfileInfo(
            key = profile.customerId,
            value = profile.lottie
        )
    }

    override suspend fun getCustomMenu(customMenu: String): CustomMenu? {
        // If the source returns null, the mapper is skipped and the result is null.
        return localDataSource.getCustomMenu(customMenu)?.let {
            MenuMapper.fromLocalSection(it)
        }
    }

    override suspend fun setCustomMenu(customMenu: CustomMenu): Result<Unit> = runCatching {
        localDataSource.setCustomMenu(MenuMapper.toLocalSection(customMenu))
    }

    override suspend fun getHomeComponent(onlyYn: String): HomeComponentPluginModel? =
        localDataSource.getHomeComponent(onlyYn)?.toPluginModel()

    override suspend fun setHomeComponent(homeComponent: HomeComponentPluginModel): Result<Unit> =
        runCatching {
            localDataSource.setHomeComponent(homeComponent.toCustomerHomeComponents())
        }

    override suspend fun getHomeType(): Boolean = localDataSource.getHomeType()

    /**
     * The local write runs first. If it throws, MAXY is never called. If MAXY throws, the local
     * value stays saved but the Result is still a failure.
     */
    override suspend fun setHomeType(isDarkMode: Boolean): Result<Unit> = runCatching {
        localDataSource.setHomeType(isDarkMode)
        MAXY.getInstance().setHomeMode(
            if (isDarkMode)
                HOME_MODE_ON
            else
                HOME_MODE_OFF
        )
    }

    /**
     * The flow is cold, so every collection loads the drawable again and emits one value: Success,
     * or Empty after logging.
     */
    override suspend fun getBackgroundImage(imageName: String): Flow<BackgroundMedia> = flow {
        runCatching {
            emit(
                BackgroundMedia.Success(
                    MediaLoader.getDrawableFromBundle(context, imageName)
                )
            )
        }.onFailure {
            Timber.e(it)
            logError(
                this::class.simpleName,
                StringDecoder.decodeStringE(byteArrayOf(), 1991313540, 1756637903, 581864468, 257011044, false),
                it
            )
            emit(BackgroundMedia.Empty)
        }
    }

    /**
     * Uses the same log message as the image path. A failure gives Empty, not an exception.
     */
    override suspend fun getBackgroundVideo(videoName: String): BackgroundMedia {
        return try {
            BackgroundMedia.Success2(MediaLoader.getVideoAsBase64(context, videoName))
        } catch (e: Exception) {
            Timber.e(e)
            logError(
                this::class.simpleName,
                StringDecoder.decodeStringE(byteArrayOf(), 1991313540, 1756637903, 581864468, 257011044, false),
                e
            )
            return BackgroundMedia.Empty
        }
    }

    /**
     * On success, returns the same userType that was passed in.
     */
    override suspend fun setUserType(userType: UserType): Result<UserType> =
        runCatching {
            localDataSource.setUserType(userType.toLocalEntity())
            userType
        }

    override suspend fun getUserType(customerId: String): UserType? =
        localDataSource.getUserType(customerId)?.toModel()
}
