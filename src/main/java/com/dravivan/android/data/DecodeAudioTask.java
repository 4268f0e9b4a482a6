/*
 * Decrypts a session's encrypted audio file into its decoded-audio file on a background thread and
 * reports to a Callback on the UI thread. Constructing the object starts the work at once, so the
 * callback must be ready when it is passed in. Calls arrive as start, then progress calls, with
 * bufferComplete once after five percent has been written, then finish or fail.
 */
package com.dravivan.android.data;

import android.os.AsyncTask;

import com.dravivan.android.Globals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;

public class DecodeAudioTask {
	
	public static final double BUFFER_PERCENTAGE = 0.05;
	
	public interface Callback {
		void start();
		void progress(int currentValue, int maxValue);
		void bufferComplete();
		void finish();
		void fail();
	}
	
	private Callback callback;
	
	public DecodeAudioTask(Session item, Callback callback) {
		this.callback = callback;
		mAsyncTask.execute(item);
	}
	

	// Decrypts the session's audio file into its decoded audio file
	private AsyncTask<Session, Integer, Boolean> mAsyncTask = new AsyncTask<Session, Integer, Boolean>() {
		
		// A field of this one task instance, so bufferComplete fires at most once per decode.
		boolean calledBuffer = false;
		
		@Override
		protected void onProgressUpdate(Integer... values) {
			if(values[0] == 0) {
				callback.start();
			} else {
				
				// For example, with 100000 bytes available, the first report at or past 5000
				// triggers bufferComplete.
				if((float)values[0] / values[1] >= BUFFER_PERCENTAGE && !calledBuffer) {
					calledBuffer = true;
					callback.bufferComplete();
				}
				
				callback.progress(values[0], values[1]);
			}
		};
		
		@Override
		protected Boolean doInBackground(Session... items) {		
			try {
				Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
				cipher.init(Cipher.DECRYPT_MODE, Globals.iSecretKey);

				File targetMp3File = items[0].getDecodedAudioFile();
				
				if(targetMp3File.exists()) {
					// Deleting and recreating truncates any old output; setReadable(true, false)
					// makes the file readable by every app.
					targetMp3File.delete();
				}
				targetMp3File.createNewFile();
				targetMp3File.setReadable(true, false);

				try (FileInputStream fis = new FileInputStream(items[0].getAudioFile());
						CipherInputStream cis = new CipherInputStream(fis, cipher);
						FileOutputStream fos = new FileOutputStream(targetMp3File)) {
					byte[] buffer = new byte[2048];
					int read;
					int total = 0;

					// The total comes from available() on the encrypted input before any read;
					// padding is removed on decryption, so the final count can end slightly below
					// it.
					int availableOnStart = fis.available();
					publishProgress(0, availableOnStart);

					while((read = cis.read(buffer)) != -1) {
						fos.write(buffer, 0, read);
						total += read;
						publishProgress(total, availableOnStart);
					}
				}

				return true;
			} catch (InvalidKeyException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// Reached after any caught exception; onPostExecute then calls fail.
			return false;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			if(result) {
				callback.finish();
			} else {
				callback.fail();
			}
		}
	};
}
