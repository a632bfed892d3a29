/*
 * Shows a paged list of timed-sale items for the current daily window, along with a countdown
 * clock and a background image. onCreate sets a cached or bundled background and then requests the
 * list. GetSeckillListRequestListener receives the response and stores its config. It then copies
 * the window times, positions and starts the clock, and starts a background download when the
 * config's date is newer than the stored one. Finally it filters the items into the pager. The
 * download thread writes to a temporary file and renames it over list_bg.png. Clock visibility,
 * margins and the background date persist across launches in shared preferences.
 */
package com.yunos.seckill.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yunos.seckill.AppHolder;
import com.yunos.seckill.R;
import com.yunos.seckill.adapter.ListPagerAdapter;
import com.yunos.seckill.bo.SeckillQst;
import com.yunos.seckill.bo.seckill.SeckillItem;
import com.yunos.seckill.bo.seckill.SeckillList;
import com.yunos.seckill.bo.seckill.SeckillListConfig;
import com.yunos.seckill.detail.logic.CutDownType;
import com.yunos.seckill.request.BusinessRequest;
import com.yunos.seckill.util.StringUtil;
import com.yunos.seckill.util.TimeUtil;
import com.yunos.seckill.view.CutDownFrameLayout;
import com.yunos.seckill.view.ItemLayoutForSeckillList;
import com.yunos.seckill.view.ListViewPager;
import com.yunos.tv.core.common.AppDebug;
import com.yunos.tv.core.common.DeviceJudge;
import com.yunos.tv.core.common.SharePreferences;
import com.yunos.tv.core.request.ServiceResponse;
import com.yunos.tv.core.time.ServerTimeSynchronizer;
import com.yunos.tv.core.util.DeviceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;

public class ListActivity extends BaseActivity {

	private RelativeLayout view_bg;
	private FrameLayout clock_p;
	private CutDownFrameLayout clock;
	private BusinessRequest mBusinessRequest;

	private SaveBitmapThread mSaveBitmapThread;

	/**
	 * Decoded background bitmap. When it is null, initClock forces the clock visible; onDestroy
	 * recycles it.
	 */
	private Bitmap bg;
	private SeckillListConfig config;
	/**
	 * Date parsed from the config. It is compared with the stored bgData to decide whether to
	 * download, and written to bgData once the new file is in place.
	 */
	private long bgDate;

	/**
	 * Daily sale window as time-of-day strings. setStartEndTime replaces these defaults with any
	 * non-empty config values.
	 */
	public String startTime = "22:00:00";
	public String endTime = "23:00:00";

	private View emptyView;
	private ListViewPager mViewPager;
	private ListPagerAdapter mPagerAdapter;

	private String TAG = "SeckillGoods";

	/**
	 * Set in onDestroy and read by the download thread, so it skips fetching if the screen closed
	 * during its one-second wait.
	 */
	private boolean activityIsClose = false;

	private ImageView tempImageView;
	public Animation left;
	public Animation right;

	public Animation btBuyIn;
	public Animation btBuyOut;

