package unnamed

import timber.log.Timber

private suspend fun launchOnceBlock(backStackEntries: List<AppNavBackStackEntry>){
    // Suspends until launching is possible before replaying the pending entries
    awaitBeforeLaunch()
    backStackEntries.forEach {
        Timber.d("Launch with pop-up to main : ${it.entryId} (${it.screenPath})")

        it.popUpTo()
    }
}
