/*
 * Supplies a single app-wide CipherConfig through Dagger, set to AES with ECB mode and PKCS7
 * padding, keyed by a string fetched from DeviceRepository.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.DeviceRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CipherModule {
    /**
     * Because of Singleton, Dagger builds this once per component and reuses it, so the key is
     * read only at that first build.
     */
    @Provides
    @Singleton
    fun provideCipherConfig(deviceRepository: DeviceRepository): CipherConfig {
        // The cipher key is read from the device repository through the dispatch table
        val cipherKey = ConstantTable.invokeByCode(
            deviceRepository,
            ConstantTable.decodedIntConstant180,
            arrayOfNulls<Any>(
                if (Integer.parseInt(
                        EncodedStrings.decodeAfterFourKeys(
                            -1104393682, 508254893, 443496001, -1414904089, byteArrayOf(-15), false,
                        ),
                    ) <= 1
                ) 0 else 1,
            ),
        ) as String
        // The cast above throws ClassCastException if the repository call returns anything but a
        // String.
        return CipherConfig.Builder()
            .algorithm(CipherConfig.Builder.Algorithm.AES)
            .transform(CipherConfig.Builder.Trans.ECB)
            .padding(CipherConfig.Builder.Padd.PKCS7)
            .key(cipherKey)
            .build()
    }
}
