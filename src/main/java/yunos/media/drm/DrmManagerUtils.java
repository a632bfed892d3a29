/*
 * Helper routines for the DRM players. Prefix tests classify a URL by its leading string, and an
 * HTTP reader scans the first lines of a remote playlist for a cid entry. A downloader copies a
 * playlist into an AdoLog folder on external storage, and a line finder searches local files. The
 * I/O routines report a failed read or download by returning null rather than throwing. The prefix
 * constants are shared by the single-scheme tests and by isContainDrmURL, so changing one changes
 * both kinds of check.
 */
package yunos.media.drm;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 封装与DRM相关的工具类
 * 1.判断是否是相应的DRM时URL方法。
 * 2.保存代理m3u8文件到外部存储
 */
public class DrmManagerUtils {
	/**
	 * intertrust官方提供的测试地址
	 */
	private static final String INTERTRUST_TEST_URL = "http://content.intertrust.com";
	private static final String VC_TEST_URL = "http://cdn.ins.vcinema.cn/test";
	/**
	 * 数盾提供的测试地址
	 */
	private static final String ALI_SHUYU_URL = "http://10.235.166.106:8080";
	/**
	 * 调试的文件行数，只需要读取文件前面若干行数据，即可
	 */
	private static final int READ_FILE_LINE_NUMBER = 50;
	
	/**
	 * get demo token from assets 
	 * @param tag
	 * @param context
	 * @param tokenFileName
	 * @return
	 */
	public static String getActionTokenFromAssets(String tag, Context context,
			String tokenFileName) {
		DrmLog.d(tag, "Token file name is:" + tokenFileName);
		// Reads the whole asset in 1 KB chunks into memory and decodes it with the platform
		// default charset; an IOException while opening or reading yields null.
		byte[] buf = new byte[1024];
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			InputStream inputStream = context.getAssets().open(tokenFileName,
					context.MODE_PRIVATE);

			while (true) {
				int bytes = inputStream.read(buf);
				if (bytes == -1) {
					break;
				} else {
					byteArrayOutputStream.write(buf, 0, bytes);
				}
			}
			byteArrayOutputStream.close();
			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return new String(byteArrayOutputStream.toByteArray());
	}
	
	/**
	 * get VC token
	 * @param tag
	 * @param urlstr
	 * @return
	 */
	public static String getVCDrmToken(final String tag,String urlstr) {
		// Opens the URL, reads it as text line by line, and returns the cid from the first line
		// containing "cid:marlin". It returns null on a connection or read error, a malformed
		// line, end of stream, or reaching the line cap.
		InputStream inputStream = null;
		String cid = null;
		
		try {
			HttpURLConnection httpConn = (HttpURLConnection) new URL(urlstr)
					.openConnection();
			httpConn.setDoInput(true);
			httpConn.connect();
			inputStream = httpConn.getInputStream();
			//遍历URL地址的文件内容，主要是为了获取Cid
		} catch (Exception e) {
			DrmLog.e(tag,
					"isDrmURL:connect " + e.getMessage());
			return null;
		}
		InputStreamReader inputStreamReader = null;
		BufferedReader br = null;
		if (null != inputStream) {
			try {
				inputStreamReader = new InputStreamReader(inputStream);
				br = new BufferedReader(inputStreamReader);
				int line = 0;
				String data;
				while (true) {
					try {
						data = br.readLine();	
						if(null==data){
							break;
						}
						if(line>READ_FILE_LINE_NUMBER){//只需要读取前面若干行，仍未找到则认为不含DRM信息
							DrmLog.d(tag,"The m3u8 file does not contain DRM information! ");
							return null;
						}
						line++;
						if (data.indexOf("cid:marlin") != -1) {
							DrmLog.d(tag,"Is DRM URL: "	+ data);
							try {
								// Takes the second comma field, then the text after its first '=',
								// then strips quotes; for a line tag:cid:marlin,id="k1" this gives
								// id="k1", then "k1", then k1. A line with no comma or no '=' in
								// that field throws, and the catch returns null.
								String splitSuccurStr = data.split(",")[1];
								DrmLog.d(tag," Split DRM URL Success 1:" + splitSuccurStr);
								splitSuccurStr = splitSuccurStr.split("=")[1];
								DrmLog.d(tag," Split DRM URL Success 2:"	+ splitSuccurStr);
								cid=splitSuccurStr;
								if(cid!=null){
									cid=cid.replaceAll("\"", "");//去掉引号
								}
							} catch (Exception e) {
								DrmLog.d(tag," Split DRM URL Fail"+ e.getMessage());
								return null;
							}
							return cid;
						}
					} catch (Exception e) {
						DrmLog.e(tag,
								"isDrmURL:readLine " + e.getMessage());
						return null;
					}
				}
			} finally {
				// This finally also runs on each early return inside the loop, so the stream and
				// readers are closed on every exit once the connection succeeded.
				try {
					if (inputStream != null) {
						inputStream.close();
					}
					if (inputStreamReader != null) {
						inputStreamReader.close();
					}
					if (br != null) {
						br.close();
					}
				} catch (Exception e) {

				}
			}
		}
		return null;
	}

