/*
 * Sets up a camera-based face screen before any subclass work runs. onCreate points DalterioApi at
 * this activity, caps the font scale, keeps the window attributes and finds the light sensor. It
 * then either walks the permission list one entry at a time or calls NotSupportDevice. Init runs
 * once every permission is granted, and any denial calls PermissionReject. While the activity is
 * started, light readings go into DalterioUtil.m_nLight and the screen is forced to full
 * brightness, which onPause undoes.
 */
package com.dalterio.hanafacefr.control.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.util.DalterioUtil;

public abstract class FaceBaseActivity extends AppCompatActivity implements SensorEventListener {

	/**
	 * Permissions are requested in this array order, and each one's index is used as its request
	 * code.
	 */
	String[] m_PermissionList = {
		Manifest.permission.CAMERA,
		Manifest.permission.INTERNET
	};
	public Sensor m_Sensor;
	SensorManager m_SensorManager;
	/**
	 * Counts the permissions confirmed so far, which is also the index of the next one to check;
	 * Init runs when it reaches the array length.
	 */
	private int m_nGrantedCount = 0;

	protected String m_strUserAgent;
	protected String m_strUUID;
	protected String m_strAppDv;
	protected String m_strRegNo;
	protected String m_strAddRegi;
	protected String m_strRnd;
	protected String m_strChannel;
	protected String m_strAgree;
	protected String m_strCustNo;
	protected String m_strRequestUrl;
	protected String m_strJsessinID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DalterioApi.setContext(this);

		// 앱내에서는 폰트스케일이 1.0을 넘지 않도록 제한한다.
		adjustFontScale(getResources().getConfiguration());

		// This same LayoutParams object is changed later by onSensorChanged and onPause, so it
		// must be kept before onStart registers the sensor listener.
		params = getWindow().getAttributes();
		m_SensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// Returns null on devices with no light sensor, which is why onStart checks it before
		// registering.
		m_Sensor = m_SensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
		if (DalterioApi.checkEnableDevice() == true) {
			RequestPermission(0);
		} else {
			NotSupportDevice();
		}
	}

	// 부족한 퍼미션을 순서대로 처리한다.
	public void RequestPermission(int nIndex) {
		// Worked case: camera already granted and internet not. Index 0 raises the count to 1 and
		// recurses to index 1. That request goes out with code 1, and its grant in
		// onRequestPermissionsResult raises the count to 2, so Init runs.
		if (checkSelfPermission(m_PermissionList[nIndex]) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{m_PermissionList[nIndex]}, nIndex);
		} else {
			m_nGrantedCount++;
			if (m_nGrantedCount == m_PermissionList.length) {
				Init();
			} else {
				RequestPermission(m_nGrantedCount);
			}
		}
	}

	// 퍼미션 요청에 대한 응답을 처리하는 부분
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The request code is ignored and progress is tracked only by the count; an empty
		// grantResults array, as from an interrupted request, is treated as a rejection.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			m_nGrantedCount++;
			if (m_nGrantedCount >= m_PermissionList.length) {
				Init();
			} else {
				if (m_nGrantedCount >= m_PermissionList.length) {
					m_nGrantedCount = m_PermissionList.length - 1;
				}
				RequestPermission(m_nGrantedCount);
			}
		} else {
			PermissionReject();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (m_Sensor != null)
			m_SensorManager.registerListener(this, m_Sensor, SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	protected void onStop() {
		super.onStop();
		try {
			if (m_SensorManager != null)
				m_SensorManager.unregisterListener(this);
		} catch (Exception e) {
		}
	}

	WindowManager.LayoutParams params;
	private float brightness;

	@Override
	protected void onResume() {
		super.onResume();
		// Saves the brightness in effect on resume so onPause can undo the full brightness forced
		// by sensor readings.
		brightness = params.screenBrightness;
	}

	@Override
	protected void onPause() {
		super.onPause();
		params.screenBrightness = brightness;
		getWindow().setAttributes(params);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor == m_Sensor) {
			// Lux is cut to an int, so 123.7 becomes 123, and is kept in a static field that other
			// code reads.
			DalterioUtil.m_nLight = (int) event.values[0];
			// 1f is full brightness on the 0 to 1 scale of WindowManager.LayoutParams; it is set
			// again on every reading.
			params.screenBrightness = 1f;
			getWindow().setAttributes(params);
		}
	}

	public abstract void Init();

	public abstract void NotSupportDevice();

	public abstract void PermissionReject();


	public void ActivityCancel() {
		Intent intent = new Intent();
		// Returns RESULT_CANCELED with an empty intent to whichever activity started this one.
		setResult(RESULT_CANCELED, intent);
		finish();
	}

	public void adjustFontScale(Configuration configuration) {

		// Only scales above 1 are changed: 1.3 becomes 1.0, making scaledDensity equal density, so
		// sp sizes render like dp; scales of 1 or less are left alone.
		if (configuration.fontScale > 1) {
			configuration.fontScale = (float) 1;

			DisplayMetrics metrics = getResources().getDisplayMetrics();
			WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(metrics);
			metrics.scaledDensity = configuration.fontScale * metrics.density;
			getBaseContext().getResources().updateConfiguration(configuration, metrics);
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
