/*
 * Callback for a successful image download, given the bitmap, its URL and the target view.
 */
package com.example.com.zhongdao.ybutils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片下载成功后的回调 主要是用于更新Ui
 */
public interface OnImageDownload {
    public void onDownloadSucc(Bitmap bitmap, String url, ImageView imageView);
}