	/**
	 * Read from the launching intent's url extra and passed unchanged to every list request.
	 */
	private String tmsUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onSetTag(TAG);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ytsk_activity_list);

		tmsUrl = getIntent().getStringExtra("url");
		mBusinessRequest = BusinessRequest.getBusinessRequest();
		initViews();
		checkLocalBg();
		getSeckillList();
		// The thread is only created here. doSomethingAboutBg starts it when NEW and replaces it
		// when TERMINATED.
		mSaveBitmapThread = new SaveBitmapThread();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initViews() {
		view_bg = (RelativeLayout) findViewById(R.id.view_bg);
		clock_p = (FrameLayout) findViewById(R.id.clock_p);
		clock = (CutDownFrameLayout) findViewById(R.id.clock);
		mViewPager = (ListViewPager) findViewById(R.id.view_pager);
		emptyView = findViewById(R.id.empty_view);

		tempImageView = (ImageView) findViewById(R.id.temp_image);

		left = AnimationUtils.loadAnimation(this, R.anim.ytsk_list_img_to_left);
		right = AnimationUtils.loadAnimation(this, R.anim.ytsk_list_img_to_right);
		btBuyOut = AnimationUtils.loadAnimation(this, R.anim.ytsk_bt_buy_out);
		btBuyIn = AnimationUtils.loadAnimation(this, R.anim.ytsk_bt_buy_in);
	}

	/**
	 * Chooses the startup background. It uses the saved download if it decodes and its file time
	 * is under six hours old, otherwise the bundled image. For example, a file modified 7 hours
	 * ago gives 25,200,000 ms, more than 21,600,000, so the bundled image is used. Every fallback
	 * resets bgData to 0, so the next response with any positive bgDate triggers a download.
	 */
	private void checkLocalBg() {
		File mFile = getFilesDir();
		String path = mFile.getAbsolutePath();
		path += "/list_bg.png";
		File imageFile = new File(path);
		BitmapFactory.Options bgOption = new BitmapFactory.Options();

		// Low-memory devices decode at 16 bits per pixel, half the memory of ARGB_8888.
		if (com.yunos.tv.core.common.DeviceJudge.getMemoryType() == com.yunos.tv.core.common.DeviceJudge.MemoryType.LowMemoryDevice) {
			bgOption.inPreferredConfig = Bitmap.Config.RGB_565;
		} else {
			bgOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
		}
		if (imageFile.exists()) {
			long modifyTime = imageFile.lastModified();
			bg = BitmapFactory.decodeFile(path, bgOption);
			if (bg != null) {
				long value = System.currentTimeMillis() - modifyTime;
				if (value > 6 * 60 * 60 * 1000) {
					AppDebug.i(TAG, "imageloader next go,modifyTime:" + modifyTime + ",CurrentTime=" + ServerTimeSynchronizer.getCurrentTime());
					// bg keeps the decoded stale bitmap here, so initClock does not force the
					// clock visible.
					BitmapDrawable bd = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.ytsk_list_bg));
					view_bg.setBackgroundDrawable(bd);
					SharePreferences.put("bgData", 0L);
				} else {
					AppDebug.i(TAG, "设置下载保存的图片为背景图片-----进入");
					BitmapDrawable bd = new BitmapDrawable(getResources(), bg);
					view_bg.setBackgroundDrawable(bd);
				}
			} else {
				SharePreferences.put("bgData", 0L);
				BitmapDrawable bd = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.ytsk_list_bg));
				view_bg.setBackgroundDrawable(bd);
			}
		} else {
			SharePreferences.put("bgData", 0L);
			BitmapDrawable bd = new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.drawable.ytsk_list_bg));
			view_bg.setBackgroundDrawable(bd);
		}
	}

	/**
	 * Re-reads list_bg.png without the age check and applies it only if it decodes. It is called
	 * right after the download thread starts, and that thread sleeps a second first, so this shows
	 * the file already on disk.
	 */
	private void setLocalBg() {
		File mFile = getFilesDir();
		String path = mFile.getAbsolutePath();
		path += "/list_bg.png";
		File imageFile = new File(path);
		BitmapFactory.Options bgOption = new BitmapFactory.Options();
		if (com.yunos.tv.core.common.DeviceJudge.getMemoryType() == com.yunos.tv.core.common.DeviceJudge.MemoryType.LowMemoryDevice) {
			bgOption.inPreferredConfig = Bitmap.Config.RGB_565;
		} else {
			bgOption.inPreferredConfig = Bitmap.Config.ARGB_8888;
		}
		if (imageFile.exists()) {
			bg = BitmapFactory.decodeFile(path, bgOption);
			if (bg != null) {
				AppDebug.i(TAG, "设置下载保存的图片为背景图片");
				BitmapDrawable bd = new BitmapDrawable(getResources(), bg);
				view_bg.setBackgroundDrawable(bd);
			}
		}
	}

	/**
	 * With flag false the clock is hidden. Otherwise setClock first rewrites the stored visibility
	 * and margins from config, and those stored values are then read back. With a null config, the
	 * values from the previous launch are reused.
	 */
	private void initClock(boolean flag) {
		if (!flag) {
			clock_p.setVisibility(View.GONE);
		} else {
			if (config != null) {
				setClock();
			}

			boolean isShowClock = SharePreferences.getBoolean("isShowClock", false);
			// 背景图片加载失败时，强制显示倒计时的View
			if (bg == null) {
				isShowClock = true;
			}
			if (!isShowClock) {
				clock_p.setVisibility(View.GONE);
			} else {
				int marginLeft = SharePreferences.getInt("marginLeft", 0);
				int marginTop = SharePreferences.getInt("marginTop", 0);

				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) clock_p.getLayoutParams();
				params.setMargins(marginLeft, marginTop, 0, 0);
				clock_p.setLayoutParams(params);

				// Once today's end time has passed, both instants move forward 86,400,000 ms so
				// the countdown targets tomorrow's window.
				int time = 0;
				if (TimeUtil.isTimeAfterEndTime(endTime)) {
					time = 24 * 60 * 60 * 1000;
				}

				clock.setSecKillStartTime(TimeUtil.startTimeClock(startTime) + time);
				clock.setSecKillEndTime(TimeUtil.startTimeClock(endTime) + time);
				clock.setTomorrowOn(true);
				clock.setOnCutDownStatusListener(new CutDownFrameLayout.OnCutDownStatusListener() {
					@Override
					public void cutDownStatus(CutDownType preType, CutDownType nowType) {

						// When the window finishes, the clock is rearmed a day ahead and the list
						// is requested again. That request leads back into this method through the
						// listener.
						if (nowType == CutDownType.TypeTimeFinish) {
							clock.setSecKillStartTime(TimeUtil.startTimeClock(startTime) + 24 * 60 * 60 * 1000);
							clock.setSecKillEndTime(TimeUtil.startTimeClock(endTime) + 24 * 60 * 60 * 1000);
							clock.startSecKill();
							getSeckillList();
						}
					}
				});
				clock.startSecKill();
				clock_p.setVisibility(View.VISIBLE);

			}
		}
	}

	/**
	 * Each call creates a new weakly held listener; the response is handled in
	 * GetSeckillListRequestListener.onRequestDone.
	 */
	private void getSeckillList() {
		mBusinessRequest.getSeckillList(this, tmsUrl, new GetSeckillListRequestListener<Object>(this));
	}

	/**
	 * Downloads only when the config's bgDate exceeds the stored bgData and an image address
	 * exists. For example, stored 0 and config 20 gives a download; equal values give nothing. An
	 * unparsable or empty date leaves bgDate at its previous value.
	 */
	private void doSomethingAboutBg() {
		if (config != null) {

			try {
				if (!StringUtil.isEmpty(config.getBgDate()))
					bgDate = Long.parseLong(config.getBgDate());
			} catch (Exception e) {
				AppDebug.e(TAG, "Long.parseLong config.getBgDate()" + ", e=" + e);
			}
			long bgDatel = SharePreferences.getLong("bgData", 0);
			AppDebug.i(TAG, "imageloader bgDate:" + bgDate + ",bgDateLocal" + bgDatel);
			if (bgDate > bgDatel) {

				// 判断地址是否为空
				String addr = null;
				addr = config.getBgImage();
				boolean isEmpty = TextUtils.isEmpty(addr);
				if (!isEmpty) {
					// A Thread can be started only once, so a finished one is replaced. In any
					// other state the thread is left running and no second download begins.
					switch (mSaveBitmapThread.getState()) {
						case NEW:
							mSaveBitmapThread.start();
							break;
						case TERMINATED:
							try {
								mSaveBitmapThread = new SaveBitmapThread();
								mSaveBitmapThread.start();
							} catch (Exception e) {
								break;
							}
							break;
					}
					setLocalBg();
				}
			}

		}
	}

	/**
	 * Stores the clock flag and margins. When the screen scale is above 1.1, config margins are
	 * used as given, with defaults 420/150. Otherwise they are divided by 1.5, with defaults
	 * 280/100; for example, 600 and 225 become 400 and 150. Both values must be non-empty or the
	 * defaults stay. If the top value fails to parse after the left one succeeded, the parsed left
	 * is kept.
	 */
	private void setClock() {
		boolean isShowClock = config.isShowClock();
		SharePreferences.put("isShowClock", isShowClock);

		int marginLeft = 0;
		int marginTop = 0;
		if (isShowClock) {
			if (DeviceUtil.getScreenScaleFromDevice(AppHolder.getContext()) > 1.1f) {
				marginLeft = 420;
				marginTop = 150;
				try {
					if (!StringUtil.isEmpty(config.getMarginLeft()) && !StringUtil.isEmpty(config.getMarginTop())) {
						marginLeft = Integer.parseInt(config.getMarginLeft());
						marginTop = Integer.parseInt(config.getMarginTop());
					}
				} catch (Exception e) {
					AppDebug.e(TAG, "Integer.parseInt config.getMarginLeft()" + ", e=" + e);
				}
			} else {
				marginLeft = 280;
				marginTop = 100;
				try {
					if (!StringUtil.isEmpty(config.getMarginLeft()) && !StringUtil.isEmpty(config.getMarginTop())) {
						marginLeft = (int) (Integer.parseInt(config.getMarginLeft()) / 1.5);
						marginTop = (int) (Integer.parseInt(config.getMarginTop()) / 1.5);
					}
				} catch (Exception e) {
					AppDebug.e(TAG, "Integer.parseInt config.getMarginLeft()" + ", e=" + e);
				}
			}
			// Read back by initClock, which applies them as the clock's left and top margins.
			SharePreferences.put("marginLeft", marginLeft);
			SharePreferences.put("marginTop", marginTop);

		} else {
			if (DeviceUtil.getScreenScaleFromDevice(AppHolder.getContext()) > 1.1f) {
				marginLeft = 420;
				marginTop = 150;
				SharePreferences.put("marginLeft", marginLeft);
				SharePreferences.put("marginTop", marginTop);
			} else {
				marginLeft = 280;
				marginTop = 100;
				SharePreferences.put("marginLeft", marginLeft);
				SharePreferences.put("marginTop", marginTop);
			}
		}
	}

	/**
	 * Deletes any existing file at toPath, then renames fromFile onto it. Returns false for null
	 * or empty input, when toPath is a directory, or when the rename fails. The image appears
	 * under list_bg.png only after writing has finished.
	 */
	private boolean move(File fromFile, String toPath) {
		boolean result = false;
		if (fromFile == null || TextUtils.isEmpty(toPath)) {
			return result;
		}
		File toFile = new File(toPath);
		if (!toFile.isDirectory()) {
			toFile.delete();
			result = fromFile.renameTo(toFile);
		}
		return result;
	}

	/**
	 * Must run before initClock, which reads startTime and endTime to arm the countdown.
	 */
	private void setStartEndTime() {
		if (config != null) {
			if (!StringUtil.isEmpty(config.getStartTime())) {
				startTime = config.getStartTime();
			}
			if (!StringUtil.isEmpty(config.getEndTime())) {
				endTime = config.getEndTime();
			}

		}
	}

	/**
	 * Skips items where isPaimai is true and keeps only those in the current window. After today's
	 * end time, it keeps items whose date plus the daily start time falls tomorrow; otherwise it
	 * keeps items whose start time is today. An empty result shows the empty view instead of the
	 * pager.
	 */
	private void matchData(ArrayList<SeckillItem> list) {

		if (list == null || list.isEmpty()) {
			return;
		}

		ArrayList<SeckillItem> mList = new ArrayList<SeckillItem>();

		// This local shadows the startTime field, which is why the field is read as this.startTime
		// below.
		String startTime;
		boolean flag = TimeUtil.isTimeAfterEndTime(endTime);
		if (flag) {
			for (SeckillItem item : list) {

				if (!item.isPaimai()) {
					startTime = item.getStartTime() + " " + this.startTime;
					flag = TimeUtil.isTomorrow(startTime);
					if (flag) {
						mList.add(item);
					}
				}
			}
		} else {
			for (SeckillItem item : list) {
				if (!item.isPaimai()) {
					startTime = item.getStartTime();
					flag = TimeUtil.isToday(startTime);
					if (flag) {
						mList.add(item);
					}
				}
			}
		}

		if (mList.isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
			mViewPager.setVisibility(View.GONE);
		} else {
			// The old adapter is detached and the pager's children removed before the new adapter
			// is set, so no pages built for the previous list remain.
			if (mPagerAdapter != null) {
				mPagerAdapter = null;
				if (mViewPager != null) {
					mViewPager.setAdapter(null);
					mViewPager.removeAllViews();
				}
				mPagerAdapter = new ListPagerAdapter(this, mList);
				mViewPager.setAdapter(mPagerAdapter);
			} else {
				mPagerAdapter = new ListPagerAdapter(this, mList);
				mViewPager.setAdapter(mPagerAdapter);
			}

			// Only low-memory devices restore position. The saved page index is clamped to the
			// last page; for example, saved 5 with 3 pages selects page 2. The child whose tag
			// equals the saved item index then takes focus.
			if (DeviceJudge.getMemoryType() == DeviceJudge.MemoryType.LowMemoryDevice) {
				mViewPager
				        .setCurrentItem(AppHolder.getmPageIndexSave() >= mPagerAdapter.getCount() ? mPagerAdapter.getCount() - 1 : AppHolder.getmPageIndexSave());
				// The pager's children are the pages it keeps, in the order it made them (none before it is
				// attached): the current page is the one whose first item carries the tag currentItem * 4.
				View firstItem = mViewPager.findViewWithTag(mViewPager.getCurrentItem() * 4);
				ViewGroup currentPage = firstItem == null ? null : (ViewGroup) firstItem.getParent();
				int childcount = currentPage == null ? 0 : currentPage.getChildCount();
				AppDebug.i(TAG, "childcount of pager:" + mViewPager.getChildCount() + ",item count :" + childcount + ", mItemIndexSave = "
				        + AppHolder.getmItemIndexSave());
				for (int i = 0; i < childcount; i++) {
					View mtempView = currentPage.getChildAt(i);
					// Each child of the page must carry an Integer tag; a null tag throws on
					// unboxing.
					int k = (Integer) mtempView.getTag();
					if (k == AppHolder.getmItemIndexSave()) {
						mtempView.requestFocus();
						AppDebug.i(TAG, "child request focus index" + k);
					}
				}
			}
		}
	}

	/**
	 * Reports sold out for a null result, null data, or stock of zero or less. For example, stock
	 * 3 gives isSoldOut(false) and stock 0 gives isSoldOut(true).
	 */
	public void checkIsSoldOut(String itemId, final ItemLayoutForSeckillList.CheckIsSoldOutInterface mCheckIsSoldOutInterface) {
		mBusinessRequest.requestGetSeckillQst(this, itemId, "1", new BusinessRequest.BusinessRequestListener() {

			@Override
			public void onClickDialogButton(DialogInterface dialogInterface) {
			}

			public boolean onRequestDone(Object requestResult, int responseCode, String errorMsg) {
				if (requestResult == null) {
					mCheckIsSoldOutInterface.isSoldOut(true);
				} else {
					ServiceResponse response = (ServiceResponse) requestResult;
					SeckillQst qst = (SeckillQst) response.getData();
					if (qst == null) {
						mCheckIsSoldOutInterface.isSoldOut(true);
					} else {
						int size = qst.getStock();
						if (size > 0) {
							mCheckIsSoldOutInterface.isSoldOut(false);
						} else {
							mCheckIsSoldOutInterface.isSoldOut(true);
						}
					}
				}
				return true;
			}
		});
	}

	@Override
	protected void onDestroy() {
		activityIsClose = true;
		// Saved page and item indexes are cleared only when mDetailActivityCount is zero;
		// otherwise they persist.
		if (AppHolder.mDetailActivityCount == 0) {
			AppHolder.setmItemIndexSave(0);
			AppHolder.setmPageIndexSave(0);
		}
		if (clock != null) {
			clock.onDestory();
		}

		// The drawable callback is cleared and the background removed before bg is recycled, so
		// the view no longer draws the recycled bitmap.
		if (view_bg != null) {
			if (view_bg.getBackground() != null) {
				view_bg.getBackground().setCallback(null);
			}

			view_bg.setBackgroundDrawable(null);
		}

		if (bg != null) {
			bg.recycle();
			bg = null;
		}

		mPagerAdapter = null;
		if (mViewPager != null) {
			mViewPager.setAdapter(null);
			mViewPager.removeAllViews();
		}
		super.onDestroy();
	}

	/**
	 * Downloads the config's image to list_bg_tmp.png and moves it over list_bg.png. bgData is
	 * written only when the move succeeds, so after a failure the stored date stays lower and the
	 * next response retries.
	 */
	class SaveBitmapThread extends Thread {

		@Override
		public void run() {
			try {
				// Waits one second before fetching; an interrupt only ends the wait early.
				sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Reads config and activityIsClose from the enclosing activity on this worker thread.
			if (config.getBgImage() != null && !activityIsClose) {
				InputStream is = null;
				FileOutputStream os = null;
				File mFile = getFilesDir();
				File newImageFile = new File(mFile, "list_bg_tmp.png");
				try {
					is = getInputStream(config.getBgImage());
					os = new FileOutputStream(newImageFile);
					byte[] data = new byte[1024];
					int len;
					while ((len = is.read(data, 0, data.length)) != -1) {
						os.write(data, 0, len);
					}
					os.flush();
					boolean isSuccess = move(newImageFile, mFile + "/list_bg.png");
					if (isSuccess) {
						AppDebug.i(TAG, "imageloader set bgDate:" + bgDate);
						SharePreferences.put("bgData", bgDate);
					}
					AppDebug.i(TAG, "move image is success?" + isSuccess);

				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (os != null) {

						try {
							os.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

				}
			}
			interrupt();
		}

	};

	/**
	 * Hashes the file in 1 KB chunks and formats the digest with BigInteger, which drops leading
	 * zeros, so the hex can be shorter than 32 characters. Returns null for a non-file or on any
	 * exception.
	 */
	public static String getFileMD5(File f) {
		String value = null;
		if (f.isFile()) {
			byte[] buffer = new byte[1024];
			int len;
			try {
				MessageDigest digest = MessageDigest.getInstance("MD5");
				InputStream in = new FileInputStream(f);
				while ((len = in.read(buffer, 0, 1024)) != -1) {
					digest.update(buffer, 0, len);
				}
				in.close();
				value = new BigInteger(1, digest.digest()).toString(16);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return value;
	}

	/**
	 * Opens the URL with Connection: close and returns the response body stream. The cast requires
	 * an HTTP or HTTPS address. A malformed URL returns null, so the read loop in SaveBitmapThread
	 * throws, and that exception is caught there.
	 */
	public InputStream getInputStream(String path) throws IOException {
		InputStream is = null;
		try {
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestProperty("Connection", "close");
			conn.connect();
			is = conn.getInputStream();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		
		return is;
	}

	/**
	 * Holds the activity weakly, so a response arriving after the activity is collected does
	 * nothing and returns true.
	 */
	private static class GetSeckillListRequestListener<T> implements BusinessRequest.BusinessRequestListener {
		private final WeakReference<ListActivity> activityRef;

		public GetSeckillListRequestListener(ListActivity activity) {
			activityRef = new WeakReference<ListActivity>(activity);
		}

		@Override
		public boolean onRequestDone(Object requestResult, int responseCode, String errorMsg) {
			boolean success = true;
			ListActivity mListActivity = activityRef.get();
			if (mListActivity != null) {
				SeckillList msg = (SeckillList) requestResult;
				// A null result hides the list and the clock and reports failure.
				if (msg == null) {
					mListActivity.emptyView.setVisibility(View.VISIBLE);
					mListActivity.mViewPager.setVisibility(View.GONE);
					mListActivity.initClock(false);
					return false;
				}
				mListActivity.emptyView.setVisibility(View.GONE);
				mListActivity.mViewPager.setVisibility(View.VISIBLE);
				// config must be set first, because setStartEndTime, initClock and
				// doSomethingAboutBg all read it.
				mListActivity.config = msg.getConfig();

				mListActivity.setStartEndTime();
				mListActivity.initClock(true);
				mListActivity.doSomethingAboutBg();

				ArrayList<SeckillItem> list = msg.getItems();
				// A response with no items still sets up the clock and background; only the list
				// area shows empty.
				if (list == null || list.isEmpty()) {
					mListActivity.emptyView.setVisibility(View.VISIBLE);
					mListActivity.mViewPager.setVisibility(View.GONE);
					success = false;
				} else {
					mListActivity.matchData(list);
				}
			}

			return success;
		}

		@Override
		public void onClickDialogButton(DialogInterface dialogInterface) {

		}
	}
}
