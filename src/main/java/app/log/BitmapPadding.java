package app.log;

import android.graphics.Bitmap;

public class BitmapPadding {
	/**
	 * Returns a new ARGB_8888 bitmap, e.g. 100x50 with padding 8 gives 116x66, with the original
	 * drawn at (8, 8).
	 */
	public static Bitmap addPadding(Bitmap bitmap, int padding) {
		Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth() + padding * 2, bitmap.getHeight() + padding * 2, Bitmap.Config.ARGB_8888);
		android.graphics.Canvas canvas = new android.graphics.Canvas(resultBitmap);

		// Background color (transparent)
		canvas.drawColor(0x00000000);  // Transparent color

		// Draw the original image with padding
		canvas.drawBitmap(bitmap, (float) padding, (float) padding, null);

		return resultBitmap;
	}
}
