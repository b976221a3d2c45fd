package com.dordador.breakingnewsphotomaker;

class AspectRatioUtil {

	/**
	 * Height of a window between left and right whose width / height is targetAspectRatio.
	 */
	static float calculateHeight(float left, float right, float targetAspectRatio) {
		return (right - left) / targetAspectRatio;
	}
}
