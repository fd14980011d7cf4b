package net.braveto.supremelite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import java.io.IOException;
import java.io.InputStream;

public class MainPaint {

	Context context;
	SystemInfo sysInfo;

	Canvas canvas;
	Bitmap backCanvasBitmap;
	Canvas backCanvas;
	
	int S_GameState;
	
	DataManager.SetDataOb SetData = new DataManager.SetDataOb();	
	DataManager.ViewSetOb ViewSet = new DataManager.ViewSetOb();
	DataManager.CalendarOb MyCalendar = new DataManager.CalendarOb();

	EditText temperField;

	DataManager dataManager = new DataManager();
	
//lock
	int[] lockDigit = new int[4];
	int lockCursor;
	int flushCount = 0;
	int flushId;

	int onClick;
	
	Bitmap[] ImgTitle = new Bitmap[3]; 

	public void drawLine(float x1, float y1, float x2, float y2, float width, int color, int alpha){
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
	    paint.setColor(color);
		paint.setAlpha(alpha);
		paint.setStrokeWidth(width);
		
		backCanvas.drawLine(x1, y1, x2, y2, paint);
	}
	

	boolean systemError = false;
	/**
	 * Returns null when the asset cannot be opened or read.
	 */
	public Bitmap loadBitmap(String file) {  
		Bitmap bitmap = null;
		InputStream in = null;
		try{  
			in = context.getAssets().open(file);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		}catch(IOException e){
			Log.d("supreme", "WaterPaint : loadBitmap() error!");
		}
		return bitmap;       
	}
	
	public Bitmap LoadGameImage(String imageName){
		//loading game image
		return loadBitmap(imageName);

	}
	
	public Bitmap[] LoadGameImageSet(String imageName, String ext, int startId,
			int endId) {
		//1.create image[endId] array
		Bitmap[] image = new Bitmap[endId+1];
	
		for (int i = startId; i <= endId; i++) {
			image[i] = LoadGameImage(imageName + i + "." + ext);
		}
		return image;
	}

	public void drawBitmap(float x, float y, Bitmap image, Canvas canvas) {
		canvas.drawBitmap(image, x, y, null);
	}

	public void copyImage(float x, float y, Bitmap image, Canvas canvas) {		
	        drawBitmap(x, y, image, canvas);		
	}

	public void CopyImage(float x, float y, Bitmap image) {
		copyImage(x, y, image, backCanvas);
	}

	public boolean inRect(int x, int y, int center_x, int center_y, int w, int h) {
		// Bounds are inclusive; w/2 and h/2 use integer division, so an odd size loses one pixel
		// on each side.
		return ((x >= (center_x - w / 2)) && (x <= (w / 2 + center_x)))
				&& ((y >= (center_y - h / 2)) && (y <= (h / 2 + center_y)));
	}

	public void onTouchDown(float touch_x, float touch_y) {
		TouchDownEvent((int) touch_x, (int) touch_y);
	}

	public void onScalingTouchDown(float touch_x, float touch_y) {
		// Converts screen coordinates into the fixed 720x1230 back-buffer space that every hit box
		// uses.
		onTouchDown(sysInfo.getScalingX() * touch_x, sysInfo.getScalingY()
				* touch_y);
	}

	public void onTouchUp(float touch_x, float touch_y) {
		TouchUpEvent((int) touch_x, (int) touch_y);
	}

	public void onScalingTouchUp(float touch_x, float touch_y) {
		onTouchUp(sysInfo.getScalingX() * touch_x, sysInfo.getScalingY()
				* touch_y);
	}

