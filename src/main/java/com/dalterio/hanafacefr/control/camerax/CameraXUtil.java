/*
 * Returns true as soon as any camera reports a front-facing lens. It returns false when no camera
 * does or when listing cameras throws CameraAccessException.
 */
package com.dalterio.hanafacefr.control.camerax;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class CameraXUtil  {
    public boolean DoCheck(Context context){
        CameraManager cameraManager;
        cameraManager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] cameras = cameraManager.getCameraIdList();

        // 获取所有相机
            for (String camera : cameras) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(camera);

                // LENS_FACING can be null, and that camera is then skipped.
                Integer lensDirection = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (lensDirection != null) {
                    if ( lensDirection == CameraCharacteristics.LENS_FACING_FRONT ) {
                        return true;
                    }
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }

        return false;
    }

}