	/**
	 * 判断是否是Wasabi DRM测试地址
	 * 
	 * @param url
	 * @return
	 */
	public static boolean isInterTrustDrmUrl(String url) {
		if (url != null) {
			return url.startsWith(INTERTRUST_TEST_URL);
		}
		return false;
	}

	/**
	 * 判断是不是VC的地址
	 * @param url
	 * @return
	 */
	public static boolean isVCDrmUrl(String url){
		if(url!=null){
			return url.startsWith(VC_TEST_URL);
		}
		return false;
	}
	/**
	 * 判断是否是数盾DRM测试地址
	 * 
	 * @param url
	 * @return
	 */
	public static boolean isALIShuyuDrmUrl(String url) {
		if (url != null) {
			return url.startsWith(ALI_SHUYU_URL);
		}
		return false;
	}
	/**
	 * 根据URL前缀来判断是否是DRM地址，本地文件不做判断
	 * @param tag  调试信息的
	 * @param url   加密视频的URL
	 * @return
	 */
	public static boolean isContainDrmURL(final String tag, String url) {
		boolean isDrm = false;
		DrmLog.d(tag, "Judge whether or not is drm url");
		if (url != null) {
			// An existing local file gives false even if its path happens to start with a DRM
			// prefix; otherwise the same three prefixes used by the single-scheme tests decide.
			File file = new File(url);
			// 判断是否是本地文件
			if (file.exists()) {
				DrmLog.d(tag, "Is local file  ,not need judge drm information!");
			}else if (url.startsWith(INTERTRUST_TEST_URL)){
				isDrm = true;
			}else if(url.startsWith(VC_TEST_URL)){
				isDrm = true;
			}else if (url.startsWith(ALI_SHUYU_URL)) {
				isDrm = true;
			} 
		}
		return isDrm;
	}

