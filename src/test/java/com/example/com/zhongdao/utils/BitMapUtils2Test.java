/*
 * Robolectric tests of BitMapUtils2.disPlayPic against a local HTTP server that serves one PNG. A
 * first load shows a progress dialog and downloads on another thread. It then fills the ImageView,
 * hides the dialog and writes a cache file. Later loads of the same URL must then come from memory
 * or disk with no second request. downloads counts each request the server handles, and each test
 * calls serve() so that the @After hook has a server to stop.
 */
package com.example.com.zhongdao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.zhongdao.R;
import com.example.com.zhongdao.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class BitMapUtils2Test {
	private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	/**
	 * The server's handler thread increments it while the test thread reads it, so it is atomic.
	 */
	private final AtomicInteger downloads = new AtomicInteger();
	private HttpServer server;

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void pictureComesFromTheServerThenMemoryThenDisk() throws Exception {
		String url = serve() + "/car.png";
		BitMapUtils2 loader = new BitMapUtils2(activity);
		ImageView fromServer = new ImageView(activity);
		loader.disPlayPic(fromServer, url);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		assertEquals("玩命加载中...", ((TextView) progress.findViewById(R.id.tv_zj)).getText().toString());
		// At most 200 rounds of 20 ms, about four seconds. Idling the paused main looper runs work
		// posted back by the download thread, and the real sleep gives that thread time to run.
		for (int i = 0; i < 200 && fromServer.getDrawable() == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		assertNotNull(fromServer.getDrawable());
		assertFalse(progress.isShowing());
		// The cache file's expected name is the lower-case hex MD5 of the URL. It is padded to 32
		// digits because BigInteger drops leading zeros.
		String md5 = String.format("%032x", new BigInteger(1,
				MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"))));
		assertTrue(new File(activity.getCacheDir(), md5).length() > 0);

		ImageView fromMemory = new ImageView(activity);
		// With the same loader, the drawable must be set before the call returns and no new dialog
		// may show, so the latest dialog is still the first, hidden one.
		loader.disPlayPic(fromMemory, url);
		assertNotNull(fromMemory.getDrawable());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		ImageView fromDisk = new ImageView(activity);
		// A new loader must read the file from disk; a count of one proves that neither later load
		// reached the server.
		new BitMapUtils2(activity).disPlayPic(fromDisk, url);
		assertNotNull(fromDisk.getDrawable());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, downloads.get());
	}

	@Test
	public void twoDownloadsAtOnceEachFillTheirOwnView() throws Exception {
		String base = serve();
		BitMapUtils2 loader = new BitMapUtils2(activity);
		ImageView first = new ImageView(activity);
		ImageView second = new ImageView(activity);
		loader.disPlayPic(first, base + "/car.png");
		// Kept before the second call, because getLatestDialog then returns the second load's
		// dialog.
		Dialog firstProgress = ShadowDialog.getLatestDialog();
		loader.disPlayPic(second, base + "/car2.png");
		for (int i = 0; i < 200 && (first.getDrawable() == null || second.getDrawable() == null); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		assertNotNull(first.getDrawable());
		assertNotNull(second.getDrawable());
		assertFalse(firstProgress.isShowing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aMissingPictureLeavesTheDialogUp() throws Exception {
		ImageView view = new ImageView(activity);
		new BitMapUtils2(activity).disPlayPic(view, serve() + "/missing.png");
		// Waits up to a second for the request to arrive, then 100 ms more and a main-looper idle
		// so that any posted result has run.
		for (int i = 0; i < 50 && downloads.get() == 0; i++) {
			Thread.sleep(20);
		}
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, downloads.get());
		assertNull(view.getDrawable());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	private String serve() throws Exception {
		InputStream png = activity.getResources().openRawResource(R.drawable.carwite);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int b; (b = png.read()) != -1;) {
			bytes.write(b);
		}
		final byte[] picture = bytes.toByteArray();
		// Port 0 lets the system choose a free port, which the returned URL then carries.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			downloads.incrementAndGet();
			// Any path starting with /car, such as /car.png or /car2.png, gets the picture. Others
			// get 404, where length -1 means no body.
			boolean found = exchange.getRequestURI().getPath().startsWith("/car");
			exchange.sendResponseHeaders(found ? 200 : 404, found ? picture.length : -1);
			if (found) {
				exchange.getResponseBody().write(picture);
			}
			exchange.close();
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}
}
