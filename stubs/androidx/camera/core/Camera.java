/*
 * Stand-in for CameraX (androidx.camera, not served): a camera that use cases are bound to.
 */
package androidx.camera.core;

public interface Camera {
}
