/*
 * Provides the FakeFinder install id and getHittedBitmap value, both nullable.
 */
package com.dalridex.oqf.core.domain.repository

interface FakeFinderRepository {
    fun getFakeFinderInstallId(): String?

    fun getHittedBitmap(): String?
}
