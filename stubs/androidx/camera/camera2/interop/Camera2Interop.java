/*
 * Stand-in for CameraX (androidx.camera, not served): sets Camera2 capture request options on a use case builder.
 */
package androidx.camera.camera2.interop;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.Preview;

public final class Camera2Interop {
	private Camera2Interop() {}

	public static final class Extender {
		private final Preview.Builder builder;

		public Extender(Preview.Builder builder) {
			this.builder = builder;
		}

		public <V> Extender setCaptureRequestOption(CaptureRequest.Key<V> key, V value) {
			builder.setCaptureRequestOption(key, value);
			return this;
		}
	}
}