	public void paint(Canvas canvas) {
		this.canvas = canvas;
		// Once systemError is set, every frame shows the error screen.
		if (systemError) S_GameState = 3;

		switch (S_GameState) {
		case 0:
			DrawTitleImage();
			break;
		case 1:
			DrawLock();
			break;
		case 2:
			DrawMenuScreen();
			DrawClickEffect();
			break;
		// Drawn straight onto the screen canvas; returning here skips the flush and the
		// back-buffer copy.
		case 3: {
			//unsupported device message
			canvas.drawColor(0xff000000);
			Paint paint = new Paint();
			paint.setColor(0xffffff00);
			paint.setTextSize(sysInfo.getScaledY() * 38.0f);
			canvas.drawText("Sorry!", 0, 38, paint);
			canvas.drawText("Do not support your device now.", 0, 76, paint);
			canvas.drawText("because it's hardware or", 0, 114, paint);
			canvas.drawText("android version is not compatible.", 0, 152, paint);
			return;
		}
		default: break;
		}

		// flushCount is the number of frames still to show the flush image; flushDraw() runs
		// before the decrement, so it sees 1 on the last frame.
		if (flushCount > 0) {
			flushDraw();
			flushCount--;
		}

		//scale the 720x1230 back buffer to the screen
		Rect src = new Rect(0, 0, 720, 1230);
		Rect dst = new Rect(0, 0, sysInfo.getScreenWidth(), sysInfo.getScreenHeight());
		// Bitmap filtering smooths the stretched image.
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(backCanvasBitmap, src, dst, paint);
	}

	void flushDraw() {
		CopyImage(dataManager.x, dataManager.y, dataManager.img);
		//act on the last flush frame
		if (flushCount == 1) {
			if (flushId == 1) {
				if (dataManager.cancel) {
					if (ClickPeriodCancel()) MyCalendar.pop = false;
				}
				else if (ClickPeriodStart()) {
					MyCalendar.pop = false;
				}
			}
			if (flushId == 2 && ClickPeriodEnd()) {
				MyCalendar.pop = false;
			}
			// Saving settings resets the view to its first set with every password field masked.
			if (flushId == 3) {
				WriteSetFile();
				Expected_ReSetAll();
				for (int i = 0; i < 4; i++) {
					ViewSet.passwordType[i] = true;
				}
				ViewSet.set = 0;
				ViewSet.cursor = 0;
				ViewSet.saved = true;
				ViewSet.keypadUp = false;
				return;
			}
		}
	}
	
	public void drawSystemInfo(Canvas mCanvas) {
		mCanvas.drawColor(0xffff0000);
		int w = sysInfo.getScreenWidth();
		int h = sysInfo.getScreenHeight();

		Paint paint = new Paint();
		paint.setColor(0xff0000ff);
		mCanvas.drawCircle(100, 100, 100, paint);
		mCanvas.drawCircle(w - 100, h - 100, 100, paint);
		paint.setColor(0xffffffff);
		paint.setTextSize(50);
		mCanvas.drawText("TEST", 0, h, paint);

		paint.setColor(0xff000000);
		mCanvas.drawText(w + " * " + h, 0, 50, paint);
		mCanvas.drawText("상태바:" + sysInfo.getStatusBarHeight(), 0, h / 2 - 100,
				paint);
		mCanvas.drawText("스케일된X:" + sysInfo.getScaledX(), 0, h / 2 - 50, paint);
		mCanvas.drawText("스케일된Y:" + sysInfo.getScaledY(), 0, h / 2, paint);
		mCanvas.drawText("스케일한X:" + sysInfo.getScalingX(), 0, h / 2 + 50, paint);
		mCanvas
				.drawText("스케일한Y:" + sysInfo.getScalingY(), 0, h / 2 + 100, paint);
		
		float density = sysInfo.getDensity();
		String logicalDensity = "Unknown";
		// Exact float matches against the standard density buckets; any other density shows
		// "Unknown".
		if (density == 0.75f) {
			logicalDensity = "LDPI";
		} else if (density == 1.0f) {
			logicalDensity = "MDPI";
		} else if (density == 1.5f) {
			logicalDensity = "HDPI";
		}  else if (density == 2.0f) {
			logicalDensity = "XHDPI";
		}
		mCanvas.drawText(logicalDensity + ":" + density + ","+sysInfo.getScreenDensity(), 0,
				h / 2 + 150, paint);
		
		mCanvas.drawText("광고높이:" + sysInfo.getAdHeight(), 0,
				h / 2 + 200, paint);
		
	}
	
