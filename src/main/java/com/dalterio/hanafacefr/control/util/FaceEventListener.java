/*
 * Two callbacks: closing with a result code, response and title, and an alternate-login action
 * that carries a camera flag.
 */
package com.dalterio.hanafacefr.control.util;

import android.content.Context;

public interface FaceEventListener
{
	void	onClickClose(Context context, int resultCode, String response, String title);
	void	onClickAnotherLogin(Context context, boolean bIsZeroToCamera);
}
