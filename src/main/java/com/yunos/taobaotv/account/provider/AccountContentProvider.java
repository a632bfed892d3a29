/*
 * Exposes the raw bytes of the file TyidData in the app's data directory through a read-only
 * content provider. query ignores the Uri, projection, selection and sort order. It returns a
 * one-row cursor whose single column "file" holds the whole file as a byte array, or null when the
 * file is missing or a read fails. insert, update and delete always throw.
 */
package com.yunos.taobaotv.account.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.yunos.taobaotv.account.lib.PublicLib;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class AccountContentProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		PublicLib.log("start content provider");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder){
		MatrixCursor cursor = null;
		String[] keys = new String[] { "file" };
		FileInputStream fis = null;
		// The whole file is buffered in memory before the row is built, so the blob is as large as
		// the file.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			fis = new FileInputStream(getContext().getApplicationInfo().dataDir + "/" + "TyidData");
			PublicLib.copyStream(fis, baos);
			byte[] datas = baos.toByteArray();
			Object[] values = new Object[] { datas };
			// Capacity 1 matches the single row added next.
			cursor = new MatrixCursor(keys, 1);
			cursor.addRow(values);
		} catch (FileNotFoundException e) {
			PublicLib.log("can not find TyidData. " + e.getMessage());
		} catch (IOException e) {
			PublicLib.log("can not read TyidData. " + e.getMessage());
		}finally{
			// fis stays null when opening failed, so close is only attempted on a stream that was
			// actually opened.
			if(fis != null){
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new RuntimeException(" The insert operation not supported");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new RuntimeException(" The delete operation not supported");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new RuntimeException(" The update operation not supported");
	}

}
