/*
 * Reads a whole file into memory and returns its bytes as one Base64 string, logging how many
 * bytes were read.
 */
package com.pririfen.tlakapp.watspik.common;

import android.util.Base64;
import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class Base64EncodingHelper {

	private static final String TAG = "Base64EncodingHelper";

	public static String encode(File inputFile) throws IOException {
		byte[] fileAsBytes = new byte[(int) inputFile.length()];
		DataInputStream dataInputStream = new DataInputStream(new FileInputStream(inputFile));
		// The buffer is sized to the file length, so readFully fills it exactly or throws
		// EOFException if fewer bytes arrive.
		dataInputStream.readFully(fileAsBytes);
		int totalRead = fileAsBytes.length;
		Log.i(TAG, totalRead + " read from input file.");
		dataInputStream.close();
		
		// NO_WRAP leaves out line breaks, so the result is one unbroken line.
		return Base64.encodeToString(fileAsBytes, Base64.NO_WRAP);
	}
	
}
