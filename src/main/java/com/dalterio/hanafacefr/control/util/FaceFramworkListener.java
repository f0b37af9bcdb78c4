/*
 * Single-method callback that asks the implementer to retry.
 */
package com.dalterio.hanafacefr.control.util;

public interface FaceFramworkListener
{
	void	retry();
}
