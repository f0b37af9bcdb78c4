/*
 * Dagger factory that yields a GalleryAccessChecker from a GalleryAccessConfig provider. get
 * fetches the config through ConstantTable.invokeByCode on the provider with
 * decodedIntConstant092, then passes it to provide. provide builds the checker from
 * GalleryAccessModule.INSTANCE and returns whatever invokeByCode with dispatchCode gives back for
 * it. Each call to get runs this path afresh.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryAccessCheckerFactory implements Factory<GalleryAccessChecker> {
    public final Provider<GalleryAccessConfig> provider;

    public GalleryAccessCheckerFactory(Provider<GalleryAccessConfig> galleryAccessConfigProvider) {
        this.provider = galleryAccessConfigProvider;
    }

    public static GalleryAccessCheckerFactory create(Provider<GalleryAccessConfig> galleryAccessConfigProvider) {
        return new GalleryAccessCheckerFactory(galleryAccessConfigProvider);
    }

    public static GalleryAccessChecker provide(GalleryAccessConfig galleryAccessConfig) {
        try {
            GalleryAccessChecker galleryAccessChecker = GalleryAccessModule.INSTANCE.provideGalleryAccessChecker(galleryAccessConfig);
            int code = ConstantTable.dispatchCode;
            // The length is 1 only when this parsed integer is positive, and the store on the next
            // line needs that length together with an index of 0.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringA(126204510, -344185529, new byte[]{77}, false)) > 0 ? 1 : 0];
            // The index is 0 when the second parsed integer is at most 1, and 1 otherwise.
            args[Integer.parseInt(StringDecoder.decodeStringH(1855990923, 2039170268, -684802716, new byte[]{-26}, -1083107735, false)) <= 1 ? 0 : 1] = galleryAccessChecker;
            // The provided instance is passed through the central dispatcher before it is returned
            return (GalleryAccessChecker) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public GalleryAccessChecker get() {
        try {
            // The config handed to provide is the provider value obtained through invokeByCode,
            // cast to GalleryAccessConfig.
            return provide((GalleryAccessConfig) ConstantTable.invokeByCode(this.provider, ConstantTable.decodedIntConstant092, new Object[Integer.parseInt(StringDecoder.decodeStringH(1855990923, 2039170268, -684802716, new byte[]{-26}, -1083107735, false)) <= 1 ? 0 : 1]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable passes through unchanged.
        throw (T) thrown;
    }
}
