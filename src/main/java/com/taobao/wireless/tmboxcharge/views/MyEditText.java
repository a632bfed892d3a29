/*
 * EditText whose paste replaces its whole text with only the digits of the clipboard text, cut to
 * a maximum length; other context-menu items are handled by EditText.
 */
package com.taobao.wireless.tmboxcharge.views;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.taobao.wireless.tmboxcharge.R;

import java.util.regex.Pattern;

public class MyEditText extends EditText {
	int mDefaultMaxLen;
	
	public MyEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.MyEditText);
		// Attribute index 0 of the MyEditText styleable; 20 when the attribute is absent.
		mDefaultMaxLen=typedArray.getInt(0,20);
		typedArray.recycle();
		
	}

	private static final int ID_PASTE = android.R.id.paste; 
	@SuppressLint("NewApi")
	@Override
	public boolean onTextContextMenuItem(int res) {
		// Paste is consumed (returns true) even when no digits remain, and in that case the text
		// is unchanged. For example, "a1b2c3" with a maximum of 2 becomes "12". A
		// NoClassDefFoundError falls back to the default paste.
		if (res == ID_PASTE) {
			try {
				ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE) ;
				String oriText=clip.getText().toString();
				if (!TextUtils.isEmpty(oriText)) {
					// keep only the digits of the pasted text
					Pattern patern = Pattern.compile("\\D");
					// The pattern's source "\\D" is reused as the regex for replaceAll.
					String str = patern.toString();
					String finalText=oriText.replaceAll(str, "");
					if (!TextUtils.isEmpty(finalText)) {
						int len=finalText.length();
						int  maxLen=mDefaultMaxLen;
						if(len>maxLen){
							finalText=finalText.substring(0, maxLen);
						}
		                setText(finalText);
		            }
				}
				return true;
			} catch (NoClassDefFoundError e) {
				e.printStackTrace();
			}
		}
        return super.onTextContextMenuItem(res);
	}
	
}
