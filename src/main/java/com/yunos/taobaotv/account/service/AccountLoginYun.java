/*
 * Runs the login steps through TYIDManager: fetching a check-code image, checking a username,
 * logging in with a password, validating the current token, and recording or clearing the login
 * state. Each request is asynchronous. Its reply arrives in a TYIDManagerCallback run through
 * myHandle and is passed on as an integer code via AccountLoginCall.handleHttpReturn, with 500
 * sent when the reply cannot be read or used. The username check and the login share the isFinish
 * flag with a timer from setTimeOut, so only one of the reply and the timeout is reported. Results
 * are kept in GlobalVar fields, which loginSuccess fills and logout clears.
 */
package com.yunos.taobaotv.account.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.aliyun.ams.tyid.TYIDException;
import com.aliyun.ams.tyid.TYIDManagerCallback;
import com.aliyun.ams.tyid.TYIDManagerFuture;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.callback.AccountLoginCall;
import com.yunos.taobaotv.account.lib.AccountConfig;
import com.yunos.taobaotv.account.lib.GlobalVar;
import com.yunos.taobaotv.account.lib.HttpRequest;
import com.yunos.taobaotv.account.lib.MyHandle;
import com.yunos.taobaotv.account.lib.PublicLib;

import java.util.Timer;
import java.util.TimerTask;

public class AccountLoginYun {
	private MyHandle myHandle;
	private Context mContext;
	/**
	 * Starts at 0. claimFinish moves it to 1, and the catch blocks set 1 directly so that a
	 * pending timeout stays silent.
	 */
	private volatile Integer isFinish = 0;
	private TYIDManager mTYIDManager = null;
	/**
	 * Timer from the latest setTimeOut call; the username-check callback cancels it when its reply
	 * wins.
	 */
	private Timer timeoutTimer = null;

	public AccountLoginYun(MyHandle myHandle, Context mContext) {
		this.myHandle = myHandle;
		this.mContext = mContext;
	}

	/**
	 * 获取验证码
	 */

	public void loginCodeUrlHandle(final ImageView imageView, final AccountLoginCall alc) {
		// 延迟20毫秒后在后台线程中请求
		final Timer Codetimer = new Timer();
		// The request runs on the Timer's thread after 20 ms, so the caller returns at once. The
		// timer is one-shot and cancels itself at the start of run.
		Codetimer.schedule(new TimerTask() {
			@Override
			public void run() {
				Codetimer.cancel();
				try {
					// A local manager is used here, which leaves the mTYIDManager field unchanged.
					TYIDManager mTYIDManager = TYIDManager.get(mContext);
					mTYIDManager.yunosGetCheckCode(new TYIDManagerCallback<Bundle>() {
						@Override
						public void run(TYIDManagerFuture<Bundle> future) {
							Bundle result = null;
							try {
								// getResult throws when the request failed. That case is reported
								// as 500 and nothing else runs.
								result = future.getResult();
							} catch (Exception e2) {
								alc.handleHttpReturn(500);
								return;
							}
							int retCode = result.getInt("code");
							PublicLib.log("loginCodeUrlHandle retCode: " + retCode);
							if (retCode == 200) {
								// The session id is saved before the image data is checked, so it
								// is kept even when the image later fails to decode.
								GlobalVar.loginSessionId = result.getString("yunos_session");
								PublicLib.log(" loginSessionId  " + GlobalVar.loginSessionId);
								byte[] barCode = result.getByteArray("yunos_data");
								PublicLib.log("loginCodeUrlHandle Exception 5555 ");
								if (barCode == null) {
									PublicLib.log("loginCodeUrlHandle Exception 6666 " + barCode);
									alc.handleHttpReturn(500);
								} else {
									// Data shorter than two bytes is treated the same as null data
									// and reported as 500.
									if (barCode.length < 2) {
										PublicLib.log("loginCodeUrlHandle " + barCode.length + retCode + "||"
												+ GlobalVar.loginSessionId);
										alc.handleHttpReturn(500);
									} else {
										// Only a decoded bitmap is shown and answered with 200; a
										// null decode gives 500.
										Bitmap bodyRet = HttpRequest.getPicByBtyes(barCode);
										if (bodyRet == null) {
											PublicLib.log("loginCodeUrlHandle Bitmap is null" + barCode.length + "||"
													+ GlobalVar.loginSessionId);
											alc.handleHttpReturn(500);
										} else {
											imageView.setImageBitmap(bodyRet);
											PublicLib.log("loginCodeUrlHandle success " + barCode.length + "||"
													+ GlobalVar.loginSessionId);
											alc.handleHttpReturn(200);
										}
									}
								}
							} else {
								PublicLib.log("loginCodeUrlHandle fail " + retCode);
								alc.handleHttpReturn(500);
							}
						}
					}, myHandle);
				} catch (TYIDException e1) {
					e1.printStackTrace();
					alc.handleHttpReturn(500);
					PublicLib.log("loginCodeUrlHandle TYIDException ");
				} catch (Exception e) {
					// Exceptions other than TYIDException are only logged, so the caller gets no
					// result in this case.
					PublicLib.log("loginCodeUrlHandle Exception 2222 ");
				}
			}
		}, 20);

	}

