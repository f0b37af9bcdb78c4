/*
 * Copies an app's database file named rippledb from the device data directory into a backup folder
 * on external storage. It then sends the user to the store page of the same package name with
 * "pro" appended. openPlayStore always runs the export first, so the copy is made before the store
 * opens. I/O errors during the export are printed and do not stop the store launch.
 */
package com.lormezo.sdk.core.billing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public abstract class SimpleBillingHelper {

	public static void exportDB(String packageName) {
		try {
			File sd = Environment.getExternalStorageDirectory();
			File data = Environment.getDataDirectory();

			String currentDBPath = "//data//"+packageName+"//databases//rippledb";
			String backupDBPath = "//Remote Ripple//backup//";
			File backupFolder = new File(sd, backupDBPath);
			// A failed mkdirs is only logged; opening the backup file below then throws an
			// IOException, which the catch prints.
			if (!backupFolder.exists()) {
				if (!backupFolder.mkdirs()) {
					Log.e("Remote Ripple", "Could not create a backup folder!");
				}
			}

			File currentDB = new File(data, currentDBPath);
			File backupDB = new File(sd, backupDBPath+"rippledb");

			FileChannel src = new FileInputStream(currentDB).getChannel();
			FileChannel dst = new FileOutputStream(backupDB).getChannel();
			// Copies src.size() bytes, starting at position 0 of the source, into the backup file.
			dst.transferFrom(src, 0, src.size());
			src.close();
			dst.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void openPlayStore(Context context) {
		String packageFree = context.getPackageName();
		// For package com.x the target is com.xpro, with no dot before pro.
		String packagePro = context.getPackageName() + "pro";
		
		exportDB(packageFree);

		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packagePro)));
		} catch (ActivityNotFoundException e) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packagePro)));
		}
	}
}
