/*
 * Carries one API response: a status code, a user-facing message, optional stack-trace text,
 * optional timing records, a typed payload and a success flag. Callers build instances only
 * through the static success and failure factories, which chain the fluent setters. The failure
 * factories never call setSuccess, so success stays false for them even when a caller passes code
 * 200. Throwables given to failure factories are turned into text by getExceptionAllInfo before
 * being stored in errorMsg.
 */
package com.jk.zs.payment.api.model;

import io.swagger.annotations.ApiModelProperty;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.List;

/**
 * 基础返回体
 */
public class ApiBasicResult<T> implements Serializable {
	private static final long serialVersionUID = 2514076590560325794L;

	/**
	 * Success factories always use CODE_SUCCESS, and the failure factories without a code argument
	 * use CODE_FAILED.
	 */
	public static final int CODE_SUCCESS = 200; // 正常
	public static final int CODE_FAILED = -1; // 一般失败
    public static final int CODE_LOGOUT = 401;
	
	@ApiModelProperty(value = "返回状态码 200 正常, -1 通用失败", access = "")
	private int code;

	@ApiModelProperty(value = "前端提示内容", access = "")
	private String message;

	@ApiModelProperty(value = "堆栈错误信息", access = "")
	private String errorMsg;

	@ApiModelProperty(value = "请求执行耗时记录", access = "")
	private List<String> timeRecords;

	@ApiModelProperty(value = "返回数据", access = "")
	private T data;

	// 是否成功
	@ApiModelProperty(value = "是否成功", access = "")
	private boolean success;

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public List<String> getTimeRecords() {
		return timeRecords;
	}

	public T getData() {
		return data;
	}

	public boolean isSuccess() {
		return success;
	}

	/**
	 * Each setter returns this, so the factories and callers can chain calls on one instance.
	 */
	public ApiBasicResult<T> setCode(int code) {
		this.code = code;
		return this;
	}

	public ApiBasicResult<T> setMessage(String message) {
		this.message = message;
		return this;
	}

	public ApiBasicResult<T> setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
		return this;
	}

	public ApiBasicResult<T> setTimeRecords(List<String> timeRecords) {
		this.timeRecords = timeRecords;
		return this;
	}

	public ApiBasicResult<T> setData(T data) {
		this.data = data;
		return this;
	}

	public ApiBasicResult<T> setSuccess(boolean success) {
		this.success = success;
		return this;
	}

	/**
	 * Instances come only from the static factories, so code is always set; success is true when a
	 * success factory made it, or after setSuccess(true).
	 */
	private ApiBasicResult() {
	}

	public static <T> ApiBasicResult<T> failure(String message) {
		return new ApiBasicResult<T>().setCode(CODE_FAILED).setMessage(message);
	}

	/**
	 * Any code is accepted here, including CODE_SUCCESS, and success is still left false.
	 */
	public static <T> ApiBasicResult<T> failure(int code, String message, T data) {
		return new ApiBasicResult<T>().setCode(code).setMessage(message).setData(data);
	}

	public static <T> ApiBasicResult<T> failure(String message, Throwable throwable) {
		return new ApiBasicResult<T>().setCode(CODE_FAILED).setMessage(message)
				.setErrorMsg(getExceptionAllInfo(throwable));
	}

	public static <T> ApiBasicResult<T> failure(int code, String message) {
		return new ApiBasicResult<T>().setCode(code).setMessage(message);
	}

	public static <T> ApiBasicResult<T> failure(String message, T data, Throwable throwable) {
		return new ApiBasicResult<T>().setCode(CODE_FAILED).setMessage(message).setData(data)
				.setErrorMsg(getExceptionAllInfo(throwable));
	}

	public static <T> ApiBasicResult<T> failure(int code, String message, Throwable throwable) {
		return new ApiBasicResult<T>().setCode(code).setMessage(message).setErrorMsg(getExceptionAllInfo(throwable));
	}

	public static <T> ApiBasicResult<T> failure(int code, String message, T data, Throwable throwable) {
		return new ApiBasicResult<T>().setCode(code).setMessage(message).setData(data)
				.setErrorMsg(getExceptionAllInfo(throwable));
	}

	/**
	 * Stores errorMessage exactly as given, without the 1024-character cut that the Throwable
	 * overloads apply.
	 */
	public static <T> ApiBasicResult<T> failure(String message, String errorMessage) {
		return new ApiBasicResult<T>().setCode(CODE_FAILED).setMessage(message).setErrorMsg(errorMessage);
	}

	/**
	 * Success factories set code 200 and success true.
	 */
	public static <T> ApiBasicResult<T> success(T data) {
		return new ApiBasicResult<T>().setCode(CODE_SUCCESS).setSuccess(true).setData(data);
	}

    /**
     * Builds the same result as failure(int, String, T); only the order of the parameters differs.
     */
    public static <T> ApiBasicResult<T> failure(T data, int code, String message) {
        return new ApiBasicResult<T>().setCode(code).setMessage(message).setData(data);
    }

	public static <T> ApiBasicResult<T> success(String message, T data) {
		return new ApiBasicResult<T>().setCode(CODE_SUCCESS).setSuccess(true).setMessage(message).setData(data);
	}

	public static <T> ApiBasicResult<T> success() {
		return new ApiBasicResult<T>().setCode(CODE_SUCCESS).setSuccess(true);
	}

	/**
	 * Prints the full stack trace, causes included, into an in-memory buffer and decodes it with
	 * the platform default charset, then keeps at most the first 1024 characters. For example, a
	 * 3000-character trace comes back as its first 1024 characters.
	 */
	private static String getExceptionAllInfo(Throwable ex) {
		PrintStream pout = null;
		String ret = "";
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			pout = new PrintStream(out);
			// A null throwable throws here and is caught, then ex.getMessage() in the catch block
			// throws NullPointerException out of the factory.
			ex.printStackTrace(pout);
			ret = out.toString();
			out.close();
		} catch (Exception e) {
			// When printing a non-null throwable fails, its plain message is returned instead,
			// without the length cut, and that message may be null.
			return ex.getMessage();
		} finally {
			// Runs even after the early return in the catch, so the PrintStream is closed on both
			// paths.
			if (pout != null) {
				pout.close();
			}
		}
		return ret.length() > 1024 ? ret.substring(0, 1024) : ret;
	}

	@Override
	public String toString() {
		// The data payload appears through its own toString, so a large payload makes this string
		// long.
		return "BaseResponse [code=" + code + ", message=" + message + ", errorMsg=" + errorMsg + ", timeRecords="
				+ timeRecords + ", data=" + data + ", success=" + success + "]";
	}

}
