package yunos.media;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.yunos.adoplayer.aidl.AdoPlayerFactory;
import com.yunos.adoplayer.aidl.InfoExtend;
import com.yunos.adoplayer.aidl.InputParameterParcel;
import com.yunos.adoplayer.aidl.OutputParameterParcel;
import com.yunos.adoplayer.aidl.RemoteAdoPlayer;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * AdoPlayer is the client side of the remote AdoPlayer service. It binds the
 * service, hands over the data source, surface and parameters, and forwards
 * the service callbacks to the registered listeners.
 */
public class AdoPlayer implements IBinder.DeathRecipient {

	private static final String TAG = "AdoPlayer-API";

	private LowMemoryReceiver mLowMemoryReceiver;
	private AdoPlayerFactory mAdoPlayerFactory;
	private volatile RemoteAdoPlayer  mRemoteAdoPlayer;
	private PowerManager.WakeLock mWakeLock = null;
	private boolean mScreenOnWhilePlaying;
	private boolean mStayAwake;
	private EventHandler mEventHandler;
	private Context mProxyContext = null;
	private Context mContext;
	private String mVideoPath;
	private String mNextVideoPath;
	private String[] mPathHeader;
	private String[] mPathKey;
	private String[] mNextPathHeader;
	private String[] mNextPathKey;
	private boolean mIsAsyncPrepare;
	/**
	 * mBinderDied and mIsLowMemoryReceiver record which path reported the service loss, so the
	 * other paths do not report it again.
	 */
	private boolean mBinderDied;
	private boolean mIsLowMemoryReceiver;
	private boolean mLocalFile;
	private ParcelFileDescriptor mParcelFd;
	private long offset,length;
	private int mFirstSeekTime;
	private int mAudioStreamType;
	private SurfaceHolder mSurfaceHolder;
	/**
	 * Set once the listeners have been cleared, so later releases leave newly set listeners alone.
	 */
	private boolean mSetListenerNull;

	// Save user setting parameters.
	private InputParameterParcel mInputParcel;
	private int mParameterKey;

	/**
	 * Holds bundles set before the service connected; they are replayed in handleBundleParameter.
	 */
	private Map<Integer,Bundle> mSaveBundleMap = new HashMap<Integer,Bundle>();

	private Surface mSurface;

	// Just debug use
	private static final String mServiceBindFail = "Bind adoPlayer service fail."
			+ "Please check that whether or not installed AdoPlayerService.apk";
	private static final String mServiceDiedTip = "Notify error code to application,adoPlayer service died!";
	private static final String mLowMemoryState = "com.yunos.adoplayer.lowmemory";
	private static final String mAdoServiceCrash = "com.yunos.adoplayer.adocrash";

	/**
	 * Interface definition of a callback to be invoked when the
	 * video size is first known or updated
	 */
	public interface OnVideoSizeChangedListener
	{
		/**
		 * Called to notify the client that the video size has been changed.
		 *
		 *
		 * @param adoPlayer  AdoPlayer instance
		 * @param width the width of the video
		 * @param height the height of the video
		 */
		void onVideoSizeChanged(AdoPlayer adoPlayer,int width,int height);
	}

	/**
	 * Interface definition of a callback to be invoked when timedText is changed
	 *
	 * @hide
	 */
	public interface OnTimedTextListener
	{
	}

	/**
	 * Interface definition for a callback to be invoked when a media source
	 * is ready for playback.
	 */
	public interface OnPreparedListener
	{
		/**
		 * Called when the media file is ready for playback.
		 *
		 * @param adoPlayer  AdoPlayer instance
		 */
		void onPrepared(AdoPlayer adoPlayer);
	}

	/**
	 * Interface definition of a callback to be invoked when playback
	 * completes
	 */
	public interface OnCompletionListener
	{
		/**
		 * Called when the end of a media source has been reached.
		 *
		 * @param adoPlayer  AdoPlayer instance
		 */
		void onCompletion(AdoPlayer adoPlayer);
	}

	/**
	 * Interface definition of a callback to be invoked indicating buffering
	 * status of a media resource being streamed over the network.
	 *
	 */
	public interface OnBufferingUpdateListener
	{
		/**
		 * Called to update status in buffering a media stream
		 * received through progressive HTTP download. The received buffering
		 * percentage indicates how much of the content has been buffered
		 * or played. For example a buffering update of 80 percent when half
		 * the content has already been played indicates that the next 30
		 * percent of the content to play has been buffered.
		 *
		 * @param adoPlayer  AdoPlayer instance
		 * @param percent   the percentage (0-100) of the content
		 * that has been buffered or played thus far
		 */
		void onBufferingUpdate(AdoPlayer adoPlayer, int percent);
	}

	/**
	 * Interface definition of a callback to be invoked indicating
	 * the completion of a seek operation.
	 */
	public interface OnSeekCompleteListener
	{
		/**
		 * Called to indicate the completion of a seek operation.
		 *
		 * @param adoPlayer  AdoPlayer instance
		 */
		void onSeekComplete(AdoPlayer adoPlayer);
	}

	/**
	 * Interface definition of a callback to be invoked when an error
	 * has happened during an asynchronous operation.
	 */
	public interface OnErrorListener
	{
		/**
		 * Called to indicate an error has happened during a asynchronous operation.
		 *
		 * @param adoPlayer  AdoPlayer instance
		 * @param what      the type of error that has occurred:
		 *                     <ul>
		 *                          <li> {@link #MEDIA_ERROR_UNKNOWN} </li>
		 *                          <li> {@link #MEDIA_ERROR_SERVER_DIED} </li>
		 *                     </ul>
		 * @param extra     an extra code, specific to the error. Typically
		 *                     implementation dependent.
		 * @return          True if the method handled the error, false if it didn't.
		 *                     Returning false, or not having an OnErrorListener at all,
		 *                     will cause the OnCompletionListener to be called.
		 */
		boolean onError(AdoPlayer adoPlayer, int what, int extra);
	}

	/**
	 * Interface definition of a callback to be invoked to communicate some
	 * info and/or warning about the media or its playback.
	 */
	public interface OnInfoListener
	{
		/**
		 * Called to indicate an info or a warning.
		 *
		 * @param adoPlayer  AdoPlayer instance
		 * @param what      the type of info or warning.
		 * 
		 */
		boolean onInfo(AdoPlayer adoPlayer, int what, int extra);
	}

	/**
	 * Interface definition of a callback to be invoked to communicate some
	 * info and/or warning about the media or its playback.
	 */
	public interface OnInfoExtendListener {
		/*
		 * the message containing data type must implement Parcelable interface.
		 */
		public boolean onInfoExtend(AdoPlayer adoPlayer, int what, int extra, Object obj);
	}

	private static final int MEDIA_NOP = 0; // interface test message
	private static final int MEDIA_PREPARED = 1;
	private static final int MEDIA_PLAYBACK_COMPLETE = 2;
	private static final int MEDIA_BUFFERING_UPDATE = 3;
	private static final int MEDIA_SEEK_COMPLETE = 4;
	private static final int MEDIA_SET_VIDEO_SIZE = 5;
	private static final int MEDIA_ERROR = 100;
	private static final int MEDIA_INFO = 200;
	private static final int MEDIA_INFO_EXTEND = 300;
	private static final int MEDIA_TIMED_TEXT = 99;

