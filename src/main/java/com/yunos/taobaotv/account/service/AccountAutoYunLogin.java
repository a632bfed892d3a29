/*
 * Drives a QR-code login: it binds QRCodeService, fetches a QR code and posts it to a handler,
 * then polls the service for the scan result and exchanges the returned token for a login through
 * TYIDManager. The two service connections share mService: qrCodeConn starts the code fetch, and
 * qrTokenConn starts polling with the code, time and at stored by bindWhileGetQRToken. Polling
 * runs on the static GlobalVar.autoLoginTimer, and finishPostHttp keeps ticks from overlapping a
 * pending request. Expired or failed scans go through restartQqCode, which stops polling, unbinds
 * the token service and fetches a new code.
 */
package com.yunos.taobaotv.account.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import com.aliyun.ams.tyid.TYIDManagerCallback;
import com.aliyun.ams.tyid.TYIDManagerFuture;
import com.taobao.statistic.TBS;
import com.yunos.taobaotv.TYIDManager;
import com.yunos.taobaotv.account.LoginCallback;
import com.yunos.taobaotv.account.R;
import com.yunos.taobaotv.account.callback.AccountLoginCallData;
import com.yunos.taobaotv.account.callback.QRCodeCall;
import com.yunos.taobaotv.account.lib.GlobalVar;
import com.yunos.taobaotv.account.lib.LoginCode;
import com.yunos.taobaotv.account.lib.MyHandle;
import com.yunos.taobaotv.account.lib.PublicLib;

import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

public class AccountAutoYunLogin {
	private MyHandle myHandle = null;
	private TYIDManager mTYIDManager = null;
    private Context mContext = null;
    /**
     * Counts poll ticks in whileGetQRToken; above 10 it restarts a stuck poll, and above 20 it
     * restarts an unresolved one.
     */
    private int rcodeTryTimes = 0;
    /**
     * Attempts of tryGetQrcodeHandler since setRannumCodeTimer last reset it to 0; a failed fetch
     * is retried only while it is below 8.
     */
    private int rcodeGetTimes = 0;
    private int finishPostHttp=1;//1可以goqrservice; 0 finishpost没结束
    private int network = 1;//1 network success; 0 network fail;
    /**
     * Consecutive network failures, used to limit how often the timeout toast repeats.
     */
    private int networknum = 0;
    /**
     * Saved by bindWhileGetQRToken so qrTokenConn can pass them to whileGetQRToken once the
     * service connects.
     */
    private String mCode = null;
    private long mTime = 0;
    private String mAt = null;
    
	public AccountAutoYunLogin (MyHandle myHandle, Context context){
		this.myHandle = myHandle;
		this.mContext = context;
	}
	/**
	 * Resetting the counter before binding allows a fresh series of up to 8 fetches through the
	 * retry path in tryGetQrcodeHandler.
	 */
	public void setRannumCodeTimer(){
		PublicLib.log(" start Thread  setRannumCodeTimer");
		rcodeGetTimes = 0;
		bindWhileGetQrcode();
	}
	
	public void bindWhileGetQrcode(){
		Intent intent = new Intent(mContext, QRCodeService.class);
		mContext.bindService(intent, qrCodeConn, Context.BIND_AUTO_CREATE);
	}
	
	/**
	 * The arguments are kept in fields because binding completes asynchronously; qrTokenConn reads
	 * them in onServiceConnected.
	 */
	public void bindWhileGetQRToken(String code, long time, String at, MyHandle handler){
		Intent intent = new Intent(mContext, QRCodeService.class);
		mCode = code;
		mTime = time;
		mAt = at;
		myHandle = handler;
		mContext.bindService(intent, qrTokenConn, Context.BIND_AUTO_CREATE);
	}

