/*
 * Sends share requests to other apps through Android intents and reports whether an activity was
 * started. shareContent finds activities for a decoded action, keeps those whose package contains
 * a decoded fragment or the package picked by resolveDefaultActivity, and opens a chooser over
 * them. shareCaptureInfo puts the request's parsed URI as an extra on a typed intent. For
 * full-screen requests it opens a chooser only when some activity matches; otherwise it starts the
 * intent directly and falls back to a second intent if that throws. PendingOutcome means nothing
 * was launched, and CompletedOutcome means startActivity returned.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

import com.dalridex.oqf.R

import javax.inject.Inject

import timber.log.Timber

/**
 * Every intent is started from the injected context, so that context must be able to start
 * activities.
 */
class ShareRouter @Inject constructor(val context: Context) : ShareHandler {

    companion object {
        val tag: String = decodeMidBytesKeyQuad(-1957475408, -1621658884,
            byteArrayOf(), 1192733505, -1406518324, false
        )
    }

    // Picks the system default handler among the matching activities, else the first match.
    private fun resolveDefaultActivity(context: Context): ResolveInfo {
        val intent = Intent(
            decodeLateBytesKeyQuad(306198484, -1065864043, 1920057378,
                byteArrayOf(), 1598842996, false
            ),
            Uri.parse(decodeSplitKeyPair(986608150, byteArrayOf(), 601085208, false))
        )
        val packageManager = context.packageManager
        val resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // A single match is returned directly, without asking the package manager which activity
        // is the default.
        if (resolveInfos.size == 1) {
            return resolveInfos[0]
        }
        // resolveActivity may return null or an activity from a package none of the matches share;
        // in both cases the loop finds nothing and the first match is returned. For example, if
        // there are three matches and the default's package equals that of the third, the third is
        // returned.
        val defaultInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (i in 0 until resolveInfos.size) {
            if (defaultInfo != null) {
                if (resolveInfos[i].activityInfo.packageName == defaultInfo.activityInfo.packageName) {
                    return resolveInfos[i]
                }
            }
        }
        return resolveInfos[0]
    }

    override fun shareContent(shareCommentRequest: ShareCommentRequest): Outcome {
        val intent = Intent(decodeLateBytesKeyQuad(1852132246, 1769547472, 1366550038,
            byteArrayOf(), -1095276428, false
        ))
        intent.action = decodeKeyPairBytes(-1598978896, 597734860,
            byteArrayOf(), false
        )
        val packageManager = context.packageManager
        // Zero flags, unlike MATCH_DEFAULT_ONLY in resolveDefaultActivity, so activities without
        // the default category are also listed.
        val flags = 0

        val resolveInfos = packageManager.queryIntentActivities(intent, flags)

        return when {
            // With no matching activity, nothing is launched and the caller gets a pending result.
            resolveInfos.isEmpty() -> {
                Outcome.PendingOutcome
            }
            else -> {
                val targetedShareIntents: MutableList<Intent> = mutableListOf()
                for (info in resolveInfos) {
                    val packageName = info.activityInfo.packageName
                    // A new intent is built for each target, so the component and package set on
                    // one do not affect the others.
                    val targetedIntent = Intent(decodeLateBytesKeyQuad(1852132246, 1769547472, 1366550038,
                        byteArrayOf(), -1095276428, false
                    )).also { it.action = decodeKeyPairBytes(-1598978896, 597734860,
                        byteArrayOf(), false
                    ) }
                    // This is a substring test on the package name, so any package containing the
                    // fragment is kept, not only an exact match.
                    if (packageName.contains(decodeBytesKeyQuad(
                            byteArrayOf(), -179485845, 1279988458, -481269352, 1480563406, false
                        ))
                    ) {
                        targetedIntent.component = ComponentName(packageName, info.activityInfo.name)
                        targetedIntent.clone()
                        targetedIntent.setPackage(packageName)
                        targetedShareIntents.add(targetedIntent)
                    } else if (packageName.contains(resolveDefaultActivity(context).activityInfo.packageName)) {
                        targetedIntent.component = ComponentName(packageName, info.activityInfo.name)
                        targetedIntent.clone()
                        targetedIntent.setPackage(packageName)
                        targetedShareIntents.add(targetedIntent)
                    }
                }

                // The first kept intent becomes the chooser's main intent, and the full list is
                // attached under a decoded extra key, so the first entry appears in both places.
                val chooser = Intent.createChooser(
                    targetedShareIntents[0],
                    decodeBytesKeyTriple(
                        byteArrayOf(), -1646490215, -242541630, 743313656, false
                    )
                ).also {
                    it.putExtra(
                        decodeBytesKeyPair(byteArrayOf(), -1993188373, 1468766288, false),
                        targetedShareIntents.toTypedArray()
                    )
                }
                context.startActivity(chooser)

                // Completed only means the chooser was started; it says nothing about whether the
                // user picked a target.
                Outcome.CompletedOutcome
            }
        }
    }

