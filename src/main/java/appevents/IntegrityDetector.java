package appevents;

import com.facebook.appevents.ml.ModelManager;

import crashguard.CrashGuard;

public final class IntegrityDetector {
	public static final IntegrityDetector INSTANCE = new IntegrityDetector();
	public static boolean disabled;
	public static boolean initialized;
	public final boolean hasIntegrityIssue(String text) {
		String prediction = null;
		if (CrashGuard.isCrashing(this)) {
			return false;
		}
		try {
			if (!CrashGuard.isCrashing(this)) {
				try {
					// the model only needs the text, so the dense features are all zero
					float[] floatArray = new float[30];
					for (int i = 0; i < 30; i++) {
						floatArray[i] = 0.0f;
					}
					String[] predictionBatch = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][] { floatArray }, new String[] { text });
					if (predictionBatch != null) {
						prediction = predictionBatch[0];
						if (prediction == null) {
							prediction = "none";
						}
					} else {
						prediction = "none";
					}
				} catch (Throwable th) {
					CrashGuard.handleThrowable(this, th);
					prediction = null;
				}
			}
			return !"none".equals(prediction);
		} catch (Throwable th2) {
			CrashGuard.handleThrowable(this, th2);
		}
		return false;
	}
}
