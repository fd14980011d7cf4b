/*
 * Runs a calendar diary UI drawn into a fixed 720x1230 back buffer. Touches are routed first by
 * S_GameState (title, lock, menu) and, in the menu, by mm.menu0 (calendar, graph, settings,
 * application); each paint() call redraws the buffer from asset images and scales it to the
 * screen. Per-day records (temperature in tenths, 50 feel flags, love day, actual and expected
 * period flags) are kept per year in DataManager.YearDiaryOb objects serialized to files named
 * "diary" plus the year. MyDiary is the single year open for writing, TempDiary caches a read-only
 * copy of another year, and SetData holds the settings stored in set.dat, with ViewSet as the copy
 * the settings screen edits. Button flashes run through flushCount: a handler sets dataManager's
 * image and a frame count, paint() draws and counts it down, and flushDraw runs the action chosen
 * by flushId on the last frame.
 */
package net.braveto.supremelite;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Locale;

/**
 * All screen, file and date state lives on one instance, and most methods read or change the
 * shared fields directly rather than taking them as arguments. The order in which the constructor
 * and CanvasInit fill those fields therefore matters.
 */
public class MainPaint {

	// GAME_STATE
	static final int GAME_TITLE = 0,
					 GAME_LOCK = 1,
					 GAME_MENU = 2,
					 GAME_OUTOFMEMORYERROR = 3;

	// CONST
	static final int CLICK_DELAY = 5,
					 CLICK_SHORT = 2,
					 SAVE_DELAY = 2,
					 
					 KEY_HARDWARE_NONE = 0,
					 KEY_HARDWARE_CLEAR = 1,
					 
					 PERIOD_NONE = 0,
					 PERIOD_START = 1,
					 PERIOD_WORK = 2,
					 PERIOD_END = 3,
					 
					 DATE_MONTH = 1,
					 DATE_DAY = 2,
					 
					 TEXT_BYTES = 60,
					 
					 UNIT_US = 0,
					 UNIT_OT = 1,
					 
					 
					 ALARMID_0 = 0,
					 ALARMID_1 = 1,
					 ALARMID_2 = 2,
					 ALARMID_3 = 3,
					 ALARMID_4 = 4,
					 ALARMID_5 = 5,
					 ALARMID_6 = 6,
					 ALARMID_7 = 7;

	/**
	 * Both files live in the app's private file area and are opened through Context.openFileInput
	 * and openFileOutput. DEBUGTAG is the log tag used by every Log.d call here.
	 */
	static final String SET_FILE = "set.dat", DEBUGTAG = "supreme";

	/**
	 * Only its parity is read: in DrawMenuScreen the digit or field being edited is drawn on one
	 * parity and hidden on the other, which makes it blink.
	 */
	int e_Frame = 0;

	/**
	 * Set when LoadImage hits OutOfMemoryError. From then on paint() shows only the text error
	 * screen, because the flag is never cleared in this class.
	 */
	boolean systemError = false;

	// S_DATA
	DataManager.YearDiaryOb MyDiary = new DataManager.YearDiaryOb(),
			TempDiary = new DataManager.YearDiaryOb();
	/**
	 * State of the single-day editor: its date, the four temperature digits with their edit
	 * cursor, the feel flags, and saved, which is false while editing is enabled.
	 */
	DataManager.ViewCalOb ViewCal = new DataManager.ViewCalOb();
	/**
	 * Month shown on the graph screen, plus the axis window (min, max) and tag position that
	 * DrawTemperGraph computes on every draw.
	 */
	DataManager.GraphDayOb GraphDay = new DataManager.GraphDayOb();
	/**
	 * Replaced wholesale by ReadSetFile when set.dat deserializes. Other code must read it through
	 * this field each time and not keep an older reference.
	 */
	DataManager.SetDataOb SetData = new DataManager.SetDataOb();
	/**
	 * The settings screen edits only this copy. ReInitSet refills it from SetData, and the Save
	 * touch copies it back, so leaving the screen without saving drops the edits.
	 */
	DataManager.ViewSetOb ViewSet = new DataManager.ViewSetOb();
	/**
	 * The 42-cell month grid (six weeks of seven days), its year and month, cell size, and the
	 * popup state (pop, pop_date) for a tapped day.
	 */
	DataManager.CalendarOb MyCalendar = new DataManager.CalendarOb();

	/**
	 * Carries the flash drawn by flushDraw: position x, y, image img, and cancel, which tells
	 * flushDraw whether a period tap should cancel or start.
	 */
	DataManager dataManager = new DataManager();

	/**
	 * Used for files, assets, dialogs and the input method service. toExitDialog casts it to
	 * MainActivity, so it must be that activity.
	 */
	Context context;
	/**
	 * backCanvas draws into backCanvasBitmap. Every CopyImage and drawLine coordinate, and every
	 * hit box in the touch handlers, is in this 720x1230 space; canvas is the screen canvas from
	 * the latest paint().
	 */
	Canvas canvas, backCanvas;
	Bitmap backCanvasBitmap;

	/**
	 * Supplies the real screen size and the factors that map screen touches into back-buffer
	 * coordinates.
	 */
	SystemInfo sysInfo;
	/**
	 * An EditText kept just past the right screen edge. It only collects digits from the soft
	 * keyboard for the day editor's temperature and is never shown as part of the drawn UI.
	 */
	EditText temperField;

	/**
	 * Language index 0..11 from GetDeviceLanguage. It is static because the static getLangString
	 * reads it, and it picks date order, asset folder and alarm texts.
	 */
	static int S_Devicelang;

	/**
	 * Both are set to true by Set_Pan on every (re)start of the menu.
	 */
	boolean feelFieldEnabled, textViewEnabled;

	/**
	 * hardKey is reset by every TouchDownEvent. onClick holds the pending ImgClick index for
	 * DrawClickEffect, with -1 meaning none.
	 */
	int S_GameState, // 현제 상태값
		hardKey,
		onClick;

	/**
	 * menu0 is the current menu screen: 0 calendar or day editor, 1 graph, 2 settings, 3
	 * application page.
	 */
	class MainMenu {
		int menu0;
	}

	/**
	 * The single instance whose menu0 drives both MyTouchEvent and DrawMenuScreen.
	 */
	MainMenu mm = new MainMenu();
	/**
	 * Digits entered on the lock screen. GoToLock resets all four to -1, and DrawLock draws a
	 * marker only for slots that are 0 or more.
	 */
	int[] lockDigit = new int[4];
	/**
	 * volatile so the busy-wait loops in the touch handlers see the decrements that paint() makes.
	 * Those loops end only when paint() has run enough frames to bring it to zero.
	 */
	volatile int flushCount = 0;
	/**
	 * flushId chooses what flushDraw does on the last flash frame: 0 nothing, 1 period start or
	 * cancel, 2 period end, 3 settings save. lockCursor is the lock slot 0..3 the next digit goes
	 * to. menu0 is the copy DrawMenuScreen takes each frame.
	 */
	int flushId, lockCursor, menu0;
	/**
	 * Each array's length is the number of numbered asset files loaded into it. The loop bounds in
	 * LoadImage, LoadLangImage, FreeImage and FreeLangImage repeat these counts, so they must be
	 * changed together.
	 */
	Bitmap ImgTitle[] = new Bitmap[3],
			ImgMenu[] = new Bitmap[10],
			ImgMenuItem[] = new Bitmap[5],
			ImgHelp[] = new Bitmap[17],
			ImgLogo[] = new Bitmap[5],
			ImgBack[] = new Bitmap[22],
			ImgGraphFig[] = new Bitmap[10],
			ImgWeightFig[] = new Bitmap[10],
			ImgDayFig[] = new Bitmap[10],
			ImgYearFig[] = new Bitmap[10],
			ImgW1Fig[] = new Bitmap[13],
			ImgPassFig[] = new Bitmap[10],
			ImgClick[] = new Bitmap[21],
			Img0CalFig[] = new Bitmap[32],
			Img1CalFig[] = new Bitmap[32],
			ImgListFig[] = new Bitmap[11],
			ImgLang[] = new Bitmap[14],
			ImgDiary[] = new Bitmap[16],
			ImgTop[] = new Bitmap[13];

	/**
	 * Sets up the hidden temperature field and the ad view, then CanvasInit loads settings, images
	 * and diary files and picks the first state. temperField must be configured first because
	 * MachineInit hides it through backgroundClick.
	 */
	public MainPaint(Context context, EditText temperText, AdView adView) {
		this.context = context;
		sysInfo = new SystemInfo(context);
		temperField = temperText;
		// A background color of 0 is fully transparent.
		temperField.setBackgroundColor(0);		
		// Single line with IME_ACTION_DONE keeps the enter key from adding a line break, which
		// would otherwise reach the digit watcher below.
		temperField.setSingleLine();
		/* 시스템 키패드 액션을 완료로 바꾸는 작업, 아니면 엔터키가 넘어감 */
		temperField.setImeOptions(EditorInfo.IME_ACTION_DONE);

		// No gravity, so the margins alone place the field.
		FrameLayout.LayoutParams textFieldLayoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY);

		// A left margin equal to the screen width puts the field just past the right edge: it can
		// hold focus and receive keys without appearing over the drawn screen.
		textFieldLayoutParams.leftMargin = sysInfo.getScreenWidth();

		temperField.setLayoutParams(textFieldLayoutParams);
		
		// The field always holds the sentinel "5" between keystrokes. A typed digit makes it "5d"
		// (50..59) and backspace empties it, so afterTextChanged can tell the two apart from the
		// parsed number alone.
		temperField.addTextChangedListener(new TextWatcher() {

			// The caret is moved to the end so a new digit is appended after the sentinel. Typed
			// in front of it, a 7 would give "75", and 75 % 10 would store 5 instead of 7.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				/* temper 를 입력했을 경우 커서를 오른쪽 끝으로 이동 */
				temperField.setSelection(temperField.getText().length());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			// Each branch resets the text to "5". That reset fires the watcher again, but 5
			// matches neither branch, so the nested call changes nothing.
			@Override
			public void afterTextChanged(Editable s) {
				// An empty field fails to parse and gives 0, which is how backspace is recognised.
				int temper = GetTemperField();
				if (temper == 0) {
					// Backspace clears the digit under the cursor and moves the cursor back one
					// place, wrapping from 0 to 3.
					ViewCal.t_digit[ViewCal.cursor] = 0;

					ViewCal.cursor--;
					if (ViewCal.cursor < 0)
						ViewCal.cursor = 3;

					// Restores the sentinel so the next key is read the same way.
					SetTemperField("5");

				} else if (temper > 5) {
					// Text "5d" parses to 50 + d, so % 10 recovers the typed digit: "57" stores 7
					// and "50" stores 0. The cursor then moves forward, wrapping from 3 to 0.
					ViewCal.t_digit[ViewCal.cursor] = temper % 10;

					ViewCal.cursor++;
					if (ViewCal.cursor > 3)
						ViewCal.cursor = 0;

					SetTemperField("5");
				}

			}
		});

