/*
 * Fills the shared name table ST.n with the runtime names of this package's classes, fields and
 * methods, each stored under a fixed integer index so other code can look a name up by number. For
 * fields, set() first writes a distinct marker value into each field of interest, then walks the
 * declared fields reflectively and records the name of whichever field holds each marker. Strings
 * and arrays are matched by identity, and numbers and booleans by boxed equality. For methods, it
 * reads the index from the SymIndex.STIndex annotation on each declared method, often on a
 * throwaway anonymous subclass whose overrides carry the annotation. Every write goes through
 * setName, which requires ST.n to exist and rejects an index that is already filled, so set() can
 * run only once per table.
 */
package com.telsarix.enginesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONException;

class SymTable {
	/**
	 * Field-scan failures are rethrown as InstantiationException, while exceptions from setName or
	 * from calls such as MetadataManager.getInt pass straight through. A failed run leaves the
	 * indices filled so far in place, so a retry on the same table stops at index 101 as a
	 * duplicate.
	 */
	static void set() throws InstantiationException, JSONException, SDKVerify.IntegrityException, IOException {
		// Filling indices 101 and 102 with a placeholder makes any later setName on them throw as
		// a duplicate.
		setName(101, "unused");
		setName(102, "unused");

		/** Start - about SMTP */
		setName(73, SMTPClientProperties.class.getName());
		// Each argument is a fresh random string of a different length (10 through 17), so no two
		// of the eight fields hold the same string and the == tests below can tell them apart.
		SMTPClientProperties scp = new SMTPClientProperties(
				SDKUtils.randomString(10),
				SDKUtils.randomString(11),
				SDKUtils.randomString(12),
				SDKUtils.randomString(13),
				SDKUtils.randomString(14),
				SDKUtils.randomString(15),
				SDKUtils.randomString(16),
				SDKUtils.randomString(17)
		);
		try {
			// getDeclaredFields also returns private fields, which is why setAccessible comes
			// before each read; a field holding none of the markers matches no branch and is
			// skipped.
			for (Field f : SMTPClientProperties.class.getDeclaredFields()) {
				f.setAccessible(true);
				Object val = f.get(scp);
				if (val == scp.appName) {
					setName(74, f.getName());
				} else if (val == scp.recipient) {
					setName(75, f.getName());
				} else if (val == scp.workPath) {
					setName(76, f.getName());
				} else if (val == scp.templatePath) {
					setName(77, f.getName());
				} else if (val == scp.attachmentPath) {
					setName(78, f.getName());
				} else if (val == scp.issueID) {
					setName(79, f.getName());
				} else if (val == scp.issuer) {
					setName(80, f.getName());
				} else if (val == scp.domain) {
					setName(277, f.getName());
				}
			}
		} catch (Throwable t) {
			// Any reflection failure, such as an IllegalAccessException, is wrapped with the class
			// it concerns.
			throw new InstantiationException("Cannot get symbol of SMTPClientProperties, " + t.toString());
		}
		/** End - about SMTP */

		/** Start - about OS */
		setName(81, OSInformation.class.getName());
		OSInformation osinfo = new OSInformation();
		// These are static fields, and f.get(osinfo) ignores the instance for statics. The
		// distinct values 100, 101 and 102 keep the version fields apart: a field holding 101
		// boxes to Integer 101 and matches only the MINOR_VERSION test.
		OSInformation.ANDROID_ID = SDKUtils.randomString(10);
		OSInformation.ARCHITECTURE = SDKUtils.randomString(11);
		OSInformation.MAJOR_VERSION = 100;
		OSInformation.MINOR_VERSION = 101;
		OSInformation.PATCH_VERSION = 102;
		try {
			for (Field f : OSInformation.class.getDeclaredFields()) {
				f.setAccessible(true);
				Object val = f.get(osinfo);
				// API_LEVEL, BUILD_NUMBER and ANDROID_OS_VERSION are not assigned here, so they
				// are matched on whatever values they already hold, and the first branch that
				// matches wins.
				if (Integer.valueOf(OSInformation.API_LEVEL).equals(val)) {
					setName(82, f.getName());
				} else if (val == OSInformation.BUILD_NUMBER) {
					setName(83, f.getName());
				} else if (val == OSInformation.ANDROID_OS_VERSION) {
					setName(84, f.getName());
				} else if (val == OSInformation.ANDROID_ID) {
					setName(85, f.getName());
				} else if (val == OSInformation.ARCHITECTURE) {
					setName(86, f.getName());
				} else if (Integer.valueOf(OSInformation.MAJOR_VERSION).equals(val)) {
					setName(87, f.getName());
				} else if (Integer.valueOf(OSInformation.MINOR_VERSION).equals(val)) {
					setName(88, f.getName());
				} else if (Integer.valueOf(OSInformation.PATCH_VERSION).equals(val)) {
					setName(89, f.getName());
				}
			}
			// The markers are cleared back to zero and null only after a successful scan; if the
			// scan throws, they stay in place.
			OSInformation.MAJOR_VERSION = 0;
			OSInformation.MINOR_VERSION = 0;
			OSInformation.PATCH_VERSION = 0;
			OSInformation.ANDROID_ID = null;
			OSInformation.ARCHITECTURE = null;
		} catch (Throwable t) {
			throw new InstantiationException("Cannot get symbol of OSInformation, " + t.toString());
		}
		/** End - about OS */

		/** Start - Global value used by SDK */
		setName(90, OptionElement.class.getName());
		OptionElement oe = new OptionElement() ;
		// INSTANCE points at the probe object during the scan so the field holding it is found by
		// identity; it is cleared again after the scan.
		OptionElement.INSTANCE = oe;
		oe.handler = new Handler(Looper.getMainLooper());
		// useMemCheck is true and useHookingCheck is false, so each of the two boolean tests
		// matches a different field.
		oe.useMemCheck = true;
		oe.memCheckIntervals = 100;
		oe.memCheckTargets = new String[] { SDKUtils.randomString(10) };
		oe.memCheckTid = 101;
		oe.useHookingCheck = false;
		// The integer markers 100 to 104 are all distinct, so each integer field lands on exactly
		// one index.
		oe.blindDetectionLogOn = 102;
		oe.blindDetectionFileUploadOn = 103;
		oe.useHookingPrevention = 104;
		oe.hookCheckTargets = new String[] { SDKUtils.randomString(10) };
		try {
			for (Field f : OptionElement.class.getDeclaredFields()) {
				f.setAccessible(true);
				Object val = f.get(oe);
				if (val == OptionElement.INSTANCE) {
					setName(91, f.getName());
				} else if (val == oe.handler) {
					setName(92, f.getName());
				} else if (Boolean.valueOf(oe.useMemCheck).equals(val)) {
					setName(93, f.getName());
				} else if (Boolean.valueOf(oe.useHookingCheck).equals(val)) {
					setName(177, f.getName());
				} else if (Integer.valueOf(oe.memCheckIntervals).equals(val)) {
					setName(94, f.getName());
				} else if (val == oe.memCheckTargets) {
					setName(95, f.getName());
				} else if (Integer.valueOf(oe.memCheckTid).equals(val)) {
					setName(174, f.getName());
				} else if (Integer.valueOf(oe.blindDetectionLogOn).equals(val)) {
					setName(187, f.getName());
				} else if (Integer.valueOf(oe.blindDetectionFileUploadOn).equals(val)) {
					setName(188, f.getName());
				} else if (Integer.valueOf(oe.useHookingPrevention).equals(val)) {
					setName(260, f.getName());
				} else if (val == oe.hookCheckTargets) {
					setName(261, f.getName());
				}
			}
		} catch (Throwable t) {
			throw new InstantiationException("Cannot get symbol of OptionElement, " + t.toString());
		}
		// Resetting the global keeps the probe object from remaining the live OptionElement
		// instance.
		OptionElement.INSTANCE = null;
		/** End - Global value used by SDK */

		/** Start - about SDKManager */
		setName(96, SDKManager.class.getName());
		Class<?> managerClass = SDKManager.class;
		// Methods without the annotation are ignored, and the index comes from the annotation
		// itself, so each method declares its own slot.
		for (Method f : managerClass.getDeclaredMethods()) {
			f.setAccessible(true);
			SymIndex.STIndex idx = f.getAnnotation(SymIndex.STIndex.class);
			if (idx != null) {
				setName(idx.index(), f.getName());
			}
		}
		/** End - about SDKManager */

		/** Start - about RootChecker */
		setName(98, RootChecker.class.getName());
		// For a nested class, getName returns the binary name with a '$' separator, so that form
		// is what is stored.
		setName(99, RootChecker.RCRunnable.class.getName());
		setName(100, SymTable.class.getPackage().getName());
		/** End - about RootChecker */

		/** Start - about MetadataManager */
		setName(116, MetadataManager.class.getName());
		// These calls run once with index 0 and their results are discarded; any exception they
		// throw escapes set().
		MetadataManager.getInt(0);
		MetadataManager.getString(0);
		Class<?> metadataClass = MetadataManager.class;
		for (Method f : metadataClass.getDeclaredMethods()) {
			f.setAccessible(true);
			SymIndex.STIndex idx = f.getAnnotation(SymIndex.STIndex.class);
			if (idx != null) {
				setName(idx.index(), f.getName());
			}
		}
		/** End - about MetadataManager */

		/** Start - about Verify */
		setName(121, SDKVerify.class.getName());
		// The anonymous subclass makes its annotated override appear in
		// sv.getClass().getDeclaredMethods(). The override has the same name as SDKVerify's
		// method, so that name is what gets recorded under index 122.
		SDKVerify sv = new SDKVerify() {
			@Override
			@SymIndex.STIndex(index = 122) public boolean verifyFiles(String[] filelist) {
				return true;
			}
		};
		// This calls the override, which returns true without reading its argument, so null is
		// accepted.
		sv.verifyFiles(null);
		Class<?> verifyClass = sv.getClass();
		for (Method f : verifyClass.getDeclaredMethods()) {
			f.setAccessible(true);
			SymIndex.STIndex idx = f.getAnnotation(SymIndex.STIndex.class);
			if (idx != null) {
				setName(idx.index(), f.getName());
			}
		}
		try {
			// The scan reads SDKVerify's own declared fields through the subclass instance, and
			// the two static arrays are matched by identity. The finally block clears
			// GET_AV_ENGINE_SIG_FILES whether or not the scan succeeds.
			SDKVerify.GET_AV_ENGINE_SIG_FILES = new String[] { SDKUtils.randomString(10) };
			SDKVerify.GET_AV_ENGINE_MTD_FILES = new String[] { SDKUtils.randomString(11) };
			for (Field f : SDKVerify.class.getDeclaredFields()) {
				f.setAccessible(true);
				Object val = f.get(sv);
				if (val == SDKVerify.GET_AV_ENGINE_SIG_FILES) {
					setName(123, f.getName());
				} else if (val == SDKVerify.GET_AV_ENGINE_MTD_FILES) {
					setName(154, f.getName());
				}
			}
		} catch (Throwable t) {
			throw new InstantiationException("Cannot get symbol of SDKVerify, " + t.toString());
		} finally {
			SDKVerify.GET_AV_ENGINE_SIG_FILES = null;
		}
		/** End - about Verify */

		/** Start - about SDKCommandManager */
		setName(124, SDKCommandManager.class.getName());
		Class<?> commandClass = SDKCommandManager.class;
		for (Method f : commandClass.getDeclaredMethods()) {
			f.setAccessible(true);
			SymIndex.STIndex idx = f.getAnnotation(SymIndex.STIndex.class);
			if (idx != null) {
				setName(idx.index(), f.getName());
			}
		}
		// CommandInfo is registered by class name only; its members are not scanned.
		setName(127, SDKCommandManager.CommandInfo.class.getName());
		/** End - about SDKCommandManager */

		/** Start - about OhaReport */
		setName(128, AHLOHAReport.class.getName());
		// getErrCode and getErrMsg are recorded under 129 and 130 through the overrides declared
		// on this anonymous subclass.
		final AHLOHAReport ohr = new AHLOHAReport() {
			@Override
			@SymIndex.STIndex(index = 129) public int getErrCode() { return 0; }
			@Override
			@SymIndex.STIndex(index = 130) public String getErrMsg() { return null; }
		};
		ohr.getErrCode();
		ohr.getErrMsg();
		Class<?> reportClass = ohr.getClass();
		for (Method f : reportClass.getDeclaredMethods()) {
			f.setAccessible(true);
			SymIndex.STIndex idx = f.getAnnotation(SymIndex.STIndex.class);
			if (idx != null) {
				setName(idx.index(), f.getName());
			}
		}
		// A second, plain instance is used for the field scan, because a subclass's
		// getDeclaredFields would not list AHLOHAReport's fields. The integers 101 to 108 and the
		// random strings of lengths 17 and 24 are all distinct.
		final AHLOHAReport ohr2 = new AHLOHAReport();
		ohr2.caller = 101;
		ohr2.errCodeEx = 102;
		ohr2.productCode = 103;
		ohr2.verMajor = 104;
		ohr2.verMinor = 105;
		ohr2.verPatch = 106;
		ohr2.verBuild = 107;
		ohr2.licenseVersion = 108;
		ohr2.license = SDKUtils.randomString(17);
		ohr2.clientId = SDKUtils.randomString(24);
		try {
			for (Field f : AHLOHAReport.class.getDeclaredFields()) {
				f.setAccessible(true);
				Object val = f.get(ohr2);
				if (Integer.valueOf(ohr2.caller).equals(val)) {
					setName(210, f.getName());
				} else if (Integer.valueOf(ohr2.errCodeEx).equals(val)) {
					setName(211, f.getName());
				} else if (Integer.valueOf(ohr2.productCode).equals(val)) {
					setName(212, f.getName());
				} else if (Integer.valueOf(ohr2.verMajor).equals(val)) {
					setName(213, f.getName());
				} else if (Integer.valueOf(ohr2.verMinor).equals(val)) {
					setName(214, f.getName());
				} else if (Integer.valueOf(ohr2.verPatch).equals(val)) {
					setName(215, f.getName());
				} else if (Integer.valueOf(ohr2.verBuild).equals(val)) {
					setName(216, f.getName());
				} else if (Integer.valueOf(ohr2.licenseVersion).equals(val)) {
					setName(237, f.getName());
				} else if (ohr2.license == val) {
					setName(217, f.getName());
				} else if (ohr2.clientId == val) {
					setName(238, f.getName());
				}
			}
		} catch (Throwable t) {
			throw new InstantiationException("Cannot get symbol of " + AHLOHAReport.class.getName() + t.toString());
		}
		/** End - about OhaReport */

		/** Start - about TDSClient */
		setName(135, TDSClient.class.getName());
		final TDSClient tcl = new TDSClient();
		// Giving context a new DummyContext lets its field be found by identity.
		tcl.context = new DummyContext();
		try {
			for (Field f : TDSClient.class.getDeclaredFields()) {
				f.setAccessible(true);
				Object val = f.get(tcl);
				if (val == tcl.context) {
					setName(136, f.getName());
				}
			}
		} catch (Throwable t) {
			throw new InstantiationException("Cannot get symbol of TDSClient, " + t.toString());
		}
		final TDSClient tc = new TDSClient() {
			@Override
			@SymIndex.STIndex(index = 137) public int sendHttpsRequest(String url, String SUF, String sslHost, StringBuffer body) { return 0; }
			@Override
			@SymIndex.STIndex(index = 138) public String buildRequest(String[] names, String[] dataType) { return null; }
			@Override
			@SymIndex.STIndex(index = 139) int cancel() { return 0; }
		};
		try {
			// Any Throwable from these calls is discarded, so the method scan below still runs.
			tc.sendHttpsRequest(null, null, SDKUtils.randomString(12), new StringBuffer());
			tc.buildRequest(new String[] { SDKUtils.randomString(10) }, new String[] { SDKUtils.randomString(11) });
			tc.cancel();
		} catch (Throwable e) {
			// ignore
		}
		// Only the three annotated overrides are declared on this anonymous class, so exactly
		// indices 137, 138 and 139 are recorded from it.
		Class<?> clientClass = tc.getClass();
		for (Method f : clientClass.getDeclaredMethods()) {
			f.setAccessible(true);
			SymIndex.STIndex idx = f.getAnnotation(SymIndex.STIndex.class);
			if (idx != null) {
				setName(idx.index(), f.getName());
			}
		}
		/** End - about TDSClient */

		/** Start - about RootChecker.AuthRunnable */
		setName(140, RootChecker.AuthRunnable.class.getName());
		/** End - about RootChecker.AuthRunnable */

		/** Start - about Hunter */
		setName(155, Hunter.class.getName());
		final Hunter hunter = new Hunter() {
			@Override
			@SymIndex.STIndex(index = 156) void startHuntingService(Context context, String[] args) {
				SDKUtils.randomString(10);
			}
		};
		try {
			// The override ignores its arguments, so a single empty string is enough.
			String[] args = { "" };
			hunter.startHuntingService(new DummyContext(), args);
		} catch (Throwable e) {
			// ignore
		}
		Class<?> hunterClass = hunter.getClass();
		for (Method f : hunterClass.getDeclaredMethods()) {
			f.setAccessible(true);
			SymIndex.STIndex idx = f.getAnnotation(SymIndex.STIndex.class);
			if (idx != null) {
				setName(idx.index(), f.getName());
			}
		}
		/** End - about Hunter */

		/** Start - about PendingTaskThread */
		setName(175, PendingTaskThread.class.getName());
		/** End - about PendingTaskThread */

		/** Start - about SDKUtils */
		setName(181, SDKUtils.class.getName());
		Class<?> utilsClass = SDKUtils.class;
		for (Method f : utilsClass.getDeclaredMethods()) {
			f.setAccessible(true);
			SymIndex.STIndex idx = f.getAnnotation(SymIndex.STIndex.class);
			if (idx != null) {
				setName(idx.index(), f.getName());
			}
		}
		/** End - about SDKUtils */

		/** Start - about Blind Detection */
		setName(198, BlindDetectionData.class.getName());
		// Long-typed fields box to Long, and a boxed Long never equals an Integer:
		// Integer.valueOf(107).equals(107L) is false. That is why the two long comparisons use
		// Long.valueOf.
		final BlindDetectionData bdtData = new BlindDetectionData(
				100,
				101,
				102,
				103,
				104,
				105,
				106,
				107L,
				108,
				SDKUtils.randomString(10),
				SDKUtils.randomString(11),
				SDKUtils.randomString(12),
				109L
		);
		try {
			for (Field f : BlindDetectionData.class.getDeclaredFields()) {
				f.setAccessible(true);
				Object val = f.get(bdtData);
				if (Integer.valueOf(bdtData.diagStyle).equals(val)) {
					setName(199, f.getName());
				} else if (Integer.valueOf(bdtData.id).equals(val)) {
					setName(200, f.getName());
				} else if (Integer.valueOf(bdtData.type).equals(val)) {
					setName(201, f.getName());
				} else if (Integer.valueOf(bdtData.purpose).equals(val)) {
					setName(202, f.getName());
				} else if (Integer.valueOf(bdtData.iField1).equals(val)) {
					setName(203, f.getName());
				} else if (Integer.valueOf(bdtData.iField2).equals(val)) {
					setName(204, f.getName());
				} else if (Integer.valueOf(bdtData.iField3).equals(val)) {
					setName(205, f.getName());
				} else if (Long.valueOf(bdtData.lField).equals(val)) {
					setName(206, f.getName());
				} else if (Integer.valueOf(bdtData.duplication).equals(val)) {
					setName(225, f.getName());
				} else if (bdtData.environment == val) {
					setName(207, f.getName());
				} else if (bdtData.description1 == val) {
					setName(208, f.getName());
				} else if (bdtData.description2 == val) {
					setName(209, f.getName());
				} else if (Long.valueOf(bdtData.serviceNumber).equals(val)) {
					setName(267, f.getName());
				}
			}
		} catch (Throwable t) {
			throw new InstantiationException("Cannot get symbol of " + BlindDetectionData.class.getName() + t.toString());
		}
		try {
			// Only Exception is caught here; an Error from getDeviceInfo still escapes set().
			SDKManager.getDeviceInfo(null);
		} catch (Exception e) {
			// ignore
		}
		/** End - about Blind Detection */

		/** Start - about DomainInfoManager */
		setName(268, DomainInfoManager.class.getName());
		final DomainInfoManager dim = new DomainInfoManager();
		DomainInfoManager.asd_spki = SDKUtils.randomString(10);
		DomainInfoManager.gms = SDKUtils.randomString(11);
		DomainInfoManager.mfs = SDKUtils.randomString(12);
		DomainInfoManager.region_info_file_path = SDKUtils.randomString(13);
		// asd_pk_version holds 100 and region_code holds 101, so for any given field at most one
		// of the two integer tests matches. Unlike the OSInformation markers, these statics keep
		// their marker values after the scan.
		DomainInfoManager.asd_pk_version = 100;
		DomainInfoManager.region_code = 101;
		try {
			for (Field f : DomainInfoManager.class.getDeclaredFields()) {
				f.setAccessible(true);
				Object val = f.get(dim);
				if (Integer.valueOf(DomainInfoManager.asd_pk_version).equals(val)) {
					setName(270, f.getName());
				}
				if (Integer.valueOf(DomainInfoManager.region_code).equals(val)) {
					setName(274, f.getName());
				}
				else if (val == DomainInfoManager.asd_spki) {
					setName(269, f.getName());
				} else if (val == DomainInfoManager.gms) {
					setName(271, f.getName());
				} else if (val == DomainInfoManager.mfs) {
					setName(272, f.getName());
				} else if (val == DomainInfoManager.region_info_file_path) {
					setName(273, f.getName());
				}
			}
		}
		catch (Throwable t) {
			throw new InstantiationException("Cannot get symbol of DomainInfoManager, " + t.toString());
		}
		/** End - about DomainInfoManager */
	}

	/**
	 * Indices outside ST.n's bounds fail with ArrayIndexOutOfBoundsException rather than either
	 * exception thrown here.
	 */
	private static void setName(int index, String name) {
		if (ST.n == null) {
			throw new IllegalStateException("ST.n was not created ");
		}
		// Before throwing, the name already held at that index is logged, so a clash between two
		// registrations shows both names.
		if (ST.n[index] != null) {
			Log.e("fata","ST.n["+index+"] = " + ST.n[index]);
			throw new IllegalArgumentException("Symbol Index [" + index + "] " + name + " is already used.");
		}
		ST.n[index] = name;
	}
}