	private QRCodeService mService = null;
	private ServiceConnection qrCodeConn = new ServiceConnection(){  
        @Override  
        public void onServiceConnected(ComponentName className,IBinder service) {  
                //获取Service对象  
                QRCodeService.RannumCodeBinder mbinder = (QRCodeService.RannumCodeBinder)service;  
                mService = mbinder.getService();
                // When the Context is a LoginCallback, it receives this connection object through
                // setQrCodeConn.
                if (mContext != null) {
                	if (mContext instanceof LoginCallback) {
                		LoginCallback index = (LoginCallback)mContext;
                		index.setQrCodeConn(qrCodeConn);
                	}
                }
                tryGetQrcodeHandler();
              PublicLib.log(" qrCodeConn onServiceConnected");
        }  

        @Override  
        public void onServiceDisconnected(ComponentName className) {
              PublicLib.log(" qrCodeConn onServiceDisconnected");
        } 
	};  
	
    private ServiceConnection qrTokenConn = new ServiceConnection(){  
        @Override  
        public void onServiceConnected(ComponentName className, IBinder service) {  
                //获取Service对象  
                QRCodeService.RannumCodeBinder mbinder = (QRCodeService.RannumCodeBinder)service;  
                mService = mbinder.getService();
                if (mContext != null) {
                	if (mContext instanceof LoginCallback) {
                		LoginCallback index = (LoginCallback)mContext;
                		index.setQrTokenConn(qrTokenConn);
                	}
                }
                whileGetQRToken(mCode,mTime,mAt, myHandle);
        }  

        @Override  
        public void onServiceDisconnected(ComponentName className) {
        	// Unlike qrCodeConn, a disconnect here clears the connection held by the
        	// LoginCallback.
        	if (mContext != null) {
            	if (mContext instanceof LoginCallback) {
            		LoginCallback index = (LoginCallback)mContext;
            		index.setQrTokenConn(null);
            	}
            }
        } 
	};  
	