	public void drawAdArea(Canvas mCanvas) {
		Paint paint = new Paint();
		paint.setColor(0xff00ff00);
		paint.setStyle(Paint.Style.STROKE);
		paint.setTextSize(25);
		
		int left = 0;
		// The ad area is measured in real screen pixels, not back-buffer coordinates.
		int top = sysInfo.getScreenHeight() - sysInfo.getAdHeight();
		int right = sysInfo.getScreenWidth() - 1;
		int bottom = sysInfo.getScreenHeight() - 1;
		
		mCanvas.drawRect(left, top, right, bottom, paint);
		mCanvas.drawText("광고", 5, bottom -5, paint);

		
	}	
	
	public void drawTouchInfo(Canvas mCanvas){
	}

	int hardKey;
	public void TouchDownEvent(int touch_x, int touch_y) {
		// A touch with both coordinates negative counts as a hardware key; on the lock screen it
		// exits at once.
		if (touch_x < 0 && touch_y < 0) hardKey = 1;
		else hardKey = 0;
		
		
		// Touches are ignored while a flush animation is running, so its pending action is not
		// interrupted.
		if( flushCount<=0 ){
			switch (S_GameState) {
			case 0: //Title
				if(SetData.passwordOn){
					GoToLock();
				}
				else{
					InitView();
					GoToMenu();
				}
				break;
			case 1:
				if(hardKey == 1){
					toExitDialog(false);
					break;
				}
				// Hit boxes are given by centre and full size, e.g. centre (600,1029) with 240x160
				// covers x 480..720 and y 949..1109.
				if(inRect(touch_x, touch_y, 155+400+  45, 192+837, 80+160, 80+80)) {
					// The four digits are combined as a decimal number, e.g. 0,4,2,7 gives 427, so
					// leading zeros disappear and an int comparison with passwordKey works.
					int getKey = 
						lockDigit[0]*1000
						+lockDigit[1]*100
						+lockDigit[2]*10
						+lockDigit[3];
					if(getKey == SetData.passwordKey){
    					dataManager.x=  55+160+69;
    					dataManager.y=  37;
        				dataManager.img=ImgTitle[2];
    		    		flushCount = 5;
    		    		flushId = 0;
        				try {
        					// Busy-waits until paint() has counted flushCount down to zero, one
        					// per frame, so the confirmation image is shown for five frames before
        					// the menu opens.
        					while(flushCount>0){
        						Thread.sleep(MainActivity.SLEEP_TIME);
        					}
        				}catch(Exception e){	Log.d("supreme", "while(flushCount > 0) : Thread.sleep() error!");  }
        				

						InitView();
						GoToMenu();
					}
					else GoToLock();
					break;
				}
				if(inRect(touch_x, touch_y, 155-80+  45, 192+837, 80+160, 80+80)) {
					//cancel
					GoToLock();
					break;
				}
				
				if(inRect(touch_x, touch_y, 155+160+  45, 192+837, 80+160, 80+80)) {
					DrawPassStar();
					lockDigit[lockCursor] = 0;
					lockCursor++;
					// The cursor wraps after the fourth digit, so a fifth press overwrites the
					// first digit.
					if(lockCursor>3) lockCursor = 0;
					break;
				}
				
				if(inRect(touch_x, touch_y, 155-80+  45, 192+354, 80+160, 80+80)) {
					DrawPassStar();
					lockDigit[lockCursor] = 1;
					lockCursor++;
					if(lockCursor>3) lockCursor = 0;
					break;
				}
				if(inRect(touch_x, touch_y, 155+160+  45, 192+354, 80+160, 80+80)) {
					DrawPassStar();
					lockDigit[lockCursor] = 2;
					lockCursor++;
					if(lockCursor>3) lockCursor = 0;
					break;
				}
				if(inRect(touch_x, touch_y, 155+400+  45, 192+354, 80+160, 80+80)) {
					DrawPassStar();
					lockDigit[lockCursor] = 3;
					lockCursor++;
					if(lockCursor>3) lockCursor = 0;
					break;
				}				
				if(inRect(touch_x, touch_y, 155-80+  45, 192+515, 80+160, 80+80)) {
					DrawPassStar();
					lockDigit[lockCursor] = 4;
					lockCursor++;
					if(lockCursor>3) lockCursor = 0;
					break;
				}
				if(inRect(touch_x, touch_y, 155+160+  45, 192+515, 80+160, 80+80)) {
					DrawPassStar();
					lockDigit[lockCursor] = 5;
					lockCursor++;
					if(lockCursor>3) lockCursor = 0;
					break;
				}				
				if(inRect(touch_x, touch_y, 155+400+  45, 192+515, 80+160, 80+80)) {
					DrawPassStar();
					lockDigit[lockCursor] = 6;
					lockCursor++;
					if(lockCursor>3) lockCursor = 0;
					break;
				}
				if(inRect(touch_x, touch_y, 155-80+  45, 192+676, 80+160, 80+80)) {
					DrawPassStar();
					lockDigit[lockCursor] = 7;
					lockCursor++;
					if(lockCursor>3) lockCursor = 0;
					break;
				}
				if(inRect(touch_x, touch_y, 155+160+  45, 192+676, 80+160, 80+80)) {
					DrawPassStar();
					lockDigit[lockCursor] = 8;
					lockCursor++;
					if(lockCursor>3) lockCursor = 0;
					break;
				}				
				if(inRect(touch_x, touch_y, 155+400+  45, 192+676, 80+160, 80+80)) {
					DrawPassStar();
					lockDigit[lockCursor] = 9;
					lockCursor++;
					if(lockCursor>3) lockCursor = 0;
					break;
				}		
				
				break;		
				
			case 2:

				if(!MyCalendar.open){
					backgroundClick();
				}
				
				MyTouchEvent(touch_x, touch_y);
				break;
				
			default: break;
				
			}
		}	
		
	}