	/**
	 * Unspecified media player error.
	 */
	public static final int MEDIA_ERROR_UNKNOWN = 1;

	/**
	 * Media server died. In this case, the application must release the
	 * AdoPlayer object and instantiate a new one.
	 */
	public static final int MEDIA_ERROR_SERVER_DIED = 100;

	/**
	 * The video is streamed and its container is not valid for progressive
	 * playback i.e the video's index (e.g moov atom) is not at the start of the
	 * file.
	 */
	public static final int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 200;

	/**
	 * The video source is invalid. In this case, the player must be reset.
	 */
	public static final int MEDIA_ERROR_SOURCE = 300;

	/**
	 * Bad interleaving means that a media has been improperly interleaved or not
	 * interleaved at all, e.g has all the video samples first then all the audio
	 * ones. Video is playing but a lot of disk seek may be happening.
	 */
	public static final int MEDIA_INFO_BAD_INTERLEAVING = 800;

	/**
	 * Unspecified media player info.
	 */
	public static final int MEDIA_INFO_UNKNOWN = 1;

	/**
	 * The player just pushed the very first video frame for rendering.
	 */
	public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
	/**
	 * The video is too complex for the decoder: it can't decode frames fast
	 * enough. Possibly only the audio plays fine at this stage.
	 */
	public static final int MEDIA_INFO_VIDEO_TRACK_LAGGING = 700;

	/**
	 * MediaPlayer is temporarily pausing playback internally in order to
	 * buffer more data.
	 */
	public static final int MEDIA_INFO_BUFFERING_START = 701;

	/**
	 * MediaPlayer is resuming playback after filling buffers.
	 */
	public static final int MEDIA_INFO_BUFFERING_END = 702;

	/* Seek is not supported (other ways can successful seek) */
	public static final int MEDIA_INFO_NOT_SEEKABLE = 801;

	/**
	 * New media metadata is available.
	 */
	public static final int MEDIA_INFO_METADATA_UPDATE = 802;

	/**
	 * Returned in response to a next video(s).
	 */
	public static final int MEDIA_INFO_STARTED_AS_NEXT = 2;

	/**
	 * Invalid timed text.
	 */
	public static final int MEDIA_INFO_TIMED_TEXT_ERROR = 900;

	/**
	 * Timed out, probably because of a network issue, try to connect to the server,
	 * and check your network.
	 */
	public static final int MEDIA_ERROR_TIMED_OUT = -110;

	/**
	 * File or network related operation errors.
	 */
	public static final int MEDIA_ERROR_IO = -1004;

	/**
	 * Bitstream is not conforming to the related coding standard or file
	 * spec.
	 */
	public static final int MEDIA_ERROR_MALFORMED = -1007;

	/**
	 * The media is not supported by the device or platform.
	 */
	public static final int MEDIA_ERROR_UNSUPPORTED = -1010;

	// get long value, current video bitrate
	public static final int KEY_PARAMETER_SOURCE_BITRATE = 1500;

	// get String value, current video url
	public static final int KEY_PARAMETER_NETSOURCE_URL = 1501;

	// send two int values: network link retry times and time out time
	public static final int KEY_PARAMETER_NETWORK_TIMEOUT = 1505;

	// get response value
	public static final int KEY_PARAMETER_DISPLAY_ASPECT_RATIO = 1506;

	// get response value
	public static final int KEY_PARAMETER_NETSOURCE_URL_RESPHEADER = 1507;

	// bundle parameter key for a DRM token
	public static final int KEY_BUNDLE_PARAMETER_DRM_TOKEN = 2001;

	/**
	 * Creates an AdoPlayer for the given context. The remote AdoPlayer service
	 * is bound when {@link #prepareAsync()} is called.
	 *
	 * @param context the Context used to bind the service
	 */
	public AdoPlayer(Context context) {
		// The context is kept until release(). It is used for binding and for registering the
		// broadcast receiver.
		mContext = context;
		initEventHandler();
		printVersionNumber();
	}

