/*
 * Exposes static Java calls that read and write GPIO pin states through native code loaded when
 * the class initializes.
 */
package com.fenvorio.gpio;

import android.util.Log;

public class GpioManager {
	private static final String TAG = "Gpio Manager";
	private static int gpio;

	public GpioManager() {
		Log.v(TAG, "Creating Gpio service");
	}

	private static native boolean JgetGpioState(int gpio);

	private static native int JsetGpioState(int gpio, int state);

	static {
		Log.v(TAG, "Loading gpiolibrary_jni...");
		// Must run before any native method is called, or those calls throw UnsatisfiedLinkError.
		System.loadLibrary("gpiolibrary_jni");
	}

	public static boolean getGpioState(int gpio) {
		boolean state;   
		Log.v(TAG, "getGpioState");
		state = JgetGpioState(gpio);
		
		Log.v(TAG, "STATE " + state);

		return state;
	}

	public static int setGpioState(int gpio, boolean state) {
		int valueGpioState = 0;
		Log.v(TAG, "setGpioState");	
		
		// The native setter takes an int, so true maps to 1 and false to 0.
		if(state == true)
			valueGpioState = 1;
		else
			valueGpioState = 0;
		
		GpioManager.gpio = gpio;
		return JsetGpioState(gpio, valueGpioState);
	}

}
