/*
 * Measures the visible window once at construction and derives scale factors against a 720 by 1230
 * base layout. It also works out whether a 50 dp banner fits the base ad area. The getters just
 * return these values, so a SystemInfo reflects the window as it was when built.
 */
package net.braveto.supremelite;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.Window;

public class SystemInfo {

	// static values
	static final int BASE_RESOURCE_SCREEN_X = 720;
	static final int BASE_RESOURCE_SCREEN_Y = 1230;
	static final int BASE_AD_AREA_MAX_HEIGHT = 129;
	static final int AD_HEIGHT_IN_DP = 50;

	// members
	private int statusBarHeight;
	private int screenWidth;
	private int screenHeight;
	private float scaledX;
	private float scaledY;
	private float scalingX;
	private float scalingY;
	private float density;
	private int screenDensity;
	private int adHeight;
	private boolean isAdPublishable;
	private int adBottomMargin;

	public SystemInfo(Context context) {

		Rect rect = new Rect();
		Window window = ((Activity) context).getWindow();
		window.getDecorView().getWindowVisibleDisplayFrame(rect);

		// The visible frame's top is taken as the status bar height, and width and height exclude
		// it.
		statusBarHeight = rect.top;
		screenWidth = rect.right - rect.left;
		screenHeight = rect.bottom - rect.top;
		// scaled maps base coordinates to screen pixels, and scaling is the inverse for mapping
		// touches back. Example: a 1440-wide screen gives scaledX 2.0 and scalingX 0.5.
		scaledX = (float) screenWidth / (float) BASE_RESOURCE_SCREEN_X;
		scaledY = (float) screenHeight / (float) BASE_RESOURCE_SCREEN_Y;
		scalingX = (float) BASE_RESOURCE_SCREEN_X / (float) screenWidth;
		scalingY = (float) BASE_RESOURCE_SCREEN_Y / (float) screenHeight;
		density = context.getResources().getDisplayMetrics().density;
		// 160 times density turns the density scale back into a dpi figure, so density 2.0 gives
		// 320.
		screenDensity = (int) (160 * density);
		adHeight = (int) (AD_HEIGHT_IN_DP * density);

		// Example: a 615-high screen gives scaledY 0.5 and an area of (int) 64.5 = 64. With
		// density 2.0, adHeight is 100, which exceeds 64, so ads are not publishable.
		int adAreaHeight = (int) (BASE_AD_AREA_MAX_HEIGHT * scaledY);
		if (adHeight > adAreaHeight) {
			isAdPublishable = false;
		} else {
			isAdPublishable = true;
		}

		adBottomMargin = 0;
		if (adHeight > adAreaHeight) {
			// Only set when the banner is taller than the area, so the margin is zero or negative.
			// In the example above it is 64 - 100 = -36.
			adBottomMargin =  adAreaHeight - adHeight;
		}
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public int getStatusBarHeight() {
		return statusBarHeight;
	}

	public float getScaledX() {
		return scaledX;
	}

	public float getScaledY() {
		return scaledY;
	}

	public float getScalingX() {
		return scalingX;
	}

	public float getScalingY() {
		return scalingY;
	}

	public float getDensity() {
		return density;
	}

	public int getScreenDensity() {
		return screenDensity;
	}

	public int getAdHeight() {
		return adHeight;
	}

	public boolean isAdPublishable() {
		return isAdPublishable;
	}

	public int getAdBottomMargin() {
		return adBottomMargin;
	}
}
