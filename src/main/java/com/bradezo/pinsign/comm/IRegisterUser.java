package com.bradezo.pinsign.comm;

public interface IRegisterUser {
	/**
	 * 등록 결과 핸들러
	 */
	interface RegisterUserCompleteListener {
		/**
		 * On success, result is non-null and message is empty. On failure, result is null and
		 * message holds the response body or the exception text.
		 */
		void complete(boolean isSuccess, RegisterUserResult result, String message);
	}

	/**
	 * JWS를 사용하여 PINsign 사용자 등록
	 *
	 * @param jws                   JWS
	 * @param listener              callback handler
	 * @ see {@link RegisterUserResult}
	 */
	void registerUserByJws(String jws, RegisterUserCompleteListener listener);

	/**
	 * 사용자 정보를 이용하여 사용자 등록
	 *
	 * @param userId                  사용자 Id
	 * @param userName                사용자 이름
	 * @param listener                callback handler
	 * @ see {@link RegisterUserResult}
	 */
	void registerUserByUserInfo(String userId, String userName, RegisterUserCompleteListener listener);
}
