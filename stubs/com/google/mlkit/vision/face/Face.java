/*
 * Stand-in for com.google.mlkit.vision.face.Face of ML Kit face detection
 * (com.google.mlkit:face-detection, not served): one detected face with its box, landmarks, head
 * angles and eye-open probabilities.
 */
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Unlike ML Kit's Face, which apps cannot construct and which also gives the smiling probability,
 * tracking id and contours, this stub has a public constructor and none of those.
 */
public class Face {
	private final Rect boundingBox;
	private final SparseArray<FaceLandmark> landmarks = new SparseArray<>();
	private final float headEulerAngleX;
	private final float headEulerAngleY;
	private final float headEulerAngleZ;
	private final Float leftEyeOpenProbability;
	private final Float rightEyeOpenProbability;

	public Face(Rect boundingBox, Iterable<FaceLandmark> landmarks, float headEulerAngleX, float headEulerAngleY,
			float headEulerAngleZ, Float leftEyeOpenProbability, Float rightEyeOpenProbability) {
		this.boundingBox = boundingBox;
		for (FaceLandmark landmark : landmarks) this.landmarks.put(landmark.getLandmarkType(), landmark);
		this.headEulerAngleX = headEulerAngleX;
		this.headEulerAngleY = headEulerAngleY;
		this.headEulerAngleZ = headEulerAngleZ;
		this.leftEyeOpenProbability = leftEyeOpenProbability;
		this.rightEyeOpenProbability = rightEyeOpenProbability;
	}

	public Rect getBoundingBox() { return boundingBox; }

	/** null when the detector didn't find this landmark. */
	public FaceLandmark getLandmark(int landmarkType) { return landmarks.get(landmarkType); }

	public float getHeadEulerAngleX() { return headEulerAngleX; }

	public float getHeadEulerAngleY() { return headEulerAngleY; }

	public float getHeadEulerAngleZ() { return headEulerAngleZ; }

	public Float getLeftEyeOpenProbability() { return leftEyeOpenProbability; }

	public Float getRightEyeOpenProbability() { return rightEyeOpenProbability; }
}
