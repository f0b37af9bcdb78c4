/*
 * Stand-in for CameraX (androidx.camera, not served): marks ImageProxy.getImage as experimental.
 */
package androidx.camera.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ExperimentalGetImage {
}
