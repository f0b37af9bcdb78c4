/*
 * Stand-in for CameraX (androidx.camera, not served): the preview use case; its frames go to the surface of the provider set on it.
 */
package androidx.camera.core;

import android.hardware.camera2.CaptureRequest;

import java.util.HashMap;
import java.util.Map;

public final class Preview extends UseCase {
	private final Map<CaptureRequest.Key<?>, Object> captureRequestOptions;
	private SurfaceProvider surfaceProvider;

	private Preview(Builder builder) {
		captureRequestOptions = new HashMap<>(builder.captureRequestOptions);
	}

	public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
		this.surfaceProvider = surfaceProvider;
	}

	public SurfaceProvider getSurfaceProvider() { return surfaceProvider; }

	public Map<CaptureRequest.Key<?>, Object> getCaptureRequestOptions() { return captureRequestOptions; }

	/** What shows the preview frames (a PreviewView). */
	public interface SurfaceProvider {
	}

	public static final class Builder {
		final Map<CaptureRequest.Key<?>, Object> captureRequestOptions = new HashMap<>();

		/** Camera2 request options, set through Camera2Interop.Extender. */
		public <V> void setCaptureRequestOption(CaptureRequest.Key<V> key, V value) {
			captureRequestOptions.put(key, value);
		}

		public Preview build() { return new Preview(this); }
	}
}