	/**
	 * 下载代理M3U8文件，并将其保存在外部存储的AdoLog文件夹中
	 * 
	 * @param connectUrl
	 *            生成代理M3U8文件连接的URL
	 * @return 返回代理M3U8文件的本地存储路径
	 */
	public static String saveProxyM3u8File(final String tag, String connectUrl,
			String m3u8FileName) {
		// Returns null if connecting fails, external storage is not mounted, or the file
		// cannot be created or fully written.
		String filePath = null;
		InputStream is = null;
		HttpURLConnection httpConn = null;
		BufferedOutputStream bos = null;
		URL url = null;
		int length = 0;
		final byte[] buffer;
		buffer = new byte[1024];
		// 连接到M3U8文件的地址
		try {
			url = new URL(connectUrl);
			DrmLog.i(tag, "Connect url address: " + connectUrl);
			httpConn = (HttpURLConnection) url.openConnection();
			httpConn.setDoInput(true);
			httpConn.connect();
			is = httpConn.getInputStream();
		} catch (IOException e) {
			DrmLog.e(tag,
					"saveProxyM3u8File:connect " + e.getMessage());
			return filePath;
		} catch (Exception e) {
			DrmLog.e(tag,
					"saveProxyM3u8File:connect " + e.getMessage());
			return filePath;
		}
		// When storage is not mounted, the else branch closes the already opened stream and
		// connection itself, because the finally below covers only the mounted path.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// For m3u8FileName "a.m3u8" the file is written to the external storage root plus
			// /AdoLog/a.m3u8.
			File storePath = Environment.getExternalStorageDirectory();
			String pathString = storePath.getPath() + "/AdoLog";
			DrmLog.i(tag, "saveProxyM3u8File:path is " + pathString);
			File file = new File(pathString);
			// 创建路径
			if (!file.exists()) {
				try {
					// If the folder cannot be made, opening the output file below fails and that
					// catch resets filePath to null.
					file.mkdir();
				} catch (Exception e) {
				}
			}
			if (is != null) {
				try {
					// 存储的地址为 Environment.getExternalStorageDirectory() + /AdoLog
					filePath = pathString + "/" + m3u8FileName;
					// 定位要存储的文件路径
					bos = new BufferedOutputStream((new FileOutputStream(
							filePath)));
					// Copies the HTTP body in 1 KB chunks until read returns -1, and the flush
					// pushes buffered bytes to the file before the finally closes it.
					while ((length = is.read(buffer)) != -1) {
						bos.write(buffer, 0, length);
					}
					bos.flush();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					filePath = null;
				} catch (Exception e) {
					filePath = null;
				} finally {
					// 关闭文件流
					try {
						if (is != null) {
							is.close();
						}
						if (bos != null) {
							bos.close();
						}
						if (httpConn != null) {
							httpConn.disconnect();
						}
					} catch (Exception e) {

					}
				}
			}
		} else {
			DrmLog.d(tag, "No external storage directory!");
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
			}
			if (httpConn != null) {
				httpConn.disconnect();
			}
		}
		return filePath;
	}

	/**
	 * 读取对于的文件，看是否包含有对应的字段
	 * 
	 * @param filePath
	 *            读取文件的本地路径
	 * @param lineIndex
	 *            要查找的字段
	 * @return 包含该字段的那一行数据
	 */
	public static String readSpecificLineData(final String tag,
			String filePath, String lineIndex) {
		// Returns the first line containing lineIndex as a substring. If no line matches, the loop
		// ends on a null read and data stays null, so null means either no match or an error.
		File file = null;
		InputStream inputStream = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader br = null;
		String data = null;
		try {
			// A null filePath makes the File constructor throw, which the catch below turns into a
			// null return.
			file = new File(filePath);
			if (!file.exists()) {
				DrmLog.e(tag, "The file does'nt exists!");
				return null;
			}
			inputStream = new FileInputStream(file);
		} catch (Exception e) {
			DrmLog.e(tag, "readSpecificLineData:connect "
					+ e.getMessage());
			return null;
		}
		if (null != inputStream) {
			try {
				inputStreamReader = new InputStreamReader(inputStream);
				br = new BufferedReader(inputStreamReader);
				while (true) {
					try {
						data = br.readLine();// 每次读取文件的一行数据，开始读取第一行数据
						if (null == data) {
							break;
						}
						if(-1 != data.indexOf(lineIndex)){
							DrmLog.d(tag,"specific line data: " + data);
							break;
						}
					} catch (Exception e) {
						DrmLog.e(tag,
								"readSpecificLineData:readLine " + e.getMessage());
						return null;
					}
				}
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
					if (inputStreamReader != null) {
						inputStreamReader.close();
					}
					if (br != null) {
						br.close();
					}
				} catch (Exception e) {

				}
			}
		}
		return data;
	}
}
