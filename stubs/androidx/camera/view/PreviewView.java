/*
 * Stand-in for CameraX (androidx.camera, not served): the view that shows the preview and reports whether frames are streaming.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class PreviewView extends FrameLayout {
	private final MutableLiveData<StreamState> previewStreamState = new MutableLiveData<>(StreamState.IDLE);
	private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {};

	public PreviewView(Context context) {
		super(context);
	}

	public PreviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Preview.SurfaceProvider getSurfaceProvider() { return surfaceProvider; }

	public LiveData<StreamState> getPreviewStreamState() { return previewStreamState; }

	public enum StreamState { IDLE, STREAMING }
}
