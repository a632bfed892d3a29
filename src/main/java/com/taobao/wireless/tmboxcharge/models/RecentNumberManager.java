/*
 * Keeps three recent-charge histories, for phone numbers, QQ accounts and game accounts, each a
 * list with the newest entry first, cached in memory and serialized to files under the app's files
 * directory. Phone history uses one file, while QQ and game files have the current user id
 * appended. saveHistoryInfo adds an entry by dispatching to a put method. The put method loads the
 * list through the matching getter, moves a repeat to the front, drops the oldest entry once five
 * are held, and saves. Getters load lazily from file, and for QQ and game they return null while
 * no user is logged in.
 */
package com.taobao.wireless.tmboxcharge.models;

import android.text.TextUtils;

import com.taobao.wireless.tmboxcharge.ChargeApplication;
import com.taobao.wireless.tmboxcharge.account.UserAccount;
import com.taobao.wireless.tmboxcharge.utils.FileManager;
import com.taobao.wireless.tmboxcharge.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class RecentNumberManager {
    /**
     * Computed once when the class loads, so ChargeApplication.getContext() must already return a
     * context the first time this class is used.
     */
    public static String CHARGE_HISTORY_DIRPATH = ChargeApplication.getContext().getFilesDir() + "/charge_history";
    private static String MOBILE_CHARGE_HISTORY_FILEPATH = CHARGE_HISTORY_DIRPATH + "/mobile_charge_history";
	/**
	 * The user id is appended to this prefix to form a per-user file name.
	 */
	private static String QQ_CHARGE_HISTORY_FILEPATH = CHARGE_HISTORY_DIRPATH + "/qq_charge_history_";
	private static String GAME_CHARGE_HISTORY_FILEPATH = CHARGE_HISTORY_DIRPATH + "/game_charge_history_";

	
    /**
     * Created eagerly; every caller shares this one instance and its cached lists.
     */
    private static RecentNumberManager mInstance = new RecentNumberManager();
    private ArrayList<NameNumberPrice> mRecentPhones = null;
    /**
     * The size at which the put methods drop the oldest entry before inserting.
     */
    private static final int mMaxNum = 5;
    private ArrayList<ChargeHistory> mRecentQQs = null;
    private ArrayList<ChargeHistory> mRecentGames = null;
    
    private RecentNumberManager() {
    }
    
    public static RecentNumberManager getInstance() {
        return mInstance;
    }
    
	public static void createHistoryDir() {
		FileManager.createDirectory(CHARGE_HISTORY_DIRPATH);
	}

	/**
	 * Synchronized. It drops only the in-memory lists, and files are untouched, so the next
	 * getter reloads them.
	 */
	public synchronized void clearHistroyInRAM(){
	    if(mRecentPhones != null){
	        mRecentPhones.clear();
	        mRecentPhones = null;
	    }
	    
	    if(mRecentQQs != null){
	        mRecentQQs.clear();
	        mRecentQQs = null;
	    }
		
	    if(mRecentGames != null){
	        mRecentGames.clear();
	        mRecentGames = null;
	    }
	}
	
	public synchronized ArrayList<NameNumberPrice> getRecentPhones(){
		// An empty cached list counts as not loaded, so the file is read again on each call until
		// it yields entries; when loadObject returns null, a new empty list is used, so this does
		// not return null.
		if(mRecentPhones == null || mRecentPhones.size() == 0){
		    final String user_path = MOBILE_CHARGE_HISTORY_FILEPATH;
			mRecentPhones = (ArrayList<NameNumberPrice>) FileManager.loadObject(user_path);
			if (mRecentPhones == null) {
				mRecentPhones = new ArrayList<NameNumberPrice>();
			}
		}
		
		return mRecentPhones;
	}
	
	public synchronized NameNumberPrice getLastSavedPhoneNumber(){
		ArrayList<NameNumberPrice> numbers = getRecentPhones();
		// Index 0 is the most recent entry because the put methods insert at the front.
		return numbers != null && numbers.size() > 0 ? numbers.get(0) : null;
	}
	
	/**
	 * Returns whether the file write succeeded; the in-memory list is changed first in either
	 * case.
	 */
	private synchronized boolean putRecentPhone(final NameNumberPrice history){
		if(history == null){
			return false;
		}
		
		getRecentPhones();
		if(mRecentPhones == null){
			return false;
		}
		
		// With five entries and a match at index 2, the match is removed, count drops to 4, no
		// trim happens and the new entry goes first, leaving five; with no match, count stays 5
		// and index 4, the oldest, is dropped.
		int count = mRecentPhones.size();
		for (int i = 0; i < count; i++) {
			// Only the first matching entry is removed on each call.
			if (mRecentPhones.get(i).isSameRecent(history)) {
				mRecentPhones.remove(i);
				count--;
				break;
			}
		}
		
		if(count == mMaxNum){
			mRecentPhones.remove(mMaxNum - 1);
		}
		mRecentPhones.add(0, history);
		// Unlike saveRecentPhones, this save does not require a user id.
		final String user_path = MOBILE_CHARGE_HISTORY_FILEPATH;
		FileManager.ERRORCODE ec = FileManager.saveObject(mRecentPhones,
		        user_path);
		return ec == FileManager.ERRORCODE.OK;
	}

	/**
	 * Returns the current list in every case; an out-of-range position leaves it unchanged and
	 * skips the save.
	 */
	public synchronized ArrayList<NameNumberPrice> removeRecentPhoneByIndex(int position){
		getRecentPhones();
		if (mRecentPhones == null || mRecentPhones.size() <= position || position < 0) {
			return mRecentPhones;
		}
		mRecentPhones.remove(position);
		// The removal stays in memory even when this save is skipped because the user id is empty.
		saveRecentPhones();
		return mRecentPhones;
	}
	
	/**
	 * Not synchronized itself; its caller removeRecentPhoneByIndex holds the lock.
	 */
	private boolean saveRecentPhones(){
		String userId = UserAccount.getInstance().getUserId();
		if(TextUtils.isEmpty(userId)){
			return false;
		}
		
        final String user_path = MOBILE_CHARGE_HISTORY_FILEPATH;
        FileManager.ERRORCODE ec = FileManager.saveObject(mRecentPhones,
                user_path);
		return ec == FileManager.ERRORCODE.OK;
	}
	
	/**
	 * getRecentQQs returns null while logged out, which makes this return false with nothing
	 * added.
	 */
	private synchronized boolean putRecentQQ(final ChargeHistory history){
		if (mRecentQQs == null) {
			getRecentQQs();
		}
		
		if(mRecentQQs == null){
			return false;
		}
		
		int count = mRecentQQs.size();
		for (int i = 0; i < count; i++) {
			if (mRecentQQs.get(i).isSameRecent(history)) {
				mRecentQQs.remove(i);
				count--;
				break;
			}
		}
		
		if(count == mMaxNum){
			mRecentQQs.remove(mMaxNum - 1);
		}
		// The list is updated before the user id check, so an empty id leaves the new entry cached
		// but not saved.
		mRecentQQs.add(0, history);
		
		String userId = UserAccount.getInstance().getUserId();
		if(TextUtils.isEmpty(userId)){
			return false;
		}
		// The id suffix keeps each account's QQ history in its own file.
		final String user_path = QQ_CHARGE_HISTORY_FILEPATH + userId;
		FileManager.ERRORCODE ec = FileManager.saveObject(mRecentQQs, user_path);
		return ec == FileManager.ERRORCODE.OK;
	}
	
	/**
	 * Works as putRecentQQ does, but on the game list and its per-user file.
	 */
	private synchronized boolean putRecentGame(final ChargeHistory history){
		if (mRecentGames == null) {
			getRecentGames();
		}
		
		if(mRecentGames == null){
			return false;
		}
		
		int count = mRecentGames.size();
		for (int i = 0; i < count; i++) {
			if (mRecentGames.get(i).isSameRecent(history)) {
				mRecentGames.remove(i);
				count--;
				break;
			}
		}
		
		if(count == mMaxNum){
			mRecentGames.remove(mMaxNum - 1);
		}
		mRecentGames.add(0, history);
		
		String userId = UserAccount.getInstance().getUserId();
        if(TextUtils.isEmpty(userId)){
        	return false;
        }
		final String user_path = GAME_CHARGE_HISTORY_FILEPATH + userId;
		FileManager.ERRORCODE ec = FileManager.saveObject(mRecentGames, user_path);
		LogUtils.v("putRecentGame count = " + count);
		LogUtils.v("putRecentGame userId = " + userId);
		return ec == FileManager.ERRORCODE.OK;
	}

	/**
	 * The cached list is dropped while logged out, so a later call while logged in loads from the
	 * current user's file.
	 */
	@SuppressWarnings("unchecked")
	public synchronized ArrayList<ChargeHistory> getRecentQQs() {
		// 在登陆后再创建列表
		if (!UserAccount.getInstance().isLogin()) {
			if (mRecentQQs != null) {
				mRecentQQs.clear();
				mRecentQQs = null;
			}
			return null;
		}

		// Unlike getRecentPhones, an empty cached list is kept and is not reloaded from file.
		if (mRecentQQs == null) {
			String userId = UserAccount.getInstance().getUserId();
        	if(TextUtils.isEmpty(userId)){
        		return null;
        	}
        	
			final String user_path = QQ_CHARGE_HISTORY_FILEPATH + userId;
			mRecentQQs = (ArrayList<ChargeHistory>) FileManager
					.loadObject(user_path);
			if (mRecentQQs == null) {
				mRecentQQs = new ArrayList<ChargeHistory>();
			}
		}

		return mRecentQQs;
	}
	
	/**
	 * Returns null when logged out or when the list is empty.
	 */
	public synchronized ChargeHistory getLastSavedQQHistory(){
		ArrayList<ChargeHistory> qqs = getRecentQQs();
		return qqs != null && qqs.size() > 0 ? qqs.get(0) : null;
	}
	
	public synchronized ChargeHistory getLastSavedGameHistory(){
		ArrayList<ChargeHistory> games = getRecentGames();
		return games != null && games.size() > 0 ? games.get(0) : null;
	}

	/**
	 * Same flow as getRecentQQs, applied to the game list and its file.
	 */
	@SuppressWarnings("unchecked")
	public synchronized ArrayList<ChargeHistory> getRecentGames() {
		// 在登陆后再创建列表
		if (!UserAccount.getInstance().isLogin()) {
			if (mRecentGames != null) {
				mRecentGames.clear();
				mRecentGames = null;
			}
			return null;
		}

		if (mRecentGames == null) {
			String userId = UserAccount.getInstance().getUserId();
			if(TextUtils.isEmpty(userId)){
				return null;
			}
			
			final String user_path = GAME_CHARGE_HISTORY_FILEPATH + userId;
			mRecentGames = (ArrayList<ChargeHistory>) FileManager.loadObject(user_path);
			if (mRecentGames == null) {
				mRecentGames = new ArrayList<ChargeHistory>();
			}
			
			LogUtils.v("getRecentGames userId = " + userId);
			LogUtils.v("getRecentGames mRecentGames count = " + mRecentGames.size());
		}

		return mRecentGames;
	}
	

    /**
     * Index 1 takes a NameNumberPrice, and 2 and 3 take a ChargeHistory; data of another type
     * throws ClassCastException, other index values do nothing, and whether the save succeeded is
     * not reported.
     */
    public void saveHistoryInfo(int index, Serializable data) {
        //不支持用户未登录时保存历史记录
        if(!UserAccount.getInstance().isLogin()) {
            //未登录状态下不保存历史交易记录        
            return;
        }
        
         // This method is not synchronized, but each put method it calls takes the instance lock.
         switch (index) {
             case 1:
                 NameNumberPrice lastNameNumberPrice = (NameNumberPrice) data;
                 putRecentPhone(lastNameNumberPrice);
                 break;
     
             case 2: 
                 putRecentQQ((ChargeHistory) data);
                 break;
     
             case 3:
                 putRecentGame((ChargeHistory) data);                 
                 break;
     
             default:
                 break;
         }
    }
}
