/*
 * Drives the face-registration screen. Init checks device support, copies the launch extras into
 * the base-class fields and DalterioApi through GetInputParameter, asks the server for the lock
 * status to adjust the local fake-try count, sets re-register mode and then builds the
 * RegisterView. On an unsupported device it instead registers "no face" through RegistNoface,
 * returns the outcome with setResult and finishes. The static m_FaceRegistActivity lets other
 * views, such as CamOverlayView, reach this activity's RegisterView, and it is set only once the
 * device check passes.
 */
package com.dalterio.hanafacefr.control.regist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.AbsoluteLayout;

import androidx.activity.EdgeToEdge;

import com.dalterio.hanafacefr.api.DalterioApi;
import com.dalterio.hanafacefr.control.base.FaceBaseActivity;
import com.dalterio.hanafacefr.control.util.DalterioUtil;
import com.dalterio.hanafacefr.control.util.UFaceTTSManager;

public class FaceRegistActivity extends FaceBaseActivity
{
	public RegisterView m_RegisterView;
	public static FaceRegistActivity m_FaceRegistActivity = null;

	/**
	 * Set only when the lock query returns code 20300, then handed to the RegisterView
	 * constructor.
	 */
	private boolean m_bCheatingUser = false;
	/**
	 * Filled only by RegistNoface, so PermissionReject sends an empty response unless
	 * NotSupportDevice ran first.
	 */
	private String m_strNofaceRegistResponse = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		EdgeToEdge.enable(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void Init()
	{
		// An unsupported device skips all view setup, so m_FaceRegistActivity and m_RegisterView
		// are left as they were and NotSupportDevice ends the activity.
		if( DalterioApi.isSupportDevice == false )
		{
			NotSupportDevice();
			return;
		}

		m_bCheatingUser = false;
		m_FaceRegistActivity = this;

		AbsoluteLayout al = DalterioUtil.SetContentView( this );
		Bundle extra = getIntent().getExtras();
		// With no extras no RegisterView is built and m_RegisterView stays null, which is why
		// onKeyDown checks it.
		if( extra != null )
		{
			GetInputParameter( extra );

			// UFO 카운트가 최대인데 로컬에서도 잠금 상태로 보이는 경우 이므로 로컬 카운트만 업데이트 해 준다.
			String response = DalterioApi.requestLockStatus(m_strCustNo);
			// This check and the one below can both run in a single Init, and the threshold check
			// reads the count after this call has already changed it.
			if(DalterioApi.getValueFromJson(response, "code").equals("20300")){
				DalterioApi.addFakeTryCount(false);
				m_bCheatingUser = true;
			}

			// UFO 카운트 6번 쌓인 이후 얼굴 등록 했다면 로컬 카운트를 올려준다.
			if(DalterioApi.getFakeTryCount() >= 6){
				DalterioApi.addFakeTryCount(false);
			}

			// Only the exact string "1" turns re-register mode on, and any other value turns it
			// off, so the flag from an earlier launch does not carry over.
			String NEW_FACE = extra.getString("NEW_FACE");
			if (NEW_FACE.equals("1")){
				DalterioApi.m_bIsReRegistMode = true;
			}else{
				DalterioApi.m_bIsReRegistMode = false;
			}

			// The cheating flag must be settled before this line because the constructor receives
			// it, and resetCheck runs only after the view exists.
			m_RegisterView = new RegisterView(this, al, m_bCheatingUser);
			DalterioApi.resetCheck();
		}
	}

	/**
	 * Copies each launch extra into the base-class fields and passes them all to
	 * DalterioApi.setRequestInfo in one call. It also sets the shared language code, which
	 * defaults to "kr" when the extra is absent. It is called from Init and again from
	 * RegistNoface, because the unsupported-device path returns before Init reaches its own call.
	 */
	public void GetInputParameter( Bundle extra )
	{
		if ( extra != null )
		{
			m_strUUID = extra.getString("UUID");
			m_strRnd = extra.getString("RND");
			m_strCustNo = extra.getString("CUST_NO");
			m_strAgree = extra.getString("FACE_AGREE");
			m_strRegNo = extra.getString("REG_NO");

			m_strChannel = extra.getString("CHNL_DV");
			m_strAppDv = extra.getString("APP_DV");
			m_strJsessinID = extra.getString("JSESSION_ID");
			m_strUserAgent = extra.getString("USER_AGENT");
			m_strAddRegi = extra.getString("ADD_REGI");
			m_strRequestUrl = extra.getString("REQUEST_URL");

			DalterioApi.m_strLanguageCode = extra.getString("LANGUAGE_CODE", "kr");

			// TextUtils.isEmpty catches both null and "", so setRequestInfo never receives an
			// empty registration number.
			DalterioApi.setRequestInfo( m_strUUID, m_strRnd, m_strCustNo, m_strAgree, TextUtils.isEmpty(m_strRegNo) ? "0000000000000" : m_strRegNo,
									 m_strJsessinID, m_strUserAgent, m_strChannel, m_strAppDv, m_strAddRegi, m_strRequestUrl );
		}
	}

	/**
	 * Reloads the request info first, because NotSupportDevice runs before Init has read the
	 * extras, then keeps the raw noFaceRegist response for the result intent. Returns true only
	 * for code 30000 or 00000, and every other code gives false.
	 */
	public boolean RegistNoface()
	{
		Bundle extra = getIntent().getExtras();
		if( extra != null )	GetInputParameter( extra );

		m_strNofaceRegistResponse = DalterioApi.noFaceRegist();

		String strCode = DalterioApi.getValueFromJson( m_strNofaceRegistResponse, "code" );
		return strCode.equals("30000") || strCode.equals( "00000" );
	}

	@Override
	public void NotSupportDevice() {
		Intent outIntent = new Intent();

		// Sends 4 on success and 99999 otherwise, both under RESULT_OK, so callers must read
		// face_result_code rather than the activity result code.
		if( RegistNoface() )	outIntent.putExtra( "face_result_code", 4 );
		else	outIntent.putExtra( "face_result_code", 99999 );
		outIntent.putExtra( "response", m_strNofaceRegistResponse );
		setResult( RESULT_OK, outIntent );

		finish();
	}

	@Override
	public void PermissionReject() {
		Intent outIntent = new Intent();
		// Sends 11 in mask-add mode and 1 otherwise, again under RESULT_OK.
		if( DalterioApi.getMaskAddMode() ) {
			outIntent.putExtra("face_result_code", 11);
		} else {
			outIntent.putExtra("face_result_code", 1);
		}
		outIntent.putExtra("response", m_strNofaceRegistResponse);
		setResult(RESULT_OK, outIntent);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sets the shared cancel and pause flags before RegisterLater runs, so code that
		// reads DalterioApi sees the cancel. The key is still passed to super for normal back
		// handling.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			DalterioApi.m_bCanceled = true;
			DalterioApi.m_bPause = true;
			if(m_RegisterView != null) {
				m_RegisterView.RegisterLater();
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStop() {
		// TTS shuts down every time the activity stops, including when it only goes to the
		// background. MetsaTextView.SetText speaks through the same singleton.
		UFaceTTSManager.INSTANCE.shutDownTTS();
		super.onStop();
	}
}