	/**
	 * 获取超时对象
	 * 
	 * @param what
	 */
	public void setTimeOut(final int what) {
		// One-shot timer: after AccountConfig.REQUEST_TIMEOUT it sends message what with argument
		// 600 to myHandle, unless a reply has already claimed the request.
		this.timeoutTimer = new Timer();
		this.timeoutTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				timeoutTimer.cancel();
				// claimFinish is shared with the reply callbacks, so only the first of the timeout
				// and the reply gets through.
				if (claimFinish()) {
					// 调用超时方法
					PublicLib.sendMessage(myHandle, what, 600);
				}
				timeoutTimer.cancel();
			}
		}, AccountConfig.REQUEST_TIMEOUT);
	}

	/**
	 * Synchronized test-and-set on isFinish. It returns true only for the first caller while the
	 * flag is 0, so when a reply and a timeout race, exactly one wins.
	 */
	private synchronized boolean claimFinish() {
		if (isFinish == 0) {
			isFinish = 1;
			return true;
		}
		return false;
	}

	public void checkUsernameHandle(final String username, final AccountLoginCall alc) {
		// The timeout for this request uses message 2; loginHandle uses 3.
		setTimeOut(2);
		try {
			mTYIDManager = TYIDManager.get(mContext);
			// The login type is read from AccountConfig.LOGIN_TYPE at index GlobalVar.loginType,
			// so a bad index throws, and the catch reports 500.
			mTYIDManager.yunosCheckAccountForLogin22(username, AccountConfig.LOGIN_TYPE[GlobalVar.loginType], 0,
					new TYIDManagerCallback<Bundle>() {
						@Override
						public void run(TYIDManagerFuture<Bundle> future) {
							// A reply that arrives after the timeout has fired is logged and
							// dropped.
							if (!claimFinish()) {
								PublicLib.log(" isFinish ");
							} else {
								timeoutTimer.cancel();
								Bundle result = null;
								try {
									result = future.getResult();
								} catch (Exception e1) {
									alc.handleHttpReturn(500);
									return;
								}
								int retCode = result.getInt("code");
								// The username is masked with replaceByAsterisk before it is
								// logged.
								PublicLib.log("yunosCheckAccountForLogin ||account:"
										+ PublicLib.replaceByAsterisk(username) + "||keyCode:" + retCode + "||71016");
								// For code 71016 the reply's yunos_exist_id and yunos_id_site are
								// stored in GlobalVar.returnTmpUser and returnTmpType. Every code,
								// this one included, is then passed on unchanged.
								if (retCode == 71016) {
									GlobalVar.returnTmpUser = result.getString("yunos_exist_id");
									GlobalVar.returnTmpType = result.getInt("yunos_id_site");
									PublicLib.log(" retCode :" + GlobalVar.returnTmpUser + "||"
											+ GlobalVar.returnTmpType);
								}
								alc.handleHttpReturn(retCode);
							}
						}
					}, myHandle);
		} catch (Exception e) {
			e.printStackTrace();
			alc.handleHttpReturn(500);
			// Marking the request finished here stops the pending timeout from also reporting
			// after 500 was sent.
			this.isFinish = 1;
		}
	}

	public void loginHandle(final String username, final String password, final String sessionId, final String code,
			final AccountLoginCall alc) {
		setTimeOut(3);

		try {

			final TYIDManager mTYIDManager = TYIDManager.get(mContext);
			PublicLib.log("== login handle == " + "username= " + PublicLib.replaceByAsterisk(username) + "||loginType="
					+ AccountConfig.LOGIN_TYPE[GlobalVar.loginType] + "||" + sessionId + "||" + code);
			// An empty session id or code is sent to the manager as null rather than as an empty
			// string.
			String mSessionId = sessionId;
			String mCode = code;
			if ("".equals(sessionId)) {
				mSessionId = null;
			}
			if ("".equals(code)) {
				mCode = null;
			}
			mTYIDManager.yunosLogin22(username, AccountConfig.LOGIN_TYPE[GlobalVar.loginType], password, mSessionId,
					mCode, new TYIDManagerCallback<Bundle>() {
						@Override
						public void run(TYIDManagerFuture<Bundle> future) {
							if (!claimFinish()) {
								PublicLib.log(" isFinish ");
							} else {
								Bundle result = null;
								try {
									result = future.getResult();
								} catch (Exception e) {
									alc.handleHttpReturn(500);
									return;
								}
								int retCode = result.getInt("code");
								// For code 71008 the reply's yunos_login_times is stored in
								// GlobalVar.loginTimesError. If reading it throws, 5 is stored
								// instead.
								if (retCode == 71008) {
									try {
										GlobalVar.loginTimesError = result.getInt("yunos_login_times");
										PublicLib.log(retCode + "||===" + GlobalVar.loginTimesError);
									} catch (Exception e) {
										GlobalVar.loginTimesError = 5;
									}
								}
								alc.handleHttpReturn(retCode);
							}
						}
					}, myHandle);
		} catch (TYIDException e1) {
			e1.printStackTrace();
			alc.handleHttpReturn(500);
			this.isFinish = 1;
		}

	}

	/**
	 * Asks the manager to validate the stored token and passes the reply code straight on. No
	 * timeout and no isFinish claim are involved.
	 */
	public void isLoginUserHandle(final AccountLoginCall alc) {
		try {
			final TYIDManager mTYIDManager = TYIDManager.get(mContext);
			mTYIDManager.yunosValidateToken(new TYIDManagerCallback<Bundle>() {
				@Override
				public void run(TYIDManagerFuture<Bundle> future) {
					Bundle result = null;
					try {
						result = future.getResult();
					} catch (Exception e) {
						alc.handleHttpReturn(500);
						return;
					}
					int retCode = result.getInt("code");

					PublicLib.log(" isLoginUserHandle " + retCode);
					alc.handleHttpReturn(retCode);
				}
			}, myHandle);
		} catch (TYIDException e1) {
			e1.printStackTrace();
			alc.handleHttpReturn(500);
			PublicLib.log(" isLoginUserHandle  TYIDException");
		}

	}

	/**
	 * Marks the session as logged in, reads the KP and the login id from the manager, then writes
	 * the user and KP through SqliteService and sets loginCurrentUser. A null KP or a
	 * TYIDException leaves loginKp as an empty string, and the insert still runs. loginUser keeps
	 * its earlier value when the manager returns a null or empty id.
	 */
	public void loginSuccess(int loginStyle) {
		GlobalVar.loginStatus = 1;
		GlobalVar.loginStyle = loginStyle;
		SqliteService sqliteService = new SqliteService(mContext);
		try {
			this.mTYIDManager = TYIDManager.get(mContext);
			GlobalVar.loginKp = this.mTYIDManager.yunosGetKP();
			PublicLib.log(" kp  === " + this.mTYIDManager.yunosGetKP());
			if (GlobalVar.loginKp == null) {
				GlobalVar.loginKp = "";
			}

			if ("".equals(GlobalVar.loginKp)) {
				PublicLib.log(" login error kp ");
			}
			String loginAccount = this.mTYIDManager.yunosGetLoginId();
			if (loginAccount != null && loginAccount.length() > 0) {
				GlobalVar.loginUser = loginAccount;
			}
		} catch (TYIDException e) {
			GlobalVar.loginKp = "";
			PublicLib.log(" error Exception" + e.getMessage());
		}
		sqliteService.insertUser(GlobalVar.loginUser, GlobalVar.loginKp);
		PublicLib.log(" loginSuccess ");
		GlobalVar.loginCurrentUser = GlobalVar.loginUser;
	}

	/**
	 * Calls the manager synchronously. The login state is cleared and the logout broadcast is sent
	 * only when it returns 200; otherwise the state is left as it was. Exceptions are logged and
	 * swallowed.
	 */
	public void logout() {
		try {

			TYIDManager mTYIDManager = TYIDManager.get(mContext);
			int retCode = mTYIDManager.yunosLogout();
			if (retCode == 200) {
				GlobalVar.loginStatus = 0;
				GlobalVar.loginCurrentUser = "";
				GlobalVar.loginKp = "";
				PublicLib.sendLogoutBroadcast(mContext);
			}
		} catch (TYIDException e) {
			e.printStackTrace();
			PublicLib.log(" logout TYIDException ");
		} catch (Exception e) {
			e.printStackTrace();
			PublicLib.log(" logout Exception ");
		}
	}

}
