/*
 * Callback that receives a FaceInfo from face detection.
 */
package com.dalterio.hanafacefr.control.util;

import com.dalterio.hanafacefr.api.FaceInfo;

public interface MetsaFaceDetectListener
{
	void	OnFaceDetect(FaceInfo finfo);
}
