/*
 * Stand-in for com.google.mlkit.vision.face.FaceDetectorOptions of ML Kit face detection
 * (com.google.mlkit:face-detection, not served): the modes a detector is asked to run with.
 */
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
	public static final int LANDMARK_MODE_NONE = 1;
	public static final int LANDMARK_MODE_ALL = 2;
	public static final int CONTOUR_MODE_NONE = 1;
	public static final int CONTOUR_MODE_ALL = 2;
	public static final int CLASSIFICATION_MODE_NONE = 1;
	public static final int CLASSIFICATION_MODE_ALL = 2;
	public static final int PERFORMANCE_MODE_FAST = 1;
	public static final int PERFORMANCE_MODE_ACCURATE = 2;

	private final int landmarkMode;
	private final int contourMode;
	private final int classificationMode;
	private final int performanceMode;
	private final boolean trackingEnabled;

	private FaceDetectorOptions(Builder b) {
		landmarkMode = b.landmarkMode;
		contourMode = b.contourMode;
		classificationMode = b.classificationMode;
		performanceMode = b.performanceMode;
		trackingEnabled = b.trackingEnabled;
	}

	public int getLandmarkMode() { return landmarkMode; }

	public int getContourMode() { return contourMode; }

	public int getClassificationMode() { return classificationMode; }

	public int getPerformanceMode() { return performanceMode; }

	public boolean isTrackingEnabled() { return trackingEnabled; }

	/**
	 * Unlike ML Kit's builder, this one has no setMinFaceSize, so the options hold no minimum face
	 * size.
	 */
	public static class Builder {
		private int landmarkMode = LANDMARK_MODE_NONE;
		private int contourMode = CONTOUR_MODE_NONE;
		private int classificationMode = CLASSIFICATION_MODE_NONE;
		private int performanceMode = PERFORMANCE_MODE_FAST;
		private boolean trackingEnabled;

		public Builder setLandmarkMode(int mode) { landmarkMode = mode; return this; }

		public Builder setContourMode(int mode) { contourMode = mode; return this; }

		public Builder setClassificationMode(int mode) { classificationMode = mode; return this; }

		public Builder setPerformanceMode(int mode) { performanceMode = mode; return this; }

		public Builder enableTracking() { trackingEnabled = true; return this; }

		public FaceDetectorOptions build() { return new FaceDetectorOptions(this); }
	}
}