	public void tryGetQrcodeHandler(){
		PublicLib.log("setRannumCodeTimer tryGetQrcodeHandler " + rcodeGetTimes);
		rcodeGetTimes++;
		getTaobaoQrCodeHandler(new AccountLoginCallData() { 
			@Override
			public void handleHttpReturn(String data, long time, String at) {
				if(data != null && time > 0 && at != null){
					PublicLib.log("setRannumCodeTimer tryGetQrcodeHandler data=" + data + "|| time=" + time + " at= " + at);
					PublicLib.sendMessage(myHandle, 5, 200, data, time, at);
				}else{
					// Attempts are counted from 1, so failures at counts 1 to 7 wait 2 seconds and
					// restart, while a failure at count 8 only logs.
					if(rcodeGetTimes < 8){
						try {
							Thread.sleep(2000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						restartQqCode();
					}
					PublicLib.log("getQrToken failed");
					
				}
			}
		});
	}
	
	public void getTaobaoQrCodeHandler(final AccountLoginCallData alc){
		// If the service is not bound yet, only an error is logged and alc is never called, so no
		// retry starts from here.
		if (mService != null) {
			mService.getQRCode(new QRCodeCall() {
				@Override
				public void onResult(Bundle bundle) {
					// A null bundle is reported as a failure with time -1, which sends
					// tryGetQrcodeHandler's callback into its retry branch.
					if (bundle == null) {
						alc.handleHttpReturn(null, -1, null);
					} else {
						boolean result = bundle.getBoolean("success",false);
						if (result) {
							String data = bundle.getString("url");
							long time = bundle.getLong("t",-1);
							String at = bundle.getString("at");
							PublicLib.log("getTaobaoQrCod ["+ data +"]");
							alc.handleHttpReturn(data, time,at );
						}else{
							// A refused fetch waits 30 seconds and restarts without checking
							// rcodeGetTimes against its limit of 8.
							try {
								Thread.sleep(30000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							restartQqCode();
						}
					}
				}
			});
		} else {
			PublicLib.logE( " Can not start QRCodeService");
		}
  	}
	
 	public void whileGetQRToken(final String code,final long time,final String at, final MyHandle myHandler){
		PublicLib.log( " whileGetQRToken begin " + code);
		// The previous poll timer is cancelled first so only one poll runs; a cancelled
		// java.util.Timer cannot schedule again, hence the new Timer below.
		try {
			if( GlobalVar.autoLoginTimer != null)
				GlobalVar.autoLoginTimer.cancel();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		GlobalVar.autoLoginTimer = new Timer();
		// First tick after 2000 ms, then every 2500 ms; for example, the 11th tick runs at 2000 +
		// 10 × 2500 = 27000 ms.
		GlobalVar.autoLoginTimer.schedule(new TimerTask(){
			@Override
			public void run() {
				rcodeTryTimes ++;
				// A previous getQRToken or login call is still pending, so this tick sends
				// nothing; once ticks exceed 10 it restarts the QR flow instead.
				if(finishPostHttp==0){
					PublicLib.log("finishPostHttp no finished");
					if(rcodeTryTimes > 10){
						restartQqCode();
					}
					return;
				}else{
					
					// Polling needs the bound service plus a positive time and a non-null at;
					// otherwise each tick only logs and finishPostHttp stays 1.
					if (mService != null && time > 0 && at != null) {
						// Cleared before the request and set back in onResult, so later ticks skip
						// until this answer arrives.
						finishPostHttp = 0;
						mService.getQRToken(new QRCodeCall() {
							@Override
							public void onResult(Bundle bundle) {
								finishPostHttp = 1;
								if (bundle == null) {
									PublicLib.logE("whileGetQRToken result is null");
								}else{
									// A missing code defaults to an empty string, which matches
									// none of the known codes and lands in the final else.
									String issuccess = bundle.getString("code","");
									if(issuccess.equalsIgnoreCase(LoginCode.LOGIN_SUCCESS.getCode())){
										network = 1;//1 network success; 0 network fail;
										networknum = 0;
										String token = bundle.getString("token");
										PublicLib.log(" ====token ==== received");
										getAccessTokenByAuto(token ,myHandler);
									}else if(issuccess.equalsIgnoreCase(LoginCode.LOGIN_SCAN_SUCCESS.getCode())){
										PublicLib.log(" whileGetQRToken code= " + LoginCode.LOGIN_SCAN_SUCCESS.getMessage());
									}else if(issuccess.equalsIgnoreCase(LoginCode.LOGIN_SCAN_FIELD.getCode())
											|| issuccess.equalsIgnoreCase(LoginCode.LOGIN_EXPIRED.getCode())
											|| issuccess.equalsIgnoreCase(LoginCode.LOGIN_FAILED.getCode())){
										// A failed scan, an expired code or a failed login all
										// discard the current code and fetch a new one.
										restartQqCode();
									}else if(issuccess.equalsIgnoreCase(LoginCode.LOGIN_NETWORK_ISSUE.getCode())){
										// Once more than 10 failures have already piled up in a
										// row, the count starts again at 0 before this failure is
										// added.
										if(network != 1 && networknum > 10){
											networknum = 0;
										}
										network = 0;
										networknum ++;
									}else{
										network = 1;//1 network success; 0 network fail;
										networknum = 0;
										// Any other code counts as an unresolved poll, and after
										// more than 20 ticks the QR flow restarts.
										if(rcodeTryTimes > 20){
											restartQqCode();
										}
									}
								}
							}
						},time, at);
					}else{
						PublicLib.log( " Can not start QRCodeService or time is null. t =" + time);
					}
				}
			}
		},(long)2000,(long)2500);
	}
 	
 	private void restartQqCode(){
		if( GlobalVar.autoLoginTimer != null)
			GlobalVar.autoLoginTimer.cancel();
		if(mContext != null){
			if(mContext instanceof LoginCallback){
				LoginCallback index = (LoginCallback)mContext;
				// The token service binding is released here, but mService is not cleared, so the
				// fetch below goes through it again.
				index.unbindTokenService();
			}
		}
		// rcodeGetTimes is not reset here, so restarts count toward its retry limit of 8.
		tryGetQrcodeHandler();
 	}
	
 	/**
 	 * Records the login outcome as an analytics event, with the way fixed to qr_code.
 	 */
 	private void TBSEvent(String status, String errorCode){
		Properties lProperties = new Properties();
		lProperties.setProperty("way", "qr_code");
		lProperties.setProperty("status", status);
		lProperties.setProperty("errorcode", errorCode);
		TBS.Ext.commitEvent("AcAccountLoginIndex_Login_Way", lProperties);
	}
	
	/**
	 * finishPostHttp is cleared so poll ticks pause during the exchange. It is restored to 1 when
	 * the call throws or its callback runs.
	 */
	public void getAccessTokenByAuto(final String token , final MyHandle myHandler) {
		PublicLib.log(" getAccessTokenByAuto");
		try {
				mTYIDManager = TYIDManager.get(mContext);
				finishPostHttp = 0;
				mTYIDManager.yunosLoginByBarCode(token, new TYIDManagerCallback<Bundle>(){
					@Override
					public void run(TYIDManagerFuture<Bundle> paramTYIDManagerFuture) {
						finishPostHttp = 1;
						Bundle ret = null;
						try {
							// If the result cannot be read, the callback returns with no toast,
							// event or restart.
							ret = paramTYIDManagerFuture.getResult();
						} catch (Exception e) {
							e.printStackTrace();
							return;
						}
						// getInt yields 0 when code is missing, which falls to the final else and
						// restarts the QR flow.
						int retCode = ret.getInt("code");
						PublicLib.log(" getAccessTokenByAuto  " + ret  +"||" + retCode);  
						// Both 200 and 71009 are handled as success: polling stops, and the login
						// state is checked before the user is recorded.
						if(retCode == 200 || retCode == 71009){
							network = 1;//1 network success; 0 network fail;
							networknum = 0;
							if(GlobalVar.autoLoginTimer != null)
								GlobalVar.autoLoginTimer.cancel();
							int loginStatus = mTYIDManager.yunosGetLoginState();
							if (loginStatus == 200) {
								String name = mTYIDManager.yunosGetLoginId();
								PublicLib.log(" getAccessTokenByAuto " + mTYIDManager.yunosGetLoginState());
								
								GlobalVar.loginStatus = 1;
								AccountLoginYun aly = new AccountLoginYun(myHandler,mContext);
								GlobalVar.loginUser = name;
								aly.loginSuccess(1); 
								PublicLib.log(" loginSuccess ");
								PublicLib.sendLoginBroadcast(mContext, true);
								PublicLib.toastSuccess(mContext);
							}
							// This status-200 message is sent whether or not the login-state check
							// above returned 200.
							Message msg = new Message();
							msg.what = 1;
							Bundle bundle = new Bundle();
							bundle.putInt("status", 200);
							msg.setData(bundle);
							myHandler.sendMessage(msg);
							TBSEvent("success", Integer.toString(200));
						}else if(retCode < 0){
							// The toast shows on the first failure after a success, then once each
							// time the count passes 10. For example, with network at 1, failure 1
							// toasts, failures 2 to 11 raise networknum to 11, and failure 12
							// toasts, resets it and leaves it at 1.
							if(network == 1){
								PublicLib.toastMessage(mContext,mContext.getResources().getString(R.string.bs_ac_msg_timeout_rannum));
							}else if(networknum > 10){
								PublicLib.toastMessage(mContext,mContext.getResources().getString(R.string.bs_ac_msg_timeout_rannum));
								networknum = 0;
							}
							network = 0;//1 network success; 0 network fail;
							networknum ++;
							TBSEvent("failed", Integer.toString(200));
						}else if(retCode == 71018){
							PublicLib.toastMessage(mContext,mContext.getResources().getString(R.string.bs_ac_msg_active_failed));
							TBSEvent("failed", Integer.toString(retCode));
						}else if(retCode == 72007){
							PublicLib.toastMessage(mContext,mContext.getResources().getString(R.string.bs_ac_msg_bind_failed));
							TBSEvent("failed", Integer.toString(retCode));
						}else{
							// Any other code is a definite failure: the network state is reset,
							// then the QR flow restarts with a new code.
							network = 1;//1 network success; 0 network fail;
							networknum = 0;
							PublicLib.toastMessage(mContext,mContext.getResources().getString(R.string.bs_ac_msg_login_failed));
							TBSEvent("failed", Integer.toString(retCode));
							restartQqCode();
						}
					}
				},myHandle);
		} catch (Exception e) {
			finishPostHttp = 1;
			PublicLib.log(" getAccessTokenByAuto Exception" + e.getMessage());
		}
	}
}