	public void TouchUpEvent(int touch_x, int touch_y) {
	}

	public void backgroundClick(){
		hideTemperFieldKeyboard();
		
	}
	
	public void hideTemperFieldKeyboard(){
		// temperField and context must be set before this is called.
		InputMethodManager imm =  (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(temperField.getWindowToken(),0);		
		temperField.setVisibility(View.INVISIBLE);
	}
	
	public void showTemperFieldKeyboard(){
		temperField.setVisibility(View.VISIBLE);		
		temperField.requestFocus();
		InputMethodManager imm =  (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(temperField,InputMethodManager.SHOW_FORCED);
	}		
	
	int Min(int val1, int val2){
		return val1 > val2 ? val2 : val1;
	}
	int Abs(int val){
		// Integer.MIN_VALUE has no positive counterpart and comes back unchanged.
		return val < 0 ? val * -1 : val;
	}
	int Sgn(int val){
		if(val > 0) return 1;
		else if(val < 0) return -1;
		else return 0;
	}

	class MainMenu{
		int menu0;
		
	}
	
	void toExitDialog(boolean ask){
		// With ask false the activity ends without a prompt; context must be a MainActivity.
		if(!ask){
			((MainActivity) context).finish();
		}
		else{
    		AlertDialog.Builder builder = new AlertDialog.Builder(context);
    		builder.setMessage("Do you wish to quit application?");
    		builder.setPositiveButton("Enter", new DialogInterface.OnClickListener() {
    			public void onClick(DialogInterface dialog, int which) {
    				((MainActivity) context).finish();
    			}
    		});
    		builder.setNegativeButton("Cancel", null);
    		AlertDialog dlg = builder.create();
    		dlg.show();			
		}

	}
	
}
