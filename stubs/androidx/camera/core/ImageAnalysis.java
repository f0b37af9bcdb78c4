/*
 * Stand-in for CameraX (androidx.camera, not served): the analysis use case; each frame goes to the analyzer on its executor.
 */
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
	public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
	public static final int STRATEGY_BLOCK_PRODUCER = 1;

	private final int backpressureStrategy;
	private final Size targetResolution;
	private Executor executor;
	private Analyzer analyzer;

	private ImageAnalysis(Builder builder) {
		backpressureStrategy = builder.backpressureStrategy;
		targetResolution = builder.targetResolution;
	}

	public int getBackpressureStrategy() { return backpressureStrategy; }

	public Size getTargetResolution() { return targetResolution; }

	public void setAnalyzer(Executor executor, Analyzer analyzer) {
		this.executor = executor;
		this.analyzer = analyzer;
	}

	public void clearAnalyzer() {
		executor = null;
		analyzer = null;
	}

	public interface Analyzer {
		void analyze(ImageProxy image);

		/** The resolution the analyzer wants; null leaves it to the use case. */
		default Size getDefaultTargetResolution() {
			return null;
		}
	}

	public static final class Builder {
		private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
		private Size targetResolution;

		public Builder setBackpressureStrategy(int strategy) {
			backpressureStrategy = strategy;
			return this;
		}

		public Builder setTargetResolution(Size resolution) {
			targetResolution = resolution;
			return this;
		}

		public ImageAnalysis build() { return new ImageAnalysis(this); }
	}
}