    override fun shareCaptureInfo(request: ShareImageRequest): Outcome {
        Timber.d("shareCaptureInfo >>> request=$request")

        // The URI is parsed once before branching, so both branches attach the same value under
        // the same decoded key.
        val uri = Uri.parse(request.uriString)

        return if (request.isFullScreen) {
            val fullScreenIntent = Intent(decodeLateBytesKeyQuad(1852132246, 1769547472, 1366550038,
                byteArrayOf(), -1095276428, false
            ))
            fullScreenIntent.type = decodeBytesKeyQuad(byteArrayOf(), -648190565, -392999479,
                -812634568, -2092255405, false
            )
            fullScreenIntent.putExtra(
                decodeBytesKeyPair(byteArrayOf(), 1704404853, -318588837, false),
                uri
            )

            val packageManager = context.packageManager
            // The query stops the chooser from opening when no app can take the intent.
            val resInfo = packageManager.queryIntentActivities(fullScreenIntent, 0)
            if (resInfo.isEmpty()) {
                Outcome.PendingOutcome
            } else {
                val chooser = Intent.createChooser(
                    fullScreenIntent,
                    context.getString(R.string.sharing)
                )
                context.startActivity(chooser)
                Outcome.CompletedOutcome
            }
        } else {
            // Building and starting the intent share this try, so any exception thrown by
            // startActivity leads to the fallback below.
            try {
                val intent = Intent(decodeLateBytesKeyQuad(1852132246, 1769547472, 1366550038,
                    byteArrayOf(), -1095276428, false
                ))
                intent.type = decodeBytesKeyQuad(byteArrayOf(), -648190565, -392999479,
                    -812634568, -2092255405, false
                )
                intent.putExtra(
                    decodeBytesKeyPair(byteArrayOf(), 1704404853, -318588837, false),
                    uri
                )
                context.startActivity(intent)
                Outcome.CompletedOutcome
            } catch (e: Exception) {
                Timber.e("shareCaptureInfo.execute.exception >>> $e")
                // The log entry is tagged with the request's simple class name, which may be null
                // for anonymous classes.
                logError(request::class.simpleName, decodeBytesKeyTriple(byteArrayOf(),
                    -1364987868, 2109471692, -1080359629, false
                ), e)
                val galleryUri = Uri.parse(decodeKeyPairBytes(668032713, -1520061769,
                    byteArrayOf(), false
                ))
                val galleryIntent = Intent(decodeBytesKeyTriple(byteArrayOf(),
                    -376190333, 1586221760, 301826489, false
                ), galleryUri)
                val packageManager = context.packageManager
                // The fallback intent is checked too; if no activity matches, the call returns
                // pending instead of throwing.
                val resInfo = packageManager.queryIntentActivities(galleryIntent, 0)
                if (resInfo.isEmpty()) {
                    Outcome.PendingOutcome
                } else {
                    // This start is outside any try, so an exception thrown here reaches the
                    // caller.
                    context.startActivity(galleryIntent)
                    Outcome.CompletedOutcome
                }
            }
        }
    }
}
