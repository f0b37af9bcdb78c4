/*
 * Builds a '$'-separated ASCII request from fixed static fields and the current time, puts a
 * header of lengths and a timestamp in front of it, sends it over a KSNet connection and extracts
 * an authorization code and a reference number from the reply. raProcIssue and raProcUpdateBill
 * each call a makeMSG method and then sendRAmsg. The results stay in instance fields and are read
 * afterwards through getAuthCode and getRefNum. Each builder overwrites issueDate, timeStamp and
 * bufTimeStamp, so an instance holds only the state of its latest exchange.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWSidManager;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

public final class KSRmpZenbevex {

	/**
	 * These fields are static and not final, so every instance shares them. The builders copy each
	 * one using String.length() as the byte count, and that count matches the encoded bytes only
	 * when every character takes one byte in the platform default charset.
	 */
	private static String serviceName = "Mobisign";
	private static String vendorName = "examplesoft";
	private static String productName = "zenbevex";
	
	
	private static String channel = "internet";
	private static String padingText = "";
	private static String mmsIssuCd = "";
		
	private static String memberCode = "";
	private static String addressBook = "";
	private static String addressReserved1 = "";
	private static String version = "";
	/**
	 * The builders copy exactly the first 20 bytes of getBytes() for this field, regardless of
	 * character boundaries. The encoded form must therefore be at least 20 bytes long, or
	 * arraycopy throws.
	 */
	private static String address = "가상시 예시구 샘플동 테스트빌딩";

	private String issueDate;
	private String timeStamp;
	
	/**
	 * Holds the 13 lowest decimal digits of the current epoch milliseconds as ASCII, least
	 * significant first. Each makeMSG call refills it.
	 */
	private byte[] bufTimeStamp = new byte[13];

	/**
	 * A successful sendRAmsg sets both fields; until then they are null.
	 */
	private String refNum = null;
	private String authCode = null;

	/**
	 * Writes the body field by field into a 250-byte scratch buffer, then copies it behind a
	 * header whose 4-digit fields are derived from the body length.
	 */
	public byte[] makeMSGIssue() {
		byte[] MSG = new byte[250];
		int index = 0;
		int xor = 0;

		System.arraycopy(channel.getBytes(), 0, MSG, index, channel.length());
		index += channel.length();
		// Bytes are written as ASCII codes: 36 '$' separates fields, 48 '0', 49 '1', 52 '4', 40
		// '(' and 41 ')'.
		MSG[index++] = 36; // $
		issueDate = dateParsing();
		System.arraycopy(issueDate.getBytes(), 0, MSG, index, issueDate.length());
		index += issueDate.length();
		MSG[index++] = 36; // $
		MSG[index++] = 36; // $
		MSG[index++] = 49;
		MSG[index++] = 36; // $
		System.arraycopy(vendorName.getBytes(), 0, MSG, index, vendorName.length());
		index += vendorName.length();
		MSG[index++] = 36; // $
		System.arraycopy(productName.getBytes(), 0, MSG, index, productName.getBytes().length);
		index += productName.getBytes().length;
		MSG[index++] = 40; // (
		System.arraycopy(serviceName.getBytes(), 0, MSG, index, serviceName.length());
		index += serviceName.length();
		MSG[index++] = 41; // )

		long now = new Date().getTime();

		// Digits come out in reverse order. For example, now = 1234567890123 leaves bufTimeStamp
		// reading "3210987654321"; any digits beyond the 13th are dropped.
		for (int i = 0; i < 13; i++) {
			xor = (int) (now % 10 + 48);
			now = now / 10;

			this.bufTimeStamp[i] = (byte) xor;
		}

		MSG[index++] = 36; // $

		MSG[index++] = 48;
		MSG[index++] = 52;
		// After the literal "04" comes the digit at position 5, which is the sixth least
		// significant digit of the milliseconds.
		MSG[index++] = bufTimeStamp[5];

		byte[] temp = new byte[12];
		for (int i = 0; i < 12; i++) {
			temp[i] = bufTimeStamp[i];
		}
		System.arraycopy(temp, 0, MSG, index, 12);
		index += padingText.length();

		MSG[index++] = 36; // $
		// All 13 reversed digits form a field of their own.
		System.arraycopy(bufTimeStamp, 0, MSG, index, bufTimeStamp.length);
		index += bufTimeStamp.length;
		MSG[index++] = 36; // $

		MSG[index++] = 48;
		MSG[index++] = 52;
		MSG[index++] = 36; // $

		System.arraycopy(memberCode.getBytes(), 0, MSG, index, memberCode.length());
		index += memberCode.length();
		MSG[index++] = 36; // $
		System.arraycopy(addressBook.getBytes(), 0, MSG, index, addressBook.length());
		index += addressBook.length();
		
		MSG[index++] = 36; // $
		System.arraycopy(addressReserved1.getBytes(), 0, MSG, index, addressReserved1.length());
		index += addressReserved1.length();
		MSG[index++] = 36; // $
		System.arraycopy(version.getBytes(), 0, MSG, index, version.length());
		index += version.length();
		MSG[index++] = 36; // $
		
		System.arraycopy(address.getBytes(), 0, MSG, index, 20); index+=20;
		MSG[index++] = 36; // $
		System.arraycopy(mmsIssuCd.getBytes(), 0, MSG, index, mmsIssuCd.length());
		index += mmsIssuCd.length();
		MSG[index++] = 36; // $
		MSG[index++] = 36; // $				
		MSG[index++] = 36; // $				
		// Only msgLength bytes of MSG are copied into FinalMSG, so this trailing '$' never reaches
		// the output.
		MSG[index] = 36; // $ (not counted in the message length)

		int msgLength = index;

		// The 29 extra bytes are the 15 fixed header bytes (4 length digits, "20", "000", "1", 4
		// body-length digits, '$') plus 14 for the timestamp. For example, msgLength 150 gives a
		// 179-byte array whose first four bytes read "0178".
		byte[] FinalMSG = new byte[msgLength + 29];
		int indexFinal = msgLength + 28;

		byte[] B = new byte[4];
		// Splits the value into four ASCII digits, least significant first, and writes them back
		// in reverse. A value above 9999 would lose its leading digits, but the 250-byte body
		// keeps it far below that.
		for (int i = 0; i < 4; i++) {
			xor = indexFinal % 10 + 48;
			indexFinal /= 10;
			B[i] = (byte) xor;
		}
		FinalMSG[0] = B[3];
		FinalMSG[1] = B[2];
		FinalMSG[2] = B[1];
		FinalMSG[3] = B[0];

		FinalMSG[4] = 50;
		FinalMSG[5] = 48;

		// The time is read again here, so timeStamp can differ from issueDate if a second boundary
		// passes between the two calls.
		timeStamp = dateParsing();
		System.arraycopy(timeStamp.getBytes(), 0, FinalMSG, index = 6, timeStamp.length());
		index += timeStamp.length();

		FinalMSG[index++] = 48;
		FinalMSG[index++] = 48;
		FinalMSG[index++] = 48;

		FinalMSG[index++] = 49;

		// This second 4-digit field carries the body length alone, without the header.
		xor = msgLength;

		for (int i = 0; i < 4; i++) {
			int value = xor % 10 + 48;
			xor = xor / 10;
			B[i] = (byte) value;
		}
		FinalMSG[index++] = B[3];
		FinalMSG[index++] = B[2];
		FinalMSG[index++] = B[1];
		FinalMSG[index++] = B[0];

		FinalMSG[index++] = 36;
		System.arraycopy(MSG, 0, FinalMSG, index, msgLength);

		return FinalMSG;
	}

	/**
	 * Builds the same layout as makeMSGIssue, with fresh time values. The only difference is that
	 * the productName byte count comes from length() rather than getBytes().length, and the two
	 * agree for single-byte text.
	 */
	public byte[] makeMSGUpdate() {
		byte[] MSG = new byte[250];
		int index = 0;
		int xor = 0;

		System.arraycopy(channel.getBytes(), 0, MSG, index, channel.length());
		index += channel.length();
		MSG[index++] = 36; // $
		
		issueDate = dateParsing();
		
		System.arraycopy(issueDate.getBytes(), 0, MSG, index, issueDate.length());
		index += issueDate.length();

		MSG[index++] = 36; // $
		MSG[index++] = 36; // $
		MSG[index++] = 49;

		MSG[index++] = 36; // $
		System.arraycopy(vendorName.getBytes(), 0, MSG, index, vendorName.length());
		index += vendorName.length();

		MSG[index++] = 36; // $
		System.arraycopy(productName.getBytes(), 0, MSG, index, productName.length());
		index += productName.length();
		MSG[index++] = 40; // (
		System.arraycopy(serviceName.getBytes(), 0, MSG, index, serviceName.length());
		index += serviceName.length();
		MSG[index++] = 41; // )

		long now = new Date().getTime();

		for (int i = 0; i < 13; i++) {
			xor = (int) (now % 10 + 48);
			now = now / 10;

			this.bufTimeStamp[i] = (byte) xor;
		}

		MSG[index++] = 36; // $

		MSG[index++] = 48;
		MSG[index++] = 52;
		MSG[index++] = bufTimeStamp[5];

		byte[] temp = new byte[12];
		for (int i = 0; i < 12; i++) {
			temp[i] = bufTimeStamp[i];
		}
		System.arraycopy(temp, 0, MSG, index, 12);
		index += padingText.length();

		MSG[index++] = 36; // $
		System.arraycopy(bufTimeStamp, 0, MSG, index, bufTimeStamp.length);
		index += bufTimeStamp.length;
		
		MSG[index++] = 36; // $

		MSG[index++] = 48;
		MSG[index++] = 52;
		MSG[index++] = 36; // $

		System.arraycopy(memberCode.getBytes(), 0, MSG, index, memberCode.length());
		index += memberCode.length();
		
		MSG[index++] = 36; // $
		System.arraycopy(addressBook.getBytes(), 0, MSG, index, addressBook.length());
		index += addressBook.length();

		MSG[index++] = 36; // $
		System.arraycopy(addressReserved1.getBytes(), 0, MSG, index, addressReserved1.length());
		index += addressReserved1.length();
		MSG[index++] = 36; // $
		System.arraycopy(version.getBytes(), 0, MSG, index, version.length());
		index += version.length();
		MSG[index++] = 36; // $
		
		System.arraycopy(address.getBytes(), 0, MSG, index, 20); index+=20;
		MSG[index++] = 36; // $
		System.arraycopy(mmsIssuCd.getBytes(), 0, MSG, index, mmsIssuCd.length());
		index += mmsIssuCd.length();
		MSG[index++] = 36; // $
		MSG[index++] = 36; // $				
		MSG[index++] = 36; // $				
		MSG[index] = 36; // $ (not counted in the message length)

		int msgLength = index;

		byte[] FinalMSG = new byte[msgLength + 29];
		int indexFinal = msgLength + 28;

		byte[] B = new byte[4];
		for (int i = 0; i < 4; i++) {
			xor = indexFinal % 10 + 48;
			indexFinal /= 10;
			B[i] = (byte) xor;
		}
		FinalMSG[0] = B[3];
		FinalMSG[1] = B[2];
		FinalMSG[2] = B[1];
		FinalMSG[3] = B[0];

		FinalMSG[4] = 50;
		FinalMSG[5] = 48;

		timeStamp = dateParsing();
		System.arraycopy(timeStamp.getBytes(), 0, FinalMSG, index = 6, timeStamp.length());
		index += timeStamp.length();

		FinalMSG[index++] = 48;
		FinalMSG[index++] = 48;
		FinalMSG[index++] = 48;

		FinalMSG[index++] = 49;

		xor = msgLength;

		for (int i = 0; i < 4; i++) {
			int value = xor % 10 + 48;
			xor = xor / 10;
			B[i] = (byte) value;
		}
		FinalMSG[index++] = B[3];
		FinalMSG[index++] = B[2];
		FinalMSG[index++] = B[1];
		FinalMSG[index++] = B[0];

		FinalMSG[index++] = 36;
		System.arraycopy(MSG, 0, FinalMSG, index, msgLength);

		return FinalMSG;
	}
	
	private KSNet nets;

	/**
	 * Concatenates year, month, day, hour (24-hour), minute and second in that order.
	 * Calendar.MONTH counts from zero, hence the +1.
	 */
	public String dateParsing() {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int date = calendar.get(Calendar.DAY_OF_MONTH);
		int hourt = calendar.get(Calendar.HOUR_OF_DAY);
		int min = calendar.get(Calendar.MINUTE);
		int sec = calendar.get(Calendar.SECOND);
		String rtnMonth = "";
		String rtnDate = "";
		String rtnHourt = "";
		String rtnMin = "";
		String rtnSec = "";
		// Values of 10 or more are used as plain digits. Smaller ones get the result of a
		// decodeString("") call placed in front, alternating between RSKSWSidManager and
		// ReqInfoBean.
		if (month < 10)
			rtnMonth = RSKSWSidManager.decodeString("") + Integer.toString(month);
		else
			rtnMonth = Integer.toString(month);
		if (date < 10)
			rtnDate = ReqInfoBean.decodeString("") + Integer.toString(date);
		else
			rtnDate = Integer.toString(date);
		if (hourt < 10)
			rtnHourt = RSKSWSidManager.decodeString("") + Integer.toString(hourt);
		else
			rtnHourt = Integer.toString(hourt);
		if (min < 10)
			rtnMin = ReqInfoBean.decodeString("") + Integer.toString(min);
		else
			rtnMin = Integer.toString(min);
		if (sec < 10)
			rtnSec = RSKSWSidManager.decodeString("") + Integer.toString(sec);
		else
			rtnSec = Integer.toString(sec);

		String retVal = Integer.toString(year) + rtnMonth + rtnDate + rtnHourt + rtnMin + rtnSec;

		return retVal;
	}

	
	/**
	 * Opens a new KSNet to the given host and port, writes MSG, then reads a 4-digit ASCII length
	 * followed by exactly that many reply bytes. The connection is closed before each throw shown
	 * here and after the reply is parsed.
	 */
	public void sendRAmsg(byte[] MSG, String serverUrl, int serverPort) throws IOException, Exception {
		
		byte[] resultMessageHeader = new byte[4];
		
		nets = new KSNet(serverUrl, serverPort);
		nets.write(MSG);
		nets.readFully(resultMessageHeader);

		// Any non-digit in the header aborts, so the parsed length is always between 0 and 9999.
		for (int i = 0; i < resultMessageHeader.length; i++) {
			if (resultMessageHeader[i] < '0' || resultMessageHeader[i] > '9') {
				nets.close();
				throw new IOException("Invalid response length");
			}
		}

		int lengthMessage = (resultMessageHeader[0] - '0') * 1000 +   (resultMessageHeader[1] - '0') * 100 + (resultMessageHeader[2] - '0') * 10  
				+  (resultMessageHeader[3] - '0');

		byte[] resultMessage = new byte[lengthMessage];
		nets.readFully(resultMessage);
		
		String forFindingAuthCode = new String(resultMessage);
		
		// Fields are located by counting '$' back from the end of the reply. authCode is taken
		// after the third-last '$' and refNum as the 8 characters after the fourth-last. For a
		// reply ending "$ABCDEFGH$" + a 19-character code + "$X$", refNum is "ABCDEFGH".
		int lastBar = forFindingAuthCode.lastIndexOf('$');
		int secondLastBar = forFindingAuthCode.lastIndexOf('$', lastBar -1);
		int thirdLastBar = forFindingAuthCode.lastIndexOf('$', secondLastBar -1 );
		// Once a search returns -1, each later search from below it also returns -1, so this one
		// check covers any missing separator. The length checks keep substring inside the string.
		if (lastBar < 0 || secondLastBar < 0 || thirdLastBar < 0
				|| thirdLastBar + 20 > forFindingAuthCode.length()) {
			nets.close();
			throw new IOException("Invalid response format");
		}
		authCode = forFindingAuthCode.substring(thirdLastBar + 1, thirdLastBar + 20);
		int fourthLastBar = forFindingAuthCode.lastIndexOf('$', thirdLastBar -1);
		if (fourthLastBar < 0 || fourthLastBar + 9 > forFindingAuthCode.length()) {
			nets.close();
			throw new IOException("Invalid response format");
		}
		refNum = forFindingAuthCode.substring(fourthLastBar + 1, fourthLastBar + 9);
		nets.close();

	}
	
	/**
	 * Null until a send completes; each later send overwrites it.
	 */
	public String getAuthCode () {
		return authCode;		
	}
	
	
	public String getRefNum () {
		return refNum;
	}
	
	/**
	 * Builds an issue message and sends it. On return, getAuthCode and getRefNum hold the values
	 * from the reply.
	 */
	public void raProcIssue(String raUrl, int raPort) throws IOException, Exception {

		byte[] MsgToServer = makeMSGIssue();

		sendRAmsg(MsgToServer, raUrl, raPort);
	}
	
	/**
	 * Follows the same flow, using makeMSGUpdate to build the message.
	 */
	public void raProcUpdateBill(String raUrl, int raPort) throws IOException, Exception {

		byte[] MsgToServer = makeMSGUpdate();

		sendRAmsg(MsgToServer, raUrl, raPort);
	}
	
	

}
