/*
 * Builds a themed dialog from an inflated layout that has up to two buttons and either a text
 * message or a view supplied by the caller. Callers set text, listeners and content on the nested
 * Builder, then call create, which reads those fields once to set up the layout, so later Builder
 * changes do not reach a dialog already created. A message takes precedence over a content view;
 * with neither set, the layout's own message area is left as inflated. Button clicks go to the
 * supplied DialogInterface listener with the dialog and the matching button constant.
 */
package com.yunos.taobaotv.childlock.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yunos.taobaotv.childlock.R;

/**
 * 父亲教育锁号码验证的dialog
 */
public class TvValidateDialog extends Dialog {
	/**
	 * Builder.create uses this constructor with a dialog style resource, so the theme is fixed
	 * when the dialog is built.
	 */
	public TvValidateDialog(Context context, int theme) {
		super(context, theme);
	}

	public TvValidateDialog(Context context) {
		super(context);
	}

	/**
	 * 设置dialog窗口的大小
	 */
	private void setWindowSize() {
		getWindow().getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
		p.width = 100;
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(p); // 设置生效
	}

	/**
	 * dialog内的浮空，提示内容等的设置
	 */
	public static class Builder {
		/**
		 * Needed by the int setters to resolve string ids and by create to get the inflater; every
		 * other field stays null until its setter runs.
		 */
		private Context context;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		private View contentView;
		/**
		 * Kept apart from the button text, so a button can show text yet have no click handler
		 * attached here.
		 */
		private OnClickListener positiveButtonClickListener;
		private OnClickListener negativeButtonClickListener;

		public Builder(Context context) {
			this.context = context;
		}

		/**
		 * 设置显示信息
		 * 
		 * @param message
		 * @return
		 */
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setMessage(int message) {
			// The resource id is resolved at call time through the context, so the stored text
			// follows the configuration at that moment.
			this.message = (String) context.getText(message);
			return this;
		}

		/**
		 * 设置布局内容
		 * 
		 * @param v
		 * @return
		 */
		public Builder setContentView(View v) {
			// Used only when no message is set; create then removes the children of the layout's
			// content container and adds this view in their place.
			this.contentView = v;
			return this;
		}

		/**
		 * 确定键的监听设置
		 * 
		 * @param positiveButtonText
		 * @param listener
		 * @return
		 */
		public Builder setPositiveButton(int positiveButtonText,
				OnClickListener listener) {
			// Like the message setter, the label is resolved now and stored as a plain String next
			// to its listener.
			this.positiveButtonText = (String) context.getText(positiveButtonText);
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText,
				OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		/**
		 * 取消键的监听设置
		 * 
		 * @param negativeButtonText
		 * @param listener
		 * @return
		 */
		public Builder setNegativeButton(int negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = (String) context.getText(negativeButtonText);
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText,
				OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		/**
		 * 创建dialog对象
		 * 
		 * @return
		 */
		public TvValidateDialog create() {
			// Create inflates a new layout on every call, so each dialog it returns has its own
			// views bound to the current Builder fields.
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE); // 获取LayoutInflater对象
			// Declared final so the anonymous click handlers below can hand this same dialog to
			// the caller's listener.
			final TvValidateDialog dialog = new TvValidateDialog(context, R.style.bs_cl_ValidateErrorDialog); // 创建Dialog并设置样式主题

			View layout = inflater.inflate(R.layout.bs_cl_tv_validate_dialog, null);
			dialog.addContentView(layout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			dialog.getWindow().setFlags(4, 4);
			// set the confirm button
			if (positiveButtonText != null) {
				((Button) layout.findViewById(R.id.positiveButton))
						.setText(positiveButtonText);
				// With text but no listener, the button is shown but this code attaches no click
				// handler to it.
				if (positiveButtonClickListener != null) {
					((Button) layout.findViewById(R.id.positiveButton))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									// Passes the dialog and BUTTON_POSITIVE; nothing here
									// dismisses the dialog, so the listener decides whether it
									// closes.
									positiveButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_POSITIVE);
								}
							});
				}
			} else {
				// if no confirm button just set the visibility to GONE
				layout.findViewById(R.id.positiveButton).setVisibility(
						View.GONE);
			}
			// set the cancel button
			if (negativeButtonText != null) {
				((Button) layout.findViewById(R.id.negativeButton))
						.setText(negativeButtonText);
				// Same rule as the confirm button: a null label hides the button, and a null
				// listener leaves the visible button without a handler from this code.
				if (negativeButtonClickListener != null) {
					((Button) layout.findViewById(R.id.negativeButton))
							.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									negativeButtonClickListener.onClick(dialog,
											DialogInterface.BUTTON_NEGATIVE);
								}
							});
				}
			} else {
				// if no cancel button just set the visibility to GONE
				layout.findViewById(R.id.negativeButton).setVisibility(
						View.GONE);
			}
			// set the content message
			if (message != null) {
				((TextView) layout.findViewById(R.id.message)).setText(message);
			} else if (contentView != null) {
				// if no message set
				// add the contentView to the dialog body
				((LinearLayout) layout.findViewById(R.id.content))
						.removeAllViews();
				((LinearLayout) layout.findViewById(R.id.content)).addView(
						contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			// The fully configured inflated layout becomes the whole content of the returned
			// dialog.
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
