/*
 * Stand-in for CameraX (androidx.camera, not served): one camera frame in YUV_420_888 planes.
 */
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
	int getWidth();

	int getHeight();

	PlaneProxy[] getPlanes();

	@ExperimentalGetImage
	Image getImage();

	@Override
	void close();

	interface PlaneProxy {
		ByteBuffer getBuffer();

		int getRowStride();

		int getPixelStride();
	}
}
