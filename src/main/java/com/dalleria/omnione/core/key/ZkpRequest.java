package com.dalleria.omnione.core.key;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalleria.omnione.core.data.IWObject;

public class ZkpRequest extends IWObject {

	@SerializedName("sp_did")
	@Expose
	private String spDid;
	@SerializedName("service_code")
	@Expose
	private String serviceCode;
	@SerializedName("nonce")
	@Expose
	private String nonce;
	@SerializedName("encrypt_type")
	@Expose
	private int encryptType;
	@SerializedName("callback_url")
	@Expose
	private String callbackUrl;


	/**
	 * This function sets the CallbackURL
	 * @param callbackUrl : CallbackURL
	 */
	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	/**
	 * This function gets the CallbackURL
	 * @return callbackUrl
	 */
	public String getCallbackUrl() {
		return this.callbackUrl;
	}

	/**
	 * This function sets the EncryptType
	 * @param enryptType : EncryptType
	 */
	public void setEncryptType(int enryptType) {
		this.encryptType = enryptType;
	}

	/**
	 * This function sets the Nonce
	 * @param nonce : nonce
	 */
	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	/**
	 * This function sets the ServiceCode
	 * @param serviceCode : ServiceCode
	 */
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	/**
	 * This function sets the SpDid
	 * @param spDid : SpDid
	 */
	public void setSpDid(String spDid) {
		this.spDid = spDid;
	}

	/**
	 * This function gets the Nonce
	 * @return nonce : Nonce
	 */
	public String getNonce() {
		return this.nonce;
	}

	/**
	 * This function gets the ServiceCode
	 * @return serviceCode : ServiceCode
	 */
	public String getServiceCode() {
		return this.serviceCode;
	}

	/**
	 * This function gets the SpDid
	 * @return spDid : SpDid
	 */
	public String getSpDid() {
		return this.spDid;
	}

	/**
	 * This function gets the EncryptType
	 * @return encryptType : EncryptType
	 */
	public int getEncryptType() {
		return this.encryptType;
	}

	@Override
	public void fromJson(String json) {

	}
}
