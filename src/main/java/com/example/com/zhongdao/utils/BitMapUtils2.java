/*
 * Puts an image from a URL into an ImageView, checking three places in turn: an in-memory LruCache
 * limited to one eighth of the maximum heap, then a file in the app cache directory named by the
 * MD5 of the URL, then an HTTP GET on a new thread. Each display call first shows a progress
 * dialog, and the step that finds the image dismisses it. A downloaded image is written to both
 * caches. It is then posted to the handler, together with its own view and dialog, so the view
 * update runs on the handler's thread.
 */
package com.example.com.zhongdao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.example.com.zhongdao.tools.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 用于多线程加载图片
 *
 */
public class BitMapUtils2 {

    private LruCache<String, Bitmap> mlruCache;// 内存缓存
    private File rootFile;
    private ImageView imageView;
    private ProgressDialog dialog;
    private Context context;

    public BitMapUtils2(Context context) {
        this.context = context;
        // maxMemory is in bytes, so a 128 MB heap limit gives a 16 MB cache budget.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        mlruCache = new LruCache<String, Bitmap>(maxSize) {

            /**
             * 指定对象的大小
             */
            @Override
            protected int sizeOf(String key, Bitmap bitMap) {
                // Returns bytes to match maxSize; a 100x100 ARGB_8888 bitmap has 400 row bytes, so
                // it counts as 40,000.
                return bitMap.getRowBytes() * bitMap.getHeight();
            }
        };
        // 1.获取缓存硬盘地址/data/data/包名/cache
        // 2.获取内部存储应用的cache地址
        rootFile = context.getCacheDir();
    }

    /**
     * Each call builds a new dialog and stores it in the field, replacing the one from the
     * previous call.
     */
    public void dialogDiy() {
        dialog = ProgressDialog.createDialog(context, "玩命加载中...");
        dialog.setCancelable(true);
        dialog.show();
    }

    public void disPlayPic(ImageView imageView, String imageUrl) {
        dialogDiy();
        this.imageView = imageView;
        // A download hands its own view and dialog to the handler, as later calls replace the fields.
        final ProgressDialog loading = dialog;
        // 首先看内存中是否有对应的图片
        Bitmap bitmap = mlruCache.get(imageUrl);
        // A memory hit shows the image at once and reads neither disk nor network.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            dialog.dismiss();
            // 内存中没有对应的图片，就看硬盘上是否有
        } else {
            // 硬盘缓存是跟内存是一一对应的，所以用url来存,不过文件名不能存放特殊字符,所以先做MD5
            String imageName = MD5Encoder.encode(imageUrl);
            // The download thread computes the same MD5 name, so reads and writes share one file
            // per URL.
            File file = new File(rootFile, imageName);
            // 判断是否存在
            if (file.exists() && file.length() != 0) {
                Bitmap fileBitMap = BitmapFactory.decodeFile(file
                        .getAbsolutePath());
                // A file that cannot be decoded falls through to the network instead of returning.
                if (fileBitMap != null) {
                    // 文件不为0,放入内存缓存
                    mlruCache.put(imageUrl, fileBitMap);
                    imageView.setImageBitmap(fileBitMap);
                    dialog.dismiss();
                    // Returning here skips starting the download thread.
                    return;
                }
            }

            // 网络加载。需要开启一个子线程，可以用ASYNCTASK，HANDLER，线程池也行
            new Thread() {
                @Override
                public void run() {
                    try {
                        URL url = new URL(imageUrl);
                        HttpURLConnection connection = (HttpURLConnection) url
                                .openConnection();
                        connection.setRequestMethod("GET");
                        connection.setConnectTimeout(5000);
                        // For any other status code nothing is cached and no message is sent.
                        if (connection.getResponseCode() == 200) {
                            InputStream is = connection.getInputStream();
                            Bitmap bitmap = BitmapFactory.decodeStream(is);
                            is.close();
                            // 放入内存缓存
                            mlruCache.put(imageUrl, bitmap);
                            // 放入硬盘缓存
                            String imageName = MD5Encoder.encode(imageUrl);
                            File file = new File(rootFile, imageName);
                            // This overwrites any existing file of that name, such as an empty or
                            // undecodable one found earlier.
                            OutputStream os = new FileOutputStream(file);
                            try {
                                // PNG is lossless, so the quality value 70 has no effect.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 70, os);
                            } finally {
                                os.close();
                            }
                            // 发送消息，主线程刷新
                            Message msg = new Message();
                            msg.what = 1;
                            // The order here must match the casts in handleMessage: view, bitmap,
                            // dialog.
                            msg.obj = new Object[] { imageView, bitmap, loading };
                            handler.sendMessage(msg);
                        }
                        // This runs for every status code, but an exception skips it.
                        connection.disconnect();
                    } catch (Exception e) {
                        // 捕获一下异常，否则会崩溃的
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * A Handler made with no arguments binds to the looper of the thread that builds this object,
     * so that thread must own the views.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 下载时的控件, 图片和对话框
                    Object[] loaded = (Object[]) msg.obj;
                    ((ImageView) loaded[0]).setImageBitmap((Bitmap) loaded[1]);
                    ((ProgressDialog) loaded[2]).dismiss();
                    break;

                default:
                    break;
            }
        }

    };

}