	@SuppressWarnings("rawtypes")
	private void bindAdoPalyerService(Context context) {

		AdoLog.d(TAG ,"Start :bindAdoPalyerService:" + AdoUtil.getCurrentSystemTime());

		boolean isBound = false;
		// The first bind registers a receiver for the low-memory and service-crash broadcasts
		// and stores it in mLowMemoryReceiver; later binds keep using it.
		if (null !=context && null == mLowMemoryReceiver) {
			IntentFilter filter = new IntentFilter();
			mLowMemoryReceiver = new LowMemoryReceiver();
			filter.addAction(mLowMemoryState);
			filter.addAction(mAdoServiceCrash);
			context.registerReceiver(mLowMemoryReceiver, filter);
		}

		Intent intent = new Intent();
		int properties = 0;
		Class getPropertyClazz = null;
		try {

			// SystemProperties is reached by reflection. Any failure leaves properties at 0, which
			// selects the normal service action.
			getPropertyClazz = Class.forName("android.os.SystemProperties");

			Class[] paramTypes = new Class[]{String.class,int.class};
			Method getInt = getPropertyClazz.getMethod("getInt", paramTypes);
			properties = (Integer) getInt.invoke(getPropertyClazz, "debug.adoplayer.debugservice",0);
			AdoLog.d(TAG,"Get property values is:" + properties);
		} catch (Exception e) {
			AdoLog.e(TAG, "Get system property fail :" + e.getMessage());
		}
		// Only 0 and 1 set an action. An exception from bindService leaves isBound false and is
		// reported like a failed bind.
		if (properties == 0) {
			intent.setAction("com.yunos.adoplayer.service.action");
			AdoLog.d(TAG,"Set Action:com.yunos.adoplayer.service.action");
		} else if (properties == 1) {
			intent.setAction("com.yunos.adoplayer.service.debug");
			AdoLog.d(TAG,"Set Action:com.yunos.adoplayer.service.debug");
		}
		try {
			// Android 5 and later bind only explicit intents: name the service that answers the action.
			ResolveInfo service = context.getPackageManager().resolveService(intent, 0);
			if (service != null) {
				intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
			}
			// Binding is asynchronous. The data source and surface are handed over later in
			// onServiceConnected, not here.
			isBound = context.bindService(intent, conn,Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (isBound) {
			AdoLog.d(TAG ,"End :bindAdoPalyerService:" + AdoUtil.getCurrentSystemTime());
		} else {
			AdoLog.d(TAG, "Bind adoPlayer service fail#############");
			// A failed bind is reported as MEDIA_ERROR_SERVER_DIED, but only if an error listener
			// is already set.
			notifyErrorToAPP(MEDIA_ERROR_SERVER_DIED,mServiceBindFail);
		}
	}

	@SuppressWarnings("rawtypes")
	private void handleBundleParameter() {
		// Replays bundles saved before the service connected. Exceptions are swallowed per key, so
		// one failing key does not stop the others. The map is not cleared, so a later connection
		// sends the same bundles again.
		Set addEntry = mSaveBundleMap.keySet();
		Iterator<Integer> iter = addEntry.iterator();

		while (iter.hasNext()) {
			int key = iter.next();
			Bundle data = mSaveBundleMap.get(key);
			if(null != mRemoteAdoPlayer) {
				try {
					mRemoteAdoPlayer.setBundleParameter(key, data);
				} catch (RemoteException e) {
				} catch (Exception e) {
				}
			}
		}
	}

	/**
	 * Callbacks run on the looper of the thread that built the player, with the main looper as
	 * fallback. Without either, events are dropped.
	 */
	private void initEventHandler() {
		Looper looper = null;
		if ((looper = Looper.myLooper()) != null) {
			mEventHandler = new EventHandler(this, looper);
		} else if ((looper = Looper.getMainLooper()) != null) {
			mEventHandler = new EventHandler(this, looper);
		} else {
			mEventHandler = null;
		}
	}

	/**
	 * Nothing is posted without an error listener. The completion fallback in EventHandler
	 * therefore only runs after an error listener has been set. The code travels as arg1, with
	 * extra set to 0.
	 */
	private void notifyErrorToAPP(int errorCode,String errorInfo) {
		if (errorInfo != null) {
			AdoLog.e(TAG,errorInfo);
		}

		if (mOnErrorListener != null) {
			postEventFromService(this, MEDIA_ERROR, errorCode, 0, null);
		}
	}

	private static void postEventFromService(Object mediaplayer_ref,
			int what, int arg1, int arg2, Object obj) {

		AdoPlayer mp = (AdoPlayer) mediaplayer_ref;
		if (mp == null) {
			return;
		}
		
		// A MEDIA_INFO carrying MEDIA_INFO_STARTED_AS_NEXT calls start() right here, on the
		// calling binder thread, before the event is queued. start() only reaches the service when
		// a remote player exists and prepareAsync() was used.
		if ((what == MEDIA_INFO && arg1 == MEDIA_INFO_STARTED_AS_NEXT)) {
			mp.start();
		}

		// Once the handler has been released, events are dropped here without notice.
		if (mp.mEventHandler != null) {
			Message m = mp.mEventHandler.obtainMessage(what, arg1, arg2, obj);
			mp.mEventHandler.sendMessage(m);
		}
	}

	private void prepare() {

		mIsAsyncPrepare = false;
		try {
			bindAdoPalyerService(mContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void printErrorLog(Exception e) {
		AdoLog.e(TAG,
				"AdoPlayer service has died ," + "please handle error code ! "
						+ ((e != null) ? e.getMessage() : ""));
	}
	
	private static void printVersionNumber() {
		AdoLog.d(TAG, "AdoPlayer service jar version:2014-9-29");
	}

	/**
	 * removeCallbacksAndMessages(null) already drops every queued message. Setting the handler to
	 * null makes postEventFromService drop all later events. The handler is created only in the
	 * constructor, so after stop(), reset() or release() no further callbacks are delivered.
	 */
	private void releaseEventHander() {
		if(mEventHandler != null) {
			mEventHandler.removeMessages(MEDIA_ERROR);
			mEventHandler.removeMessages(MEDIA_TIMED_TEXT);
			mEventHandler.removeMessages(MEDIA_SET_VIDEO_SIZE);
			mEventHandler.removeMessages(MEDIA_SEEK_COMPLETE);
			mEventHandler.removeMessages(MEDIA_BUFFERING_UPDATE);
			mEventHandler.removeMessages(MEDIA_PLAYBACK_COMPLETE);
			mEventHandler.removeMessages(MEDIA_INFO);
			mEventHandler.removeMessages(MEDIA_INFO_EXTEND);
			mEventHandler.removeCallbacksAndMessages(null);
			mEventHandler = null;
			AdoLog.d(TAG,"Remove message queue all message !");
		}

		// The listeners are cleared only on the first call. Listeners registered after that
		// survive any later stop(), reset() or release().
		if(!mSetListenerNull) {
			mOnPreparedListener = null;
			mOnBufferingUpdateListener = null;
			mOnCompletionListener = null;
			mOnSeekCompleteListener = null;
			mOnErrorListener = null;
			mOnInfoListener = null;
			mOnInfoExtendListener = null;
			mOnVideoSizeChangedListener = null;
			mSetListenerNull = true;
			AdoLog.d(TAG, "Set all listener null !");
		}
	}

	/**
	 * Sets the data source as a content Uri.Invoke most user will call the API.
	 *
	 * @param context - the Context to use when resolving the Uri
	 * @param uri - the Content URI of the data you want to play
	 *
	 */
	public void setDataSource(Context context, Uri uri)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

		setDataSource(context, uri, null);
	}

	/**
	 * Sets the data source(MediaType.TYPE_VIDEO) to use.
	 *
	 * Content Uris are opened on the client side first; if that fails the
	 * Uri string is passed to the service.
	 *
	 * @param context the Context to use when resolving the Uri
	 * @param uri the URI of the data you want to play
	 * @param headers the headers to be sent together with the request for the data
	 *
	 */
	public void setDataSource(Context context, Uri uri, Map<String, String> headers)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

		AdoLog.i(TAG ,"setDataSource(Context context, Uri uri, Map<String, String> headers)");

		// A null Uri or a Uri without a path is only logged; no exception is thrown and the
		// previous source stays in place.
		if(null != uri && uri.getPath() != null) {
			String scheme  = uri.getScheme();
			if (scheme != null && scheme.endsWith(".m3u8")) {
				AdoLog.i(TAG, "Video path endsWith .m3u8");
			}

			// A Uri with no scheme or with the file scheme bypasses the ContentResolver. An .m3u8
			// path keeps the full Uri string and the headers. Any other path is passed without
			// headers.
			if(scheme == null || scheme.equals("file")) {
				AdoLog.i(TAG ,"Pass through here!");
				if (uri.getPath().endsWith(".m3u8")) {
					setDataSource(uri.toString(),headers);
				}else {
					setDataSource(uri.getPath());
				}
				return;
			}

			AssetFileDescriptor fd = null;
			try {
				ContentResolver resolver = context.getContentResolver();
				// Content Uris are opened on the client side. _setDataSource duplicates the
				// descriptor, so closing the AssetFileDescriptor in the finally block does not
				// close the copy that is handed to the service.
				fd = resolver.openAssetFileDescriptor(uri,"r");
				// A null descriptor ends the call with no data source set and no fallback to the
				// service.
				if (fd == null) {
					return;
				}
				//Note: using getDeclaredLength so that our behavior is the same
			    //as previous versions when the content provider is returning
				//a full file.
				if (fd.getDeclaredLength() < 0) {
					setDataSource(fd.getFileDescriptor());
				} else {
					setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getDeclaredLength());
				}
                // The finally block still closes the descriptor on this early return.
                return;
			}catch(SecurityException ex){
			}catch(IOException ex){
			}finally {
				if (fd != null) {
					fd.close();
					fd = null;
				}
			}

			// Reached only when a SecurityException or IOException occurs while opening on the
			// client side. The service then gets the Uri string instead.
			AdoLog.i(TAG,"Couldn't open file on client side, trying server side");
			setDataSource(uri.toString(), headers);

		}else {
			AdoLog.e(TAG ,"Path is null,please input right video path!");
		}
	}

	/**
	 * Sets the data source(FileDescriptor) to use.
	 *
	 * @param fd the FileDescriptor for the file you want to play
	 */
	public void setDataSource(FileDescriptor fd) throws IOException,
			IllegalArgumentException, IllegalStateException {

	    // intentionally less than LONG_MAX
		setDataSource(fd, 0, 0x7ffffffffffffffL);
	}

	/**
	 * Sets the data source(FileDescriptor) to use.
	 * It is the caller's responsibility to close the file descriptor.
	 * It is safe to do so as soon as this call returns.
	 *
	 * @param fd the FileDescriptor for the file you want to play
	 * @param offset the offset into the file where the data to be played starts, in bytes
	 * @param length the length in bytes of the data to be played
	 */
	public void setDataSource(FileDescriptor fd, long offset, long length)
			throws IOException, IllegalArgumentException, IllegalStateException {

		_setDataSource(fd, offset, length);
	}

	/**
	 * Sets the data source(String) to use.
	 *
	 * @param path the path of the file, or the http/rtsp URL of the stream you want to play
	 *
	 */
	public void setDataSource(String path)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

		setDataSource(path, null, null);
	}

	/**
	 * Sets the data source(String) as file to use.
	 *
	 * @param path the path of the file, or the http/rtsp URL of the stream you want to play
	 * @param headers the headers associated with the http request for the stream you want to play
	 */
	public void setDataSource(String path, Map<String, String> headers)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

		// Headers are flattened into parallel arrays, so keys[i] belongs to values[i]. Null
		// headers give null arrays, and an empty map gives zero-length arrays.
		String[] keys  = null;
		String[] values = null;

		if (headers != null) {
			keys  = new String[headers.size()];
			values = new String[headers.size()];

			int i = 0;
			for (Map.Entry<String, String> entry: headers.entrySet()) {
				keys[i] = entry.getKey();
				values[i] = entry.getValue();
				++i;
			}
		}
		setDataSource(path, keys, values);
	}

