/*
 * Collects completion results into a static list, announces each one with a broadcast limited to
 * this app, and on finish hands the collected list back to the calling activity. onCompleted calls
 * must come before nftfFinish for their results to be returned. Because the list is static,
 * results from every instance gather together until the next finish.
 */
package opera.ext;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.torverix.nf.web.NftfResult;

import dev.ixvotec.operaxwebextansion.OperaX;

import java.util.ArrayList;

public class NFTF2 extends OperaX {

	private static ArrayList<NftfResult> RESULTS = new ArrayList<>();

	public static final String NFTF2_ACTION_COMPLETED = "nftf2.intent.action.NFTF2_COMPLETED";

	/**
	 * Returns the collected results to the caller and finishes the current activity.
	 */
	public void nftfFinish() {
		Intent intent = new Intent();
		// Copying before clearing gives the caller a snapshot and leaves the static list empty for
		// the next round. Putting RESULTS itself into the Intent and then clearing it would hand
		// over an empty list.
		ArrayList<NftfResult> nftfResult = new ArrayList<>(RESULTS);
		RESULTS.clear();
		intent.putExtra(EXTRA.NFTF2_RESULT, nftfResult);

		// RESULT_OK is set even when nothing was collected, in which case the list is empty.
		mActivity.setResult(Activity.RESULT_OK, intent);
		mActivity.finish();
	}

	/**
	 * store the result data and send broadcast NFTF2_ACTION_COMPLETED
	 */
	public void onCompleted(String data, boolean notification) {
		Intent intent = new Intent(NFTF2_ACTION_COMPLETED);
		// setPackage restricts delivery to receivers inside this app.
		intent.setPackage(mContext.getPackageName());
		NftfResult result = new NftfResult(data, notification);
		RESULTS.add(result);
		intent.putExtra(EXTRA.NFTF2_COMPLETED, result);
		mContext.getApplicationContext().sendBroadcast(intent);
	}

	/**
	 * Behaves like onCompleted(data, false).
	 */
	public void onCompleted(String data) {
		Intent intent = new Intent(NFTF2_ACTION_COMPLETED);
		intent.setPackage(mContext.getPackageName());
		NftfResult result = new NftfResult(data, false);
		RESULTS.add(result);
		intent.putExtra(EXTRA.NFTF2_COMPLETED, result);
		mContext.getApplicationContext().sendBroadcast(intent);
	}

	public String getNftfAppScheme() throws PackageManager.NameNotFoundException {
		ApplicationInfo ai = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
		// Bundle.getString returns null when the nftf_scheme meta-data entry is absent.
		return ai.metaData.getString("nftf_scheme");
	}

	public interface EXTRA {
		String NFTF2_RESULT = "nftf2_result";
		String NFTF2_COMPLETED = "nftf2_completed";

	}

}
