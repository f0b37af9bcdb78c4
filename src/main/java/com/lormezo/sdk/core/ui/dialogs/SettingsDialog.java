/*
 * Edits the encoding and image quality of the current connection. onCreate builds both spinners
 * with their adapters and listeners. onStart reads the stored encoder from the database, moves the
 * encoding spinner to the matching position, and wires Save and Cancel. Save writes the chosen
 * encoder and quality through ConnectionsDBAdapter, updates DataDelegate.currentImageQuality,
 * copies the values into the shared ProtocolSettings and calls fireListeners so its listeners are
 * notified. Cancel dismisses without writing anything.
 */
package com.lormezo.sdk.core.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Spinner;

import com.lormezo.core.R;
import com.lormezo.sdk.core.analytics.UniversalTracker;
import com.lormezo.sdk.core.backend.storage.ConnectionItemSettings;
import com.lormezo.sdk.core.backend.storage.ConnectionsDBAdapter;
import com.lormezo.sdk.core.ui.spinners.CustomSpinner;
import com.lormezo.sdk.core.ui.spinners.EncodingListener;
import com.lormezo.sdk.core.ui.spinners.QualityListener;
import com.lormezo.sdk.core.ui.spinners.SpinnerAdapter;
import com.lormezo.sdk.core.ui.spinners.SpinnerItem;
import com.lormezo.sdk.core.utils.DataDelegate;
import com.lormezo.sdk.rfb.encoding.EncodingType;
import com.lormezo.sdk.rfb.protocol.ProtocolSettings;

public class SettingsDialog extends Dialog {

	private CustomSpinner encodingSpinner;
	private Spinner qualitySpinner;
	private QualityListener qualityListener;
	private EncodingListener encodingListener;
	private SpinnerAdapter qualityAdapter;
	private Activity context;
	private ProtocolSettings settings;

	public SettingsDialog(Activity context, ProtocolSettings settings) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		this.context = context;
		setTitle(R.string.settings);
		this.settings = settings;
		
		setCanceledOnTouchOutside(true);
	}
	
	/**
	 * Reads both listeners, so it must run after onCreate has created them.
	 */
	private void saveSettings(){
		EncodingType enc;
		try {
			// An id with no EncodingType falls back to TIGHT with an error log, so only a known
			// encoding reaches the database and the settings.
			enc = EncodingType.byId(encodingListener.getEncoder());
		} catch (IllegalArgumentException e) {
			int encoder = encodingListener.getEncoder();
			enc = EncodingType.TIGHT;
			Log.e("EncodingType.byId()",
					"was id=" + encoder + "; will id="
							+ enc);
		}
		
		ConnectionsDBAdapter dbadapter = new ConnectionsDBAdapter(getContext());
		
		dbadapter.open();
	
		dbadapter.updateConnectionItemSettings(DataDelegate.currentConnectionID,
				enc.getId(), true, qualityListener.getImageQuality().getId());
		
		dbadapter.close();
		
		DataDelegate.currentImageQuality = qualityListener.getImageQuality();
		
		settings.setPreferredEncoding(enc);
		settings.setJpegQuality(qualityListener.getImageQuality().isAllowJpeg() ? 6 : -6);
		settings.setAllowCopyRect(true);
		settings.setColorDepth(qualityListener.getImageQuality().getColorDepth());
		// Called after every field is set, so listeners see the new values together.
		settings.fireListeners();
	}
	
	/**
	 * Lets outside code refresh the quality spinner. Premium or promo users get the remembered
	 * position restored first, and before onCreate the adapter is null, so the call does nothing.
	 */
	public void notifySpinner() {
		if (qualityAdapter != null) {
			if (DataDelegate.premium || DataDelegate.promoUser) {
				qualityAdapter.setRememberedPosition();
			}
			qualityAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_dialog);
		
		UniversalTracker.logEvent("Settings", "Open/Tap", "Settings");

		qualitySpinner = (Spinner) findViewById(R.id.bit_per_pixel_spinner);
		// Only logs analytics on a press. Returning false lets the spinner still handle the touch
		// and open.
		qualitySpinner.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					Log.d("SettingsDialog", "Clicked on Quality Spinner");
					
					UniversalTracker.logEvent("UX", "Open/Tap", "Image Quality");	
				}
				return false;
			}
		});
		// The quality list is built from resources each time onCreate runs.
		qualityAdapter = new SpinnerAdapter(context, android.R.layout.simple_spinner_item, SpinnerItem.populatePictureQualityList(context.getResources()));
		qualityListener = new QualityListener();
		qualitySpinner.setAdapter(qualityAdapter);
		qualitySpinner.setOnItemSelectedListener(qualityListener);
		
		encodingSpinner = (CustomSpinner) findViewById(R.id.choose_encoding_spinner);
		SpinnerAdapter adapter = new SpinnerAdapter(context, android.R.layout.simple_spinner_item, SpinnerItem.populateEncodersList(context.getResources()));
		encodingSpinner.setAdapter(adapter);
		encodingListener = new EncodingListener();
		encodingSpinner.setOnItemSelectedListener(encodingListener);
		
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		final ConnectionsDBAdapter dbAdapter = new ConnectionsDBAdapter(getContext());
		dbAdapter.open();

		// The item is used without a null check, so the current connection must exist in the
		// database before showing.
		ConnectionItemSettings item = dbAdapter.getConnectionItemSettings(DataDelegate.currentConnectionID);		
		dbAdapter.close();
		
		int enc;
		enc = item.getEncoder();

		EncodingType encoding;
		try {
			encoding = EncodingType.byId(enc);
		} catch (IllegalArgumentException e) {
			Log.e("EncodingType.byId()",
					"was id=" + enc + "; will id=" + EncodingType.TIGHT);
			encoding = EncodingType.TIGHT;
		}
		
		// Positions 0 to 3 must match the order of the encoder list built in onCreate. Any other
		// encoding leaves the selection unchanged, and each start logs the encoding in use.
		switch (encoding) {
		case TIGHT:
			encodingSpinner.setSelection(0);
			UniversalTracker.logEvent("Settings", "Start To Use", "Tight");
			break;
		case HEXTILE:
			encodingSpinner.setSelection(1);
			UniversalTracker.logEvent("Settings", "Start To Use", "Hextile");
			break;
		case ZRLE:
			encodingSpinner.setSelection(2);
			UniversalTracker.logEvent("Settings", "Start To Use", "ZRLE");
			break;
		case RAW_ENCODING:
			encodingSpinner.setSelection(3);
			UniversalTracker.logEvent("Settings", "Start To Use", "RAW");
			break;
		default:
			break;
		}
		
		// The listeners are reattached on every start. Save persists the values before dismissing.
		findViewById(R.id.settings_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveSettings();
				dismiss();
			}
		});
		// Closes without calling saveSettings, so spinner changes are discarded.
		findViewById(R.id.settings_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
	}
	
}
