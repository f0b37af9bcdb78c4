/*
 * Empty FileProvider subclass, giving the SDK a provider class of its own.
 */
package com.zallanix.sdk.realre.base

import androidx.core.content.FileProvider

internal class RealReFileProvider : FileProvider()
