/*
 * Stand-in for CameraX (androidx.camera, not served): binds use cases to a camera for a lifecycle. This build has no camera, so binding fails
 * with IllegalStateException, which the callers report as a camera setup failure.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ProcessCameraProvider {
	private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

	private final Set<UseCase> bound = new LinkedHashSet<>();

	private ProcessCameraProvider() {}

	public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
		return Futures.immediateFuture(INSTANCE);
	}

	public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
		throw new IllegalStateException("No camera is available for lens facing " + selector.getLensFacing());
	}

	public void unbind(UseCase... useCases) {
		bound.removeAll(Arrays.asList(useCases));
	}

	public void unbindAll() {
		bound.clear();
	}
}
