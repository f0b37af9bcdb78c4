/*
 * Dagger factory for a SuspendBooleanChecker. get fetches a FragmentPermissionHost and then a
 * RecordAudioConfig from its providers through ConstantTable.invokeByCode with providerGetCode.
 * provideInstance passes both to provideRecordAudio on the stored PermissionPluginModule. The
 * checker returned by the module then goes through invokeByCode with checkNotNullCode and is cast
 * back before being returned. Throwables from any step, such as a bad parse of the decoded text,
 * leave unchanged through rethrow.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuspendBooleanCheckerFactory implements Factory<SuspendBooleanChecker> {
    public final PermissionPluginModule module;
    public final Provider<FragmentPermissionHost> hostProvider;
    public final Provider<RecordAudioConfig> configProvider;

    public SuspendBooleanCheckerFactory(PermissionPluginModule permissionPluginModule, Provider<FragmentPermissionHost> provider, Provider<RecordAudioConfig> provider2) {
        this.module = permissionPluginModule;
        this.hostProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public SuspendBooleanChecker get() {
        try {
            PermissionPluginModule permissionPluginModule = this.module;
            Object host = ConstantTable.invokeByCode(this.hostProvider, ConstantTable.providerGetCode,
                    new Object[Integer.parseInt(StringDecoder.decode(1448979486, new byte[]{-54}, -1301115111, 2076632043, -1850126382, false)) > 1 ? 1 : 0]);
            FragmentPermissionHost fragmentPermissionHost = (FragmentPermissionHost) host;
            Object config = ConstantTable.invokeByCode(this.configProvider, ConstantTable.providerGetCode,
                    new Object[Integer.parseInt(StringDecoder.decode(1448979486, new byte[]{-54}, -1301115111, 2076632043, -1850126382, false)) <= 1 ? 0 : 1]);
            return provideInstance(permissionPluginModule, fragmentPermissionHost, (RecordAudioConfig) config);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static SuspendBooleanCheckerFactory create(PermissionPluginModule permissionPluginModule, Provider<FragmentPermissionHost> provider, Provider<RecordAudioConfig> provider2) {
        return new SuspendBooleanCheckerFactory(permissionPluginModule, provider, provider2);
    }

    public static SuspendBooleanChecker provideInstance(PermissionPluginModule permissionPluginModule, FragmentPermissionHost fragmentPermissionHost, RecordAudioConfig recordAudioConfig) {
        try {
            SuspendBooleanChecker provideRecordAudio = permissionPluginModule.provideRecordAudio(fragmentPermissionHost, recordAudioConfig);
            int code = ConstantTable.checkNotNullCode;
            // Length 1 or 0 depends on a second decoded integer being positive. The next line's
            // index must fall inside that length, for instance index 0 of a one-slot array, or the
            // store throws ArrayIndexOutOfBoundsException, which rethrow passes on.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1987780287, -995227507, new byte[]{-86}, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1448979486, new byte[]{-54}, -1301115111, 2076632043, -1850126382, false)) <= 1 ? 0 : 1] = provideRecordAudio;
            return (SuspendBooleanChecker) ConstantTable.invokeByCode(null, code, args);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