	private void setDataSource(String path, String[] keys, String[] values)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

		if(path == null) {
			AdoLog.e(TAG, "Path is null,please input right video path!");
			return;
		}

		Uri target = Uri.parse(path);
		if ("file".equals(target.getScheme())) {
			path = target.getPath();
		}

		File file = new File(path);
		if (path != null && path.endsWith(".m3u8")) {
			AdoLog.i(TAG, "path ends with .m3u8");
		}
		// In both branches only the path is stored. A local file is not turned into a descriptor
		// here.
		if (file.exists() && !path.endsWith(".m3u8")) {
			// local files are passed to the service as a path as well
			_setDataSource(path, keys, values);
			AdoLog.d(TAG,"Local file do'nt change to Fd ,pass to Service!");
		} else {
			_setDataSource(path, keys, values);
		}
	}

	/**
	 * The descriptor is duplicated, so the caller may close its own descriptor as soon as this
	 * returns. mLocalFile makes startToPlay send this duplicate with setDataSource2 instead of the
	 * stored path. Setting a path later clears mLocalFile again, so the path is used instead.
	 */
	private void _setDataSource(FileDescriptor fd, long offset, long length)
			throws IOException, IllegalArgumentException, IllegalStateException {

		ParcelFileDescriptor pfd = ParcelFileDescriptor.dup(fd);
		AdoLog.d(TAG,"Fd to parcelFileDescriptor");

		mLocalFile   = true;
		if (mParcelFd != null) {
			mParcelFd.close();
		}
		mParcelFd    = pfd;
		this.offset = offset;
		this.length = length;
	}

	/**
	 * Only stores the values. They reach the service in startToPlay. mPathKey holds the header
	 * names and mPathHeader holds their values.
	 */
	private void _setDataSource(String path, String[] keys, String[] values)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

		mLocalFile = false;
		mVideoPath 	= path;
		mPathHeader = values;
		mPathKey 	= keys;
	}

	/**
	 * The next source reaches the service only if it is already connected; otherwise it is just
	 * stored.
	 */
	private void _setNextDataSource(String path, String[] keys, String[] values)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

		mNextVideoPath = path;
		mNextPathHeader = values;
		mNextPathKey = keys;

		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if(null != player) {
				player.setNextDataSource(path,keys,values);
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		} catch (IllegalStateException e) {
			printErrorLog(e);
		}
	}

	/**
	 * Sets the {@link #SurfaceHolder} to use for displaying the video
	 * portion of the media.
	 *
	 * Either a surface holder or surface must be set if a display or video sink
	 * is needed.
	 *
	 * @param sh the  SurfaceHolder to use for video rendering
	 */
	public void setDisplay(SurfaceHolder sh){
		mSurfaceHolder = sh;
		Surface surface;
		if (sh != null) {
			surface = sh.getSurface();
		} else {
			surface = null;
		}
		setSurface(surface);
		updateSurfaceScreenOn();
	}

	/**
	 *  Sets the {@link #Surface} to be used as the sink for the video(Sprite) portion of the media.
	 *  This is similar to {@link #setDisplay(SurfaceHolder)}, but does not support
	 *  {@link #setScreenOnWhilePlaying(boolean)}.  Setting a Surface overrides the SurfaceHolder
	 *  set in {@link #setDisplay(SurfaceHolder)}.
	 *
	 *  A valid surface is required when the service starts playing, otherwise
	 *  {@link #MEDIA_ERROR_UNKNOWN} is reported.
	 *
	 *  @param surface The {@link #Surface} to be used for the video portion of the media.
	 */

	public void setSurface(Surface surface) {
		// The surface is only stored. It is sent to the service once, in startToPlay, so it must
		// be valid before the service connects. Otherwise MEDIA_ERROR_UNKNOWN is reported and
		// prepare is skipped.
		mSurface = surface;
		if (mScreenOnWhilePlaying && surface != null) {
			Log.w(TAG, "setScreenOnWhilePlaying(true) is ineffective for Surface");
		}
		mSurfaceHolder = null;
		updateSurfaceScreenOn();
	}

	/**
	 * Currently has no effect.
	 *
	 * @param next the player to set
	 * 
	 */
	public void setNextAdoPlayer (RemoteAdoPlayer next) {
	}

	/**
	 *     Sets the next data source(path with headers).
	 *
	 * @param path the path of the file, or the http/rtsp URL of the stream you want to play
	 * @param headers the headers associated with the http request for the stream you want to play
	 *    
	 */
	public void setNextDataSource(String path, Map<String, String> headers)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

		String[] keys  = null;
		String[] values = null;

		if (headers != null) {
			keys  = new String[headers.size()];
			values = new String[headers.size()];

			int i = 0;
			for (Map.Entry<String, String> entry: headers.entrySet()) {
				keys[i] = entry.getKey();
				values[i] = entry.getValue();
				++i;
			}
		}
		setNextDataSource(path, keys, values);
	}

	private void setNextDataSource(String path, String[] keys, String[] values)
			throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {

		Uri target = Uri.parse(path);
		if ("file".equals(target.getScheme())) {
			path = target.getPath();
		}

		File file = new File(path);
		if (file != null && file.exists()) {
			// make sure the local file can be opened
			FileInputStream is = new FileInputStream(file);
			FileDescriptor fd = is.getFD();
			_setNextDataSource(path, keys, values);
			is.close();
		} else {
			_setNextDataSource(path, keys, values);
		}
	}

	private void updateSurfaceScreenOn() {
		if (mSurfaceHolder != null) {
			mSurfaceHolder.setKeepScreenOn(mScreenOnWhilePlaying && mStayAwake);
		}
	}

	/**
	 * Prepares the player media resource involved video and audio.
	 * Binds the remote service; the data source is handed over once it is connected.
	 */
	public void prepareAsync() {

		AdoLog.d(TAG, "Start prepareAsync() invoke:"
				+ AdoUtil.getCurrentSystemTime());


		// This flag chooses prepareAsync over prepare plus start in startToPlay, and it gates
		// start().
		mIsAsyncPrepare = true;
		try {
			bindAdoPalyerService(mContext);
		} catch (Exception e) {
			e.printStackTrace();
		}

		AdoLog.d(TAG, "End prepareAsync() invoke:"
				+ AdoUtil.getCurrentSystemTime());
	}

	/**
	 * Starts playback. Only has an effect after {@link #prepareAsync()}.
	 */
	public void start() {

		AdoLog.d(TAG, "Start start player invoke:"
				+ AdoUtil.getCurrentSystemTime());

		try {
			// Before the service connects this call does nothing. It is not queued for later.
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player && mIsAsyncPrepare) {
				player.start();
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		} catch (IllegalStateException e) {
			printErrorLog(e);
		}

		AdoLog.d(TAG, "End start player invoke:"
				+ AdoUtil.getCurrentSystemTime());
	}

	/**
	 * Stops playback and drops all pending events and listeners.
	 *
	 */
	public void stop() {

		AdoLog.d(TAG, "Start stop() invoke:"
				+ AdoUtil.getCurrentSystemTime());

		// The handler is released before the remote stop, so callbacks produced by the stop are
		// dropped.
		releaseEventHander();
		try {
			try {
				RemoteAdoPlayer player = mRemoteAdoPlayer;
				if (null != player) {
					player.stop();
				}
			} catch (RemoteException e) {
				printErrorLog(e);
			} catch (IllegalStateException e) {
				printErrorLog(e);
			}
		} finally {
		}

		AdoLog.d(TAG, "End stop() invoke:"
				+ AdoUtil.getCurrentSystemTime());
	}

	/**
	 * Pauses playback. Call start() to resume.
	 */
	public void pause() {

		AdoLog.d(TAG, "Start pause() invoke:"
				+ AdoUtil.getCurrentSystemTime());

		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				player.pause();
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		} catch (IllegalStateException e) {
			printErrorLog(e);
		}

		AdoLog.d(TAG, "End pause() invoke:"
				+ AdoUtil.getCurrentSystemTime());
	}

	/**
	 * Control whether we should use the attached SurfaceHolder to keep the screen on while video playback is occurring.
	 * 
	 * @param screenOn Supply true to keep the screen on, false to allow it to turn off.
	 */
	public void setScreenOnWhilePlaying(boolean screenOn) {

		// Acts only on a change, so repeating the same value does nothing.
		if (mScreenOnWhilePlaying != screenOn) {
			if (screenOn && mSurfaceHolder == null) {
				Log.w(TAG, "setScreenOnWhilePlaying(true) is ineffective without a SurfaceHolder");
			}
			mScreenOnWhilePlaying = screenOn;
			updateSurfaceScreenOn();
		}
	}

	/**
	 * Sets whether the remote player loops.
	 *
	 * @param looping true to loop playback
	 */
	public void setLooping(boolean looping) {
		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				player.setLooping(looping);
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		}
	}

	/**
	 * Sets the network buffer policy of the remote player.
	 *
	 * @param policy the buffer policy
	 */
	public void setNetworkBufferPolicy(int policy) {
		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				player.setNetworkBufferPolicy(policy);
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		}
	}
	

	/**
	 * Listener fields are read when each message is dispatched, so replacing a listener after
	 * connection takes effect for later events.
	 */
	private class EventHandler extends Handler {
		private AdoPlayer mAdoPlayer;

		public EventHandler(AdoPlayer mtkPlayer, Looper looper) {
			super(looper);
			this.mAdoPlayer = mtkPlayer;
		}

		@Override
		public void handleMessage(Message msg) {

			boolean   ret      = false;
			switch(msg.what) {
			case MEDIA_PREPARED:
				if (mOnPreparedListener != null) {
					mOnPreparedListener.onPrepared(mAdoPlayer);
				}
				return;

			case MEDIA_PLAYBACK_COMPLETE:
				if (mOnCompletionListener != null) {
					mOnCompletionListener.onCompletion(mAdoPlayer);
				}
				return;

			case MEDIA_BUFFERING_UPDATE:
				if (mOnBufferingUpdateListener != null) {
					mOnBufferingUpdateListener.onBufferingUpdate(mAdoPlayer,msg.arg1);
				}
				return;

			case MEDIA_SEEK_COMPLETE:
				if (mOnSeekCompleteListener != null) {
					mOnSeekCompleteListener.onSeekComplete(mAdoPlayer);
				}
				return;

			case MEDIA_SET_VIDEO_SIZE:
				if (mOnVideoSizeChangedListener != null) {
					mOnVideoSizeChangedListener.onVideoSizeChanged(mAdoPlayer, msg.arg1, msg.arg2);
				}
				return;

			// The completion listener stands in when there is no error listener or when it returns
			// false. After a binder death or a low-memory/crash broadcast, the handler is torn
			// down, so this is the last event delivered.
			case MEDIA_ERROR:

				Log.e(TAG, "Error (" + msg.arg1 + "," + msg.arg2 + ")");
				if (mOnErrorListener != null) {
					ret = mOnErrorListener.onError(mAdoPlayer, msg.arg1, msg.arg2);
				}
				if (mOnCompletionListener != null && ! ret) {
					mOnCompletionListener.onCompletion(mAdoPlayer);
				}

				if (mBinderDied || mIsLowMemoryReceiver) {
					AdoLog.e(TAG,"Binder died ,release all event hander");
					releaseEventHander();
				}
				return;

			case MEDIA_INFO:
				// Video-track-lagging info is still delivered to the listener but is not logged.
				if (msg.arg1 != MEDIA_INFO_VIDEO_TRACK_LAGGING) {
					Log.i(TAG, "Info (" + msg.arg1 + "," + msg.arg2 + ")");
				}
				if (mOnInfoListener != null) {
					mOnInfoListener.onInfo(mAdoPlayer, msg.arg1, msg.arg2);
				}
				return;

			case MEDIA_INFO_EXTEND:

				if(mOnInfoExtendListener != null) {
					mOnInfoExtendListener.onInfoExtend(mAdoPlayer, msg.arg1, msg.arg2, msg.obj);
				}
				return;

			case MEDIA_NOP: // interface test message - ignore
				break;

			default:
				Log.e(TAG, "Unknown message type " + msg.what);
			}
		}
	}

	/**
	 * The low-memory and service-crash broadcasts are treated like a binder death. mBinderDied and
	 * mIsLowMemoryReceiver make sure that only the first of the two paths reports
	 * MEDIA_ERROR_SERVER_DIED. Both paths drop the remote references, so later calls become
	 * no-ops.
	 */
	class LowMemoryReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			AdoLog.d(TAG,"LowMemoryReceiver & AdoService crash onReceive()");
			if (!mBinderDied) {
				mIsLowMemoryReceiver = true;
				notifyErrorToAPP(MEDIA_ERROR_SERVER_DIED,mServiceDiedTip);
			} else {
				AdoLog.d(TAG, "Already callback binder died method,no need again nofify!");
			}
			mAdoPlayerFactory = null;
			mRemoteAdoPlayer  = null;
		}
	}

	private OnPreparedListener mOnPreparedListener;
	private OnBufferingUpdateListener mOnBufferingUpdateListener;
	private OnCompletionListener mOnCompletionListener;
	private OnSeekCompleteListener mOnSeekCompleteListener;
	private OnErrorListener mOnErrorListener;
	private OnInfoListener mOnInfoListener;
	private OnInfoExtendListener mOnInfoExtendListener;
	private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
	private OnTimedTextListener mOnTimedTextListener;

	public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
		mOnBufferingUpdateListener = listener;
	}

	public void setOnCompletionListener(OnCompletionListener listener) {
		mOnCompletionListener = listener;
	}

	public void setOnErrorListener(OnErrorListener listener) {
		mOnErrorListener = listener;
	}

	public void setOnInfoListener(OnInfoListener listener) {
		mOnInfoListener = listener;
	}

	public void setOnInfoExtendListener(OnInfoExtendListener listener) {
		mOnInfoExtendListener = listener;
	}

	public void setOnPreparedListener(OnPreparedListener listener) {
		mOnPreparedListener = listener;
	}

	public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
		mOnSeekCompleteListener = listener;
	}

	public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
		mOnVideoSizeChangedListener = listener;
	}

	public void setOnTimedTextListener(OnTimedTextListener listener)
	{
		mOnTimedTextListener = listener;
	}

	/**
	 * Get AdoPlayerFactory instance plus bitrate,retryDownload parameters(these parameters
	 * next are sent to adoPlayer object) for start to play.
	 *
	 * Once the bind AdoService successful the onServiceConnected method will be called,
	 * inside the onServiceConnected method,we just do few things follow below steps: 
	 * <p>
	 * 1)get general AdoPlayerFactory instance;
	 * 2)get remote AdoPlayer instance by AdoPlayerFactory instance;
	 * 3)link to death so that a dying service is reported through binderDied;
	 * 4)data source, surface and saved parameters sent to remote AdoPlayer
	 * </p>
	 */
	private ServiceConnection conn = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName arg0, IBinder arg1) {
			AdoLog.d(TAG, "onServiceConnected");
			mAdoPlayerFactory = AdoPlayerFactory.Stub.asInterface(arg1);

			if (null == mAdoPlayerFactory) {
				AdoLog.e(TAG, "Remoter AdoPlayerFactory "+" == null");
				notifyErrorToAPP(MEDIA_ERROR_SERVER_DIED,mServiceDiedTip);
				return;
			}
			try {
				mRemoteAdoPlayer = mAdoPlayerFactory.crateAdoPlayer();
				if (null == mRemoteAdoPlayer) {
					AdoLog.e(TAG, "Remoter AdoPlayer == null");
					notifyErrorToAPP(MEDIA_ERROR_SERVER_DIED,mServiceDiedTip);
				}
				// The death link is on the factory's binder, which is the same binder
				// unbindAdoPlayerService later unlinks through mAdoPlayerFactory.asBinder().
				arg1.linkToDeath(AdoPlayer.this, 0);
			} catch (RemoteException e1) {
				printErrorLog(e1);
			} catch (IllegalStateException e1) {
				printErrorLog(e1);
			}
			// Called whether or not creation succeeded; startToPlay does nothing without a remote
			// player.
			startToPlay();
		}

		// Reports only if neither binderDied nor the broadcast receiver has already reported the
		// same loss.
		@Override
		public void onServiceDisconnected(ComponentName arg0) {
			mAdoPlayerFactory = null;
			AdoLog.d(TAG, "onServiceDisconnected");
			if (!mBinderDied && !mIsLowMemoryReceiver) {
				notifyErrorToAPP(MEDIA_ERROR_SERVER_DIED,mServiceDiedTip);
			}
		}
	};


	/**
	 * The handover order is data source, saved bundles, surface check, surface, parcel parameter,
	 * audio stream type, then prepare. If the surface is missing or invalid, the method returns
	 * after the bundles are sent, so no prepare is issued and no remote listener is registered.
	 */
	private void startToPlay() {
		
		AdoLog.d(TAG, "Start to play flow... "+ AdoUtil.getCurrentSystemTime());

		if (null != mRemoteAdoPlayer) {
			try {
				if (mLocalFile) {
					mRemoteAdoPlayer.setDataSource2(mParcelFd, offset, length);
				} else {
					mRemoteAdoPlayer.setDataSource1(mVideoPath,mPathKey,mPathHeader);
				}
				handleBundleParameter();

				// A surface that was set but has since been released fails isValid() and takes the
				// same error path as a missing one.
				if (mSurface == null || !mSurface.isValid()) {
					AdoLog.d(TAG, "Surface is invaliad,player video fail");
					notifyErrorToAPP(MEDIA_ERROR_UNKNOWN,null);
					return;
				}

				try {
					mRemoteAdoPlayer.setSurface(mSurface);
				} catch (Exception e) {
					AdoLog.e(TAG, "Set surface fail .............");
				}

				setRemoteParameter(mParameterKey, mInputParcel);
				mRemoteAdoPlayer.setAudioStreamType(mAudioStreamType);

				// Remote callbacks are only registered for listeners that are set.
				if (null != mOnBufferingUpdateListener) {
					mRemoteAdoPlayer.setOnBufferingUpdateListener(
							new com.yunos.adoplayer.aidl.OnBufferingUpdateListener.Stub() {
								@Override
								public void onBufferingUpdate(RemoteAdoPlayer arg0, int arg1)
										throws RemoteException {
									postEventFromService(AdoPlayer.this, MEDIA_BUFFERING_UPDATE, arg1, 0, null);
								}
							});
				}

				if (null != mOnCompletionListener) {
					mRemoteAdoPlayer.setOnCompletionListener(
							new com.yunos.adoplayer.aidl.OnCompletionListener.Stub() {
								@Override
								public void onCompletion(RemoteAdoPlayer arg0)
										throws RemoteException {
									postEventFromService(AdoPlayer.this, MEDIA_PLAYBACK_COMPLETE, 0, 0, null);
								}
							});
				}

				if (null != mOnErrorListener) {
					mRemoteAdoPlayer.setOnErrorListener(
							new com.yunos.adoplayer.aidl.OnErrorListener.Stub() {
								@Override
								public boolean onError(RemoteAdoPlayer arg0, int arg1,int arg2)
										throws RemoteException {
									postEventFromService(AdoPlayer.this, MEDIA_ERROR, arg1, arg2, null);
									// The service is always told that the error was handled. The
									// local completion fallback is decided in EventHandler.
									return true;
								}
							});
				}

				if (null != mOnInfoExtendListener) {
					mRemoteAdoPlayer.setOnInfoExtendListener(
							new com.yunos.adoplayer.aidl.OnInfoExtendListener.Stub() {

								@Override
								public boolean onInfoExtend(RemoteAdoPlayer arg0, int arg1,int arg2, InfoExtend arg3)
										throws RemoteException {
									AdoLog.i(TAG, "Info extend arg1:" + arg1);
									postEventFromService(AdoPlayer.this, MEDIA_INFO_EXTEND, arg1, arg2, arg3);
									return true;
								}
							});
				}

				if (null != mOnInfoListener) {
					mRemoteAdoPlayer.setOnInfoListener(
							new com.yunos.adoplayer.aidl.OnInfoListener.Stub() {
								@Override
								public boolean onInfo(RemoteAdoPlayer arg0, int arg1,int arg2)
										throws RemoteException {
									postEventFromService(AdoPlayer.this, MEDIA_INFO, arg1, arg2, null);
									return true;
								}
							});
				}

				if (null != mOnPreparedListener) {
					mRemoteAdoPlayer.setOnPreparedListener(
							new com.yunos.adoplayer.aidl.OnPreparedListener.Stub() {
								@Override
								public void onPrepared(RemoteAdoPlayer arg0)
										throws RemoteException {
									postEventFromService(AdoPlayer.this, MEDIA_PREPARED, 0, 0, null);
								}
							});
				}

				if (null != mOnSeekCompleteListener) {
					mRemoteAdoPlayer.setOnSeekCompleteListener(
							new com.yunos.adoplayer.aidl.OnSeekCompleteListener.Stub() {
								@Override
								public void onSeekComplete(RemoteAdoPlayer arg0)
										throws RemoteException {
									postEventFromService(AdoPlayer.this, MEDIA_SEEK_COMPLETE, 0, 0, null);
								}
							});
				}

				if (null != mOnTimedTextListener) {
					
				}

				if (null != mOnVideoSizeChangedListener) {
					mRemoteAdoPlayer.setOnVideoSizeChangedListener(new com.yunos.adoplayer.aidl.OnVideoSizeChangedListener.Stub(){
						@Override
						public void onVideoSizeChanged(
								RemoteAdoPlayer adoPlayer, int width, int height)
								throws RemoteException {
							postEventFromService(AdoPlayer.this, MEDIA_SET_VIDEO_SIZE, width, height, null);
						}
					});
				}

				// In the synchronous path, the last seekTo value is applied after start.
				if (mIsAsyncPrepare) {
					mRemoteAdoPlayer.prepareAsync();
				} else {
					mRemoteAdoPlayer.prepare();
					mRemoteAdoPlayer.start();
					mRemoteAdoPlayer.seekTo(mFirstSeekTime);
					AdoLog.d(TAG,"App use invoke prepare method player video! ");
				}

			} catch (RemoteException e) {
				printErrorLog(e);
			} catch (IllegalStateException e) {
				printErrorLog(e);
			}

		}

		AdoLog.d(TAG, "End  play flow...  "+ AdoUtil.getCurrentSystemTime());
	}

	// Singular setKey interface
	private boolean setRemoteParameter(int id, InputParameterParcel arg2) {
		if ((null != mRemoteAdoPlayer) && (null != arg2)) {
			try {
				return mRemoteAdoPlayer.setParameter4Parcel(id, arg2);
			} catch (RemoteException e) {
				AdoLog.e(TAG, "setRemoteParameter exception:" + e.getMessage());
			}
		}
		return false;
	}

	/**
	 * Set value with bundle. Without a remote player the value is saved and
	 * sent once the service is connected.
	 * @param key the key for the parameter
	 * @param data the value for the parameter
	 */
	public boolean setBundleParameter(int key, Bundle data) {

		// Values are saved only while no remote player exists. A later value for the same key
		// replaces the earlier one. The return is true both when the value is saved and when it is
		// sent.
		boolean ret = true;
		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				player.setBundleParameter(key, data);
			} else {
				mSaveBundleMap.put(new Integer(key), data);
			}
		} catch (RemoteException e) {
			ret = false;
			e.printStackTrace();
		}
		return ret;
	}


	/**
	 * Set value with parcel. The value is saved and sent to the remote player
	 * when playback starts.
	 *
	 * For {@link #KEY_PARAMETER_NETWORK_TIMEOUT} the parcel holds two ints:
	 * the retry times followed by the time out time.
	 *
	 * @param key - the key for the parameter
	 * @param parcel - the value for the parameter
	 * @return always true
	 */
	public boolean setParameter(int key, Parcel parcel) {
		// Only the last key and parcel are kept, and they are sent once in startToPlay. The parcel
		// is rewound first, so the reads start at its beginning whatever the caller's position
		// was. Example: a caller who wrote writeInt(3) then writeInt(5000) with
		// KEY_PARAMETER_NETWORK_TIMEOUT gets a retry time of 3 and a time out time of 5000. Any
		// other key stores an empty InputParameterParcel.
		if (parcel != null) {
			mParameterKey = key;
			parcel.setDataPosition(0);
			mInputParcel = new InputParameterParcel();
			if (key == KEY_PARAMETER_NETWORK_TIMEOUT) {
				mInputParcel.setRetryTime(parcel.readInt());
				mInputParcel.setTimeOutTime(parcel.readInt());
			}
		}
		return true;
	}

	/**
	 * Set value with integer. Not supported.
	 * @param key - the key for the parameter
	 * @param value - the value for the parameter
	 * @return always false
	 */
	public boolean setParameter(int key, int value) {
		return false;
	}

	/**
	 * Set value with string. Not supported.
	 * @param key - the key for the parameter
	 * @param value - the string value for the parameter
	 * @return always false
	 */
	public boolean setParameter(int key, String value) {
		return false;
	}

	/**
	 * Release the AdoPlayer resources plus unbind based on custom situation.
	 *
	 */
	public void release() {

		AdoLog.d(TAG, "Start release() invoke:"
				+ AdoUtil.getCurrentSystemTime());

		// The handler is released first, so no callback from the remote release reaches the app.
		releaseEventHander();

		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				player.release();
				mRemoteAdoPlayer = null;
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		} catch (IllegalStateException e) {
			printErrorLog(e);
		} finally {
			// Unbinding is in finally, so it happens even when the remote release throws.
			unbindAdoPlayerService();
			if (mParcelFd != null) {
				try {
					mParcelFd.close();
				} catch (IOException e) {
					printErrorLog(e);
				}
				mParcelFd = null;
			}
		}

		AdoLog.d(TAG, "End release() invoke:"
				+ AdoUtil.getCurrentSystemTime());
	}

	/**
	 * Resets AdoPlayer to initial state flexible to user.
	 *
	 */
	public void reset() {

		AdoLog.d(TAG, "Start reset() invoke:"
				+ AdoUtil.getCurrentSystemTime());

		// Pending events and listeners are dropped, but the data source, surface and saved
		// parameters stay stored.
		releaseEventHander();

		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				player.reset();
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		} catch (IllegalStateException e) {
			printErrorLog(e);
		}

		AdoLog.d(TAG, "End reset() invoke:"
				+ AdoUtil.getCurrentSystemTime());
	}


	  /**
     * Checks whether the AdoPlayer is playing.
     *
     * @return true if currently playing, false otherwise
     */
	public boolean isPlaying() {

		boolean isPlaying = false;
		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				isPlaying = player.isPlaying();
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		} catch (IllegalStateException e) {
			printErrorLog(e);
		}

		return isPlaying;
	}

	/**
	 * Seeks to specified time position.
	 *
	 * @param msec the offset in milliseconds from the start to seek to
	 */
	public void seekTo(int msec) {
		// The position is kept as mFirstSeekTime, which the synchronous prepare path seeks to
		// after starting.
		mFirstSeekTime = msec;
		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				player.seekTo(msec);
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		} catch (IllegalStateException e) {
			printErrorLog(e);
		}
	}

	/**
	 * Gets the current playback position.
	 *
	 * @return the current position in milliseconds
	 */
	public int getCurrentPosition() {

		// -1 means there is no remote player or the call failed.
		int currentPosition = -1;
		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				currentPosition = player.getCurrentPosition();
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		} catch (IllegalStateException e) {
			printErrorLog(e);
		}

		return currentPosition;
	}

	/**
	 * Gets the duration of the file.
	 *
	 * @return the duration in milliseconds, if no duration is available
	 * (for example, if streaming live content), -1 is returned.
	 */
	public int getDuration() {

		int duration = -1;
		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				duration = player.getDuration();
			}

		} catch (RemoteException e) {
			printErrorLog(e);
		} catch (IllegalStateException e) {
			printErrorLog(e);
		}

		return duration;
	}

	/**
	 * Gets the width of the video.
	 *
	 * @return the width of the video, or 0 if there is no video,no display, or the width has not been determined yet.
	 */
	public int getVideoWidth() {

		// 0 means there is no remote player or the call failed.
		int width = 0;
		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				width = player.getVideoWidth();
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		} catch (IllegalStateException e) {
			printErrorLog(e);
		}

		return width;
	}

	/**
	 * Gets the height of the video.
	 *
	 * @return the height of the video, or 0 if there is no video, no display, or the height has not been determined yet.
	 */
	public int getVideoHeight() {

		int height = 0;
		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if (null != player) {
				height = player.getVideoHeight();
			}
		} catch (RemoteException e) {
			printErrorLog(e);
		} catch (IllegalStateException e) {
			printErrorLog(e);
		}

		return height;
	}

	/**
	 * Get setting parameter with String. Not supported.
	 * @param key
	 * @return always null
	 */
	public String getStringParameter(int key) {
		return null;
	}

	/**
	 * Get setting parameter with int. Not supported.
	 * @param key
	 * @return always 0
	 */
	public int getIntParameter(int key) {
		return 0;
	}

	/**
	 * Get Bundle parameter.
	 * @param key
	 * @return Bundle
	 */
	public Bundle getBundleParameter (int key) {

		Bundle data = null;
        try {
            RemoteAdoPlayer player = mRemoteAdoPlayer;
            if(null != player) {
                data = player.getBundleParameter(key);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return data;
	}

	/**
	 * @param key
	 * @return Parcel
	 */
	public Parcel getParcelParameter (int key) {

		// Always returns a new Parcel, which is empty when there is no remote player, the call
		// fails or the key is not handled. The write position is left at the end, so the caller
		// must call setDataPosition(0) before reading. For KEY_PARAMETER_DISPLAY_ASPECT_RATIO the
		// caller reads two ints: width, then height.
		Parcel data = Parcel.obtain();
		OutputParameterParcel parcel = null;
		try {
			RemoteAdoPlayer player = mRemoteAdoPlayer;
			if(null != player) {
				parcel = player.getParcelParameter(key);
			}
		} catch (Exception e) {
			printErrorLog(e);
			AdoLog.e(TAG, "Get parcel parameter exception :" + e.getMessage());
		}

		if (parcel != null) {
			if (key == KEY_PARAMETER_SOURCE_BITRATE) {
				data.writeLong(parcel.getVideoCurBitrate());
				AdoLog.i(TAG, "video current bitrate" + parcel.getVideoCurBitrate());
			} else if (key == KEY_PARAMETER_NETSOURCE_URL) {
				data.writeString(parcel.getVideoUrl());
				AdoLog.i(TAG, "Video url " + parcel.getVideoUrl());
			} else if (key == KEY_PARAMETER_DISPLAY_ASPECT_RATIO) {
				data.writeInt(parcel.getDarWidth());
				AdoLog.i(TAG, "Dar width is:"+parcel.getDarWidth());
				data.writeInt(parcel.getDarHeight());
				AdoLog.i(TAG, "Dar width is:"+parcel.getDarHeight());
			} else if (key == KEY_PARAMETER_NETSOURCE_URL_RESPHEADER) {
				AdoLog.i(TAG, "Url response header is:"+parcel.getUrlResponseHeader());
				data.writeString(parcel.getUrlResponseHeader());
		   }

		}

		return data;
	}

	 /**
     * To debug AdoPlayer behavior for AdoServices's parameter
     *
     * And AdoPlayer internal APIs info will be printed to debug AdoService behavior.
     * The level is currently not used.
     */
	public void printDumpInfo(int level) {
        try {
            RemoteAdoPlayer player = mRemoteAdoPlayer;
            if (null != player) {
                player.printDumpInfo();
            }
        } catch (RemoteException e) {
            printErrorLog(e);

        }
	}

	 /**
     * Sets the audio stream type for this AdoPlayer.
     * Some values that can be passed to this method are:
     * <ul>
     * <li>android.media.AudioManager.STREAM_MUSIC</li>
     * <li>android.media.AudioManager.STREAM_RING</li>
     * </ul>
     *   
     * The stream type is sent to the remote adoPlayer before it is prepared.
     * 
     * @param streamtype the audio stream type
     * @see android.media.AudioManager
     */
	public void setAudioStreamType(int streamtype) {
		mAudioStreamType =  streamtype;
	}

	/**
	 * Runs on a binder thread when the linked service binder dies. It reports only if the
	 * broadcast receiver has not already reported.
	 */
	@Override
	public void binderDied() {
		AdoLog.d(TAG, "binderDied()");
		if (!mIsLowMemoryReceiver) {
			mBinderDied = true;
			notifyErrorToAPP(MEDIA_ERROR_SERVER_DIED,mServiceDiedTip);
		} else {
			AdoLog.d(TAG, "Already callback LowMemoryReceiver method,no need again nofify!");
		}
		mAdoPlayerFactory = null;
		mRemoteAdoPlayer  = null;
	}

    /**
     * All three steps share one try block, so an exception in an earlier step, such as
     * unregistering a receiver that was never registered, skips the later ones. mContext is nulled
     * after unbinding, so a second release() does not unbind again.
     */
    private void unbindAdoPlayerService() {
    	try {
			if (null !=mContext) {
				AdoLog.d(TAG, "unregister lowMemory receiver receiver!");
				mContext.unregisterReceiver(mLowMemoryReceiver);
				mLowMemoryReceiver = null;
			}
			if (null != mAdoPlayerFactory) {
				AdoLog.d(TAG, "unlinkToDeath!");
				mAdoPlayerFactory.asBinder().unlinkToDeath(this, 0);
				mAdoPlayerFactory = null;
			}
			if (null != mContext) {
				AdoLog.d(TAG, "unbind adoPlayer service!");
				mContext.unbindService(conn);
				mContext = null;
			}
    	 } catch (Exception e) {
    		 e.printStackTrace();
    	 }
		}
	}
