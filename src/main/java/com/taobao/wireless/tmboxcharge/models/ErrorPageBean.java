package com.taobao.wireless.tmboxcharge.models;

/**
 * Data for an error screen: message text, button label and an image id.
 */
public class ErrorPageBean {

	private String errorMsg;
	private String errorButtonText;
	private int errorImageId;
	/**
	 * This constructor leaves both strings null and errorImageId at 0 until the setters run.
	 */
	public ErrorPageBean() {
		super();
	}
	/**
	 * @param errorMsg
	 * @param errorButtonText
	 * @param errorImageId
	 */
	public ErrorPageBean(String errorMsg, String errorButtonText,
			int errorImageId) {
		super();
		this.errorMsg = errorMsg;
		this.errorButtonText = errorButtonText;
		this.errorImageId = errorImageId;
	}
	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}
	/**
	 * @param errorMsg the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	/**
	 * @return the errorButtonText
	 */
	public String getErrorButtonText() {
		return errorButtonText;
	}
	/**
	 * @param errorButtonText the errorButtonText to set
	 */
	public void setErrorButtonText(String errorButtonText) {
		this.errorButtonText = errorButtonText;
	}
	/**
	 * @return the errorImageId
	 */
	public int getErrorImageId() {
		return errorImageId;
	}
	/**
	 * @param errorImageId the errorImageId to set
	 */
	public void setErrorImageId(int errorImageId) {
		this.errorImageId = errorImageId;
	}

	
}
