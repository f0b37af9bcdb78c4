package com.bradezo.pinsign25.android;

import com.bradezo.pinsign25.jwt.Berry;
import com.bradezo.pinsign25.util.BerryUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 단말에 설치된 지갑중 지정된 Filter에 해당하는 지갑을 가져오기 위해 사용하는 필터 Class
 *
 */
public class CertFilter {
	private HashMap<String, Object> mCertFilterMap = new HashMap<String, Object>();

	/**
	 * 지갑의 Type을 기준으로 Filter하여 결과를 얻고자 할때 사용하는 메소드<br>
	 * JWS, X509 지갑 중 지정한 타입에 해당하는 지갑만 반환된다.
	 * @param berryType 지갑 타입
	 * 
	 */
	public void addTypeFilter(BerryType berryType) {
		if (berryType != null) {
			// Stored under the key "version". A later call replaces the earlier type, and null
			// leaves the filter unchanged.
			mCertFilterMap.put("version", berryType);
		}
	}

	/**
	 * 지갑의 Issuer을 기준으로 Filter하여 결과를 얻고자 할때 사용하는 메소드<br>
	 * 지정한  Issuer와 일치하는 지갑만 반환된다.
	 * @param issuers 
	 * 
	 */
	public void addIssueCertFilter(String... issuers) {
		// Replaces any earlier issuer list. Calling it with no arguments stores an empty array,
		// after which no berry matches.
		mCertFilterMap.put("IssuerCertFilter", issuers);
	}
	
	/**
	 * 지갑의 uid을 기준으로 Filter하여 결과를 얻고자 할때 사용하는 메소드<br>
	 * 지정한  uid와 일치하는 지갑만 반환된다.
	 * @param idns
	 * 
	 */
	public void addUidCertFilter(String[] idns) {
		mCertFilterMap.put("UidCertFilter", idns);
	}

	/**
	 * 지갑의 Profile을 기준으로 Filter하여 결과를 얻고자 할때 사용하는 메소드<br>
	 * 지정한  profile과 일치하는 지갑만 반환된다.
	 *
	 * @param profiles
	 */
	public void addProfileCertFilter(String[] profiles) {
		mCertFilterMap.put("ProfileCertFilter", profiles);
	}

	/**
	 * Filter된 지갑을 반환하기 위한 메소드 
	 * @param berry 지갑
	 * @return boolean 필터 결과<br>
	 * true: Filter된 지갑, false: Filter되지 않은 지갑 
	 * 
	 */
	public boolean matchCertificate(Berry berry) {
		// Every stored filter must pass. An empty filter map matches every berry.
		ArrayList<String> listItemKey = new ArrayList<String>(mCertFilterMap.keySet());
        for(int i =0; i< listItemKey.size(); i++) {
            if(!checkCertFilter(listItemKey.get(i), berry)) {
                return false;
            }
        }
        return true;
	}

	private boolean checkCertFilter(String key, Berry berry) {
		Object filter = mCertFilterMap.get(key);

		// Keys are compared ignoring case. A key that is not recognised makes the berry fail the
		// match.
		if (key.equalsIgnoreCase("IssuerCertFilter")) {
			List<String> issueList = Arrays.asList((String[]) filter);
			if (issueList.contains(berry.getIssuer()))
				return true;
			return false;
		} else if (key.equalsIgnoreCase("UidCertFilter")) {
			List<String> idnList = Arrays.asList((String[]) filter);
			if (idnList.contains(berry.getUid()))
				return true;
			return false;
		}else if(key.equalsIgnoreCase("ProfileCertFilter")) {
			List<String> profileList = Arrays.asList((String[]) filter);
			if (profileList.contains(berry.getProfile()))
				return true;
			return false;
		}else if (key.equalsIgnoreCase("version")){
			// Passes only when the berry's type equals the requested type.
			if (((BerryType)filter).equals(BerryType.JWS) && BerryUtil.getType(berry).equals(BerryType.JWS))
				return true;
			else if (((BerryType)filter).equals(BerryType.X509) && BerryUtil.getType(berry).equals(BerryType.X509))
				return true;
			return false;
		} else
			return false;
	}

}
