/*
 * Sends JSON and multipart HTTP requests on new background threads and delivers the parsed replies
 * through a Handler-based Callback. post and postUrl run onPost and onPostUrl, which write a JSON
 * body and read the reply; the uploadFile methods may shrink a large file first, then run
 * uploadFileIn. Each worker stores the parsed JSONObject with setResult and then sends message 0,
 * or sends 1 on failure, so handleMessage picks success or error on the callback's Looper thread.
 * JSON requests carry the token saved under "token" in the "Login" SharedPreferences as a header.
 */
package com.ralsafen.android.network;

import com.brarara.driver.BuildConfig;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarara.driver.Util;
import com.brarara.driver.util.FileUtil;
import com.brarara.driver.util.ImagePickUtil;
import com.ralsafen.android.util.NumberUtils;
import com.ralsafen.android.util.console;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class Fetch {
	/**
	 * Construct a Callback on a thread that has a Looper, normally the main thread, because the
	 * no-argument Handler constructor binds to the current thread's Looper and handleMessage runs
	 * there.
	 */
	public static abstract class Callback extends Handler {

		protected Context context;
		
		public void error(Context context) {}

		/**
		 * Written by the worker thread just before it sends message 0; only handleMessage reads
		 * it.
		 */
		private JSONObject res;

		public Callback() {}

		public Callback(Context c) {
			this.context = c;
		}

		public void setResult(JSONObject json) {
			this.res = json;
		}

		private String path;

		public void setPath(String path) {
			this.path = path;
		}

		/**
		 * A null result or message 1 goes to error. Message 0 calls success only when the reply
		 * has a "code" field that NumberUtils.isStr2Num accepts, so {"code":"200"} gives
		 * success(200, res), while a missing code goes to error.
		 */
		public void handleMessage(Message msg) {
			if (res == null) {
				error(context);
				return;
			}
			switch (msg.what) {
			
			case 0:
				if(res.containsKey("code") && NumberUtils.isStr2Num(res.getString("code"))){
					success(res.getIntValue("code"), res);
				}else{
					error(context);
				}
				break;
			case 1:
				error(context);
				break;
			}
		}

		public abstract void success(int code, JSONObject res);

	}

	/**
	 * A code of 200 shows a toast of text plus a success suffix and runs execute. Any other code
	 * shows text with the server's msgText, or nothing if msgText is blank, and then calls error.
	 */
	public static abstract class CommitCallback extends Callback {

		public CommitCallback(Context c, String t) {
			super(c);

			this.text = t;
		}

		private String text;

		@Override
		public void success(int code, JSONObject res) {
			if (code == 200) {
				Toast.makeText(context, text + "成功", Toast.LENGTH_SHORT).show();

				execute();
			} else {
				Toast.makeText(context, text + "失败：" + (TextUtils.isEmpty(res.getString("msgText")) ? "" : res.getString("msgText")),
						Toast.LENGTH_SHORT).show();

				error(context);
			}
		}
		
		protected abstract void execute();

	}

	private static final String TAG = "Fetch";

	/**
	 * Strips one leading slash, so "/getOrder" becomes "getOrder", and runs the request off the
	 * calling thread.
	 */
	public static void post(final String path,final Callback callback, final JSONObject params, final Context c) {

		String newPath = path;

		if (path.startsWith("/")) {
			newPath = path.substring(1);
		}

		final String p = newPath;

		new Thread(() -> onPost(p,callback, params, c)).start();
	}

	private static void onPost(String path,final Callback callback, final JSONObject params, final Context c) {

		StringBuilder builder = new StringBuilder();
		HttpURLConnection conn = null;

		try {
			// Every call goes to this one endpoint, and the "api" field in the body chooses the
			// operation.
			URL url = new URL(BuildConfig.HEAD + "mo/action/api/");
			conn = (HttpURLConnection) url.openConnection();

			conn.setRequestMethod("POST");
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setInstanceFollowRedirects(true);
			conn.setRequestProperty("Content-Type", "application/json");
			SharedPreferences sp = c.getSharedPreferences("Login", Context.MODE_PRIVATE);

			String token = sp.getString("token", "");

			if (token != null && !"".equals(token))
				conn.setRequestProperty("token", token);

			OutputStream outputStream = conn.getOutputStream();

			PrintStream print = new PrintStream(outputStream);

			// These puts change the caller's params object in place, so reusing that object
			// carries the added keys into later calls.
			params.put("api", path.startsWith("/") ? path.substring(1) : path);
			params.put("createName", Util.getUserName());
			params.put("userType",3);
			
			// updateName is added only when the api name contains neither "select" nor "get", so
			// "updateOrder" gets it and "getOrder" does not.
			if(path.indexOf("select") == -1 && path.indexOf("get") == -1){
				params.put("updateName",Util.getUserName());
			}

			// The body must be written before getResponseCode, because that call completes the
			// request and waits for the reply.
			print.print(params.toJSONString());
			console.log(TAG, "url:", BuildConfig.HEAD + "mo/action/api/");
			console.log(TAG, "path:", path);
			console.log(TAG, "params:", params.toJSONString());
			console.log(TAG, "getResponseCode:" + conn.getResponseCode());

			// Only a 200 reply is read; any other code leaves builder empty before parsing.
			if (conn.getResponseCode() == 200) {
				InputStream inputStream = conn.getInputStream();

				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));

				String line;

				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				reader.close();
			}

			print.close();
			outputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			callback.sendEmptyMessage(1);
			return;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		console.log(TAG, "content:" + builder.toString());

		// The result must be set before the message is sent, because handleMessage reads it on the
		// other thread.
		callback.setResult(JSON.parseObject(builder.toString()));
		callback.sendEmptyMessage(0);
	}

	/**
	 * Uploads the file unchanged as form field "file" on a new thread.
	 */
	public static void uploadFile(final Callback callback, final File f) {
		console.log(TAG, "take file", f);
		Thread thread = new Thread( ()-> {
			uploadFileIn(BuildConfig.HEAD + "alioss/action/upload", f, "file", callback);
		});

		thread.start();
	}
	
	/**
	 * A file over 1,000,000 bytes goes through FileUtil.compressToFile and that result is
	 * uploaded. For example, 1,500,000 bytes is compressed, while 1,000,000 bytes is sent as is.
	 */
	public static void uploadFile(final Callback callback, final File f,final Context c) {
		
		Thread thread = new Thread(()->{
			File initfile = null;
			Long size = getFileSize(f);
			if(size > 1000000){
				initfile = FileUtil.compressToFile(c,f);
			}else{
				initfile = f;
			}
			
			String url = BuildConfig.HEAD + "alioss/action/upload";
	        String name = "file";
			uploadFileIn(url, initfile, name, callback);
		});
		
        thread.start();
	}

	/**
	 * 获取指定文件大小
	 * @param file
	 * @return
	 */
	private static long getFileSize(File file){
        // The size is the available() count of a freshly opened stream. A missing file or an I/O
        // error leaves 0, so such a file skips compression.
        long size = 0;
        try {
            if (file.exists()){
                FileInputStream fis = null;
                fis = new FileInputStream(file);
                size = fis.available();
                fis.close();
            }
            else{
                Log.e("获取文件大小","文件不存在!");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }
	
	/**
	 * Builds the multipart body by hand around a random UUID boundary: the opening boundary, the
	 * part headers, a blank line, the raw file bytes, CRLF, then the closing boundary ending in
	 * "--".
	 */
	private static void uploadFileIn(String url,File file,String name,final Callback callback){
		String BOUNDARY = UUID.randomUUID().toString();

		String result = null;
		HttpURLConnection conn = null;
		try {
			console.log(TAG,url);
			URL uri = new URL(url);
			conn = (HttpURLConnection) uri.openConnection();
			conn.setReadTimeout(50 * 1000); // 读取超时时间
			conn.setDoInput(true);// 允许输入
			conn.setDoOutput(true);// 允许输出
			conn.setUseCaches(false); // 不允许使用缓存
			conn.setRequestMethod("POST");
			conn.setRequestProperty("connection", "keep-alive");
			conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY + ";charset=utf-8");
			DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
			// 请求格式
			StringBuilder sb = new StringBuilder();
			sb.append("--");
			sb.append(BOUNDARY);
			sb.append("\r\n");
			sb.append("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName() + "\"\r\n");
			sb.append("Content-Type: " + file.getName() + "/octet-stream; charset=UTF-8\r\n");
			sb.append("\r\n");
			dos.write(sb.toString().getBytes());
			InputStream is = new FileInputStream(file);
			byte[] bytes = new byte[1024];
			int len = 0;
			while ((len = is.read(bytes)) != -1) {
				dos.write(bytes, 0, len);
			}
			is.close();
			dos.write("\r\n".getBytes());
			byte[] end_data = ("--" + BOUNDARY + "--\r\n").getBytes();// 定义最后数据分隔线
			dos.write(end_data);
			dos.flush();
			dos.close();
			// Non-200 replies are read from the error stream, so a JSON error body is still parsed
			// and reaches success with its code.
			int res = conn.getResponseCode();
			if (res == 200) {
				InputStream input = conn.getInputStream();
				result = getResult(input);
				input.close();
			} else {
				InputStream error = conn.getErrorStream();
				result = getResult(error);
				error.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			callback.sendEmptyMessage(1);
			// ImagePickUtil.image is cleared after every upload attempt, both on this failure
			// return and at normal completion.
			ImagePickUtil.image = null;
			return;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		ImagePickUtil.image = null;
		
		// An empty reply, or one that fails to parse, is reported as message 1.
		if(result != null && !result.equals("")){
			
			
			console.log(TAG, result);

			try{

				callback.setResult(JSON.parseObject(result));
				callback.sendEmptyMessage(0);
			}catch(Exception e){
				callback.sendEmptyMessage(1);
			}
		}else
			callback.sendEmptyMessage(1);
	}

	/**
	 * Reads to the end in 1 KB chunks and decodes the bytes with the platform default charset.
	 */
	private static String getResult(InputStream input) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = input.read(buffer)) != -1) {
			bos.write(buffer, 0, len);
		}
		return new String(bos.toByteArray());
	}

	/**
	 * Posts to a full URL instead of the shared api endpoint. Nothing is stripped from the path
	 * and the body is sent unmodified, with no api, user or type fields added.
	 */
	public static void postUrl(String url, final Callback callback, final JSONObject params, final Context c) {
		new Thread(() ->  onPostUrl(url, callback, params, c)).start();
	}

	private static void onPostUrl(String path,final Callback callback, final JSONObject params, final Context c) {
		StringBuilder builder = new StringBuilder();
		HttpURLConnection conn = null;
		console.log(TAG, "url:" + path);
		try {
			URL url = new URL(path);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("POST");
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setInstanceFollowRedirects(true);

			conn.setRequestProperty("Content-Type", "application/json");
			SharedPreferences sp = c.getSharedPreferences("Login", Context.MODE_PRIVATE);
			String token = sp.getString("token", "");
			if (token != null && !"".equals(token))
				conn.setRequestProperty("token", token);
			OutputStream outputStream = conn.getOutputStream();
			PrintStream print = new PrintStream(outputStream);

			print.print(params.toJSONString());
			console.log(TAG, "params:" + params.toJSONString());
			if (conn.getResponseCode() == 200) {
				InputStream inputStream = conn.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
				String line;
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				reader.close();
			}
			console.log(TAG, conn.getResponseCode());
			print.close();
			outputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			callback.sendEmptyMessage(1);
			return;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		console.log(TAG, "content:" + builder.toString());
		callback.setResult(JSON.parseObject(builder.toString()));
		callback.sendEmptyMessage(0);
	}
}