		// The banner is centred horizontally at the bottom of the parent FrameLayout.
		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL
						| Gravity.BOTTOM);
		// The bottom margin comes from sysInfo so the banner sits where that class computes it.
		adViewLayoutParams.bottomMargin = sysInfo.getAdBottomMargin();
		adView.setLayoutParams(adViewLayoutParams);

		
		HideActivityCircle();
		
		// Runs last, after the field and ad view are laid out, because it ends with state changes
		// that touch temperField.
		CanvasInit();

	}
	
	/**
	 * Order matters: the back buffer must exist before anything draws, GetDevice fills SetData and
	 * S_Devicelang that LoadImage reads for asset paths, and MachineInit needs the images before
	 * the first paint.
	 */
	public void CanvasInit() {
		// 720 x 1230 pixels at 4 bytes each in ARGB_8888 is 3,542,400 bytes for the back buffer
		// alone.
		backCanvasBitmap = Bitmap.createBitmap(720, 1230,
				Bitmap.Config.ARGB_8888);
		backCanvas = new Canvas(backCanvasBitmap);
		
		// Reads or creates settings and fixes the device language.
		GetDevice();
		LoadImage();
		MachineInit();
	}

	/**
	 * Maps the first two letters of the default locale's language code to an index 1..11, in the
	 * same order as getLangString's parameters and Set_AllAlarm's branches. Any other language
	 * gives 0.
	 */
	public static int GetDeviceLanguage() {
		int deviceLang = 0;
		// Locale.getLanguage returns a lowercase ISO 639 code. Only its first two letters are
		// compared, so longer codes that start with one of these pairs map the same way.
		String setLanguage = Locale.getDefault().getLanguage();

		// 디바이스 언어 확인
		if ((setLanguage != null)) {
			// DEV_LANG_DE = 1,
			if (setLanguage.substring(0, 2).equals("de"))
				deviceLang = 1;
			// DEV_LANG_ES = 2,
			else if (setLanguage.substring(0, 2).equals("es"))
				deviceLang = 2;
			// DEV_LANG_FR = 3,
			else if (setLanguage.substring(0, 2).equals("fr"))
				deviceLang = 3;
			// DEV_LANG_IT = 4,
			else if (setLanguage.substring(0, 2).equals("it"))
				deviceLang = 4;
			// DEV_LANG_NL = 5,
			else if (setLanguage.substring(0, 2).equals("nl"))
				deviceLang = 5;
			// DEV_LANG_RU = 6,
			else if (setLanguage.substring(0, 2).equals("ru"))
				deviceLang = 6;
			// DEV_LANG_PT = 7,
			else if (setLanguage.substring(0, 2).equals("pt"))
				deviceLang = 7;
			// DEV_LANG_SV = 8,
			else if (setLanguage.substring(0, 2).equals("sv"))
				deviceLang = 8;
			// DEV_LANG_ZH = 9,
			else if (setLanguage.substring(0, 2).equals("zh"))
				deviceLang = 9;
			// DEV_LANG_JA = 10,
			else if (setLanguage.substring(0, 2).equals("ja"))
				deviceLang = 10;
			// DEV_LANG_KO = 11;
			else if (setLanguage.substring(0, 2).equals("ko"))
				deviceLang = 11;

		}

		return deviceLang;
	}

	/**
	 * Returns the argument whose position equals S_Devicelang. Index 0 and any value outside 1..11
	 * fall through the switch to strLang0; for example, index 6 returns strLang6.
	 */
	public static String getLangString(String strLang0,
			String strLang1, String strLang2, String strLang3, String strLang4,
			String strLang5, String strLang6, String strLang7, String strLang8,
			String strLang9, String strLang10, String strLang11) {
		String result = strLang0;
		switch (S_Devicelang) {
		case 1:
			result = strLang1;
			break;
		case 2:
			result = strLang2;
			break;
		case 3:
			result = strLang3;
			break;
		case 4:
			result = strLang4;
			break;
		case 5:
			result = strLang5;
			break;
		case 6:
			result = strLang6;
			break;
		case 7:
			result = strLang7;
			break;
		case 8:
			result = strLang8;
			break;
		case 9:
			result = strLang9;
			break;
		case 10:
			result = strLang10;
			break;
		case 11:
			result = strLang11;
			break;
		}

		return result;
	}

	/**
	 * Must run once at startup before any code reads SetData. If set.dat cannot be read, fills
	 * SetData with defaults and writes them out at once, so the next start takes the file path.
	 */
	void GetDevice() {

		// GAME초기 반드시 실행
		int i;

		// ReadSetFile returns false both for a missing file and for a file that fails to
		// deserialize, so an unreadable file is overwritten with these defaults.
		if (!ReadSetFile()) {
			SetData.passwordOn = false;
			SetData.passwordKey = 0;
			SetData.unit_weight = UNIT_OT;
			SetData.unit_temper = UNIT_OT;
			SetData.period_set_auto = false;

			// GetLastPeriod scans diary files for the last two period starts and falls back to 28
			// when it cannot find both.
			SetData.a_period = GetLastPeriod();
			// Defaults of a 28-day cycle, 4-day duration and ovulation offset 14 lie inside the
			// ranges the settings arrows allow (20..50, 2..8, 10..20).
			SetData.m_period = 28;
			SetData.dur = 4;
			SetData.ovulation = 14;

			// All eight reminder slots start disabled.
			for (i = 0; i < 8; i += 1) {
				SetData.alarm_set[i] = false;
			}
			// alarm_time[0] is the hour and [1] the minute, so the default is 08:00; ReInitSet
			// later splits each into two digits.
			SetData.alarm_time[0] = 8;
			SetData.alarm_time[1] = 0;

			SetData.show_loveday = true;
			SetData.show_temper = true;
			SetData.show_weight = true;
			SetData.skin = 0;
			SetData.viewAd = false;

			// Saved before alarms are touched, so set.dat exists even if a later step fails.
			WriteSetFile();
			Reset_AllAlarm();
		}

		// Set after the settings so LoadLangImage, which runs next, picks the language folder.
		S_Devicelang = GetDeviceLanguage();

	}

	/**
	 * Language-dependent images always come from skin 0, whatever SetData.skin says. For example,
	 * language 3 loads "img/skin0/lang3/IDB_TITLE0.png" through IDB_TITLE2.png.
	 */
	void LoadLangImage() {
		int skin = 0, lang = S_Devicelang, i;
		// Titles, backgrounds, menus, menu items and month headers are the only images that vary
		// by language; the loop counts match the array lengths.
		for (i = 0; i < 3; i++)
			ImgTitle[i] = LoadGameImage("img/skin" + skin + "/lang" + lang
					+ "/IDB_TITLE" + i + ".png");
		for (i = 0; i < 22; i++)
			ImgBack[i] = LoadGameImage("img/skin" + skin + "/lang" + lang
					+ "/IDB_BACK" + i + ".png");
		for (i = 0; i < 10; i++)
			ImgMenu[i] = LoadGameImage("img/skin" + skin + "/lang" + lang
					+ "/IDB_MENU" + i + ".png");
		for (i = 0; i < 5; i++)
			ImgMenuItem[i] = LoadGameImage("img/skin" + skin + "/lang" + lang
					+ "/IDB_MENUITEM" + i + ".png");
		for (i = 0; i < 13; i++)
			ImgTop[i] = LoadGameImage("img/skin" + skin + "/lang" + lang
					+ "/IDB_TOP" + i + ".png");

	}

	/**
	 * Recycles every bitmap LoadLangImage loaded. It expects every slot to hold a bitmap, since
	 * recycle is called on each one without a check.
	 */
	void FreeLangImage() {
		int i;
		for (i = 0; i < 3; i++)
			ImgTitle[i].recycle();
		for (i = 0; i < 22; i++) {
			ImgBack[i].recycle();

		}
		for (i = 0; i < 10; i++) {
			ImgMenu[i].recycle();
		}
		for (i = 0; i < 5; i++) {
			ImgMenuItem[i].recycle();
		}
		for (i = 0; i < 13; i++) {
			ImgTop[i].recycle();
		}

	}

	/**
	 * Loads language images, then skin images from "img/skin<SetData.skin>/". A failed load in
	 * loadBitmap leaves that slot null without throwing, an exception stops the remaining loads
	 * and is only logged, and OutOfMemoryError sets systemError.
	 */
	void LoadImage() {

		try {
			// skin is read once, so every image in this pass comes from the same skin folder.
			int i, skin = SetData.skin;

			// Language images come first, so a memory failure later still leaves titles and
			// backgrounds loaded.
			LoadLangImage();

			for (i = 0; i < 5; i++)
				ImgLogo[i] = LoadGameImage("img/skin" + skin + "/IDB_LOGO" + i
						+ ".png");
			for (i = 0; i < 17; i++)
				ImgHelp[i] = LoadGameImage("img/skin" + skin + "/IDB_HELP" + i
						+ ".png");
			for (i = 0; i < 10; i++)
				ImgGraphFig[i] = LoadGameImage("img/skin" + skin
						+ "/IDB_GRAPHFIG" + i + ".png");
			for (i = 0; i < 10; i++)
				ImgWeightFig[i] = LoadGameImage("img/skin" + skin
						+ "/IDB_WEIGHTFIG" + i + ".png");
			for (i = 0; i < 10; i++)
				ImgDayFig[i] = LoadGameImage("img/skin" + skin + "/IDB_DAYFIG"
						+ i + ".png");
			for (i = 0; i < 10; i++)
				ImgYearFig[i] = LoadGameImage("img/skin" + skin
						+ "/IDB_YEARFIG" + i + ".png");
			for (i = 0; i < 13; i++)
				ImgW1Fig[i] = LoadGameImage("img/skin" + skin + "/IDB_W1FIG"
						+ i + ".png");
			for (i = 0; i < 10; i++)
				ImgPassFig[i] = LoadGameImage("img/skin" + skin
						+ "/IDB_PASSFIG" + i + ".png");
			// ImgClick has 21 entries because DrawClickEffect keeps one top-left position for each
			// index 0..20.
			for (i = 0; i < 21; i++)
				ImgClick[i] = LoadGameImage("img/skin" + skin + "/IDB_CLICK"
						+ i + ".png");
			// Calendar date numerals are indexed directly by day 0..31, which is why
			// DrawCalendarFig guards that range. Img1CalFig is the set used for the first grid
			// column.
			for (i = 0; i < 32; i++)
				Img0CalFig[i] = LoadGameImage("img/skin" + skin
						+ "/IDB_0CALFIG" + i + ".png");
			for (i = 0; i < 32; i++)
				Img1CalFig[i] = LoadGameImage("img/skin" + skin
						+ "/IDB_1CALFIG" + i + ".png");
			// ImgListFig[0..9] are digits and [10] is the placeholder drawn by DrawListWeightFig
			// for an empty value.
			for (i = 0; i < 11; i += 1)
				ImgListFig[i] = LoadGameImage("img/skin" + skin
						+ "/IDB_LISTFIG" + i + ".png");
			for (i = 0; i < 14; i += 1)
				ImgLang[i] = LoadGameImage("img/skin" + skin + "/IDB_LANG" + i
						+ ".png");
			for (i = 0; i < 16; i += 1)
				ImgDiary[i] = LoadGameImage("img/skin" + skin + "/IDB_DIARY"
						+ i + ".png");

		}

		catch (OutOfMemoryError e) {
			// An OutOfMemoryError is caught here rather than crashing, and the flag set below
			// switches paint() to the error text screen.
			Log.d(DEBUGTAG, "MainPaint : LoadImage() GAME_OUTOFMEMORYERROR!");
			systemError = true;
		} catch (Exception e) {
			// Any other exception stops the remaining loads with only a log line; later CopyImage
			// calls on slots still null would fail when drawn.
			Log.d(DEBUGTAG, "MainPaint : LoadImage() error!");
		}
	}

	/**
	 * Releases every image and the back buffer. After this, nothing may draw until CanvasInit has
	 * created a new buffer and reloaded the images.
	 */
	void FreeImage() {
		int i;
		// Language images are released through the same routine that releases them on their own.
		FreeLangImage();
		for (i = 0; i < 5; i++)
			ImgLogo[i].recycle();
		for (i = 0; i < 17; i++)
			ImgHelp[i].recycle();
		for (i = 0; i < 10; i++)
			ImgGraphFig[i].recycle();
		for (i = 0; i < 10; i++)
			ImgWeightFig[i].recycle();
		for (i = 0; i < 10; i++)
			ImgDayFig[i].recycle();
		for (i = 0; i < 10; i++)
			ImgYearFig[i].recycle();
		for (i = 0; i < 13; i++)
			ImgW1Fig[i].recycle();
		for (i = 0; i < 10; i++)
			ImgPassFig[i].recycle();
		for (i = 0; i < 21; i++)
			ImgClick[i].recycle();
		for (i = 0; i < 32; i++)
			Img0CalFig[i].recycle();
		for (i = 0; i < 32; i++)
			Img1CalFig[i].recycle();

		for (i = 0; i < 11; i += 1)
			ImgListFig[i].recycle();
		for (i = 0; i < 14; i += 1)
			ImgLang[i].recycle();
		for (i = 0; i < 16; i += 1)
			ImgDiary[i].recycle();

		// backCanvas still refers to the recycled bitmap, so CanvasInit must create both again
		// before any drawing.
		backCanvasBitmap.recycle();

	}

	/**
	 * Full startup path: opens the month grid on the current month, makes sure diary files exist
	 * for last year, next year and the year after, loads this year into MyDiary, then goes to the
	 * lock or menu state.
	 */
	void MachineInit() {
		// GAME초기 MyCalendar open
		backgroundClick();
		// Passing true resets the grid to the current month.
		MyCalendar_Open(true);

		// Sets both view flags to true.
		Set_Pan();

		// The device clock's year is the anchor for the file window and for the graph and calendar
		// navigation limits.
		int year = CalDate(0);

		// A missing file is created blank: InitMyDiary resets the shared MyDiary object in place
		// to that year and WriteMyDiaryToFile saves it.
		if (!ExistYearFile(year - 1)) {
			InitMyDiary(year - 1);
			WriteMyDiaryToFile();
		}
		if (!ExistYearFile(year + 1)) {
			InitMyDiary(year + 1);
			WriteMyDiaryToFile();
		}
		if (!ExistYearFile(year + 2)) {
			InitMyDiary(year + 2);
			WriteMyDiaryToFile();
		}
		// The current year is checked last, so the year left in MyDiary after these blocks is the
		// one ReadYearFile saves before loading the current one.
		if (!ExistYearFile(year)) {
			InitMyDiary(year);
			WriteMyDiaryToFile();
		}
		// ReadYearFile first writes whatever MyDiary holds under its own year, then replaces
		// MyDiary with the current year's data.
		ReadYearFile(year);

		// A stored password sends the app to the lock keypad first; otherwise the views are reset
		// to today and the menu shown.
		if (SetData.passwordOn) {
			GoToLock();
		} else {
			InitView();
			GoToMenu();
		}
	}

	/**
	 * Same screen reset as MachineInit, but it does not create or load diary files, so it relies
	 * on MyDiary still holding its year.
	 */
	void OnStopMachineInit() {
		// GAME초기 MyCalendar open
		backgroundClick();
		MyCalendar_Open(true);

		Set_Pan();

		if (SetData.passwordOn) {
			GoToLock();
		} else {
			InitView();
			GoToMenu();
		}
	}

	/**
	 * Only sets the two view flags to true.
	 */
	void Set_Pan() {
		// ---------initiate value----------
		feelFieldEnabled = true;
		textViewEnabled = true;
	}

	/**
	 * Draws the title screen image at the buffer's origin.
	 */
	void DrawTitleImage() {
		CopyImage(0, 0, ImgTitle[0]);
	}

	/**
	 * Draws the lock background and a marker for each entered slot. Slot i sits at x = 126 + 125 *
	 * i, so slot 2 is at x 376, y 284.
	 */
	void DrawLock() {
		int i;
		// ImgLogo[1] is the lock screen background.
		CopyImage(0, 0, ImgLogo[1]);
		for (i = 0; i < 4; i++)
			if (lockDigit[i] > -1) {
				// Marker positions use the same 125-pixel step that DrawPassStar uses for its
				// flash.
				CopyImage(i * 125 + 126, 284, ImgLogo[2]);
			}
	}

	/**
	 * Flashes ImgLogo[4] over the slot at lockCursor for two paint frames and returns only after
	 * both frames have been drawn. flushId 0 means no deferred action follows.
	 */
	void DrawPassStar() {
		// Same slot geometry as DrawLock: lockCursor 1 gives x 251.
		dataManager.x = lockCursor * 125 + 126;
		dataManager.y = 284;
		dataManager.img = ImgLogo[4];
		// paint() draws the flash and decrements flushCount once per frame. The sleep loop below
		// ends only when it reaches 0, so this relies on paint() running on another thread
		// meanwhile.
		flushCount = 2;
		flushId = 0;
		try {
			while (flushCount > 0) {
				Thread.sleep(MainActivity.SLEEP_TIME);
			}
		} catch (Exception e) {
			Log.d(DEBUGTAG, "while(flushCount > 0) : Thread.sleep() error!");
		}

	}

	/**
	 * Graph line segment in the temperature colour, drawn by DrawLine1.
	 */
	void DrawLineTemper(int x1, int y1, int x2, int y2) {

		DrawLine1(x1, y1, x2, y2);
	}

	void DrawLine1(int x1, int y1, int x2, int y2) {
		// 0xf7a595 alone has an alpha byte of 0; drawLine sets the colour first and then applies
		// alpha 0xff, which makes the 4-pixel line opaque.
		drawLine(x1, y1, x2, y2, 4, 0xf7a595, 0xff);
	}

	/**
	 * Queues ImgClick index c for one frame; DrawClickEffect draws it and clears it.
	 */
	void SetClick(int c) {
		onClick = c;
	}

	/**
	 * Draws the queued click image once at its fixed top-left position and then clears the queue.
	 * Index 0..9 are keypad digits, 10 is delete, 15 and 16 are month back and forward, 17 and 19
	 * are the down and up arrows, and 20 is the editor's edit button.
	 */
	void DrawClickEffect() {
		// Row c holds the top-left corner for ImgClick[c]; the table is rebuilt on every call.
		int[][] pos = new int[21][0];
		pos[0] = new int[] { 180, 1020 };
		pos[1] = new int[] { 0, 750 };
		pos[2] = new int[] { 180, 750 };
		pos[3] = new int[] { 360, 750 };
		pos[4] = new int[] { 0, 840 };
		pos[5] = new int[] { 180, 840 };
		pos[6] = new int[] { 360, 840 };
		pos[7] = new int[] { 0, 930 };
		pos[8] = new int[] { 180, 930 };
		pos[9] = new int[] { 360, 930 };
		pos[10] = new int[] { 0, 1020 };
		pos[11] = new int[] { 360, 1111 };
		pos[12] = new int[] { 79, 37 };
		pos[13] = new int[] { 205, 37 };
		pos[14] = new int[] { 211, 406 };
		pos[15] = new int[] { 87, 27 };
		pos[16] = new int[] { 553, 27 };
		pos[17] = new int[] { 540, 930 };
		pos[18] = new int[] { 40, 305 };
		pos[19] = new int[] { 540, 750 };
		pos[20] = new int[] { 51, 980 };

		// -1 means nothing is queued. Any other value must be 0..20, the size of both the table
		// and ImgClick.
		if (onClick >= 0) {
			CopyImage(pos[onClick][0], pos[onClick][1], ImgClick[onClick]);
			onClick = -1;
		}

	}

	/**
	 * Scans from index cnt-1 down to 0 and returns the first positive value, which is the latest
	 * day with a reading. For {36, 0, 37, 0} it returns 37; with no positive entry it returns 0.
	 */
	int CalArrayLastVal(final int[] buf, final int cnt) {
		int i, v = 0;
		for (i = cnt - 1; i >= 0; i--) {
			if (buf[i] > 0) {
				v = buf[i];
				break;
			}
		}
		return v;
	}

	/**
	 * Integer mean of the positive entries only, so days without a reading do not pull the mean
	 * down. {36, 0, 37, 38} gives 111 / 3 = 37; with no positive entries it returns 0 rather than
	 * dividing by zero.
	 */
	int CalArrayAvr(final int[] buf, final int cnt) {
		int i, v = 0, n = 0;
		for (i = 0; i < cnt; i++) {
			if (buf[i] > 0) {
				v += buf[i];
				n++;
			}
		}
		if (n == 0)
			return 0;
		else
			return v / n;
	}

	/**
	 * Axis label variant: a tick mark (ImgHelp[6]) on multiples of 5 and digits only on even
	 * values, right-aligned at x + 16 with an 8-pixel step. fig 10 gets the tick and "10"; fig 15
	 * gets only the tick.
	 */
	void DrawGraphFig(final int x, final int y, final int fig) {

		// fig must be 0..999, because fig / 100 indexes the 10-entry digit array.
		if (fig % 5 == 0) {
			CopyImage(x + 26, y + 4, ImgHelp[6]);
		}

		if (fig % 2 == 0) {

			if (fig >= 100) {
				CopyImage(x, y, ImgGraphFig[fig / 100]);
			}
			if (fig >= 10) {
				CopyImage(x + 8, y, ImgGraphFig[fig / 10 % 10]);
			}
			CopyImage(x + 16, y, ImgGraphFig[fig % 10]);

		}

	}

	/**
	 * Same layout as DrawGraphFig, with the tick on multiples of 10 and digits on multiples of 5.
	 */
	void DrawGraphFig2(final int x, final int y, final int fig) {

		if (fig % 10 == 0) {
			CopyImage(x + 26, y + 4, ImgHelp[6]);
		}

		if (fig % 5 == 0) {

			if (fig >= 100) {
				CopyImage(x, y, ImgGraphFig[fig / 100]);
			}
			if (fig >= 10) {
				CopyImage(x + 8, y, ImgGraphFig[fig / 10 % 10]);
			}
			CopyImage(x + 16, y, ImgGraphFig[fig % 10]);

		}

	}

	/**
	 * Digits only, 15 pixels apart with the last digit at x + 30; used for the temperature axis.
	 * For 36 it draws "3" at x + 15 and "6" at x + 30, and leading zeros are not drawn.
	 */
	void DrawGraphFig3(final int x, final int y, final int fig) {

		// DrawTemperGraph keeps its labels between 0 and 906, so fig / 100 stays within the ten
		// digit images.
		if (fig >= 100) {
			CopyImage(x, y, ImgGraphFig[fig / 100]);
		}
		if (fig >= 10) {
			CopyImage(x + 15, y, ImgGraphFig[fig / 10 % 10]);
		}
		CopyImage(x + 30, y, ImgGraphFig[fig % 10]);

	}

	/**
	 * Digits on every value, with the tick on even values.
	 */
	void DrawGraphFig4(final int x, final int y, final int fig) {

		if (fig % 2 == 0) {
			CopyImage(x + 26, y + 4, ImgHelp[6]);
		}
		if (fig >= 100) {
			CopyImage(x, y, ImgGraphFig[fig / 100]);
		}
		if (fig >= 10) {
			CopyImage(x + 8, y, ImgGraphFig[fig / 10 % 10]);
		}
		CopyImage(x + 16, y, ImgGraphFig[fig % 10]);

	}

	/**
	 * Draws only multiples of 10, with tick and digits; other values return at once.
	 */
	void DrawGraphFig5(final int x, final int y, final int fig) {

		if (fig % 10 == 0) {
			CopyImage(x + 26, y + 4, ImgHelp[6]);
		} else
			return;

		if (fig >= 100) {
			CopyImage(x, y, ImgGraphFig[fig / 100]);
		}
		if (fig >= 10) {
			CopyImage(x + 8, y, ImgGraphFig[fig / 10 % 10]);
		}
		CopyImage(x + 16, y, ImgGraphFig[fig % 10]);

	}

	/**
	 * Draws the countdown banner at y 932 from Expected_DayToNext. A magnitude above 99, which
	 * includes its -123 for no prediction, gets ImgBack[2]; 0 gets ImgBack[3]; otherwise
	 * ImgBack[13] for a start still ahead or ImgBack[12] when today is inside an expected period,
	 * plus up to two digits.
	 */
	void DrawDday() {
		int dx = 0, dy = 932, d_day = Expected_DayToNext();

		// Abs is this class's own helper.
		if (Abs(d_day) > 99)
			CopyImage(dx, dy, ImgBack[2]);
		else if (d_day == 0)
			CopyImage(dx, dy, ImgBack[3]);
		else {
			// Language index 2 uses a banner whose number slot sits further right, at x 374
			// instead of 185.
			int x = S_Devicelang == 2 ? 374 : 185;
			if (d_day > 0) {
				CopyImage(dx, dy, ImgBack[13]);

			} else {

				CopyImage(dx, dy, ImgBack[12]);
			}

			// After the >99 branch the magnitude is at most 99, so two digit images are enough: -5
			// draws ImgBack[12] and a single "5" at x + 26.
			d_day = Abs(d_day);

			if (d_day >= 10) {
				CopyImage(x, dy + 6, ImgW1Fig[d_day / 10]);
			}
			CopyImage(x + 26, dy + 6, ImgW1Fig[d_day % 10]);

		}
	}

    /**
     * Redraws the whole back buffer for the current menu screen each frame; nothing is kept
     * between frames, so each branch paints its full background first.
     */
    void DrawMenuScreen() {
        int img;
        // The field copy is what this frame draws, even if a touch changes mm.menu0 during the
        // frame.
        this.menu0 = this.mm.menu0;
        if (this.menu0 == 0) {
            // Screen 0 has two modes: with MyCalendar.open false it is the single-day editor drawn
            // here; otherwise the month grid is drawn by MyCalendar_Draw.
            if (!this.MyCalendar.open) {
                CopyImage(0.0f, 0.0f, this.ImgBack[4]);
                if (this.SetData.unit_temper == UNIT_US) {
                    CopyImage(520.0f, 241.0f, this.ImgDiary[11]);
                }
                int day = WhatDay(this.ViewCal.year, this.ViewCal.month, this.ViewCal.day);
                if (day > -1) {
                    CopyImage(368.0f, 80.0f, this.ImgMenu[day]);
                }
                // Date order depends on language: indices above 7 draw year, month, day; index 0
                // draws month, day, year; indices 1..7 draw day, month, year.
                if (S_Devicelang > 7) {
                    DrawYearFig2(73, 83, this.ViewCal.year);
                    DrawMonthFig(210, 83, this.ViewCal.month);
                    DrawDayFig(285, 83, this.ViewCal.day);
                } else if (S_Devicelang == 0) {
                    DrawMonthFig(73, 83, this.ViewCal.month);
                    DrawDayFig(148, 83, this.ViewCal.day);
                    DrawYearFig2(223, 83, this.ViewCal.year);
                } else {
                    DrawDayFig(73, 83, this.ViewCal.day);
                    DrawMonthFig(148, 83, this.ViewCal.month);
                    DrawYearFig2(223, 83, this.ViewCal.year);
                }
                // Four temperature digits at x = 334 + 41 * i, with 17 more pixels before the last
                // one for the decimal gap, so digit 3 sits at x 474. The digit under the cursor is
                // left out on odd frames while editing, which makes it blink.
                for (int i = 0; i < 4; i++) {
                    if (i != this.ViewCal.cursor || this.e_Frame % 2 == 0 || this.ViewCal.saved) {
                        int x = (i * 41) + 334;
                        if (i == 3) {
                            x += 17;
                        }
                        CopyImage(x, 244.0f, this.ImgWeightFig[this.ViewCal.t_digit[i]]);
                    }
                }
                // 27 feel boxes in three columns 184 pixels apart. Items 0..8 start at y 440;
                // items 9..26 are shifted down 121 pixels and use another icon, so item 9 lands at
                // y 440 + 120 + 121 = 681, the base row MyTouchEvent uses for that block.
                for (int i = 0; i < 27; i++) {
                    int x = ((i % 3) * 184) + 94;
                    int y = ((i / 3) * 40) + 440;
                    if (i < 9) {
                        img = 11;
                    } else {
                        y += 121;
                        img = 9;
                    }
                    // A box is drawn only when its flag is 1; unchecked boxes show the background.
                    if (this.ViewCal.feel[i] == 1) {
                        CopyImage(x, y, this.ImgHelp[img]);
                    }
                }
                // Shows the saved marker while the editor is not in edit mode.
                if (this.ViewCal.saved) {
                    CopyImage(261.0f, 980.0f, this.ImgHelp[13]);
                }
                return;
            }
            // Open mode: the month grid with its popup.
            MyCalendar_Draw();
        } else if (this.menu0 == 1) {
            // Graph screen: header image for the month (ImgTop[1..12], ImgTop[0] being the popup
            // panel), year digits, footer, countdown banner, then the plotted graph.
            CopyImage(0.0f, 0.0f, this.ImgTop[this.GraphDay.month]);
            DrawYearFig(209, 44, this.GraphDay.year);
            CopyImage(0.0f, 803.0f, this.ImgBack[1]);
            CopyImage(198.0f, 984.0f, this.ImgBack[19]);
            CopyImage(0.0f, 148.0f, this.ImgHelp[2]);
            DrawDday();
            if (this.SetData.unit_temper == UNIT_US) {
                CopyImage(50.0f, 242.0f, this.ImgHelp[10]);
            }
            // Also updates GraphDay.min, max and the tag position as it draws.
            DrawTemperGraph();
            CopyImage(339.0f, 190.0f, this.ImgTitle[1]);
        } else if (this.menu0 == 2) {
            CopyImage(0.0f, 803.0f, this.ImgBack[1]);
            CopyImage(0.0f, 0.0f, this.ImgBack[6]);
            CopyImage(372.0f, 984.0f, this.ImgBack[21]);
            DrawDday();
            if (this.ViewSet.saved) {
                CopyImage(420.0f, 786.0f, this.ImgHelp[6]);
            }
            for (int i = 0; i < 4; i++) {
                // A digit is left out only while editing the password field, at the cursor, on an
                // odd frame.
                if (this.ViewSet.saved || this.ViewSet.set != 0 || i != this.ViewSet.cursor || this.e_Frame % 2 == 0) {
                    // passwordType true draws a mask instead of the digit. ReInitSet sets all four
                    // to true and a typed digit clears its slot, so stored digits stay hidden
                    // until overwritten.
                    if (this.ViewSet.passwordType[i]) {
                        CopyImage((i * 46) + 279, 79.0f, this.ImgHelp[16]);
                    } else {
                        CopyImage((i * 46) + 285, 81.0f, this.ImgPassFig[this.ViewSet.passwordDigit[i]]);
                    }
                }
            }
            if (this.ViewSet.passwordOn) {
                CopyImage(72.0f, 80.0f, this.ImgHelp[15]);
            } else {
                CopyImage(279.0f, 79.0f, this.ImgListFig[10]);
            }
            if (this.ViewSet.unit_temper == UNIT_US) {
                CopyImage(352.0f, 665.0f, this.ImgHelp[4]);
            } else {
                CopyImage(438.0f, 665.0f, this.ImgHelp[4]);
            }
            if (this.ViewSet.saved || this.ViewSet.set != 1 || this.e_Frame % 2 != 0) {
                // m_period is kept within 20..50 by the arrows, so it always has exactly two
                // digits.
                CopyImage(467.0f, 201.0f, this.ImgPassFig[this.ViewSet.m_period / 10]);
                CopyImage(491.0f, 201.0f, this.ImgPassFig[this.ViewSet.m_period % 10]);
            }
            if (this.ViewSet.saved || this.ViewSet.set != 2 || this.e_Frame % 2 != 0) {
                // dur stays within 2..8, one digit.
                CopyImage(313.0f, 317.0f, this.ImgPassFig[this.ViewSet.dur]);
            }
            if (this.ViewSet.saved || this.ViewSet.set != 3 || this.e_Frame % 2 != 0) {
                CopyImage(349.0f, 433.0f, this.ImgPassFig[this.ViewSet.ovulation / 10]);
                CopyImage(373.0f, 433.0f, this.ImgPassFig[this.ViewSet.ovulation % 10]);
            }
            if (this.ViewSet.show_loveday) {
                CopyImage(72.0f, 548.0f, this.ImgHelp[5]);
            }
            if (this.ViewSet.show_temper) {
                CopyImage(334.0f, 548.0f, this.ImgHelp[5]);
            }
            // Fields 0 and 4 (password and alarm time) take the digit keypad; fields 1..3 take the
            // arrow pad.
            if (this.ViewSet.keypadUp) {
                if (this.ViewSet.set != 0 && this.ViewSet.set != 4) {
                    CopyImage(0.0f, 750.0f, this.ImgHelp[3]);
                } else {
                    CopyImage(0.0f, 750.0f, this.ImgW1Fig[10]);
                }
            }
        } else if (this.menu0 == 3) {
            // Application page: static images only.
            CopyImage(0.0f, 803.0f, this.ImgBack[1]);
            CopyImage(0.0f, 0.0f, this.ImgMenu[7]);
            CopyImage(546.0f, 984.0f, this.ImgMenu[8]);
        }
    }

    /**
     * Plots one month of readings. In UNIT_OT the window spans 3 whole units at 200px per unit. In
     * every other unit it spans 6 units at 100px per unit.
     */
    void DrawTemperGraph() {
        // Window is 3 whole units tall at 200 pixels per unit, with 20 pixels per tenth.
        if (this.SetData.unit_temper == UNIT_OT) {
            int[] whole = new int[31];
            int[] tenths = new int[31];
            for (int i = 0; i < 31; i++) {
                // temper10 is stored in tenths: 365 splits into whole 36 and tenths 5. Each day is
                // read twice; for years other than the current one both reads go through the
                // TempDiary cache.
                whole[i] = GetTemper10Of(this.GraphDay.year, this.GraphDay.month, i + 1) / 10;
                tenths[i] = GetTemper10Of(this.GraphDay.year, this.GraphDay.month, i + 1) % 10;
            }
            // Days with a zero whole part count as empty here.
            int lastval = CalArrayLastVal(whole, 31);
            int avrval = CalArrayAvr(whole, 31);
            // Window starts one unit below the average and spans 3 units, then moves to include
            // the latest reading. Average 36 and latest 36 give 35..38; latest 39 exceeds 38 - 1,
            // so max becomes 40 and min 37.
            this.GraphDay.min = avrval - 1;
            this.GraphDay.max = this.GraphDay.min + 3;
            if (lastval < this.GraphDay.min) {
                this.GraphDay.min = lastval;
                this.GraphDay.max = this.GraphDay.min + 3;
            }
            if (lastval > this.GraphDay.max - 1) {
                this.GraphDay.max = lastval + 1;
                this.GraphDay.min = this.GraphDay.max - 3;
            }
            // Clamps keep the width of 3 while holding min at 0 or more and max at 900 or less, so
            // axis labels stay within the three digits DrawGraphFig3 can draw.
            if (this.GraphDay.min < 0) {
                this.GraphDay.min = 0;
                this.GraphDay.max = this.GraphDay.min + 3;
            }
            if (this.GraphDay.max > 900) {
                this.GraphDay.max = 900;
                this.GraphDay.min = this.GraphDay.max - 3;
            }
            // Four labels 200 pixels apart at y 850, 650, 450 and 250, from min upward.
            for (int i = 0; i < 4; i++) {
                DrawGraphFig3(8, 850 - (i * 200), this.GraphDay.min + i);
            }
            int[][] points = new int[31][2];
            for (int i = 0; i < 31; i++) {
                for (int j = 0; j < 2; j++) {
                    points[i][j] = 0;
                }
            }
            // Readings that fit the window are packed to the front of points. Each one keeps its
            // own day's x position.
            int count = 0;
            // Plotted readings are packed to the front of points in day order, so a gap day adds
            // no point and the line joins its neighbours.
            for (int i = 0; i < 31; i++) {
                // A reading is kept only if it is non-zero and inside the window; a reading equal
                // to max must have no tenths, so nothing is drawn above the top line.
                if ((whole[i] > 0 || tenths[i] > 0) && whole[i] >= this.GraphDay.min && whole[i] <= this.GraphDay.max && (whole[i] != this.GraphDay.max || tenths[i] <= 0)) {
                    // x = 97 + 20 * day index: day 1 at 97, day 31 at 697. Since every real x is
                    // at least 97, an x of 0 marks the end of the packed list.
                    points[count][0] = (i * 20) + 97;
                    // y falls 200 pixels per unit and 20 per tenth: with min 35, a reading of 36.5
                    // gives 860 - 200 - 100 = 560.
                    points[count][1] = 860 - (((whole[i] - this.GraphDay.min) * 200) + (tenths[i] * 20));
                    count++;
                }
            }
            // Draws segments between consecutive points. At the last point it draws markers on it
            // and on the first point and places the value tag 27 pixels left and 31 above it. With
            // no points the loop stops at once and the tag keeps its previous position; with one
            // point both markers land on it.
            int i = 0;
            while (true) {
                if (i >= 30) {
                    break;
                }
                int x = points[i][0];
                int y = points[i][1];
                int x2 = points[i + 1][0];
                int y2 = points[i + 1][1];
                if (x == 0) {
                    break;
                } else if (x2 == 0) {
                    // The current point is the last one: end markers and tag go here.
                    CopyImage(x - 14, y - 14, this.ImgHelp[1]);
                    CopyImage(points[0][0] - 14, points[0][1] - 14, this.ImgHelp[1]);
                    this.GraphDay.temperTag_x = x - 27;
                    this.GraphDay.temperTag_y = y - 31;
                    break;
                } else {
                    DrawLineTemper(x, y, x2, y2);
                    // With all 31 days plotted, the loop reaches i = 29, and the final point
                    // (index 30) gets the end markers here because the loop stops at i = 30 before
                    // reading past the array.
                    if (i == 29) {
                        CopyImage(x2 - 14, y2 - 14, this.ImgHelp[1]);
                        CopyImage(points[0][0] - 14, points[0][1] - 14, this.ImgHelp[1]);
                        this.GraphDay.temperTag_x = x2 - 27;
                        this.GraphDay.temperTag_y = y2 - 31;
                    }
                    i++;
                }
            }
        } else {
            // Other unit: the window spans 6 units at 100 pixels per unit and 10 per tenth,
            // starting two units below the average, with 7 labels 100 pixels apart. The shift and
            // clamp steps mirror the first branch.
            int[] whole = new int[31];
            int[] tenths = new int[31];
            for (int i = 0; i < 31; i++) {
                whole[i] = GetTemper10Of(this.GraphDay.year, this.GraphDay.month, i + 1) / 10;
                tenths[i] = GetTemper10Of(this.GraphDay.year, this.GraphDay.month, i + 1) % 10;
            }
            int lastval = CalArrayLastVal(whole, 31);
            int avrval = CalArrayAvr(whole, 31);
            // Average 97 and latest 98 give a window of 95..101.
            this.GraphDay.min = avrval - 2;
            this.GraphDay.max = this.GraphDay.min + 6;
            if (lastval < this.GraphDay.min) {
                this.GraphDay.min = lastval;
                this.GraphDay.max = this.GraphDay.min + 6;
            }
            if (lastval > this.GraphDay.max - 1) {
                this.GraphDay.max = lastval + 1;
                this.GraphDay.min = this.GraphDay.max - 6;
            }
            if (this.GraphDay.min < 0) {
                this.GraphDay.min = 0;
                this.GraphDay.max = this.GraphDay.min + 6;
            }
            if (this.GraphDay.max > 900) {
                this.GraphDay.max = 900;
                this.GraphDay.min = this.GraphDay.max - 6;
            }
            for (int i = 0; i < 7; i++) {
                DrawGraphFig3(8, 850 - (i * 100), this.GraphDay.min + i);
            }
            int[][] points = new int[31][2];
            for (int i = 0; i < 31; i++) {
                for (int j = 0; j < 2; j++) {
                    points[i][j] = 0;
                }
            }
            int count = 0;
            for (int i = 0; i < 31; i++) {
                if ((whole[i] > 0 || tenths[i] > 0) && whole[i] >= this.GraphDay.min && whole[i] <= this.GraphDay.max && (whole[i] != this.GraphDay.max || tenths[i] <= 0)) {
                    points[count][0] = (i * 20) + 97;
                    // With min 95, a reading of 98.6 gives y = 860 - 300 - 60 = 500.
                    points[count][1] = 860 - (((whole[i] - this.GraphDay.min) * 100) + (tenths[i] * 10));
                    count++;
                }
            }
            int i = 0;
            while (true) {
                if (i >= 30) {
                    break;
                }
                int x = points[i][0];
                int y = points[i][1];
                int x2 = points[i + 1][0];
                int y2 = points[i + 1][1];
                if (x == 0) {
                    break;
                } else if (x2 == 0) {
                    CopyImage(x - 14, y - 14, this.ImgHelp[1]);
                    CopyImage(points[0][0] - 14, points[0][1] - 14, this.ImgHelp[1]);
                    this.GraphDay.temperTag_x = x - 27;
                    this.GraphDay.temperTag_y = y - 31;
                    break;
                } else {
                    DrawLineTemper(x, y, x2, y2);
                    if (i == 29) {
                        CopyImage(x2 - 14, y2 - 14, this.ImgHelp[1]);
                        CopyImage(points[0][0] - 14, points[0][1] - 14, this.ImgHelp[1]);
                        this.GraphDay.temperTag_x = x2 - 27;
                        this.GraphDay.temperTag_y = y2 - 31;
                    }
                    i++;
                }
            }
        }
    }

    /**
     * Loads the editor's date into ViewCal: temper10 split into four digits, for example 365 into
     * 0, 3, 6, 5, and all 50 feel flags. Ends in the saved, non-editing state.
     */
    void ReInitCal() {
        int temper10 = GetTemper10Of(this.ViewCal.year, this.ViewCal.month, this.ViewCal.day);
        // Digit 0 holds thousands of tenths, so values of 1000 or more (100.0 and up) fill all
        // four slots.
        this.ViewCal.t_digit[0] = (temper10 / 1000) % 10;
        this.ViewCal.t_digit[1] = (temper10 / 100) % 10;
        this.ViewCal.t_digit[2] = (temper10 / 10) % 10;
        this.ViewCal.t_digit[3] = temper10 % 10;
        // All 50 slots are loaded, not only the 27 shown, so the Save touch writes the hidden ones
        // back unchanged.
        for (int i = 0; i < 50; i++) {
            if (Feel_IsChecked(this.ViewCal.year, this.ViewCal.month, this.ViewCal.day, i)) {
                this.ViewCal.feel[i] = 1;
            } else {
                this.ViewCal.feel[i] = 0;
            }
        }
        this.ViewCal.saved = true;
    }
	
	
	/**
	 * Every hit test calls inRect with a box centre and its full width and height, and the first
	 * matching branch wins, so the order of the else-if chains decides which box takes a touch on
	 * overlapping edges.
	 */
	void MyTouchEvent(int touch_x, int touch_y) {
		// Touches are dispatched on mm.menu0: 0 calendar, 1 graph, 2 settings, 3 application. On
		// every screen, KEY_HARDWARE_CLEAR is handled before any hit test.
		if(mm.menu0 == 0) {				// Main Calendar
			// While the month grid is open, every touch, including the hard key, goes to the grid
			// handler.
			if(MyCalendar.open)			// Date picker dialog
				MyCalendar_Touch(touch_x, touch_y);
            else if(hardKey == KEY_HARDWARE_CLEAR)
				MyCalendar_Open(false);
            else if(inRect(touch_x, touch_y, 569, 1025, 200, 100)) {
				// Back button of the day editor: flashes ImgClick[14], waits for both frames, then
				// reopens the grid on the month last shown, dropping any unsaved edits.
				dataManager.x = 471;
				dataManager.y = 980;
				dataManager.img = ImgClick[14];
				flushCount = 2;
				flushId = 0;
	    		try {
	        		while(flushCount > 0)
	    	    	    Thread.sleep(MainActivity.SLEEP_TIME);
	    	    } catch (Exception e) {
	        	   	Log.d(DEBUGTAG, "while(flushCount > 0) : Thread.sleep() error!");
	    		}
	    		
				MyCalendar_Open(false);
            }
			else if(inRect(touch_x, touch_y, 141, 1025, 180, 100)) {
				// Edit button: starts editing with the cursor on digit 1, skipping the leading
				// thousands digit, and re-seeds the sentinel text for the watcher.
				ViewCal.cursor = 1;
				SetTemperField("5");
				ViewCal.saved = false;
				ViewCal.cursor = 1;
				SetClick(20);
            }
            else if(!ViewCal.saved) {
	        	// The temperature box is live only while editing. It moves the cursor to digit 1
	        	// and raises the keyboard on the hidden field.
	        	if(inRect(touch_x, touch_y, 437, 274, 320, 120)) {
	        		ViewCal.cursor = 1;
					SetTemperField("5");
					showTemperFieldKeyboard();
	        	}
	        	else if(inRect(touch_x, touch_y, 367, 498, 546, 116)) {		// Feel items 0 - 8
					int x,y;
					// Maps the touch to a cell: column = (x - 94) / 184 and row = (y - 440) / 40,
					// each clamped to 0..2. A touch at (300, 500) gives column 1, row 1, item 4.
					x = (touch_x - 94) / 184;
					if(x < 0) x = 0;
					if(x > 2) x = 2;
					y = (touch_y - 440) / 40;
					if(y < 0) y = 0;
					if(y > 2) y = 2;
	        		int i = y*3 + x;
					// 1 - value toggles between 0 and 1.
					ViewCal.feel[i] = 1 - ViewCal.feel[i];
	        	}
	        	else if(inRect(touch_x, touch_y, 367, 799, 546, 236)) {		// Feel items 9 - 26
					// Same mapping for items 9..26, with rows counted from y 681 and clamped to
					// 0..5. A touch at (500, 700) gives column 2, row 0, item 11.
					int x,y;
					x = (touch_x - 94) / 184;
					if(x < 0) x = 0;
					if(x > 2) x = 2;
					y = (touch_y - 681) / 40;
					if(y < 0) y = 0;
					if(y > 5) y = 5;
	        		int i = y*3 + x + 9;
					ViewCal.feel[i] = 1 - ViewCal.feel[i];
		       	}
	        	else if(inRect(touch_x, touch_y, 351, 1025, 180, 100)) {	// Save
	        		// Save rebuilds temper10 from the four digits (0, 3, 6, 5 gives 365), writes
	        		// it and every feel flag into MyDiary, and saves the year file before leaving
	        		// edit mode.
	        		int temper10 = 0;
	        		temper10 = (ViewCal.t_digit[0]*1000) + (ViewCal.t_digit[1]*100) + (ViewCal.t_digit[2]*10) + ViewCal.t_digit[3];
					InputTemper10To(ViewCal.year, ViewCal.month, ViewCal.day, temper10);
					// Writes all 50 flags, checked or not, so a cleared box is stored as 0.
					for(int i = 0; i < 50; i++){
						if(ViewCal.feel[i] == 1)
							Feel_Check(ViewCal.year, ViewCal.month, ViewCal.day, i);
						else
							Feel_Uncheck(ViewCal.year, ViewCal.month, ViewCal.day, i);
					}
					// The setters only change memory; the write makes the edit durable.
					WriteMyDiaryToFile();
					
					ViewCal.saved = true;
					return;
	        	}
	        }
		}
		else if(mm.menu0 == 1) {		// Graph
			// Graph screen: the hard key asks before quitting.
			if(hardKey == KEY_HARDWARE_CLEAR)
				toExitDialog(true);
            else if(inRect(touch_x, touch_y, 99, 1045, 174, 124)) {	// Main Calendar
				// Bottom tabs are 174 x 124 boxes centred on y 1045 at x 99 (calendar), 273
				// (graph), 447 (settings) and 621 (application).
				mm.menu0 = 0;
            }
            else if(inRect(touch_x, touch_y, 447, 1045, 174, 124)) {	// Settings
				mm.menu0 = 2;
				
	    		// Entering settings refills ViewSet from SetData, discarding edits left unsaved on
	    		// an earlier visit.
	    		ReInitSet();
            }
            else if(inRect(touch_x, touch_y, 621, 1045, 174, 124)) {	// Application
				mm.menu0 = 3;
            }
            else if(inRect(touch_x, touch_y, 123, 68, 180, 100)) {
				// Previous month stops at January of the year before the current one: from January
				// of that year, stepping back gives December of the year before and is clamped
				// back to January.
				int year = CalDate(0) - 1;
				GraphDay.month--;
				if(GraphDay.month < 1) {
					GraphDay.year--;
					GraphDay.month = 12;
				}
				if(GraphDay.year < year) {
					GraphDay.year = year;		// past
					GraphDay.month = 1;
				}
				
				SetClick(15);
            }
            else if(inRect(touch_x, touch_y, 598, 68, 180, 100)) {
				// Next month stops at December of the year after the current one.
				int year = CalDate(0) + 1;
				GraphDay.month++;
				if(GraphDay.month > 12) {
					GraphDay.year++;
					GraphDay.month = 1;
				}
				if(GraphDay.year > year) {
					GraphDay.year = year;		// future
					GraphDay.month = 12;
				}
				
				SetClick(16);
	        }
		}
		else if(mm.menu0 == 2) {		// Settings
			// Settings screen: the hard key first closes an open keypad and only asks to quit when
			// none is open.
			if(hardKey == KEY_HARDWARE_CLEAR) {
	    		if(ViewSet.keypadUp)
	    			ViewSet.keypadUp = false;
	    		else
	    			toExitDialog(true);
			}
            else {
	        	// Tabs respond only with the keypad hidden, because the keypad covers the lower
	        	// part of the screen where the tabs are.
	        	if(!ViewSet.keypadUp) {
	            	if(inRect(touch_x, touch_y, 99, 1045, 174, 124)) {	// Main Calendar
	    				mm.menu0 = 0;
	    				return;
	                }
	            	if(inRect(touch_x, touch_y, 273, 1045, 174, 124)) {	// Graph
	    				mm.menu0 = 1;
	    				return;
	                }
	        		if(inRect(touch_x, touch_y, 621, 1045, 174, 124)) {	// Application
	    				mm.menu0 = 3;
	    				return;
	                }
	        	}
	        	
	        	// Edit button: flashes, waits, and if the screen was in the saved state starts
	        	// editing on field 1 (cycle length) with the cursor at 0. The keypad opens either
	        	// way.
	        	if(!ViewSet.keypadUp && inRect(touch_x, touch_y, 176, 840, 220, 100)) {	// Edit
	    			dataManager.x = 63;
	    			dataManager.y = 786;
					dataManager.img = ImgClick[18];
					flushCount = 2;
					flushId = 0;
		    		try {
		        		while(flushCount > 0)
		    	    	    Thread.sleep(MainActivity.SLEEP_TIME);
		    	    } catch (Exception e) {
		        	   	Log.d(DEBUGTAG, "while(flushCount > 0) : Thread.sleep() error!");
		    		}
		    		
		    		// A second tap while already editing keeps the field already selected.
		    		if(ViewSet.saved) {
						ViewSet.set = 1;
						ViewSet.cursor = 0;
						ViewSet.saved = false;
		    		}
		    		ViewSet.keypadUp = true;
	    		}
	    		else if(!ViewSet.saved) {
		    		// Save copies ViewSet into SetData. Password digits 1, 2, 3, 4 become 1234 and
		    		// alarm digits 0, 8, 3, 0 become hour 8 and minute 30. The file write,
		    		// schedule rebuild and ViewSet reset happen later in flushDraw (flushId 3), so
		    		// this branch does not wait.
		    		if(!ViewSet.keypadUp && inRect(touch_x, touch_y, 537, 840, 220, 100)) {	// Save
						SetData.passwordOn = ViewSet.passwordOn;
						// A leading zero is lost in the number (0, 1, 2, 3 gives 123), but
						// ReInitSet's division by 1000, 100 and 10 restores the same four digits.
						SetData.passwordKey = ViewSet.passwordDigit[0]*1000 + ViewSet.passwordDigit[1]*100 + ViewSet.passwordDigit[2]*10 + ViewSet.passwordDigit[3];

						SetData.unit_temper = ViewSet.unit_temper;
						SetData.period_set_auto = ViewSet.period_set_auto;
						SetData.m_period = ViewSet.m_period;
						SetData.dur = ViewSet.dur;
						SetData.ovulation = ViewSet.ovulation;
						for(int i = 0; i < 8; i++)
							SetData.alarm_set[i] = ViewSet.alarm_set[i];
						SetData.alarm_time[0] = (ViewSet.alarm_digit[0] * 10) + ViewSet.alarm_digit[1];
						SetData.alarm_time[1] = (ViewSet.alarm_digit[2] * 10) + ViewSet.alarm_digit[3];

						SetData.show_loveday = ViewSet.show_loveday;
						SetData.show_temper = ViewSet.show_temper;
						
		                dataManager.x = 0;
		                dataManager.y = 393;
						dataManager.img = ImgLogo[3];
						flushCount = 2;
						flushId = 3;
						
						// Returns at once; the two flash frames and the deferred save run from
						// paint().
						return;
		            }
		    		else if(inRect(touch_x, touch_y, 360, 683, 120, 100)) {
		    			// Temperature unit buttons, left for UNIT_US and right for UNIT_OT.
		    			ViewSet.unit_temper = UNIT_US;
		            }
		            else if(inRect(touch_x, touch_y, 486, 683, 120, 100)) {
		            	ViewSet.unit_temper = UNIT_OT;
		            }
		            else if(inRect(touch_x, touch_y, 131, 564, 190, 90)) {
		            	// Toggles whether love days are marked on the month grid.
		            	ViewSet.show_loveday = !ViewSet.show_loveday;
		            }
		            else if(inRect(touch_x, touch_y, 402, 564, 190, 90)) {
		            	ViewSet.show_temper = !ViewSet.show_temper;
		            }
		        	else if(inRect(touch_x, touch_y, 93, 95, 140, 110)) {		// Password ON/OFF
						// When the password is switched off while its field is selected, the
						// selection moves to field 1 so the hidden password digits cannot be
						// edited.
						ViewSet.passwordOn = !ViewSet.passwordOn;
						if(!ViewSet.passwordOn && ViewSet.set == 0) {
							ViewSet.set = 1;
							ViewSet.cursor = 0;
						}
		            }
		            else if(inRect(touch_x, touch_y, 437, 213, 190, 100)) {		// My Period
						// Tapping a field opens the keypad. The cursor is reset only when the
						// selection changes, so tapping the same field keeps the cursor.
						ViewSet.keypadUp = true;
						if(ViewSet.set != 1) {
							ViewSet.set = 1;
							ViewSet.cursor = 0;
						}
		            }
		            else if(inRect(touch_x, touch_y, 276, 330, 190, 100)) {		// My Duration
						ViewSet.keypadUp = true;
						if(ViewSet.set != 2) {
							ViewSet.set = 2;
							ViewSet.cursor = 0;
						}
		            }
		            else if(inRect(touch_x, touch_y, 327, 447, 190, 100)) {		// My Ovulation Day
						ViewSet.keypadUp = true;
						if(ViewSet.set != 3) {
							ViewSet.set = 3;
							ViewSet.cursor = 0;
						}
		            }
		            else if(inRect(touch_x, touch_y, 364, 95, 220, 110)) {		// Password
		                // The password field can be selected only while the password switch is on.
		                if(ViewSet.passwordOn) {
		    				ViewSet.keypadUp = true;
							if(ViewSet.set != 0) {
								ViewSet.set = 0;
								ViewSet.cursor = 0;
							}
						}
		            }
	            	else if(ViewSet.keypadUp) {
	        			// Hide-keypad key: flash, wait, close the keypad.
	        			if(inRect(touch_x, touch_y, 450, 1065, 180, 90)) {	// Hide keypad
	            			dataManager.x = 360;
	            			dataManager.y = 1020;
	        				dataManager.img = ImgClick[11];
	        				flushCount = 2;
	        				flushId = 0;
	            		    try {
	            		    	while(flushCount > 0)
	            		    		Thread.sleep(MainActivity.SLEEP_TIME);
	            		    } catch (Exception e) {
	            		       	Log.d(DEBUGTAG, "while(flushCount > 0) : Thread.sleep() error!");
	            		    }
	            		    
	        				ViewSet.keypadUp = false;
	        			}
	            		else {
	        				// Keypad area centred at (360, 930), 720 x 360, covering y 750..1110.
	        				// A tap outside it reaches the line that hides the keypad.
	        				if(inRect(touch_x, touch_y, 360, 930, 720, 360)) {
	        					// edit My period
	        		    		if(ViewSet.set == 1) {
	        				    	if(inRect(touch_x, touch_y, 630, 1020, 180, 180)) {		// Set ▼
		        						// The down arrow box is centred at (630, 1020) and the up
		        						// arrow at (630, 840). The cycle length stays within
		        						// 20..50 and only a change queues the click image.
		        						if(ViewSet.m_period > 20) {
		        							ViewSet.m_period--;
			    							SetClick(17);
						            	}
	        				    	}
	        				    	// The two arrow checks are separate ifs, not an else-if chain,
	        				    	// and each returns nothing on its own; the return below ends
	        				    	// the touch.
	        				    	if(inRect(touch_x, touch_y, 630, 840, 180, 180)) {		// Set ▲
		        						if(ViewSet.m_period < 50) {
		        							ViewSet.m_period++;
			    							SetClick(19);
						                }
						            }
	        				    	return;
	        					}
	        					// edit My Duration
	        					else if(ViewSet.set == 2) {
	        				    	if(inRect(touch_x, touch_y, 630, 1020, 180, 180)) {		// Set ▼
		        						// Duration stays within 2..8.
		        						if(ViewSet.dur > 2) {
		        							ViewSet.dur--;
			    							SetClick(17);
						            	}
	        				    	}
	        				    	if(inRect(touch_x, touch_y, 630, 840, 180, 180)) {		// Set ▲
		        						if(ViewSet.dur < 8) {
		        							ViewSet.dur++;
			    							SetClick(19);
						                }
						            }
	        				    	return;
	        					}
	        				    // edit My Ovulation Day
	        				    else if(ViewSet.set == 3) {
	        				    	if(inRect(touch_x, touch_y, 630, 1020, 180, 180)) {		// Set ▼
		        						// Ovulation offset stays within 10..20.
		        						if(ViewSet.ovulation > 10) {
		        							ViewSet.ovulation--;
			    							SetClick(17);
						            	}
	        				    	}
	        				    	if(inRect(touch_x, touch_y, 630, 840, 180, 180)) {		// Set ▲
		        						if(ViewSet.ovulation < 20) {
		        							ViewSet.ovulation++;
			    							SetClick(19);
						               	}
						            }
	        				    	return;
	        					}	              				              					
	        					else if(ViewSet.set == 0) {		// Input password
			        				    // Digit keypad: columns at x 90, 270, 450 and rows at y
			        				    // 795, 885, 975, 1065, with delete at (90, 1065) and 0 at
			        				    // (270, 1065). Delete only moves the cursor back one
			        				    // place, wrapping from 0 to 3; the digit there stays until
			        				    // overwritten.
			        				    if(inRect(touch_x, touch_y, 90, 1065, 180, 90)) {	// Del
			        						ViewSet.cursor--;
			        						if(ViewSet.cursor < 0)
			        							ViewSet.cursor = 3;
			        						
			        						SetClick(10);
			        				    }
			            				if(inRect(touch_x, touch_y, 270, 1065, 180, 90)) {	// 0
			        						// A digit writes at the cursor, unmasks that slot, and
			        						// moves the cursor forward, wrapping from 3 back to 0,
			        						// so a fifth digit overwrites the first.
			        						ViewSet.passwordDigit[ViewSet.cursor] = 0;
			        						ViewSet.passwordType[ViewSet.cursor] = false;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(0);
			            				}
			            				if(inRect(touch_x, touch_y, 90, 795, 180, 90)) {	// 1
			        						ViewSet.passwordDigit[ViewSet.cursor] = 1;
			        						ViewSet.passwordType[ViewSet.cursor] = false;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(1);
			            				}
			            				if(inRect(touch_x, touch_y, 270, 795, 180, 90)) {	// 2
			        						ViewSet.passwordDigit[ViewSet.cursor] = 2;
			        						ViewSet.passwordType[ViewSet.cursor] = false;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(2);
			            				}
			            				if(inRect(touch_x, touch_y, 450, 795, 180, 90)) {	// 3
			        						ViewSet.passwordDigit[ViewSet.cursor] = 3;
			        						ViewSet.passwordType[ViewSet.cursor] = false;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(3);
			            				}
			            				if(inRect(touch_x, touch_y, 90, 885, 180, 90)) {	// 4
			        						ViewSet.passwordDigit[ViewSet.cursor] = 4;
			        						ViewSet.passwordType[ViewSet.cursor] = false;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(4);
			            				}
			            				if(inRect(touch_x, touch_y, 270, 885, 180, 90)) {	// 5
			        						ViewSet.passwordDigit[ViewSet.cursor] = 5;
			        						ViewSet.passwordType[ViewSet.cursor] = false;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(5);
			            				}
			            				if(inRect(touch_x, touch_y, 450, 885, 180, 90)) {	// 6
			        						ViewSet.passwordDigit[ViewSet.cursor] = 6;
			        						ViewSet.passwordType[ViewSet.cursor] = false;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(6);
			            				}
			            				if(inRect(touch_x, touch_y, 90, 975, 180, 90)) {	// 7
			        						ViewSet.passwordDigit[ViewSet.cursor] = 7;
			        						ViewSet.passwordType[ViewSet.cursor] = false;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(7);
			            				}
			            				if(inRect(touch_x, touch_y, 270, 975, 180, 90)) {	// 8
			        						ViewSet.passwordDigit[ViewSet.cursor] = 8;
			        						ViewSet.passwordType[ViewSet.cursor] = false;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(8);
			            				}
			            				if(inRect(touch_x, touch_y, 450, 975, 180, 90)) {	// 9
			        						ViewSet.passwordDigit[ViewSet.cursor] = 9;
			        						ViewSet.passwordType[ViewSet.cursor] = false;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(9);
			            				}
			            				return;
	        					}	// Input password
			        			// Input alarm time
	        					else if(ViewSet.set == 4) {
			        				    // Alarm time uses the same keypad layout and cursor rules,
			        				    // without masking; the digits are taken as typed.
			        				    if(inRect(touch_x, touch_y, 90, 1065, 180, 90)) {	// Del
			        						ViewSet.cursor--;
			        						if(ViewSet.cursor < 0)
			        							ViewSet.cursor = 3;
			        						
			        						SetClick(10);
			        				    }
			            				if(inRect(touch_x, touch_y, 270, 1065, 180, 90)) {	// 0
			        						ViewSet.alarm_digit[ViewSet.cursor] = 0;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(0);
			        					}
			            				if(inRect(touch_x, touch_y, 90, 795, 180, 90)) {	// 1
			        						ViewSet.alarm_digit[ViewSet.cursor] = 1;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(1);
			        					}
			            				if(inRect(touch_x, touch_y, 270, 795, 180, 90)) {	// 2
			        						ViewSet.alarm_digit[ViewSet.cursor] = 2;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(2);
			        					}
			            				if(inRect(touch_x, touch_y, 450, 795, 180, 90)) {	// 3
			        						ViewSet.alarm_digit[ViewSet.cursor] = 3;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(3);
			        					}
			            				if(inRect(touch_x, touch_y, 90, 885, 180, 90)) {	// 4
			        						ViewSet.alarm_digit[ViewSet.cursor] = 4;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(4);
			        					}
			            				if(inRect(touch_x, touch_y, 270, 885, 180, 90)) {	// 5
			        						ViewSet.alarm_digit[ViewSet.cursor] = 5;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(5);
			        					}
			            				if(inRect(touch_x, touch_y, 450, 885, 180, 90)) {	// 6
			        						ViewSet.alarm_digit[ViewSet.cursor] = 6;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(6);
			        					}
			            				if(inRect(touch_x, touch_y, 90, 975, 180, 90)) {	// 7
			        						ViewSet.alarm_digit[ViewSet.cursor] = 7;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(7);
			        					}
			            				if(inRect(touch_x, touch_y, 270, 975, 180, 90)) {	// 8
			        						ViewSet.alarm_digit[ViewSet.cursor] = 8;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(8);
			        					}
			            				if(inRect(touch_x, touch_y, 450, 975, 180, 90)) {	// 9
			        						ViewSet.alarm_digit[ViewSet.cursor] = 9;
			        						ViewSet.cursor++;
			        						if(ViewSet.cursor > 3)
			        							ViewSet.cursor = 0;
			        						
			        						SetClick(9);
			        					}
			            				return;
	        					}	// Input alarm time
	        				}
	        				// Reached when a tap falls outside the keypad area, or inside it on a
	        				// field with no keypad handling: the keypad closes.
	        				ViewSet.keypadUp = false;
	        			}
	    			}
	        	}
	    	}
		}
		else if(mm.menu0 == 3) {		// Application
			// Application page: hard key asks to quit; tabs switch screens.
			if(hardKey == KEY_HARDWARE_CLEAR)
				toExitDialog(true);
            else if(inRect(touch_x, touch_y, 99, 1045, 174, 124)) {		// Main Calendar
				mm.menu0 = 0;
				return;
            }
            else if(inRect(touch_x, touch_y, 273, 1045, 174, 124)) {	// Graph
				mm.menu0 = 1;
				return;
            }
            else if(inRect(touch_x, touch_y, 447, 1045, 174, 124)) {		// Settings
				mm.menu0 = 2;
				
	    		ReInitSet();
				return;
            }
            else if(inRect(touch_x, touch_y, 360, 792, 400, 100)) {
            	// When no installed app handles the market: scheme, the tap does nothing.
            	Intent intent = new Intent("android.intent.action.VIEW");
        		// Opens the store page through a VIEW intent with the market scheme.
        		intent.setData(Uri.parse("market://details?id=net.braveto.supreme"));
        		try {
        			context.startActivity(intent);
        		} catch (ActivityNotFoundException e) {
        			Log.d(DEBUGTAG, "MainPaint : no market app! - " + e.getMessage());
        		}
            }
		}
	}
	
	
	// Main Menu
	//---------------------------------------------------------------------------------------------
    void DrawMenuItem() {
    }
	//---------------------------------------------------------------------------------------------
	
	void DrawDiaryWeight10(int x, int y, int weight10) {
		// weight10 is in tenths. For 652, digits go to x + 5, x + 10 and x + 16 (6, 5, 2), and the
		// unit icon at x + 14 separates the last digit. Zero or less draws nothing.
		if(weight10 > 0) {
			// Four-digit values (100.0 and up) add a thousands digit at x.
			if(weight10 >= 1000)
				CopyImage(x, y, ImgListFig[weight10/1000]);
			if(weight10 >= 100)
				CopyImage(x +5, y, ImgListFig[(weight10/100)%10]);
			CopyImage(x +10, y, ImgListFig[(weight10/10)%10]);
			CopyImage(x +16, y, ImgListFig[weight10%10]);
			if(SetData.unit_weight == UNIT_OT)
				CopyImage(x +14, y -1, ImgDiary[12]);
			else
				CopyImage(x +14, y -1, ImgDiary[13]);
		}
	}
	
	/**
	 * temper10 is in tenths. For 365, "3" goes at x + 14, "6" at x + 28, the unit icon at x + 43
	 * and "5" at x + 49, giving a whole part, a separator and the tenth. Zero or less draws
	 * nothing, so empty days show no value.
	 */
	void DrawDiaryTemper10(int x, int y, int temper10) {
		if(temper10 > 0) {
			if(temper10 >= 1000)
				CopyImage(x, y, ImgListFig[temper10/1000]);
			if(temper10 >= 100)
				CopyImage(x +14, y, ImgListFig[(temper10/100)%10]);
			
			CopyImage(x +28, y, ImgListFig[(temper10/10)%10]);
			CopyImage(x +49, y, ImgListFig[temper10%10]);
			// The icon also serves as the unit label, one per temperature unit.
			if(SetData.unit_temper == UNIT_OT)
				CopyImage(x +43, y, ImgDiary[14]);
			else
				CopyImage(x +43, y, ImgDiary[15]);
		}
	}
	
	/**
	 * Integer part right-aligned with its last digit at x + 20 and 10-pixel steps, one fractional
	 * digit at x + 36, and a sign image one slot left of the leftmost integer digit: ImgW1Fig[11]
	 * for sign 1, [12] for -1, nothing for 0. 72 and 5 with sign 1 draw "7" at x + 10, "2" at x +
	 * 20, "5" at x + 36 and the sign at x.
	 */
	void DrawW1Fig(int x,int y, int sign, int iWeight,int fWeight)
	{
		if (iWeight >= 100)
		{
			CopyImage(x, y, ImgW1Fig[iWeight / 100]);
		}
		if (iWeight >= 10)
		{
			CopyImage(x + 10, y, ImgW1Fig[iWeight / 10 % 10]);
		}
		CopyImage(x + 20, y, ImgW1Fig[iWeight % 10]);
		// fWeight must be 0..9 to index a digit image.
		CopyImage(x + 30 + 6, y, ImgW1Fig[fWeight]);
		int x1;
		// x1 tracks the leftmost digit so the sign always sits just before the number.
		if (iWeight >= 100)
		{
			x1 = x - 10;
		}
		else if (iWeight >= 10)
		{
			x1 = x;
		}
		else
		{
			x1 = x + 10;
		}
		if (sign == 1)
		{
			CopyImage(x1, y, ImgW1Fig[11]);
		}
		else if (sign == -1)
		{
			CopyImage(x1, y, ImgW1Fig[12]);
		}
	}
	void DrawWeightFig(int x,int y, int iWeight,int fWeight)
	{
	}


	/**
	 * A value of 0 or less draws the placeholder ImgListFig[10]. Otherwise the value is in tenths,
	 * with the last digit pushed 3 extra pixels right to x + 27.
	 */
	void DrawListWeightFig(int x, int y, int weight)
	{
		if (weight <= 0)
		{
			CopyImage(x, y, ImgListFig[10]);
		}
		else
		{
			if (weight >= 1000)
			{
				CopyImage(x, y, ImgListFig[weight / 1000]);
			}
			if (weight >= 100)
			{
				CopyImage(x + 8, y, ImgListFig[weight / 100 % 10]);
			}
			CopyImage(x + 16, y, ImgListFig[weight / 10 % 10]);
			CopyImage(x + 24 + 3, y, ImgListFig[weight % 10]);
		}
	}
	/**
	 * Draws four digits 34 pixels apart. It needs a year of 1000..9999 so each index is 0..9;
	 * NextDate keeps computed years within 2000..2099.
	 */
	void DrawYearFig(int x,int y, int year)
	{
		CopyImage(x, y, ImgYearFig[year/1000]);
		CopyImage(x + 34, y, ImgYearFig[year/100%10]);
		CopyImage(x + 68, y, ImgYearFig[year/10%10]);
		CopyImage(x + 102, y, ImgYearFig[year%10]);
	}
	/**
	 * Same four digits in the smaller date font, 31 pixels apart.
	 */
	void DrawYearFig2(int x,int y, int year)
	{
		CopyImage(x, y, ImgDayFig[year/1000]);
		CopyImage(x + 31, y, ImgDayFig[year/100%10]);
		CopyImage(x + 62, y, ImgDayFig[year/10%10]);
		CopyImage(x + 93, y, ImgDayFig[year%10]);
	}
	/**
	 * Always two digits with a leading zero, so month 3 draws "03"; month and day must be under
	 * 100.
	 */
	void DrawMonthFig(int x,int y, int month)
	{
		CopyImage(x, y, ImgDayFig[month/10]);
		CopyImage(x + 31, y, ImgDayFig[month%10]);
	}
	void DrawDayFig(int x,int y, int day)
	{
		CopyImage(x, y, ImgDayFig[day/10]);
		CopyImage(x + 31, y, ImgDayFig[day%10]);
	}
	void DrawTodayMonthFig(int x,int y, int month)
	{
	}
	void DrawTodayDayFig(int x,int y, int day)
	{
	}
	
	/**
	 * Compares against the device's current date, read through CalDate for each part.
	 */
	boolean IsToday(int year, int month, int day)
	{
		return year == CalDate(0) && month == CalDate(1) && day == CalDate(2);
	}
	/**
	 * Weeks here are fixed day ranges from WhatWeek (1-7, 8-14, 15-21, 22 onward), not calendar
	 * weeks starting on a weekday.
	 */
	boolean IsThisWeek(int year, int month, int week)
	{
		int thisweek = WhatWeek(CalDate(2));
		return year == CalDate(0) && month == CalDate(1) && week == thisweek;
	}
	boolean IsThisMonth(int year, int month)
	{
		return year == CalDate(0) && month == CalDate(1);
	}
	/**
	 * half is 0 for January to June and 1 for July to December.
	 */
	boolean IsThisHalf(int year,int half)
	{
		int thishalf;
		if (CalDate(1) < 7)
		{
			thishalf = 0;
		}
		else
		{
			thishalf = 1;
		}
		return year == CalDate(0) && half == thishalf;
	}
	
	
	/**
	 * Enters the menu state. Until SetData.viewAd becomes true, every call also shows a dialog
	 * that cannot be cancelled, with a title and message in the device language and two buttons.
	 */
	void GoToMenu()
	{
		// menu state
		S_GameState = GAME_MENU;
		// Only the positive button sets viewAd, so choosing the second button leaves it false and
		// the dialog returns on the next call.
		if(!SetData.viewAd)
		{
			String title="";
			String message = "";
			String downloadButtonString = "";
			String laterButtonString="";
			// Twelve title variants in the order of the language indices 0..11.
			title=getLangString("Supreme Weight Control FREE", "Supreme Gewichtsmanagement"+"FREE", "Control de peso Supreme"+ " FREE", "Gestion du poids Supreme FREE","Supreme controllo del peso"+"FREE","Supreme Gewichtsontrole FREE","Уход за весом Supreme FREE","Controle de Peso Supremo FREE","Supreme Vikt Manager FREE","Supreme 体重管理 FREE","Supreme体重管理 FREE","Supreme 체중 관리 FREE");
			message=getLangString("Track and control weight change at a glance!"+"\n"+
								  "Simply enter your daily weight on Supreme Weight Control to track your weight change.", 
								  "Verfolgen Sie Ihre Gewichtsänderung auf einem Blick!"+"\n"+
								  "Geben Sie einfach das Gewicht des Tages ein, checken Sie Ihr Gewicht jeden Tag mit Supreme Gewichtsmanagement.", 
								  "¡Sigue la pista del cambio de tu peso y contrólalo a simple vista!"+"\n"+
								  "Entra tu peso de cada día de manera más fácil y sencilla y verifica el cambio del peso con el Control de peso Supreme.", 
								  "Gérez votre poids et suivez l'évolution d'un coup d'œil!"+"\n"+
								  "Avec cette application, enregistrez facilement votre poids de tous les jours et vérifiez l'évolution de votre poids.", 
								  "Controllare tuo peso è facile quando puoi gestire le variazioni! "+"\n"+
								  "Puoi usare supreme per inserire i tuoi dati ogni giorno per poter dopo controllare di modo semplice il tuo peso.", 
								  "Volg en beheer gewichtsverandering op blik!"+"\n"+
								  "Invoer en beheer gewicht eenvoudig en dagelijk met Supreme Gewichtscontrole.",
								  "Следите и ухаживайте за переменой веса с легкостью\n" + "Легко вводите вес и проверяйте перемену с помощью Supreme.", 
								  "Siga e controle mudanças em seu peso facilmente!"+"\n"+
								  "Digite o seu peso diariamente e verifique mudanças ocorridas com o Controle de Peso Supremo.", 
								  "Spåra och kontrollera viktförändring omedelbart!"+"\n"+
								  "\"Du kan registrera din vikt dagligen i Supreme Vikt Manager lätt och enkelt och se din viktförändring.\"", 
								  "一目了然跟踪体重变化管理体重！"+"\n"+
								  "用Supreme 体重管理简单输入每天的体重确认您的体重变化。", 
								  "体重の変化を追って管理してください! "+"\n"+
								  "Supreme体重管理で毎日体重を便利に入力し、体重の変化をチェックしてください。",
								  "한눈에 체중 변화를 추적하고 관리하세요!"+"\n"+
								  "Supreme 체중 관리로 매일 그날의 체중을 쉽고 간편하게 입력하고 체중 변화를 확인해 보세요."
			 );
			    // The button labels stay in English for every language.
			    downloadButtonString="Free Download";
				laterButtonString="Later";

			AlertDialog.Builder bld = new AlertDialog.Builder(context);
		       bld.setIcon(R.drawable.weighticon);
		       bld.setTitle(title);
		       bld.setMessage(message);
		       // Not cancelable: the back key cannot dismiss it, only one of the two buttons.
		       bld.setCancelable(false);
		       bld.setPositiveButton(downloadButtonString, new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(final DialogInterface dialog, final int which) {
		                Intent intent = new Intent(Intent.ACTION_VIEW);
		                intent.setData(Uri.parse("market://details?id=com.example.freeapp"));                                
		                try {
		                	context.startActivity(intent);
		                } catch (ActivityNotFoundException e) {
		                	Log.d(DEBUGTAG, "MainPaint : no market app! - " + e.getMessage());
		                }
		                
		                // viewAd is set and saved even when no app can open the intent, because
		                // that exception is caught just above.
		                SetData.viewAd = true;
		                WriteSetFile();
		            }
		        });
		       // A null listener lets the button simply dismiss the dialog.
		       bld.setNegativeButton(laterButtonString, null);
		       bld.create().show();
		}
	}
	/**
	 * Clears the entered code (-1 in each slot) and the cursor, then switches to the lock state,
	 * so every attempt starts from an empty entry.
	 */
	void GoToLock()
	{
		for(int i = 0; i < 4; i++)
		{
			lockDigit[i] = -1;
		}
		lockCursor = 0;
		// lock state
		S_GameState = GAME_LOCK;
	}

	boolean IsLeapYear(int year)
	{
		// Gregorian rule: divisible by 4 and not by 100, or divisible by 400.
		return year % 4 == 0 && year % 100!= 0 || year % 400 == 0;
	}
	/**
	 * Month must be 1..12; index 0 of each table is unused and would return 0.
	 */
	int LastDay(int year, int month)
	{
		int[] lastday = new int[13];
		lastday[1] = 31;
		lastday[2] = 28;
		lastday[3] = 31;
		lastday[4] = 30;
		lastday[5] = 31;
		lastday[6] = 30;
		lastday[7] = 31;
		lastday[8] = 31;
		lastday[9] = 30;
		lastday[10] = 31;
		lastday[11] = 30;
		lastday[12] = 31;

		int[] lastday2 = new int[13];
		lastday2[1] = 31;
		lastday2[2] = 29;
		lastday2[3] = 31;
		lastday2[4] = 30;
		lastday2[5] = 31;
		lastday2[6] = 30;
		lastday2[7] = 31;
		lastday2[8] = 31;
		lastday2[9] = 30;
		lastday2[10] = 31;
		lastday2[11] = 30;
		lastday2[12] = 31;

		// The two tables differ only in February (28 or 29).
		return IsLeapYear(year) ? lastday2[month] : lastday[month];
	}
	
	/**
	 * Results come back through element 0 of each array. DATE_DAY steps days and DATE_MONTH
	 * steps months; other values only apply the range clamp. A day step crosses at most one month
	 * boundary, so Jan 31 + 1 gives Feb 1.
	 */
	void NextDate(int[] year, int[] month, int[] day, int date, int val)
	{
		int y = year[0];
		int m = month[0];
		int d = day[0];
		// Day step: adds val and borrows or carries a single month's length, so val must keep the
		// result within one month of the start. For March 1 - 1, d becomes 0, the month goes back
		// to February, and d becomes 28 (29 in a leap year).
		if (date == DATE_DAY)
		{
			d += val;
			if (d <= 0)
			{
				// Crossing back past January moves to December of the year before.
				if (--m < 1)
				{
					y -= 1;
					m = 12;
				}
				d += LastDay(y, m);
			}
			else if (d > LastDay(y, m))
			{
				// Subtracting the current month's length before advancing the month: January 31 +
				// 1 gives 32 - 31 = 1 in February.
				d -= LastDay(y, m);
				if (++m > 12)
				{
					y += 1;
					m = 1;
				}
			}
		}
		else if (date == DATE_MONTH)
		{
			// Month step uses only the sign of val and moves exactly one month, clamping the day
			// to the new month's length, so the 31st moved into April becomes the 30th.
			if (val < 0)
			{
				if (--m < 1)
				{
					y -= 1;
					m = 12;
				}
				if (d > LastDay(y, m))
				{
					d = LastDay(y, m);
				}
			}
			else if (val > 0)
			{
				if (++m > 12)
				{
					y += 1;
					m = 1;
				}
				if (d > LastDay(y, m))
				{
					d = LastDay(y, m);
				}
			}
		}
		// Results outside 2000..2099 snap to the first or last day of that range.
		if (y < 2000)
		{
			y = 2000;
			m = 1;
			d = 1;
		}
		if (y > 2099)
		{
			y = 2099;
			m = 12;
			d = 31;
		}
		// Results go back through element 0 of each array, as with every caller's one-element
		// buffers.
		year[0] = y;
		month[0] = m;
		day[0] = d;
	}
	/**
	 * k 0 gives the year, 1 the month 1..12 (Calendar.MONTH is 0-based, hence + 1), and any other
	 * value the day of the month.
	 */
	int CalDate(int k)
	{
		Calendar today = Calendar.getInstance();
		return 	k == 0 ? today.get(Calendar.YEAR) : k == 1 ? today.get(Calendar.MONTH) + 1 : today.get(Calendar.DAY_OF_MONTH);
	}
	int WhatDay(int year, int month, int day)
	{
		Calendar myCalendar = Calendar.getInstance();
		// Sets day 1 first so getActualMaximum measures the requested month; setting day 30
		// directly in February would roll over into March on a lenient Calendar.
		myCalendar.set(year, month-1, 1);
		// A day beyond the month's length gives -1, which MyCalendar_Set uses to find the end of
		// the month.
		if (day > myCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
		{
			return -1;
		}
		myCalendar.set(year, month-1, day);
		return myCalendar.get(Calendar.DAY_OF_WEEK) - 1; // 0 (Sunday) to 6 (Saturday)
	}

	/**
	 * Date numerals 0..31 only. color 1 uses the second numeral set, which MyCalendar_Draw applies
	 * to the first grid column.
	 */
	void DrawCalendarFig(int x, int y, int fig, int color)
	{
		if(fig < 0 || fig > 31) return;
		if (color == 1)
		{
			CopyImage(x, y, Img1CalFig[fig]);
		}
		else
		{
			CopyImage(x, y, Img0CalFig[fig]);
		}
	}

	/**
	 * Fills the 42-cell grid: the first date goes at the weekday index of day 1 and cells before
	 * and after the month stay 0. A month starting on Wednesday (index 3) puts 1 in cell 3, and
	 * even a 31-day month starting on Saturday needs only 6 + 31 = 37 cells.
	 */
	void MyCalendar_Set(int year, int month)
	{
		for (int i = 0; i < 42; i++)
		{
			MyCalendar.day[i] = 0;
		}
		int weekday = WhatDay(year, month, 1);
		for (int date = 1, i = weekday; i < 42; date++, i++)
		{
			// The loop ends at the first date past the month's length.
			if (WhatDay(year, month, date) < 0)
			{
				break;
			}
			MyCalendar.day[i] = date;
		}
		MyCalendar.year = year;
		MyCalendar.month = month;
		MyCalendar.x = 0;
		MyCalendar.y = 0;
		// Cell size is 103 x 123 pixels; the popup is closed whenever the grid is rebuilt.
		MyCalendar.w = 103; 
		MyCalendar.h = 123;
		MyCalendar.pop = false;
	}
	/**
	 * Same test as IsToday.
	 */
	boolean MyCalendar_IsToday(int year, int month, int day)
	{
		return (year == CalDate(0) && month == CalDate(1) && day == CalDate(2));
	}

	
	/**
	 * Draws the month grid. Overlays are stacked per date in a fixed order, so later images cover
	 * earlier ones: bearing window, ovulation, expected work, end and start, actual work, end and
	 * start, love day, details marker, temperature, then the date numeral. The today marker and
	 * the popup come after the loop so they sit on top.
	 */
	void MyCalendar_Draw() {
		int year = MyCalendar.year;
		int month = MyCalendar.month;
		int[] day = new int[42];
		// Works on a copy of the grid so the cells stay stable for the whole frame.
		System.arraycopy(MyCalendar.day, 0, day, 0, 42);

		CopyImage(MyCalendar.x, MyCalendar.y, ImgTop[month]);
		DrawYearFig(MyCalendar.x+209, MyCalendar.y+44, year);
		CopyImage(MyCalendar.x, MyCalendar.y +148, ImgBack[0]);
		CopyImage(MyCalendar.x, MyCalendar.y +188, ImgDiary[0]);
		CopyImage(MyCalendar.x, MyCalendar.y +803, ImgBack[1]);
		CopyImage(MyCalendar.x+24, MyCalendar.y +984, ImgBack[18]);
		
		
		DrawDday();

		boolean periodStart = false, periodWork = false, periodEnd = false;
		boolean expectedStart = false, expectedWork = false, expectedEnd = false;

		int tx = 0, ty = 0;
		int px = 0, py = 0;

		// Cell i sits at column i % 7 and row i / 7 from (-2, 188): cell 9 is column 2, row 1, at
		// x 204 and y 311.
		int x1 = MyCalendar.x - 2;
		int y1 = MyCalendar.y + 188;
		int x = x1;
		int y = y1;
		int w = MyCalendar.w;
		int h = MyCalendar.h;

		for (int i = 0; i < 42; ++i)
		{
			int date = day[i];
			if (date > 0)
			{
				{
					// One-element arrays act as out-parameters; the flags are copied back into the
					// locals right after.
					boolean startBuf[] = {periodStart};
					boolean workBuf[] = {periodWork};
					boolean endBuf[] = {periodEnd}; 
					Period_Get(year, month, date, startBuf, workBuf, endBuf);
                    periodStart = startBuf[0];
                    periodWork = workBuf[0];
                    periodEnd = endBuf[0];
                }
                {
					boolean startBuf[] = {expectedStart};
					boolean workBuf[] = {expectedWork};
					boolean endBuf[] = {expectedEnd};
					Expected_Get(year, month, date, startBuf, workBuf, endBuf);
                    expectedStart = startBuf[0];
                    expectedWork = workBuf[0];
                    expectedEnd = endBuf[0];
                }
				// Each date triggers several file-backed lookups; dates in other years read
				// through the TempDiary cache.
				if (IsBearingDay(year, month, date))
				{
					CopyImage(x, y, ImgDiary[3]);
				}
				if (IsOvulationDay(year, month, date))
				{
					CopyImage(x, y, ImgDiary[2]);
				}
				if (expectedWork)
				{
					CopyImage(x, y, ImgDiary[8]);
				}
				if (expectedEnd)
				{
					CopyImage(x, y, ImgDiary[9]);
				}
				if (expectedStart)
				{
					CopyImage(x, y, ImgDiary[7]);
				}
				// Actual period images are drawn after the expected ones, so a recorded period
				// covers a prediction on the same day.
				if (periodWork)
				{
					CopyImage(x, y, ImgDiary[5]);
				}
				if (periodEnd)
				{
					CopyImage(x, y, ImgDiary[6]);
				}
				if (periodStart)
				{
					CopyImage(x, y, ImgDiary[4]);
				}
				// Love days are shown only when the setting is on.
				if (SetData.show_loveday)
				{
					if (Love_IsDay(year, month, date))
					{
						CopyImage(x, y, ImgDiary[1]);
					}
				}
				{
					if (Details_Exist(year, month, date))
					{
						CopyImage(x, y, ImgBack[5]);
					}
				}
				{
					if (SetData.show_temper)
					{
						// Temperature is drawn at the bottom of the cell when enabled; zero draws
						// nothing.
						DrawDiaryTemper10(x + 6, y + 92, GetTemper10Of(year, month, date));
					}
				}
				// Column 0 gets the second numeral set.
				if (i % 7 == 0)
				{
					DrawCalendarFig(x + 63, y + 10, date, 1);
				}
				else
				{
					DrawCalendarFig(x + 63, y + 10, date, 0);
				}
				{
					if (MyCalendar_IsToday(year, month, date))
					{
						// The today marker goes 10 pixels right of and 45 above the cell. Cell y
						// is at least 188, so ty is never 0, which lets (0, 0) mean "today not in
						// this month".
						tx = x + 10;
						ty = y - 45;
					}
				}

				// The grid holds only the displayed month, so pop_date matches at most one cell.
				if (date == MyCalendar.pop_date)
				{
					px = x;
					py = y;
				}
			}
			// x moves one cell right, and after column 6 it returns to x1 and y moves one row
			// down.
			x += w;
			if (i % 7 == 6)
			{
				y += h;
				x = x1;
			}
		}

		if (tx != 0 || ty != 0)
		{
			CopyImage(tx, ty, ImgBack[11]);
		}

		if (MyCalendar.pop)
		{
			CopyImage(px, py, ImgHelp[12]);
			
			// Popup panel at (184, 318) with badges: ImgBack[14] when the tapped day has a period
			// flag and ImgBack[15] when it is a love day.
			CopyImage(MyCalendar.x+184, MyCalendar.y+318, ImgTop[0]);
			// A count of 1 makes Period_Exist check only the tapped day.
			if(Period_Exist(year, month, MyCalendar.pop_date,1))
				CopyImage(MyCalendar.x+199, MyCalendar.y+333, ImgBack[14]);
			if(Love_IsDay(year, month, MyCalendar.pop_date))		
				CopyImage(MyCalendar.x+199, MyCalendar.y+554, ImgBack[15]);
		}
	}

	/**
	 * Handles the month grid: popup buttons, the hard key, tabs, month navigation, and taps on a
	 * day cell.
	 */
	void MyCalendar_Touch(int touch_x, int touch_y) {
		int x, y, i, date;
		boolean cancel;

		// A tap while the popup is open is consumed by the popup. Taps outside its buttons do
		// nothing, and the hard key (KEY_HARDWARE_CLEAR) only closes it.
		if (MyCalendar.pop) { // 팝업이 열려있으면

			if (hardKey == KEY_HARDWARE_CLEAR) {
				MyCalendar.pop = false;
			} else if (inRect(touch_x, touch_y, MyCalendar.x + 582, MyCalendar.y + 374, 110, 110)) { // 취소
				dataManager.x = MyCalendar.x + 582 - 52;
				dataManager.y = MyCalendar.y + 374 - 34;
				dataManager.img = ImgBack[20];

				flushCount = 2;
				flushId = 0;

				try {
					while (flushCount > 0) Thread.sleep(MainActivity.SLEEP_TIME);
				} catch (Exception e) {
					Log.d(DEBUGTAG, "while(flushCount > 0) : Thread.sleep() error!");
				}

				MyCalendar.pop = false;
			} else if (inRect(touch_x, touch_y, MyCalendar.x + 361, MyCalendar.y + 389, 310, 100)) { // 생리시작
				// Period start button. If the day already carries any period flag, the flash uses
				// the cancel image and flushDraw later calls ClickPeriodCancel; otherwise it calls
				// ClickPeriodStart. No wait here, because the action and closing the popup happen
				// in flushDraw on the last frame.
				cancel = Period_Exist(MyCalendar.year, MyCalendar.month, MyCalendar.pop_date, 1);

				dataManager.x = MyCalendar.x + 361 - 162;
				dataManager.y = MyCalendar.y + 389 - 56;
				if (cancel) dataManager.img = ImgBack[16];
				else dataManager.img = ImgBack[7];

				// Stored so flushDraw, running later in paint(), knows which action the tap meant.
				dataManager.cancel = cancel;

				flushCount = 2;
				flushId = 1;
			} else if (inRect(touch_x, touch_y, MyCalendar.x + 361, MyCalendar.y + 499, 310, 100)) { // 생리종료
				// Period end button: flushDraw runs ClickPeriodEnd (flushId 2) and closes the
				// popup only if that succeeds.
				dataManager.x = MyCalendar.x + 361 - 162;
				dataManager.y = MyCalendar.y + 499 - 56;
				dataManager.img = ImgBack[8];

				flushCount = 2;
				flushId = 2;
			} else if (inRect(touch_x, touch_y, MyCalendar.x + 361, MyCalendar.y + 609, 310, 100)) { // 사랑의 날
				// Love day button: the flash shows remove or add, then, after waiting,
				// ClickLoveDay toggles the flag and saves at once.
				cancel = Love_IsDay(MyCalendar.year, MyCalendar.month, MyCalendar.pop_date);

				dataManager.x = MyCalendar.x + 361 - 162;
				dataManager.y = MyCalendar.y + 609 - 56;
				if (cancel) dataManager.img = ImgBack[17];
				else dataManager.img = ImgBack[9];

				flushCount = 2;
				flushId = 0;

				try {
					while (flushCount > 0) Thread.sleep(MainActivity.SLEEP_TIME);
				} catch (Exception e) {
					Log.d(DEBUGTAG, "while(flushCount > 0) : Thread.sleep() error!");
				}

				// Toggles and writes the year file at once.
				ClickLoveDay();

				MyCalendar.pop = false;
			} else if (inRect(touch_x, touch_y, MyCalendar.x + 361, MyCalendar.y + 719, 310, 100)) { // 일일기록
				// Daily record button: opens the day editor on the tapped date and closes the
				// grid.
				dataManager.x = MyCalendar.x + 361 - 162;
				dataManager.y = MyCalendar.y + 719 - 56;
				dataManager.img = ImgBack[10];

				flushCount = 2;
				flushId = 0;

				try {
					while (flushCount > 0) Thread.sleep(MainActivity.SLEEP_TIME);
				} catch (Exception e) {
					Log.d(DEBUGTAG, "while(flushCount > 0) : Thread.sleep() error!");
				}

				MyCalendar.pop = false;
				// ViewCal takes the grid's year and month with the popup date before ReInitCal
				// loads its stored values.
				ViewCal.year = MyCalendar.year;
				ViewCal.month = MyCalendar.month;
				ViewCal.day = MyCalendar.pop_date;
				ReInitCal();

				// Closing the grid switches screen 0 to the editor.
				MyCalendar_Close();
			}
		} else if (hardKey == KEY_HARDWARE_CLEAR) {
			// With no popup open, the hard key asks before quitting.
			toExitDialog(true);
		} else if (inRect(touch_x, touch_y, 273, 1045, 174, 124)) {
			// Tabs share the same boxes as the other screens.
			mm.menu0 = 1;
		} else if (inRect(touch_x, touch_y, 447, 1045, 174, 124)) {
			mm.menu0 = 2;
			// Entering settings reloads ViewSet, dropping old unsaved edits.
			ReInitSet();
		} else if (inRect(touch_x, touch_y, 621, 1045, 174, 124)) {
			mm.menu0 = 3;
		} else if (inRect(touch_x, touch_y, MyCalendar.x + 123, MyCalendar.y + 68, 180, 100)) { // 달력이전
			// Going back stops at January of the year before the current one.
			final int minYear = CalDate(0) - 1;

			// Month back, then clamped to January of the year before the current one.
			MyCalendar.month--;
			if (MyCalendar.month < 1) {
				MyCalendar.year--;
				MyCalendar.month = 12;
			}

			if (MyCalendar.year < minYear) {
				MyCalendar.year = minYear;
				MyCalendar.month = 1;
			}

			// The grid must be rebuilt after every move so cells match the new month.
			MyCalendar_Set(MyCalendar.year, MyCalendar.month);
			SetClick(15);
			if (MyCalendar.month == 12) {
				ShowActivityCircle(160, 21);
			}
		} else if (inRect(touch_x, touch_y, MyCalendar.x + 598, MyCalendar.y + 68, 180, 100)) { // 달력다음
			// Month forward stops at December of the year after the current one.
			final int maxYear = CalDate(0) + 1;

			MyCalendar.month++;
			if (MyCalendar.month > 12) {
				MyCalendar.year++;
				MyCalendar.month = 1;
			}

			if (MyCalendar.year > maxYear) {
				MyCalendar.year = maxYear;
				MyCalendar.month = 12;
			}

			MyCalendar_Set(MyCalendar.year, MyCalendar.month);
			SetClick(16);
			if (MyCalendar.month == 12) {
				ShowActivityCircle(160, 21);
			}
		} else {
			// Day cells: the touch is mapped to a column and row by integer division. A touch
			// exactly on the right edge gives 7w / w = 7, hence the clamps to 6 and 5.
			int x1 = MyCalendar.x - 2;
			int y1 = MyCalendar.y + 188;
			int w = MyCalendar.w;
			int h = MyCalendar.h;

			if (touch_x >= x1 && touch_x <= x1 + w * 7 &&
					touch_y >= y1 && touch_y <= y1 + h * 6) { // 달력 터치
				x = (touch_x - x1) / w;
				if (x < 0) x = 0;
				if (x > 6) x = 6;
				y = (touch_y - y1) / h;
				if (y < 0) y = 0;
				if (y > 5) y = 5;
				// Cell index as in MyCalendar_Draw: row * 7 + column.
				i = y * 7 + x;
				date = MyCalendar.day[i];

				if (date == 0) // 0은 터치 안 됨
					return;
				// A cell dated after today gives a negative difference from cell to today and is
				// ignored, so future days cannot be opened.
				if (DayDifferenceOf(MyCalendar.year, MyCalendar.month, date, CalDate(0), CalDate(1), CalDate(2)) < 0)
					return;

				// Flashes a highlight on the tapped cell, waits, then opens the popup for that
				// date.
				dataManager.x = x * w + x1;
				dataManager.y = y * h + y1;
				dataManager.img = ImgHelp[14];

				flushCount = 2;
				flushId = 0;

				try {
					while (flushCount > 0) Thread.sleep(MainActivity.SLEEP_TIME);
				} catch (Exception e) {
					Log.d(DEBUGTAG, "while(flushCount > 0) : Thread.sleep() error!");
				}

				MyCalendar.pop_date = date;
				MyCalendar.pop = true;
			}
		}
	}

	/**
	 * true resets the grid to the current month; false keeps the month last shown, as when
	 * returning from the editor.
	 */
	void MyCalendar_Open(boolean today) {
		if (today) {
			MyCalendar_Set(CalDate(0), CalDate(1));
		}

		MyCalendar.open = true;
	}

	/**
	 * Switches screen 0 to the single-day editor.
	 */
	void MyCalendar_Close() {
		MyCalendar.open = false;
	}

	/**
	 * Resets every view to today: calendar screen, no queued click image, editor on today, graph
	 * on the current month, ViewSet from SetData.
	 */
	void InitView() {
		mm.menu0 = 0;

		onClick = -1;

		ViewCal.year = CalDate(0);
		ViewCal.month = CalDate(1);
		ViewCal.day = CalDate(2);
		ReInitCal();

		GraphDay.year = CalDate(0);
		GraphDay.month = CalDate(1);

		ReInitSet();
	}

	/**
	 * Rebuilds ViewSet from SetData and puts the settings screen in the saved, non-editing state.
	 * passwordKey 907 becomes digits 0, 9, 0, 7, and alarm_time {8, 30} becomes 0, 8, 3, 0.
	 */
	void ReInitSet() {
		int i;

		ViewSet.passwordOn = SetData.passwordOn;
		ViewSet.passwordDigit[0] = SetData.passwordKey / 1000;
		ViewSet.passwordDigit[1] = SetData.passwordKey / 100 % 10;
		ViewSet.passwordDigit[2] = SetData.passwordKey / 10 % 10;
		ViewSet.passwordDigit[3] = SetData.passwordKey % 10;
		// Masks all four stored password digits.
		for (i = 0; i < 4; i++) ViewSet.passwordType[i] = true;

		ViewSet.unit_weight = SetData.unit_weight;
		ViewSet.unit_temper = SetData.unit_temper;
		ViewSet.period_set_auto = SetData.period_set_auto;
		ViewSet.m_period = SetData.m_period;
		ViewSet.dur = SetData.dur;
		ViewSet.ovulation = SetData.ovulation;

		for (i = 0; i < 8; i++) ViewSet.alarm_set[i] = SetData.alarm_set[i];

		ViewSet.alarm_digit[0] = SetData.alarm_time[0] / 10;
		ViewSet.alarm_digit[1] = SetData.alarm_time[0] % 10;
		ViewSet.alarm_digit[2] = SetData.alarm_time[1] / 10;
		ViewSet.alarm_digit[3] = SetData.alarm_time[1] % 10;

		ViewSet.show_loveday = SetData.show_loveday;
		ViewSet.show_temper = SetData.show_temper;
		ViewSet.show_weight = SetData.show_weight;

		ViewSet.skin = SetData.skin;

		// Field 0 selected, cursor at 0, saved true, keypad hidden.
		ViewSet.set = 0;
		ViewSet.cursor = 0;
		ViewSet.langPop = false;
		ViewSet.saved = true;
		ViewSet.keypadUp = false;
	}

	// *************************입출력 *****************************************************
	void InitMyDiary(int year) {
		MyDiary.year = year; // 기존연도에 덮어써짐

		// Resets the single MyDiary object in place, all 13 month slots and 32 day slots; callers
		// use 1-based months and days, so index 0 stays unused.
		for (int month = 0; month < 13; month++) {
			for (int day = 0; day < 32; day++) {
				MyDiary.month[month].day[day].temper10 = 0;
				for (int feel = 0; feel < 50; feel++)
					MyDiary.month[month].day[day].feel[feel] = 0;

				MyDiary.month[month].day[day].loveDay = false;

				MyDiary.month[month].day[day].periodStart = false;
				MyDiary.month[month].day[day].periodWork = false;
				MyDiary.month[month].day[day].periodEnd = false;
				MyDiary.month[month].day[day].expectedStart = false;
				MyDiary.month[month].day[day].expectedWork = false;
				MyDiary.month[month].day[day].expectedEnd = false;
			}
		}
	}

	/**
	 * Buckets days 1-7 to 0, 8-14 to 1, 15-21 to 2, and 22 onward to 3.
	 */
	int WhatWeek(int day) {
		if (day < 8) return 0;
		else if (day < 15) return 1;
		else if (day < 22) return 2;
		else return 3;
	}

	/**
	 * Existence is tested by opening the file. FileNotFoundException gives false; any other
	 * exception is logged and still counts as existing.
	 */
	synchronized boolean ExistYearFile(int year) {
		// File names carry the year without padding, such as diary plus the four-digit year.
		String filename = "diary" + year + ".dat";
		boolean exist = false;

		try {
			InputStream in = context.openFileInput(filename);
			in.close();
		} catch (FileNotFoundException e) {
			return exist;
		} catch (Exception e) {
			Log.d(DEBUGTAG, "MainPaint : ExistYearFile() error! - " + e.getMessage());
		}

		return true;
	}

	/**
	 * Saves MyDiary under its own year before loading, so switching years keeps in-memory edits.
	 * On success MyDiary is replaced by the file's object; on any failure MyDiary keeps its
	 * previous year and false is returned, and the callers then fall back to InitMyDiary or to
	 * empty values.
	 */
	synchronized boolean ReadYearFile(int year) {
		// Must come before the read, because the read replaces the MyDiary object.
		WriteMyDiaryToFile();

		boolean exist = false;
		String filename = "diary" + year + ".dat";

		InputStream in = null;
		try {
			in = context.openFileInput(filename);
			ObjectInputStream ois = new ObjectInputStream(in);

			// A wrong stored type fails the cast and lands in the general catch.
			MyDiary = (DataManager.YearDiaryOb) ois.readObject();

			// Closing the object stream also closes the file stream; the close in finally is a
			// second, guarded close.
			ois.close();

			exist = true;
		} catch (FileNotFoundException e) {
			Log.d(DEBUGTAG, "MainPaint : MyDiary_FileNotFoundException! - " + e.getMessage());
		} catch (Exception e) {
			Log.d(DEBUGTAG, "MainPaint : MyDiary_ReadYearFile() error! - " + e.getMessage());
		} finally {
			if (in != null) try { in.close(); } catch (IOException e) { }
		}

		return exist;
	}

	/**
	 * Same read into TempDiary without saving MyDiary first, since TempDiary is never written
	 * back.
	 */
	synchronized boolean ReadYearFileToTemp(int year) {
		boolean exist = false;
		String filename = "diary" + year + ".dat";

		InputStream in = null;
		try {
			in = context.openFileInput(filename);
			ObjectInputStream ois = new ObjectInputStream(in);

			TempDiary = (DataManager.YearDiaryOb) ois.readObject();

			ois.close();

			exist = true;
		} catch (FileNotFoundException e) {
			Log.d(DEBUGTAG, "MainPaint : TempDiary_FileNotFoundException! - " + e.getMessage());
		} catch (Exception e) {
			Log.d(DEBUGTAG, "MainPaint : TempDiary_ReadYearFileToTemp() error! - " + e.getMessage());
		} finally {
			if (in != null) try { in.close(); } catch (IOException e) { }
		}

		return exist;
	}

	/**
	 * Writes MyDiary to the file of its own year, overwriting it; nothing is written while
	 * MyDiary.year is 0. Returns true whenever a write was attempted, even if it failed and was
	 * only logged.
	 */
	synchronized boolean WriteMyDiaryToFile() {
		boolean exist = false;

		if (MyDiary.year != 0) {
			String filename = "diary" + MyDiary.year + ".dat";
			OutputStream out = null;
			try {
				// MODE_PRIVATE replaces the whole file with the new contents.
				out = context.openFileOutput(filename, Context.MODE_PRIVATE);
				BufferedOutputStream bos = new BufferedOutputStream(out);
				ObjectOutputStream oos = new ObjectOutputStream(bos);

				oos.writeObject(MyDiary);
				oos.flush();

				oos.close();
			} catch (Exception e) {
				Log.d(DEBUGTAG, "MainPaint : WriteMyDiaryToFile() error! - " + e.getMessage());
			} finally {
				if (out != null) try { out.close(); } catch (IOException e) { }
			}

			// TempDiary may hold an older copy of the year just written, so its year is cleared to
			// force the next read back to disk.
			TempDiary.year = 0;
			exist = true;
		}

		return exist;
	}

	/**
	 * Replaces SetData with the file's object on success; on failure the current SetData stays and
	 * false is returned.
	 */
	synchronized boolean ReadSetFile() {
		boolean exist = false;
		String filename = SET_FILE;

		InputStream in = null;
		try {
			in = context.openFileInput(filename);
			ObjectInputStream ois = new ObjectInputStream(in);

			SetData = (DataManager.SetDataOb) ois.readObject();

			ois.close();

			exist = true;
		} catch (FileNotFoundException e) {
			Log.d(DEBUGTAG, "MainPaint : SetData_FileNotFoundException! - " + e.getMessage());
		} catch (Exception e) {
			Log.d(DEBUGTAG, "MainPaint : ReadSetFile() error! - " + e.getMessage());
		} finally {
			if (in != null) try { in.close(); } catch (IOException e) { }
		}

		return exist;
	}

	/**
	 * Overwrites set.dat with the whole SetData object; errors are only logged.
	 */
	synchronized void WriteSetFile() {
		String filename = SET_FILE;

		OutputStream out = null;
		try {
			out = context.openFileOutput(filename, Context.MODE_PRIVATE);
			ObjectOutputStream oos = new ObjectOutputStream(out);

			oos.writeObject(SetData);
			oos.flush();

			oos.close();
		} catch (Exception e) {
			Log.d(DEBUGTAG, "MainPaint : WriteSetFile() error! - " + e.getMessage());
		} finally {
			if (out != null) try { out.close(); } catch (IOException e) { }
		}
	}

	void ShowActivityCircle(int x, int y) {
	}

	void HideActivityCircle() {
	}

	void SetTemperField(String num) {
		// setText fires the watcher; "5" matches neither of its branches, so re-seeding changes no
		// digit.
		temperField.setText(num);
	}

	/**
	 * Any text that is not a number, including an empty field, gives 0.
	 */
	int GetTemperField() {
		String str = temperField.getText().toString();
		int number = 0;
		try {
			number = Integer.parseInt(str);
		} catch (Exception e) {

		}

		return number;
	}

	/**
	 * InputMethodManager.isActive reports whether the input method is attached to this view.
	 */
	boolean IsEditingTemperField() {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		return imm.isActive(temperField);
	}

	// ********* ********* 배란 ***************************************************
	boolean IsOvulationDay(int year, int month, int day) {
		// A day counts as an ovulation day when the date SetData.ovulation days later carries an
		// actual or expected period start. With offset 14, day D qualifies when D + 14 starts a
		// period. Only start flags are checked, not work or end.
		boolean periodStart = false, periodWork = false, periodEnd = false;
		boolean expectedStart = false, expectedWork = false, expectedEnd = false;

		int y = year, m = month, d = day;
		int[] yBuf = {y};
		int[] mBuf = {m};
		int[] dBuf = {d};
		// The offset is at most 20, so the single-month carry in NextDate is enough.
		NextDate(yBuf, mBuf, dBuf, DATE_DAY, SetData.ovulation);
		y = yBuf[0];
		m = mBuf[0];
		d = dBuf[0];

		boolean[] startBuf = {periodStart};
		boolean[] workBuf = {periodWork};
		boolean[] endBuf = {periodEnd};
		Period_Get(y, m, d, startBuf, workBuf, endBuf);
		periodStart = startBuf[0];
		periodWork = workBuf[0];
		periodEnd = endBuf[0];

		// The same buffers are reused for the expected flags after resetting them.
		startBuf[0] = expectedStart;
		workBuf[0] = expectedWork;
		endBuf[0] = expectedEnd;
		Expected_Get(y, m, d, startBuf, workBuf, endBuf);
		expectedStart = startBuf[0];
		expectedWork = workBuf[0];
		expectedEnd = endBuf[0];

		if (periodStart || expectedStart) return true;

		return false;
	}

	/**
	 * True when an ovulation day falls anywhere from two days before to four days after the given
	 * day: it tests the day itself, then +1 to +4, then -1 and -2. Each test runs a full
	 * IsOvulationDay with its own file-backed lookups.
	 */
	boolean IsBearingDay(int year, int month, int day) {
		int y, m, d;

		if (IsOvulationDay(year, month, day)) return true;

		y = year;
		m = month;
		d = day;
		int[] yBuf = {y};
		int[] mBuf = {m};
		int[] dBuf = {d};
		NextDate(yBuf, mBuf, dBuf, DATE_DAY, 1);
		y = yBuf[0];
		m = mBuf[0];
		d = dBuf[0];
		if (IsOvulationDay(y, m, d)) return true;

		y = year;
		m = month;
		d = day;
		yBuf[0] = y;
		mBuf[0] = m;
		dBuf[0] = d;
		NextDate(yBuf, mBuf, dBuf, DATE_DAY, 2);
		y = yBuf[0];
		m = mBuf[0];
		d = dBuf[0];
		if (IsOvulationDay(y, m, d)) return true;

		y = year;
		m = month;
		d = day;
		yBuf[0] = y;
		mBuf[0] = m;
		dBuf[0] = d;
		NextDate(yBuf, mBuf, dBuf, DATE_DAY, 3);
		y = yBuf[0];
		m = mBuf[0];
		d = dBuf[0];
		if (IsOvulationDay(y, m, d)) return true;

		y = year;
		m = month;
		d = day;
		yBuf[0] = y;
		mBuf[0] = m;
		dBuf[0] = d;
		NextDate(yBuf, mBuf, dBuf, DATE_DAY, 4);
		y = yBuf[0];
		m = mBuf[0];
		d = dBuf[0];
		if (IsOvulationDay(y, m, d)) return true;

		y = year;
		m = month;
		d = day;
		yBuf[0] = y;
		mBuf[0] = m;
		dBuf[0] = d;
		NextDate(yBuf, mBuf, dBuf, DATE_DAY, -1);
		y = yBuf[0];
		m = mBuf[0];
		d = dBuf[0];
		if (IsOvulationDay(y, m, d)) return true;

		y = year;
		m = month;
		d = day;
		yBuf[0] = y;
		mBuf[0] = m;
		dBuf[0] = d;
		NextDate(yBuf, mBuf, dBuf, DATE_DAY, -2);
		y = yBuf[0];
		m = mBuf[0];
		d = dBuf[0];
		if (IsOvulationDay(y, m, d)) return true;

		return false;
	}

	// Interval in days between the last two period starts, 28 if unknown or out of range
	int GetLastPeriod() {
		// Finds the most recent start within 93 days before today, then searches again from the
		// day before it, and returns the days between the two starts. Starts 30 days apart give
		// 30; a gap outside 20..50 or a missing start gives 28.
		int year1 = 0, month1 = 0, day1 = 0;
		int year2 = 0, month2 = 0, day2 = 0;
		int[] yBuf = {year2};
		int[] mBuf = {month2};
		int[] dBuf = {day2};

		if (!Period_GetLastStart(yBuf, mBuf, dBuf, 93)) {
			return 28;
		}
		year2 = yBuf[0];
		month2 = mBuf[0];
		day2 = dBuf[0];

		int y = year2, m = month2, d = day2;
		yBuf[0] = y;
		mBuf[0] = m;
		dBuf[0] = d;
		// Starting the second search one day earlier keeps it from finding the same start again.
		NextDate(yBuf, mBuf, dBuf, DATE_DAY, -1);
		y = yBuf[0];
		m = mBuf[0];
		d = dBuf[0];

		yBuf[0] = year1;
		mBuf[0] = month1;
		dBuf[0] = day1;
		if (!Period_GetLastStartFrom(y, m, d, yBuf, mBuf, dBuf, 93)) {
			return 28;
		}
		year1 = yBuf[0];
		month1 = mBuf[0];
		day1 = dBuf[0];

		int period = DayDifferenceOf(year1, month1, day1, year2, month2, day2);
		if (period < 20 || period > 50)
			return 28;
		else
			return period;
	}

	/**
	 * Toggles the love flag on the popup date and saves that year's file.
	 */
	void ClickLoveDay() {
		int year = MyCalendar.year, month = MyCalendar.month, day = MyCalendar.pop_date;

		if (!Love_IsDay(year, month, day)) {
			Love_Input(year, month, day);
		} else {
			Love_Delete(year, month, day);
		}

		WriteMyDiaryToFile();
	}

	/**
	 * Ends the period run containing the tapped date on that date. It rejects future dates and
	 * runs whose start lies more than 30 days back, clears the run, and rewrites it with the new
	 * length. A start on day 3 ended on day 7 gives dur 5: start, three work days, end. Expected
	 * flags and alarms are left as they were.
	 */
	boolean ClickPeriodEnd()
	{
		int year = MyCalendar.year, month = MyCalendar.month, day = MyCalendar.pop_date;
		int year1 = 0, month1 = 0, day1 = 0;
		int[] yBuf = {year1};
		int[] mBuf = {month1};
		int[] dBuf = {day1};

		if (DayDifferenceOf(year, month, day, CalDate(0), CalDate(1), CalDate(2)) < 0)
			return false;

		// The search includes the tapped day itself.
		if (!Period_GetLastStartFrom(year, month, day, yBuf, mBuf, dBuf, 31)) {
			return false;
		}
		year1 = yBuf[0];
		month1 = mBuf[0];
		day1 = dBuf[0];

		// Period_Reset removes the old run up to its end flag before the new one is written.
		Period_Reset(year1, month1, day1);
		// + 1 counts both ends: a start and end on the same day give dur 1.
		int dur = DayDifferenceOf(year1, month1, day1, year, month, day) + 1;
		Period_Set(year1, month1, day1, dur);

		WriteMyDiaryToFile();

		return true;
	}

	/**
	 * Records a period of SetData.dur days starting on the tapped date, then rebuilds predictions
	 * and alarms. It refuses future dates and any date where a period flag already lies within the
	 * next dur days, checked forward from the tapped date.
	 */
	boolean ClickPeriodStart()
	{
		int year = MyCalendar.year, month = MyCalendar.month, day = MyCalendar.pop_date;
		int dur = SetData.dur;

		if (DayDifferenceOf(year, month, day, CalDate(0), CalDate(1), CalDate(2)) < 0)
			return false;

		if (Period_Exist(year, month, day, dur)) return false;

		int year1 = 0, month1 = 0, day1 = 0;
		int[] yBuf = {year1};
		int[] mBuf = {month1};
		int[] dBuf = {day1};
		if (Period_GetLastStart(yBuf, mBuf, dBuf, 403)) { // 예정정보 클리어
			year1 = yBuf[0];
			month1 = mBuf[0];
			day1 = dBuf[0];
			int y = year1, m = month1, d = day1;
			// Clears expected flags for 403 days forward from the previous last start; each step
			// crosses at most one month, which NextDate requires.
			for (int i = 0; i < 403; i++) {
				Expected_Delete(y, m, d);
				yBuf[0] = y;
				mBuf[0] = m;
				dBuf[0] = d;
				NextDate(yBuf, mBuf, dBuf, DATE_DAY, 1);
				y = yBuf[0];
				m = mBuf[0];
				d = dBuf[0];
			}
		}

		// Writes the new run before a_period is recomputed, so GetLastPeriod sees it as the latest
		// start.
		Period_Set(year, month, day, dur);

		// Stored with the settings so later rebuilds can use it when automatic cycle length is on.
		SetData.a_period = GetLastPeriod();
		WriteSetFile();

		int m_period;
		// With period_set_auto on, the measured interval is used; otherwise the cycle length set
		// by hand.
		if (SetData.period_set_auto) m_period = SetData.a_period;
		else m_period = SetData.m_period;

		// Predicts six cycles of dur days from the latest actual start.
		Expected_SetAllFromLastStart(dur, 6, m_period);

		// All diary setters above changed memory only; this write makes them durable.
		WriteMyDiaryToFile();

		// Reset_AllAlarm has an empty body here; Set_AllAlarm schedules from the new predictions.
		Reset_AllAlarm();
		Set_AllAlarm();

		return true;
	}

	//****************************************************
	// ※ Expected Data
	//****************************************************
	
		boolean ClickPeriodCancel() {
			
			// Removes the period run containing the tapped date, then rebuilds the cycle measure,
			// predictions and alarms the same way a new start does. The tapped date only selects
			// which run goes; predictions are regenerated from whatever start is then the latest.
			int Year = MyCalendar.year;
			int Month = MyCalendar.month;
			int Day = MyCalendar.pop_date;
			
			// The configured duration, not the length of the run being removed, shapes the
			// regenerated predictions.
			int Total = SetData.dur;
			int NumOfPeriodSet = 6;
			
			// 0) 클릭 날짜 확인 (오늘 이후 날짜면 return)
			if(DayDifferenceOf(Year, Month, Day, CalDate(0), CalDate(1), CalDate(2)) < 0) {
				
				// A date after today is rejected before anything changes.
				return false;
			}
			
			// 1) 클릭한 날에 생리 아이콘 없으면 return
			if(!Period_Exist(Year, Month, Day, 1)) {
				
				// A day without any period flag cannot be cancelled.
				return false;
			}
			
			// 2) 클릭한 날을 기준으로, 연속된 생리아이콘들의 시작날짜(lastStart) 구함
			int lStartYear = 0, lStartMonth = 0, lStartDay = 0;
			int daysFrom = 31;	// 연속된 생리아이콘 검색 범위
			
			// One-element arrays act as out-parameters for the search result.
			int[] pSY = new int[] {lStartYear};
			int[] pSM = new int[] {lStartMonth};
			int[] pSD = new int[] {lStartDay};
			if(!Period_GetLastStartFrom(Year, Month, Day, pSY, pSM, pSD, daysFrom)) {
				
				return false;
			}
			
			lStartYear = pSY[0];
			lStartMonth = pSM[0];
			lStartDay = pSD[0];
			
			// 3) 예측일정 삭제  (범위 : 최근 생리시작일부터 403일간)
			int lExpStartYear = 0, lExpStartMonth = 0, lExpStartDay = 0;
			
			int[] pEY = new int[] {lExpStartYear};
			int[] pEM = new int[] {lExpStartMonth};
			int[] pED = new int[] {lExpStartDay};
			// This search runs back from today, not from the tapped date, so it clears predictions
			// from the latest start on record.
			if(Period_GetLastStart(pEY, pEM, pED, 403)) {
				
				int remDay = 403;
				
				lExpStartYear = pEY[0];
				lExpStartMonth = pEM[0];
				lExpStartDay = pED[0];
				
				// One day per step, since each NextDate call crosses at most one month.
				for(int i=0, y = lExpStartYear, m = lExpStartMonth, d = lExpStartDay; i<remDay; i++) {
					
					Expected_Delete(y, m, d);
					
					int[] py = new int[] {y};
					int[] pm = new int[] {m};
					int[] pd = new int[] {d};
					NextDate(py, pm, pd, DATE_DAY, 1);
					
					y = py[0]; m = pm[0]; d = pd[0];
				}
			}
		
			// 4) 클릭한 날이 속한 생리기간의 아이콘 삭제
			Period_Reset(lStartYear, lStartMonth, lStartDay);

			// 5) period 값 재설정
			SetData.a_period = GetLastPeriod();
			// Saved before predictions are rebuilt, so set.dat matches the interval used below.
			WriteSetFile();
			
			// 6) 최근 생리시작일 기준으로 6회의 생리 예측일정 재생성
			int period = (SetData.period_set_auto) ? SetData.a_period : SetData.m_period;
			// Six cycles from the latest remaining start; with no start within 186 days nothing is
			// predicted.
			Expected_SetAllFromLastStart(Total, NumOfPeriodSet, period);	
			
			// 7) MyDiary 파일 저장
			WriteMyDiaryToFile();
			
			// 8) 알람 재설정
			Reset_AllAlarm();
			// Set_AllAlarm searches 403 days ahead for the first predicted start.
			Set_AllAlarm();
				
			return true;
		}	
		
		/**
		 * Rebuilds predictions after a settings save: clears 403 days of expected flags from the
		 * latest actual start, regenerates six cycles with the current settings, saves, and
		 * reschedules alarms. With no start within 403 days it changes nothing, so any old
		 * predictions stay.
		 */
		void Expected_ReSetAll() {
			
			int Total = SetData.dur;
			int NumOfPeriodSet = 6;
			
			int lExpStartYear = 0, lExpStartMonth = 0, lExpStartDay = 0;
			
			int[] pEY = new int[] {lExpStartYear};
			int[] pEM = new int[] {lExpStartMonth};
			int[] pED = new int[] {lExpStartDay};
			if(Period_GetLastStart(pEY, pEM, pED, 403)) {
				
				int remDay = 403;
				
				lExpStartYear = pEY[0];
				lExpStartMonth = pEM[0];
				lExpStartDay = pED[0];
				
				// Same day-by-day clearing walk as in ClickPeriodStart.
				for(int i=0, y = lExpStartYear, m = lExpStartMonth, d = lExpStartDay; i<remDay; i++) {
					
					Expected_Delete(y, m, d);
					
					int[] py = new int[] {y};
					int[] pm = new int[] {m};
					int[] pd = new int[] {d};
					NextDate(py, pm, pd, DATE_DAY, 1);
					
					y = py[0]; m = pm[0]; d = pd[0];
				}

				// Uses the just-saved choice between the measured and the manual cycle length.
				int period = (SetData.period_set_auto) ? SetData.a_period : SetData.m_period;
				Expected_SetAllFromLastStart(Total, NumOfPeriodSet, period);
				
				// 7) MyDiary 파일 저장
				WriteMyDiaryToFile();
				
				// 8) 알람 재설정
				Reset_AllAlarm();
				Set_AllAlarm();
			}
		}
		
		// 예정일까지 남은 날수를 구한다. (없으면 -123)
		int Expected_DayToNext() {

			// Today's date from the device clock.
			int Year = CalDate(0);
			int Month = CalDate(1);
			int Day = CalDate(2);

			boolean ret = false;
			
			int lExpStartYear = 0, lExpStartMonth = 0, lExpStartDay = 0;
			
			// 0) 오늘 날짜에 예측일정 존재하는 지 확인한다. (존재하면 그 날로부터 lastExpStart를 검색하고, 아니면 어헤드 방향으로 검색한다.)
			if(Expected_Exist(Year, Month, Day, 1)) {

				// Today lies inside an expected period, so the start is searched backward up to 31
				// days and the result is 0 or negative: a start two days ago gives -2.
				int remDay = 31;	// 예측일정 존재여부 검사 범위
				
				int[] pEY = new int[] {lExpStartYear};
				int[] pEM = new int[] {lExpStartMonth};
				int[] pED = new int[] {lExpStartDay};
				// The out-values are copied back even when nothing was found; ret decides whether
				// they are used.
				ret = Expected_GetLastStart(pEY, pEM, pED, remDay);
				
				lExpStartYear = pEY[0];
				lExpStartMonth = pEM[0];
				lExpStartDay = pED[0];
			}
			else {
			
				// Otherwise the next predicted start is searched up to 186 days ahead, giving a
				// positive count.
				int remDay = 186;	// 예측일정 존재여부 검사 범위
				
				int[] pEY = new int[] {lExpStartYear};
				int[] pEM = new int[] {lExpStartMonth};
				int[] pED = new int[] {lExpStartDay};
				ret = Expected_GetAheadStart(pEY, pEM, pED, remDay);
				
				lExpStartYear = pEY[0];
				lExpStartMonth = pEM[0];
				lExpStartDay = pED[0];
			}
			
			// DayDifferenceOf(today, start) is positive when the start is later than today.
			if(ret)
				return DayDifferenceOf(Year, Month, Day, lExpStartYear, lExpStartMonth, lExpStartDay);
			else
				return -123;
		}
		
		/**
		 * Walks forward from today, which counts as step 0, for up to daysAhead days and returns
		 * the first day with an expected start flag. A start 10 days ahead with daysAhead 186
		 * stops at i = 10 and succeeds. The out-arrays are written only on success.
		 */
		boolean Expected_GetAheadStart(int[] year, int[] month, int[] day, int daysAhead) {

			boolean expStart = false;
			boolean expWork = false;
			boolean expEnd = false;
			
			int Year = CalDate(0);
			int Month = CalDate(1);
			int Day = CalDate(2);

			int remainDay = daysAhead;
			
			int i=0;
			// i counts days checked without a start; the loop breaks before incrementing when a
			// start is found.
			while(remainDay > i) {
				
				boolean[] pexpS = new boolean[] {expStart};
				boolean[] pexpW = new boolean[] {expWork};
				boolean[] pexpE = new boolean[] {expEnd};
				Expected_Get(Year, Month, Day, pexpS, pexpW, pexpE);
				expStart = pexpS[0];
				expWork = pexpW[0];
				expEnd = pexpE[0];
				
				// Only the start flag ends the search; work and end days are skipped.
				if(!expStart) { i++; }
				else break;
				
				int[] py = new int[] {Year};
				int[] pm = new int[] {Month};
				int[] pd = new int[] {Day};
				NextDate(py, pm, pd, DATE_DAY, 1);
				
				Year = py[0]; Month = pm[0]; Day = pd[0];
			}
			
			// i below daysAhead means the loop broke on a start rather than running out.
			if(remainDay > i) {
				
				year[0] = Year;
				month[0] = Month;
				day[0] = Day;

				return true;
			}
			else
				return false;
		}
		
		/**
		 * Backward version of Expected_GetAheadStart: walks from today, inclusive, toward the past
		 * for up to daysBack days.
		 */
		boolean Expected_GetLastStart(int[] year, int[] month, int[] day, int daysBack) {

			boolean expStart = false;
			boolean expWork = false;
			boolean expEnd = false;
			
			int Year = CalDate(0);
			int Month = CalDate(1);
			int Day = CalDate(2);

			int remainDay = daysBack;
			
			int i=0;
			// Same counting rule as the forward search: a hit breaks before i is incremented.
			while(remainDay > i) {
				
				boolean[] pexpS = new boolean[] {expStart};
				boolean[] pexpW = new boolean[] {expWork};
				boolean[] pexpE = new boolean[] {expEnd};
				Expected_Get(Year, Month, Day, pexpS, pexpW, pexpE);
				expStart = pexpS[0];
				expWork = pexpW[0];
				expEnd = pexpE[0];
				
				if(!expStart) { i++; }
				else break;
				
				int[] py = new int[] {Year};
				int[] pm = new int[] {Month};
				int[] pd = new int[] {Day};
				NextDate(py, pm, pd, DATE_DAY, -1);
				
				Year = py[0]; Month = pm[0]; Day = pd[0];
			}
			
			if(remainDay > i) {
				
				year[0] = Year;
				month[0] = Month;
				day[0] = Day;

				return true;
			}
			else
				return false;
		}
		
		/**
		 * True if any expected flag (start, work or end) falls within count days starting at the
		 * given date; a count of 1 checks only that date.
		 */
		boolean Expected_Exist(int year, int month, int day, int count) {

			boolean expStart = false;
			boolean expWork = false;
			boolean expEnd = false;
			
			int Year = year;
			int Month = month;
			int Day = day;
			
			int remainDay = count;
			
			// A count of 0 or less returns false without reading anything.
			for(int i=0; i<remainDay; i++) {

				boolean[] pexpS = new boolean[] {expStart};
				boolean[] pexpW = new boolean[] {expWork};
				boolean[] pexpE = new boolean[] {expEnd};
				Expected_Get(Year, Month, Day, pexpS, pexpW, pexpE);
				expStart = pexpS[0];
				expWork = pexpW[0];
				expEnd = pexpE[0];
				
				if(expStart || expWork || expEnd)
					return true;

				int[] py = new int[] {Year};
				int[] pm = new int[] {Month};
				int[] pd = new int[] {Day};
				NextDate(py, pm, pd, DATE_DAY, 1);
				
				Year = py[0]; Month = pm[0]; Day = pd[0];
			}
			
			return false;
		}
		
		/**
		 * Finds the latest actual start within 186 days before today, steps Period days past it to
		 * the first predicted start, and writes NumOfPeriodSet predictions from there. A start on
		 * day 0 with Period 28 predicts starts on days 28, 56, and so on. Returns false and writes
		 * nothing when no start is found.
		 */
		boolean Expected_SetAllFromLastStart(int Total, int NumOfPeriodSet, int Period) {

			int lStartYear = 0, lStartMonth = 0, lStartDay = 0;
			
			int[] pSY = new int[] {lStartYear};
			int[] pSM = new int[] {lStartMonth};
			int[] pSD = new int[] {lStartDay};
			if(Period_GetLastStart(pSY, pSM, pSD, 186)) {
				
				lStartYear = pSY[0];
				lStartMonth = pSM[0];
				lStartDay = pSD[0];
				
				int Year = lStartYear, Month = lStartMonth, Day = lStartDay;
				
				// 다음 생리 예정 시작일 구하기
				for(int i=0; i<Period; i++) {
					
					// 다음날로 이동
					int[] py = new int[] {Year};
					// Day-by-day stepping keeps each NextDate call within one month.
					int[] pm = new int[] {Month};
					int[] pd = new int[] {Day};
					NextDate(py, pm, pd, DATE_DAY, 1);
					
					Year = py[0]; Month = pm[0]; Day = pd[0];
				}
				
				// The latest actual start itself is not marked as predicted; predictions begin one
				// full period later.
				Expected_SetAll(Year, Month, Day, Total, NumOfPeriodSet, Period);
			}
			else
				return false;
			
			return true;
		}
		
		/**
		 * Writes NumOfPeriodSet predicted runs of Total days, each starting Period days after the
		 * previous start.
		 */
		void Expected_SetAll(int Year, int Month, int Day, int Total, int NumOfPeriodSet, int Period) {

			// NumOfPeriodSet 회의 예측일정 기록
			for(int i=0, y=Year, m=Month, d=Day; i<NumOfPeriodSet; i++) {
				
				// Marks one run, then the inner loop moves the target ahead by one period.
				Expected_Set(y, m, d, Total);
				
				// 다음생리 예측일정으로 목표를 옮김
				for(int g=0; g<Period; g++) {

					int[] py = new int[] {y};
					int[] pm = new int[] {m};
					int[] pd = new int[] {d};
					NextDate(py, pm, pd, DATE_DAY, 1);
					
					y = py[0]; m = pm[0]; d = pd[0];
				}
			}
		}
		
		/**
		 * Writes one predicted run of Total days with the same shape as Period_Set. Total 1 puts
		 * start and end on the same day, 2 puts start then end, and 4 gives start, work, work,
		 * end; 0 or less writes nothing.
		 */
		void Expected_Set(int Year, int Month, int Day, int Total) {

			int y=Year, m=Month, d=Day;
			if(Total > 0) {
				
				if(Total == 1) {

					Expected_Input(y, m, d, PERIOD_START);
					Expected_Input(y, m, d, PERIOD_END);
				}
				else if(Total == 2) {

					Expected_Input(y, m, d, PERIOD_START);

					// 다음날(Travel)로 이동
					int[] py1 = new int[] {y};
					int[] pm1 = new int[] {m};
					int[] pd1 = new int[] {d};
					NextDate(py1, pm1, pd1, DATE_DAY, 1);
					y = py1[0]; m = pm1[0]; d = pd1[0];

					Expected_Input(y, m, d, PERIOD_END);
				}
				else {
					
					Expected_Input(y, m, d, PERIOD_START);
					
					// Total - 2 work days between the start and end days.
					for(int g=0; g<Total-2; g++) {
						
						// 다음날(Travel)로 이동
						int[] py1 = new int[] {y};
						int[] pm1 = new int[] {m};
						int[] pd1 = new int[] {d};
						NextDate(py1, pm1, pd1, DATE_DAY, 1);
						y = py1[0]; m = pm1[0]; d = pd1[0];
						
						Expected_Input(y, m, d, PERIOD_WORK);
					}
					
					// 다음날(Travel)로 이동
					int[] py2 = new int[] {y};
					int[] pm2 = new int[] {m};
					int[] pd2 = new int[] {d};
					NextDate(py2, pm2, pd2, DATE_DAY, 1);
					y = py2[0]; m = pm2[0]; d = pd2[0];

					Expected_Input(y, m, d, PERIOD_END);
				}
			}
		}
			
		/**
		 * Clears the expected flags of one day in memory. MyDiary is first switched to that year,
		 * saving the year it held, or reset blank when the file cannot be read. The caller must
		 * call WriteMyDiaryToFile for the change to reach disk.
		 */
		void Expected_Delete(int Year, int Month, int Day) {
			
			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				// A year whose file cannot be read starts blank in memory; it is created on disk
				// only by a later write.
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
	 		
			MyDiary.month[Month].day[Day].expectedStart = false;
			MyDiary.month[Month].day[Day].expectedWork = false;		
			MyDiary.month[Month].day[Day].expectedEnd = false;
		}
 		
		/**
		 * Sets one expected flag chosen by a PERIOD_* code; other codes change nothing. It loads
		 * years and leaves changes in memory the same way Expected_Delete does.
		 */
		void Expected_Input(int Year, int Month, int Day, int Period) {
			
			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
   					 			
			if(Period == PERIOD_START)
				MyDiary.month[Month].day[Day].expectedStart = true;
	 		
			else if(Period == PERIOD_WORK)
				MyDiary.month[Month].day[Day].expectedWork = true;				
	 		
			else if(Period == PERIOD_END)
				MyDiary.month[Month].day[Day].expectedEnd = true;
		}

		/**
		 * Reads the expected flags for one day into element 0 of each array. The current calendar
		 * year is read from MyDiary, loading it if needed, while other years are read from the
		 * TempDiary cache without switching MyDiary. A year whose file cannot be read reports all
		 * false.
		 */
		void Expected_Get(int Year, int Month, int Day, boolean[] expectedStart, boolean[] expectedWork, boolean[] expectedEnd) {

			boolean isOnlyRead = false;
			
			// The split is by the device's current year, not by which year MyDiary holds.
			if(Year != CalDate(0))	// 연도 변경으로 최근 연도파일 올리기
				isOnlyRead = true;
	 		
			if(isOnlyRead) {
				
				// TempDiary is reloaded only when it holds a different year or was cleared by a
				// write.
				if(TempDiary.year != Year)
				{
					if(!ReadYearFileToTemp(Year)) {
						expectedStart[0] = false;
						expectedWork[0] = false;
						expectedEnd[0] = false;
					}
					else {

						expectedStart[0] = TempDiary.month[Month].day[Day].expectedStart;
						expectedWork[0] = TempDiary.month[Month].day[Day].expectedWork;
						expectedEnd[0] = TempDiary.month[Month].day[Day].expectedEnd;
					}
				}
				else {
					
					expectedStart[0] = TempDiary.month[Month].day[Day].expectedStart;
					expectedWork[0] = TempDiary.month[Month].day[Day].expectedWork;
					expectedEnd[0] = TempDiary.month[Month].day[Day].expectedEnd;
				}
			}
			else {	// 현재달기준 get요청
				
				// The current year lives in MyDiary; loading it here also saves whatever year
				// MyDiary held.
				if(MyDiary.year != Year)
				{
					if(!ReadYearFile(Year)) {
						expectedStart[0] = false;
						expectedWork[0] = false;
						expectedEnd[0] = false;
					}
					else {

						expectedStart[0] = MyDiary.month[Month].day[Day].expectedStart;
						expectedWork[0] = MyDiary.month[Month].day[Day].expectedWork;
						expectedEnd[0] = MyDiary.month[Month].day[Day].expectedEnd;
					}
				}
				else {
					
					expectedStart[0] = MyDiary.month[Month].day[Day].expectedStart;
					expectedWork[0] = MyDiary.month[Month].day[Day].expectedWork;
					expectedEnd[0] = MyDiary.month[Month].day[Day].expectedEnd;
				}
			}
		}

		//****************************************************
		// ※ Period Data
		//****************************************************

		boolean Period_GetLastStartFrom(int Year, int Month, int Day, int[] year, int[] month, int[] day, int daysBack){
			
			// Walks backward from the given date, inclusive, for up to daysBack days and returns
			// the first day with an actual start flag. With daysBack 31 it checks the date and the
			// 30 days before it. The out-arrays are written only on success.
			boolean startFrom = false;
			boolean work = false;
			boolean endTo = false;
			
			int y=Year, m=Month, d=Day;
			
			int i=0;
			// i counts checked days without a start, as in the expected-period searches.
			while(daysBack > i) {
				
				boolean[] ps = new boolean[] {startFrom};
				boolean[] pw = new boolean[] {work};
				boolean[] pe = new boolean[] {endTo};
				Period_Get(y, m, d, ps, pw, pe);
				startFrom = ps[0];
				work = pw[0];
				endTo = pe[0];
				
				if(!startFrom) { i++; }
				else break;
				
				int[] py = new int[] {y};
				int[] pm = new int[] {m};
				int[] pd = new int[] {d};
				NextDate(py, pm, pd, DATE_DAY, -1);
				
				y = py[0]; m = pm[0]; d = pd[0];
			}
			
			if(daysBack > i) {
				
				year[0] = y;
				month[0] = m;
				day[0] = d;
				
				return true;
			}
			else
				return false;
		}
		
		/**
		 * Same search anchored on today's device date.
		 */
		boolean Period_GetLastStart(int[] year, int[] month, int[] day, int daysBack){
			
			int Year = CalDate(0);
			int Month = CalDate(1);
			int Day = CalDate(2);
			
			return Period_GetLastStartFrom(Year, Month, Day, year, month, day, daysBack);
		}
			
		/**
		 * True if any actual period flag falls within count days starting at the given date,
		 * searched forward.
		 */
		boolean Period_Exist(int year, int month, int day, int count){
			
			boolean startFrom = false;
			boolean work = false;
			boolean endTo = false;
			
			int y=year, m=month, d=day;
			
			for(int i=0; i<count; i++) {
				
				boolean[] ps = new boolean[] {startFrom};
				boolean[] pw = new boolean[] {work};
				boolean[] pe = new boolean[] {endTo};
				Period_Get(y, m, d, ps, pw, pe);
				startFrom = ps[0];
				work = pw[0];
				endTo = pe[0];
				
				if(startFrom || work || endTo)
					return true;
				
				int[] py = new int[] {y};
				int[] pm = new int[] {m};
				int[] pd = new int[] {d};
				NextDate(py, pm, pd, DATE_DAY, 1);
				
				y = py[0]; m = pm[0]; d = pd[0];
			}
			
			return false;
		}
		
		/**
		 * Writes one actual run of Total days: Total 1 puts start and end on the same day, 2 puts
		 * start then end, and more puts Total - 2 work days between them. Each Period_Input may
		 * switch MyDiary to another year when the run crosses into it.
		 */
		void Period_Set(int Year, int Month, int Day, int Total) {

			int y=Year, m=Month, d=Day;
			if(Total > 0) {
				
				if(Total == 1) {

					Period_Input(y, m, d, PERIOD_START);
					Period_Input(y, m, d, PERIOD_END);
				}
				else if(Total == 2) {

					Period_Input(y, m, d, PERIOD_START);

					// 다음날(Travel)로 이동
					int[] py1 = new int[] {y};
					int[] pm1 = new int[] {m};
					int[] pd1 = new int[] {d};
					NextDate(py1, pm1, pd1, DATE_DAY, 1);
					y = py1[0]; m = pm1[0]; d = pd1[0];

					Period_Input(y, m, d, PERIOD_END);
				}
				else {
					
					// The start day is written before moving on, so a run crossing a year boundary
					// saves the earlier year when the later one is loaded.
					Period_Input(y, m, d, PERIOD_START);
					
					for(int i=0; i<Total-2; i++) {
						
						// 다음날(Travel)로 이동
						int[] py1 = new int[] {y};
						int[] pm1 = new int[] {m};
						int[] pd1 = new int[] {d};
						NextDate(py1, pm1, pd1, DATE_DAY, 1);
						y = py1[0]; m = pm1[0]; d = pd1[0];
						
						Period_Input(y, m, d, PERIOD_WORK);
					}
					
					// 다음날(Travel)로 이동
					int[] py2 = new int[] {y};
					int[] pm2 = new int[] {m};
					int[] pd2 = new int[] {d};
					NextDate(py2, pm2, pd2, DATE_DAY, 1);
					y = py2[0]; m = pm2[0]; d = pd2[0];

					Period_Input(y, m, d, PERIOD_END);
				}
			}
		}
		
		/**
		 * Only acts when the given date carries a start flag. It then deletes day by day forward
		 * up to and including the first day with an end flag. Runs written by Period_Set always
		 * end with an end flag, which is what stops this walk.
		 */
		void Period_Reset(int Year, int Month, int Day) {
			
			boolean startFrom = false;
			boolean work = false;
			boolean endTo = false;
			
			boolean[] ps = new boolean[] {startFrom};
			boolean[] pw = new boolean[] {work};
			boolean[] pe = new boolean[] {endTo};
			// Reads the given date's flags before deciding whether to walk.
			Period_Get(Year, Month, Day, ps, pw, pe);
			startFrom = ps[0];
			work = pw[0];
			endTo = pe[0];
			
			if(startFrom) {
			
				// The walk has no day limit; the end flag alone stops it.
				for(int y=Year, m=Month, d=Day;; ) {
					
					boolean[] ps1 = new boolean[] {startFrom};
					boolean[] pw1 = new boolean[] {work};
					boolean[] pe1 = new boolean[] {endTo};
					Period_Get(y, m, d, ps1, pw1, pe1);
					startFrom = ps1[0];
					work = pw1[0];
					endTo = pe1[0];
					
					// The end day is deleted too, then the walk stops.
					if(endTo) {
						
						Period_Delete(y, m, d);
						break;
					}
					
					Period_Delete(y, m, d);
					
					// 다음날로 이동
					int[] py = new int[] {y};
					int[] pm = new int[] {m};
					int[] pd = new int[] {d};
					NextDate(py, pm, pd, DATE_DAY, 1);
					y = py[0]; m = pm[0]; d = pd[0];
				}
			}
		}

		/**
		 * Clears all three actual-period flags of one day in memory, after making MyDiary hold
		 * that year.
		 */
		void Period_Delete(int Year, int Month, int Day) {
			
			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
	 		
			MyDiary.month[Month].day[Day].periodStart = false;
			MyDiary.month[Month].day[Day].periodWork = false;
			MyDiary.month[Month].day[Day].periodEnd = false;
		}
			
		/**
		 * Sets one actual-period flag chosen by Pos; any other code changes nothing. The change
		 * stays in memory until WriteMyDiaryToFile.
		 */
		void Period_Input(int Year, int Month, int Day, int Pos)
		{
			if(MyDiary.year != Year) {	// 연도 변경으로 최근 연도파일 올리기
				
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
 		
			if(Pos == PERIOD_START)
				MyDiary.month[Month].day[Day].periodStart = true;
	 		
			else if(Pos == PERIOD_WORK)
				MyDiary.month[Month].day[Day].periodWork = true;			
	 		
			else if(Pos == PERIOD_END)
				MyDiary.month[Month].day[Day].periodEnd = true;
		}
		
		/**
		 * Actual-period counterpart of Expected_Get, with the same current-year and TempDiary
		 * split; a year that cannot be read reports all false.
		 */
		void Period_Get(int Year, int Month, int Day, boolean[] startFrom, boolean[] work, boolean[] endTo) {
			
			boolean isOnlyRead = false;
			
			if(Year != CalDate(0))	// 연도 변경으로 최근 연도파일 올리기
				isOnlyRead = true;

			if(isOnlyRead) {
				
				if(TempDiary.year != Year) {
					
					if(!ReadYearFileToTemp(Year)) {

						startFrom[0] = false;
						work[0] = false;
						endTo[0] = false;
					}
					else {
				
						startFrom[0] = TempDiary.month[Month].day[Day].periodStart;
						work[0] = TempDiary.month[Month].day[Day].periodWork;
						endTo[0] = TempDiary.month[Month].day[Day].periodEnd;
					}
				}
				else {
						
					startFrom[0] = TempDiary.month[Month].day[Day].periodStart;
					work[0] = TempDiary.month[Month].day[Day].periodWork;
					endTo[0] = TempDiary.month[Month].day[Day].periodEnd;
				}
			}
			else {	// 현재달기준 get요청
				
				if(MyDiary.year != Year) {
					
					if(!ReadYearFile(Year)) {
						
						startFrom[0] = false;
						work[0] = false;
						endTo[0] = false;
					}
					else {
				
						startFrom[0] = MyDiary.month[Month].day[Day].periodStart;
						work[0] = MyDiary.month[Month].day[Day].periodWork;
						endTo[0] = MyDiary.month[Month].day[Day].periodEnd;
					}
				}
				else {
					
					startFrom[0] = MyDiary.month[Month].day[Day].periodStart;
					work[0] = MyDiary.month[Month].day[Day].periodWork;
					endTo[0] = MyDiary.month[Month].day[Day].periodEnd;
				}
			}
		}
		
		
		//****************************************************
		// ♥ 애정의날 
		//****************************************************
		void Love_Delete(int Year, int Month, int Day)
		{
			// Loads or creates the year in MyDiary, then clears the love flag in memory only.
			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
 		
			MyDiary.month[Month].day[Day].loveDay = false;
		}
		
		/**
		 * Sets the love flag in memory; ClickLoveDay saves the file right after.
		 */
		void Love_Input(int Year, int Month, int Day)
		{
			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
				
			MyDiary.month[Month].day[Day].loveDay = true;		
		}

		/**
		 * Returns false when the year's file cannot be read. Other years are read through
		 * TempDiary, the current year through MyDiary.
		 */
		boolean Love_IsDay(int Year, int Month, int Day)
		{
			boolean isOnlyRead = false; 
			
			boolean ret = false;
			
			if(Year != CalDate(0)) {	// 연도 변경으로 최근 연도파일 올리기
				isOnlyRead = true;
			}
			
			if(isOnlyRead) {
				
				if(TempDiary.year != Year) {
					
					if(ReadYearFileToTemp(Year))
						ret = TempDiary.month[Month].day[Day].loveDay;
				}
				else {
					
					ret = TempDiary.month[Month].day[Day].loveDay;
				}
			}
			else {	// 현재달기준 get요청
				
				if(MyDiary.year != Year) {
					
					if(ReadYearFile(Year))
						ret = MyDiary.month[Month].day[Day].loveDay;
				}
				else {
					
					ret = MyDiary.month[Month].day[Day].loveDay;
				}
			}
			
			return ret;
		}		
		
		
		//****************************************************
		// ※ Feeling (상세정보)
		//****************************************************
		void Feel_AllUncheck(int Year, int Month, int Day) {
		
			// Clears all 50 feel slots of one day; each call may switch MyDiary's year as
			// described for the setters.
			for(int i=0; i<50; i++) {
				
				Feel_Uncheck(Year, Month, Day, i);
			}
		}
		
		/**
		 * Slots outside 0..49 are ignored without error.
		 */
		void Feel_Uncheck(int Year, int Month, int Day, int num) {
			
			if(num < 0 || num > 49)
				return;

			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
 		
			MyDiary.month[Month].day[Day].feel[num] = 0;
		}
 		
		/**
		 * Same bounds and year loading as Feel_Uncheck, setting the slot to 1.
		 */
		void Feel_Check(int Year, int Month, int Day, int num) {
			
			if(num < 0 || num > 49)
				return;
			

			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
 		
			MyDiary.month[Month].day[Day].feel[num] = 1;
		}
 		
		/**
		 * Any non-zero value counts as checked. Out-of-range slots and unreadable years give
		 * false.
		 */
		boolean Feel_IsChecked(int Year, int Month, int Day, int num) {
			
			boolean isOnlyRead = false;
			
			boolean ret = false;
			
			if(num < 0 || num > 49)
				return false;

			if(Year != CalDate(0)) {
			
				isOnlyRead = true;
			}
			
			if(isOnlyRead) {
				
				if(TempDiary.year != Year) {
					
					if(ReadYearFileToTemp(Year)) {

						if(TempDiary.month[Month].day[Day].feel[num] != 0)
							ret = true;
					}
				}
				else {
					
					if(TempDiary.month[Month].day[Day].feel[num] != 0)
						ret = true;
				}
			}
			else {	// 현재달기준 get요청
				
				if(MyDiary.year != Year) {
					
					if(ReadYearFile(Year)) {

						if(MyDiary.month[Month].day[Day].feel[num] != 0)
							ret = true;
					}
				}
				else {
					
					if(MyDiary.month[Month].day[Day].feel[num] != 0)
						ret = true;
				}
			}
			
			return ret;
		}
		
		/**
		 * True when the day has any checked feel slot or a note file. The file check only opens
		 * and closes the file; its contents are not read.
		 */
		boolean Details_Exist(int year, int month, int day) {
			
			boolean ret = false;
			
			// 체크한 것이 있는 지
			for(int f=0; f<50; f++) {
				
				// Stops at the first checked slot, so days with an early slot set cost fewer
				// lookups.
				if(Feel_IsChecked(year, month, day, f)) {
					
					return true;
				}
			}
			
			// note 파일 있는 지
			// No zero padding is used, so 7 March 2021 gives note2021_3_7.dat.
			String strFile = "note" + year+"_"+month+"_"+day + ".dat";
			
			try {
				// The open only tests existence; the stream is closed straight away.
				InputStream fis = context.openFileInput(strFile);
				fis.close();
				ret = true;
			}
			catch (FileNotFoundException e){
	            ret = false;
			}
			catch(Exception e){
				ret = false;
			}
			
			return ret;
		}
		
		//****************************************************
		// ※ Temper (체온)
		//****************************************************
		int GetTemper10Of(int Year, int Month, int Day)
		{
			// Returns the stored temperature in tenths, 0 when missing or unreadable. The ||
			// short-circuits so a file is read only when the cached year differs.
			boolean isOnlyRead = false;
			
			int val10 = 0;
			
			if(Year != CalDate(0)) {	// 연도 변경으로 최근 연도파일 올리기
				isOnlyRead = true;
			}
			
			if(isOnlyRead) {
				
				if(TempDiary.year == Year || ReadYearFileToTemp(Year)) {
					
					val10 = TempDiary.month[Month].day[Day].temper10;
				}
			}
			else {	// 현재달기준 get요청
				
				if(MyDiary.year == Year || ReadYearFile(Year)) {

					val10 = MyDiary.month[Month].day[Day].temper10;
				}
			}
			
			return val10;
		}	
		
		/**
		 * Stores the temperature in tenths, loading the year first; the caller saves the file.
		 */
		void InputTemper10To(int Year, int Month, int Day, int Val10)
		{
			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
				
			MyDiary.month[Month].day[Day].temper10 = Val10;		
		}
 		
		//****************************************************
		// ♥##각종 인터페이스
		//****************************************************
		int DayDifferenceOf(int y1, int m1, int d1, int y2, int m2, int d2) {
			
			// clear() zeroes every field, including the time of day, so both calendars sit at
			// midnight of their dates.
			Calendar d1_cal = Calendar.getInstance();
			d1_cal.clear();
			d1_cal.set(y1, m1-1, d1);

			Calendar d2_cal = Calendar.getInstance();
			d2_cal.clear();
			d2_cal.set(y2, m2-1, d2);
			
			// 일광절약시간으로 하루가 23/25시간인 경우를 위해 반올림
			long differ = Math.round((d2_cal.getTimeInMillis() - d1_cal.getTimeInMillis()) / 86400000.0);
			
			// Result is the second date minus the first: a first date on day 1 and a second on day
			// 8 of the same month give 7, and an earlier second date gives a negative count.
			return (int)differ;
		}
		
		void Set_Alarm(int type, int year, int month, int day, String contents) {
			
			
		}
		
		void Reset_AllAlarm() {
			
		}
	// Schedules the alarms for the estimated period date and the seven days before it,
	// with the message text in the device language.
	void Set_AllAlarm(){
		// Finds the first predicted start within 403 days ahead of today; when there is none,
		// nothing is scheduled.
		int xYear = 0, xMonth = 0, xDay = 0;
		int nYear[] = new int[1];
		nYear[0] = xYear;
		int nMonth[] = new int[1];
		nMonth[0] = xMonth;
		int nDay[] = new int[1];
		nDay[0] = xDay;
		if( Expected_GetAheadStart(nYear , nMonth , nDay , 403) == true )
		{			
			xYear = (int) nYear[0];
			xMonth = (int) nMonth[0];
			xDay = (int) nDay[0];
		// Language index 0. Each branch below schedules the same eight slots and differs only in
		// message text: slot 0 on the predicted start itself, slot k on k days before it, with k
		// also passed as the alarm type.
		if( S_Devicelang == 0 )//ENGLISH
        {
	    // Slot 0 needs no date arithmetic.
	    if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Estimated Period Schedule is today."); }
	    // Each slot copies the start into its own buffers, so stepping back for one slot never
	    // shifts the next.
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			// The third-to-last argument is DATE_DAY in every call in this method. Only the last
			// argument varies, from -1 to -7, and it sets how many days before the estimate this
			// reminder falls.
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "1 day to Estimated Period Schedule."); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "2 days to Estimated Period Schedule."); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "3 days to Estimated Period Schedule."); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "4 days to Estimated Period Schedule."); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "5 days to Estimated Period Schedule."); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "6 days to Estimated Period Schedule."); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 days to Estimated Period Schedule."); }
	    }
        else if( S_Devicelang == 1 )//DEUTSCH
        {
	        // Language index 1 texts; same slots and offsets as the first branch.
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Berechneter Periodentag ist heute"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "1 Tag vor dem berechneten Periodentag"); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "2 Tage vor dem berechneten Periodentag"); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "3 Tage vor dem berechneten Periodentag"); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "4 Tage vor dem berechneten Periodentag"); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "5 Tage vor dem berechneten Periodentag"); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "6 Tage vor dem berechneten Periodentag"); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 Tage vor dem berechneten Periodentag"); }
        }
        else if( S_Devicelang == 2 )//ESPANOL
        {
	        // Language index 2 texts; same slots and offsets.
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "D\u00EDa estimado de periodo menstrual es hoy"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "Faltan 1 d\u00EDa para el D\u00EDa estimado de periodo menstrual"); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "Faltan 2 d\u00EDas para el D\u00EDa estimado de periodo menstrual"); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "Faltan 3 d\u00EDas para el D\u00EDa estimado de periodo menstrual"); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "Faltan 4 d\u00EDas para el D\u00EDa estimado de periodo menstrual"); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "Faltan 5 d\u00EDas para el D\u00EDa estimado de periodo menstrual"); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "Faltan 6 d\u00EDas para el D\u00EDa estimado de periodo menstrual"); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "Faltan 7 d\u00EDas para el D\u00EDa estimado de periodo menstrual"); }
        }
        else if( S_Devicelang == 3 )//FRANCAIS
        {
	        // Language index 3 texts; same slots and offsets.
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Date pr\u00E9vue des r\u00E8gles : aujourd\u2019hui"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "Date pr\u00E9vue des r\u00E8gles : dans 1 jour"); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "Date pr\u00E9vue des r\u00E8gles : dans 2 jours"); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "Date pr\u00E9vue des r\u00E8gles : dans 3 jours"); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "Date pr\u00E9vue des r\u00E8gles : dans 4 jours"); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "Date pr\u00E9vue des r\u00E8gles : dans 5 jours"); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "Date pr\u00E9vue des r\u00E8gles : dans 6 jours"); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "Date pr\u00E9vue des r\u00E8gles : dans 7 jours"); }
        }
        else if( S_Devicelang == 4 )//ITALIANO
        {
			// Language index 4 texts; same slots and offsets.
			if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Oggi \u00E8 il giorno del ciclo previsto."); }
		    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
				int nYear2[] = new int[1];
				nYear2[0] = xYear2;
				int nMonth2[] = new int[1];
				nMonth2[0] = xMonth2;
				int nDay2[] = new int[1];
				nDay2[0] = xDay2;
				NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
				xYear2 = (int) nYear2[0];
				xMonth2 = (int) nMonth2[0];
				xDay2 = (int) nDay2[0];
				Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "1giorno dal ciclo previsto."); }
		    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
				int nYear2[] = new int[1];
				nYear2[0] = xYear2;
				int nMonth2[] = new int[1];
				nMonth2[0] = xMonth2;
				int nDay2[] = new int[1];
				nDay2[0] = xDay2;
				NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
				xYear2 = (int) nYear2[0];
				xMonth2 = (int) nMonth2[0];
				xDay2 = (int) nDay2[0];
				Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "2giorni dal ciclo previsto."); }
		    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
				int nYear2[] = new int[1];
				nYear2[0] = xYear2;
				int nMonth2[] = new int[1];
				nMonth2[0] = xMonth2;
				int nDay2[] = new int[1];
				nDay2[0] = xDay2;
				NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
				xYear2 = (int) nYear2[0];
				xMonth2 = (int) nMonth2[0];
				xDay2 = (int) nDay2[0];
				Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "3giorni dal ciclo previsto."); }
		    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
				int nYear2[] = new int[1];
				nYear2[0] = xYear2;
				int nMonth2[] = new int[1];
				nMonth2[0] = xMonth2;
				int nDay2[] = new int[1];
				nDay2[0] = xDay2;
				NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
				xYear2 = (int) nYear2[0];
				xMonth2 = (int) nMonth2[0];
				xDay2 = (int) nDay2[0];
				Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "4giorni dal ciclo previsto."); }
		    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
				int nYear2[] = new int[1];
				nYear2[0] = xYear2;
				int nMonth2[] = new int[1];
				nMonth2[0] = xMonth2;
				int nDay2[] = new int[1];
				nDay2[0] = xDay2;
				NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
				xYear2 = (int) nYear2[0];
				xMonth2 = (int) nMonth2[0];
				xDay2 = (int) nDay2[0];
				Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "5giorni dal ciclo previsto."); }
		    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
				int nYear2[] = new int[1];
				nYear2[0] = xYear2;
				int nMonth2[] = new int[1];
				nMonth2[0] = xMonth2;
				int nDay2[] = new int[1];
				nDay2[0] = xDay2;
				NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
				xYear2 = (int) nYear2[0];
				xMonth2 = (int) nMonth2[0];
				xDay2 = (int) nDay2[0];
				Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "6giorni dal ciclo previsto."); }
		    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
				int nYear2[] = new int[1];
				nYear2[0] = xYear2;
				int nMonth2[] = new int[1];
				nMonth2[0] = xMonth2;
				int nDay2[] = new int[1];
				nDay2[0] = xDay2;
				NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
				xYear2 = (int) nYear2[0];
				xMonth2 = (int) nMonth2[0];
				xDay2 = (int) nDay2[0];
				Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7giorni dal ciclo previsto."); }
        }
        else if( S_Devicelang == 5 )//NETHERLANDS
        {
	        // Language index 5 texts; same slots and offsets.
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Geschatte menstruatiedag is vandaag."); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "1 dag naar geschatte menstruatiedag."); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "2 dagen naar geschatte menstruatiedag."); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "3 dagen naar geschatte menstruatiedag."); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "4 dagen naar geschatte menstruatiedag."); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "5 dagen naar geschatte menstruatiedag."); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "6 dagen naar geschatte menstruatiedag."); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 dagen naar geschatte menstruatiedag."); }
        }
        else if( S_Devicelang == 6 )//RUSSIAN
        {
	        // Language index 6 texts, written as Unicode escapes; same slots and offsets.
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "\u0421\u0435\u0433\u043E\u0434\u043D\u044F \u0434\u0435\u043D\u044C \u043C\u0435\u043D\u0441\u0442\u0440\u0443\u0430\u0446\u0438\u0438"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "1 \u0434\u0435\u043D\u044C \u0434\u043E \u043C\u0435\u043D\u0441\u0442\u0440\u0443\u0430\u0446\u0438\u0438."); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "2 \u0434\u043D\u044F \u0434\u043E \u043C\u0435\u043D\u0441\u0442\u0440\u0443\u0430\u0446\u0438\u0438."); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "3 \u0434\u043D\u044F \u0434\u043E \u043C\u0435\u043D\u0441\u0442\u0440\u0443\u0430\u0446\u0438\u0438."); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "4 \u0434\u043D\u044F \u0434\u043E \u043C\u0435\u043D\u0441\u0442\u0440\u0443\u0430\u0446\u0438\u0438."); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "5 \u0434\u043D\u0435\u0439 \u0434\u043E \u043C\u0435\u043D\u0441\u0442\u0440\u0443\u0430\u0446\u0438\u0438."); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "6 \u0434\u043D\u0435\u0439 \u0434\u043E \u043C\u0435\u043D\u0441\u0442\u0440\u0443\u0430\u0446\u0438\u0438."); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 \u0434\u043D\u0435\u0439 \u0434\u043E \u043C\u0435\u043D\u0441\u0442\u0440\u0443\u0430\u0446\u0438\u0438."); }
        }
        else if( S_Devicelang == 7 )//PORTUGUES
        {
	        // Language index 7 texts; same slots and offsets.
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Hoje \u00E9 o dia estimado de seu per\u00EDodo."); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "Um dia antes do dia estimado de seu per\u00EDodo."); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "Dois dias antes do dia estimado de seu per\u00EDodo."); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "Tr\u00EAs dias antes do dia estimado de seu per\u00EDodo."); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "Quatro dias antes do dia estimado de seu per\u00EDodo."); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "Cinco dias antes do dia estimado de seu per\u00EDodo."); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "Seis dias antes do dia estimado de seu per\u00EDodo."); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "Sete dias antes do dia estimado de seu per\u00EDodo."); }
        }
        else if( S_Devicelang == 8 )//SWEDEN
        {
	        // Language index 8 texts; same slots and offsets.
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Ber\u00E4knad start av Menstruationscykel \u00E4r idag."); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "1 dag till Ber\u00E4knad start av Menstruationscykel"); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "2 dagar till Ber\u00E4knad start av Menstruationscykel"); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "3 dagar till Ber\u00E4knad start av Menstruationscykel"); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "4 dagar till Ber\u00E4knad start av Menstruationscykel"); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "5 dagar till Ber\u00E4knad start av Menstruationscykel"); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "6 dagar till Ber\u00E4knad start av Menstruationscykel"); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 dagar till Ber\u00E4knad start av Menstruationscykel"); }
        }
        else if( S_Devicelang == 9 )//CHINA
        {
	    // Language index 9 texts, written as Unicode escapes; same slots and offsets.
	    if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "\u4ECA\u5929\u662F\u6708\u7ECF\u9884\u6D4B\u65E5\u3002"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "\u6708\u7ECF\u9884\u6D4B\u65E5\u524D1\u5929"); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "\u6708\u7ECF\u9884\u6D4B\u65E5\u524D2\u5929"); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "\u6708\u7ECF\u9884\u6D4B\u65E5\u524D3\u5929"); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "\u6708\u7ECF\u9884\u6D4B\u65E5\u524D4\u5929"); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "\u6708\u7ECF\u9884\u6D4B\u65E5\u524D5\u5929"); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "\u6708\u7ECF\u9884\u6D4B\u65E5\u524D6\u5929"); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "\u6708\u7ECF\u9884\u6D4B\u65E5\u524D7\u5929"); }
        }
        else if( S_Devicelang == 10 )//JAPAN
        {
	    // Language index 10 texts, written as Unicode escapes; same slots and offsets.
	    if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "\u751F\u7406\u4E88\u5B9A\u65E5\u306F\u4ECA\u65E5\u3067\u3059\u3002"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "\u751F\u7406\u4E88\u5B9A\u65E5\u306E1\u65E5\u524D\u3067\u3059\u3002"); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "\u751F\u7406\u4E88\u5B9A\u65E5\u306E2\u65E5\u524D\u3067\u3059\u3002"); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "\u751F\u7406\u4E88\u5B9A\u65E5\u306E3\u65E5\u524D\u3067\u3059\u3002"); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "\u751F\u7406\u4E88\u5B9A\u65E5\u306E4\u65E5\u524D\u3067\u3059\u3002"); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "\u751F\u7406\u4E88\u5B9A\u65E5\u306E5\u65E5\u524D\u3067\u3059\u3002"); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "\u751F\u7406\u4E88\u5B9A\u65E5\u306E6\u65E5\u524D\u3067\u3059\u3002"); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "\u751F\u7406\u4E88\u5B9A\u65E5\u306E7\u65E5\u524D\u3067\u3059\u3002"); }
        }
        else if( S_Devicelang == 11 )//KOREA
        {
	    // Language index 11 texts, written as Unicode escapes; same slots and offsets.
	    if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "\uC0DD\uB9AC \uC608\uC815\uC77C \uC624\uB298\uC785\uB2C8\uB2E4."); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "\uC0DD\uB9AC \uC608\uC815\uC77C 1\uC77C \uC804\uC785\uB2C8\uB2E4."); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "\uC0DD\uB9AC \uC608\uC815\uC77C 2\uC77C \uC804\uC785\uB2C8\uB2E4."); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "\uC0DD\uB9AC \uC608\uC815\uC77C 3\uC77C \uC804\uC785\uB2C8\uB2E4."); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "\uC0DD\uB9AC \uC608\uC815\uC77C 4\uC77C \uC804\uC785\uB2C8\uB2E4."); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "\uC0DD\uB9AC \uC608\uC815\uC77C 5\uC77C \uC804\uC785\uB2C8\uB2E4."); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "\uC0DD\uB9AC \uC608\uC815\uC77C 6\uC77C \uC804\uC785\uB2C8\uB2E4."); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "\uC0DD\uB9AC \uC608\uC815\uC77C 7\uC77C \uC804\uC785\uB2C8\uB2E4."); }
        }
        else//other languages fall back to English
        {
	    // Any index outside 0..11 reuses the English texts.
	    if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Estimated Period Schedule is today."); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "1 day to Estimated Period Schedule."); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -2);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 2 , xYear2 , xMonth2 , xDay2 , "2 days to Estimated Period Schedule."); }
	    if( SetData.alarm_set[3] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -3);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 3 , xYear2 , xMonth2 , xDay2 , "3 days to Estimated Period Schedule."); }
	    if( SetData.alarm_set[4] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -4);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 4 , xYear2 , xMonth2 , xDay2 , "4 days to Estimated Period Schedule."); }
	    if( SetData.alarm_set[5] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -5);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 5 , xYear2 , xMonth2 , xDay2 , "5 days to Estimated Period Schedule."); }
	    if( SetData.alarm_set[6] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -6);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 6 , xYear2 , xMonth2 , xDay2 , "6 days to Estimated Period Schedule."); }
	    if( SetData.alarm_set[7] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , DATE_DAY , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 days to Estimated Period Schedule."); }
        }
		}
	}

	/**
	 * Draws one anti-aliased line on the back buffer, building a new Paint on every call.
	 */
	public void drawLine(float x1, float y1, float x2, float y2, float width, int color, int alpha){
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// Fill style does not affect lines, which drawLine strokes with the given width.
		paint.setStyle(Paint.Style.FILL);
	    paint.setColor(color);
		// setAlpha replaces the alpha byte of the colour set just before, so the colour's own top
		// byte is ignored.
		paint.setAlpha(alpha);
		paint.setStrokeWidth(width);
		
		backCanvas.drawLine(x1, y1, x2, y2, paint);
	}
	/**
	 * Reads an image from the APK assets. On IOException it logs and returns null, and
	 * BitmapFactory.decodeStream also returns null for data it cannot decode, so callers may get
	 * null without an exception.
	 */
	public Bitmap loadBitmap(String file) {  
		Bitmap bitmap = null;
		InputStream in = null;
		try{  
			in = context.getAssets().open(file);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		}catch(IOException e){
			Log.d(DEBUGTAG, "MainPaint : loadBitmap() error!");
		}
		return bitmap;       
	}
	
	public Bitmap LoadGameImage(String imageName){
		//loading game image
		return loadBitmap(imageName);

	}
	
	/**
	 * Loads files name + i + "." + ext for i from startId to endId into an array of endId + 1
	 * slots; slots below startId stay null. With startId 2 and endId 4, slots 2..4 are filled and
	 * 0..1 stay null.
	 */
	public Bitmap[] LoadGameImageSet(String imageName, String ext, int startId,
			int endId) {
		//1.create image[endId] array
		Bitmap[] image = new Bitmap[endId+1];
	
		for (int i = startId; i <= endId; i++) {
			image[i] = LoadGameImage(imageName + i + "." + ext);
		}
		return image;
	}

	/**
	 * A null Paint draws the bitmap unscaled at full opacity.
	 */
	public void drawBitmap(float x, float y, Bitmap image, Canvas canvas) {
		canvas.drawBitmap(image, x, y, null);
	}

	public void copyImage(float x, float y, Bitmap image, Canvas canvas) {		
	        drawBitmap(x, y, image, canvas);		
	}

	/**
	 * Every screen image goes through here into the back buffer, in 720x1230 coordinates.
	 */
	public void CopyImage(float x, float y, Bitmap image) {
		copyImage(x, y, image, backCanvas);
	}

	/**
	 * Hit test against a box given by its centre and full size, edges included. w / 2 is integer
	 * division, so a width of 175 covers 87 pixels on each side of the centre.
	 */
	public boolean inRect(int x, int y, int center_x, int center_y, int w, int h) {
		return ((x >= (center_x - w / 2)) && (x <= (w / 2 + center_x)))
				&& ((y >= (center_y - h / 2)) && (y <= (h / 2 + center_y)));
	}

	/**
	 * Touch coordinates are truncated to whole pixels before dispatch.
	 */
	public void onTouchDown(float touch_x, float touch_y) {
		TouchDownEvent((int) touch_x, (int) touch_y);
	}

	/**
	 * Screen coordinates are multiplied by sysInfo's factors to land in back-buffer space, where
	 * every hit box is defined.
	 */
	public void onScalingTouchDown(float touch_x, float touch_y) {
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

	/**
	 * Draws one frame: pick the content by state, overlay a pending flash, then scale the back
	 * buffer to the screen. The out-of-memory screen is drawn directly on the screen canvas and
	 * returns before scaling, because the images may never have loaded.
	 */
	public void paint(Canvas canvas) {
		this.canvas = canvas;
		// systemError is never cleared here, so the error screen stays for every later frame.
		if (systemError) S_GameState = GAME_OUTOFMEMORYERROR;

		switch (S_GameState) {
		case GAME_TITLE:
			DrawTitleImage();
			break;
		case GAME_LOCK:
			DrawLock();
			break;
		case GAME_MENU:
			DrawMenuScreen();
			DrawClickEffect();
			break;
		case GAME_OUTOFMEMORYERROR: {
			//unsupported device message
			canvas.drawColor(0xff000000);
			Paint paint = new Paint();
			paint.setColor(0xffffff00);
			// Text size follows the screen scale so the four lines fit at 38-unit spacing.
			paint.setTextSize(sysInfo.getScaledY() * 38.0f);
			canvas.drawText("Sorry!", 0, 38, paint);
			canvas.drawText("Do not support your device now.", 0, 76, paint);
			canvas.drawText("because it's hardware or", 0, 114, paint);
			canvas.drawText("android version is not compatible.", 0, 152, paint);
			return;
		}
		default: break;
		}

		// Decrementing after flushDraw means a count of 2 shows the flash on two frames, and
		// flushDraw sees 1 on the second, which is when deferred actions run. Handlers waiting on
		// flushCount resume once it reaches 0.
		if (flushCount > 0) {
			flushDraw();
			flushCount--;
		}

		//scale the 720x1230 back buffer to the screen
		Rect src = new Rect(0, 0, 720, 1230);
		// Source and destination are both whole rectangles, so the buffer is stretched to the
		// screen's size and aspect ratio.
		Rect dst = new Rect(0, 0, sysInfo.getScreenWidth(), sysInfo.getScreenHeight());
		// FILTER_BITMAP_FLAG smooths the scaled image.
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(backCanvasBitmap, src, dst, paint);
	}

	/**
	 * Draws the current flash image and, on the last frame (flushCount 1), runs the action
	 * selected by flushId.
	 */
	void flushDraw() {
		CopyImage(dataManager.x, dataManager.y, dataManager.img);
		//act on the last flush frame
		if (flushCount == 1) {
			// flushId 1 runs cancel or start, depending on dataManager.cancel recorded at tap
			// time; the popup closes only when the action succeeds.
			if (flushId == 1) {
				if (dataManager.cancel) {
					if (ClickPeriodCancel()) MyCalendar.pop = false;
				}
				else if (ClickPeriodStart()) {
					MyCalendar.pop = false;
				}
			}
			// Period end closes the popup only on success, leaving it open for a rejected tap.
			if (flushId == 2 && ClickPeriodEnd()) {
				MyCalendar.pop = false;
			}
			// Settings save: writes set.dat, rebuilds predictions with the new cycle values, and
			// returns the settings screen to its saved, masked, keypad-hidden state.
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
	
	/**
	 * Test screen: solid red background, circles in two corners, the screen size, scaling factors
	 * and density values as text.
	 */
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
		// Exact float comparisons work because these densities are exactly representable; any
		// other value shows as Unknown.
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
	
	/**
	 * Outlines the bottom strip as tall as the ad height, marking where the banner sits.
	 */
	public void drawAdArea(Canvas mCanvas) {
		Paint paint = new Paint();
		paint.setColor(0xff00ff00);
		paint.setStyle(Paint.Style.STROKE);
		paint.setTextSize(25);
		
		int left = 0;
		int top = sysInfo.getScreenHeight() - sysInfo.getAdHeight();
		int right = sysInfo.getScreenWidth() - 1;
		int bottom = sysInfo.getScreenHeight() - 1;
		
		mCanvas.drawRect(left, top, right, bottom, paint);
		mCanvas.drawText("광고", 5, bottom -5, paint);

		
	}	
	
	public void drawTouchInfo(Canvas mCanvas){
	}
	/**
	 * Entry point for every press. Coordinates negative on both axes mean the hardware clear key;
	 * anything else is a normal touch.
	 */
	public void TouchDownEvent(int touch_x, int touch_y) {
		if (touch_x < 0 && touch_y < 0) hardKey = KEY_HARDWARE_CLEAR;
		else hardKey = KEY_HARDWARE_NONE;
		
		
		// Touches are ignored while a flash is running, so no second action can start until the
		// current one has finished.
		if( flushCount<=0 ){
			switch (S_GameState) {
			case GAME_TITLE:
				// Any tap on the title screen leaves it, to the lock keypad if a password is set.
				if(SetData.passwordOn){
					GoToLock();
				}
				else{
					InitView();
					GoToMenu();
				}
				break;
			case GAME_LOCK:
				// On the lock screen the hard key quits without asking.
				if(hardKey == KEY_HARDWARE_CLEAR){
					toExitDialog(false);
					break;
				}
				// Lock keypad keys are 240 x 160 boxes centred on columns x 120, 360, 600 and rows
				// y 546, 707, 868, 1029. OK is at (600, 1029), cancel at (120, 1029) and 0 at
				// (360, 1029).
				if(inRect(touch_x, touch_y, 155+400+  45, 192+837, 80+160, 80+80)) {
					// Slots never entered hold -1, so they add negative terms to the sum.
					int enteredKey = 
						lockDigit[0]*1000
						+lockDigit[1]*100
						+lockDigit[2]*10
						+lockDigit[3];
					// A match flashes the unlock image for five frames and opens the menu; a
					// mismatch clears the entry for a new attempt.
					if(enteredKey == SetData.passwordKey){
    					dataManager.x=  55+160+69;
    					dataManager.y=  37;
        				dataManager.img=ImgTitle[2];
    		    		flushCount = 5;
    		    		flushId = 0;
        				try {
        					while(flushCount>0){
        						Thread.sleep(MainActivity.SLEEP_TIME);
        					}
        				}catch(Exception e){	Log.d(DEBUGTAG, "while(flushCount > 0) : Thread.sleep() error!");  }
        				

						InitView();
						GoToMenu();
					}
					else GoToLock();
					break;
				}
				// Cancel simply clears the entry.
				if(inRect(touch_x, touch_y, 155-80+  45, 192+837, 80+160, 80+80)) {
					//cancel
					GoToLock();
					break;
				}
				
				if(inRect(touch_x, touch_y, 155+160+  45, 192+837, 80+160, 80+80)) {
					// Flashes the slot first, then stores the digit and advances the cursor,
					// wrapping from 3 to 0.
					DrawPassStar();
					lockDigit[lockCursor] = 0;
					lockCursor++;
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
				
			case GAME_MENU:

				// While the day editor is visible, any touch hides the keyboard first; a tap on
				// the temperature box then shows it again.
				if(!MyCalendar.open){
					backgroundClick();
				}
				
				// Screen-specific handling runs after the keyboard is hidden.
				MyTouchEvent(touch_x, touch_y);
				break;
				
			default: break;
				
			}
		}	
		
	}

	public void TouchUpEvent(int touch_x, int touch_y) {
	}

	public void backgroundClick(){
		// Hides the temperature keyboard for any background tap.
		hideTemperFieldKeyboard();
		
	}
	
	/**
	 * Hides the soft keyboard for the field's window and makes the field invisible, so it stops
	 * taking input until shown again.
	 */
	public void hideTemperFieldKeyboard(){
		InputMethodManager imm =  (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(temperField.getWindowToken(),0);		
		temperField.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Makes the field visible and focused before asking for the keyboard; SHOW_FORCED keeps the
	 * keyboard up until it is explicitly hidden.
	 */
	public void showTemperFieldKeyboard(){
		temperField.setVisibility(View.VISIBLE);		
		temperField.requestFocus();
		InputMethodManager imm =  (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(temperField,InputMethodManager.SHOW_FORCED);
	}		
	
	int Min(int val1, int val2){
		return val1 > val2 ? val2 : val1;
	}
	/**
	 * Integer.MIN_VALUE stays negative, since its negation overflows back to itself.
	 */
	int Abs(int val){
		return val < 0 ? val * -1 : val;
	}
	/**
	 * Returns 1, -1 or 0 by the sign of val.
	 */
	int Sgn(int val){
		if(val > 0) return 1;
		else if(val < 0) return -1;
		else return 0;
	}
	
	/**
	 * false closes the activity at once, as the lock screen does; true asks first, and only the
	 * positive button closes it.
	 */
	void toExitDialog(boolean ask){
		if(!ask){
			((MainActivity) context).finish();
		}
		else{
    		// The message and both buttons stay in English for all languages.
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
