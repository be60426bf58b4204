/*
 * Builds a themed loading dialog: createDialog inflates loading_main and writes the given message
 * into tv_zj, leaving showing and dismissing to the caller.
 */
package com.example.com.zhongdao.tools;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.example.com.zhongdao.R;

/**
 * 加载中对话框
 */
public class ProgressDialog extends Dialog {

	public ProgressDialog(Context context, int theme) {
		super(context, theme);
	}

	public static ProgressDialog createDialog(Context context, String message) {
		ProgressDialog dialog = new ProgressDialog(context, R.style.SF_dialogCustom);
		dialog.setContentView(R.layout.loading_main);
		((TextView) dialog.findViewById(R.id.tv_zj)).setText(message);
		return dialog;
	}
}
