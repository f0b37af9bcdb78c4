package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.dalridex.oqf.core.domain.repository.EvidenceRepository;

import dev.ixvotec.ktx.KtxContextKt;

import kotlin.coroutines.Continuation;

public class DispatchHelper {

    // Constants
    public static final int featureFlagOne = Integer.parseInt(StringDecoder.decodeWideBytesThird(1037336998, -720773706, new byte[]{}, -1893030943, 2043461181, false));
    public static final int featureFlagTwo = Integer.parseInt(StringDecoder.decodeBytesThird(1180852823, 1848629330, new byte[]{}, -27217792, false));
    public static final int featureFlagThree = Integer.parseInt(StringDecoder.decodeWideBytesThird(-366608033, 512928848, new byte[]{}, 1745798427, -971362023, false));

    // Runs the call selected by the code on the given instance and arguments.
    public static Object dispatch(Object instance, int code, Object[] args) throws Throwable {
        switch (code) {
            case 1494921583:
                int resourceId = (int) args[1]; return BitmapFactory.decodeResource((Resources) args[0], resourceId);
            case 1494921584:  return KtxContextKt.getVersionName((Context) args[0]);
            case 1494921585:  return ((EvidenceRepository) instance).getEvidence((Continuation) args[0]);
            default:   return null;
        }
    }

    // Always returns null.
    public static Object dispatchStub(Object instance, int code, Object[] args) throws Throwable {
        return null;
    }
}
