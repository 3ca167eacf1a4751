/*
 * Callback with one method that receives an integer error code.
 */
package com.bribeza.yolohttp;

public interface HighDiamondDecorative {
	void MenLargerReusable(int errorCode);
}
