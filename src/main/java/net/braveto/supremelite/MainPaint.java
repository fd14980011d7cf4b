package net.braveto.supremelite;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import java.util.Locale;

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

	static final String SET_FILE = "set.dat", DEBUGTAG = "supreme";

	int e_Frame = 0;

	boolean systemError = false;

	// S_DATA
	DataManager.YearDiaryOb MyDiary = new DataManager.YearDiaryOb(),
			TempDiary = new DataManager.YearDiaryOb();
	DataManager.ViewCalOb ViewCal = new DataManager.ViewCalOb();
	DataManager.GraphDayOb GraphDay = new DataManager.GraphDayOb();
	DataManager.SetDataOb SetData = new DataManager.SetDataOb();
	DataManager.ViewSetOb ViewSet = new DataManager.ViewSetOb();
	DataManager.CalendarOb MyCalendar = new DataManager.CalendarOb();

	DataManager dataManager = new DataManager();

	Context context;
	Canvas canvas, backCanvas;
	Bitmap backCanvasBitmap;

	SystemInfo sysInfo;
	EditText temperField;

	static int S_Devicelang;

	boolean feelFieldEnabled, textViewEnabled;

	int S_GameState, // 현제 상태값
		hardKey,
		onClick;

	class MainMenu {
		int menu0;
	}

	MainMenu mm = new MainMenu();
	int[] lockDigit = new int[4];
	int flushCount = 0, flushId, lockCursor, menu0;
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

	public MainPaint(Context context, EditText temperText, AdView adView) {
		this.context = context;
		sysInfo = new SystemInfo(context);
		temperField = temperText;
		temperField.setBackgroundColor(0);		
		temperField.setSingleLine();
		/* 시스템 키패드 액션을 완료로 바꾸는 작업, 아니면 엔터키가 넘어감 */
		temperField.setImeOptions(EditorInfo.IME_ACTION_DONE);

		FrameLayout.LayoutParams textFieldLayoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.NO_GRAVITY);

		// Offsets the field from the left by the value returned by getScreenWidth.
		textFieldLayoutParams.leftMargin = sysInfo.getScreenWidth();

		temperField.setLayoutParams(textFieldLayoutParams);
		
		temperField.addTextChangedListener(new TextWatcher() {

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

			@Override
			public void afterTextChanged(Editable s) {
				// Values 1 to 5 leave the digits and cursor unchanged. Zero clears the digit under
				// the cursor and steps back, wrapping from 0 to 3. Values above 5 store only the
				// last digit, so 57 stores 7, then step forward, wrapping from 3 to 0. Either
				// change resets the field to "5".
				int temper = GetTemperField();
				if (temper == 0) {
					ViewCal.t_digit[ViewCal.cursor] = 0;

					ViewCal.cursor--;
					if (ViewCal.cursor < 0)
						ViewCal.cursor = 3;

					SetTemperField("5");

				} else if (temper > 5) {
					ViewCal.t_digit[ViewCal.cursor] = temper % 10;

					ViewCal.cursor++;
					if (ViewCal.cursor > 3)
						ViewCal.cursor = 0;

					SetTemperField("5");
				}

			}
		});

		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL
						| Gravity.BOTTOM);
		adViewLayoutParams.bottomMargin = sysInfo.getAdBottomMargin();
		adView.setLayoutParams(adViewLayoutParams);

		
		HideActivityCircle();
		
		CanvasInit();

	}
	
	public void CanvasInit() {
		// The back buffer has a fixed 720x1230 size. Draw coordinates in this class, such as y
		// 1111 for click effects, are given in this space.
		backCanvasBitmap = Bitmap.createBitmap(720, 1230,
				Bitmap.Config.ARGB_8888);
		backCanvas = new Canvas(backCanvasBitmap);
		
		// Order matters. GetDevice sets S_Devicelang and SetData.skin, which LoadImage uses in its
		// paths. MachineInit then reads SetData.passwordOn.
		GetDevice();
		LoadImage();
		MachineInit();
	}

	public static int GetDeviceLanguage() {
		int deviceLang = 0;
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

		// 0 covers any language not listed. The index selects the lang folder for images and the
		// argument in getLangString.
		return deviceLang;
	}

	public static String getLangString(String strLang0,
			String strLang1, String strLang2, String strLang3, String strLang4,
			String strLang5, String strLang6, String strLang7, String strLang8,
			String strLang9, String strLang10, String strLang11) {
		// S_Devicelang 0, or any value outside 1 to 11, falls back to strLang0.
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

	void GetDevice() {

		// GAME초기 반드시 실행
		boolean _boolean;
		int i;

		_boolean = ReadSetFile();
		// Defaults are applied and saved only when ReadSetFile returns false. Once they are
		// written, a later start reads them from the file instead.
		if (!_boolean) {
			SetData.passwordOn = false;
			SetData.passwordKey = 0;
			SetData.unit_weight = UNIT_OT;
			SetData.unit_temper = UNIT_OT;
			SetData.period_set_auto = false;

			SetData.a_period = GetLastPeriod();
			SetData.m_period = 28;
			SetData.dur = 4;
			SetData.ovulation = 14;

			// Eight flags, one for each ALARMID_0 to ALARMID_7.
			for (i = 0; i < 8; i += 1) {
				SetData.alarm_set[i] = false;
			}
			SetData.alarm_time[0] = 8;
			SetData.alarm_time[1] = 0;

			SetData.show_loveday = true;
			SetData.show_temper = true;
			SetData.show_weight = true;
			SetData.skin = 0;
			SetData.viewAd = false;

			WriteSetFile();
			Reset_AllAlarm();
		}

		S_Devicelang = GetDeviceLanguage();

	}

	void LoadLangImage() {
		// Language images always come from skin0, unlike LoadImage, which uses SetData.skin. A
		// path looks like img/skin0/lang3/IDB_TITLE0.png.
		int skin = 0, lang = S_Devicelang, i;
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

	void LoadImage() {

		try {
			int i, skin = SetData.skin;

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
			for (i = 0; i < 21; i++)
				ImgClick[i] = LoadGameImage("img/skin" + skin + "/IDB_CLICK"
						+ i + ".png");
			for (i = 0; i < 32; i++)
				Img0CalFig[i] = LoadGameImage("img/skin" + skin
						+ "/IDB_0CALFIG" + i + ".png");
			for (i = 0; i < 32; i++)
				Img1CalFig[i] = LoadGameImage("img/skin" + skin
						+ "/IDB_1CALFIG" + i + ".png");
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
			// Only an out-of-memory error sets systemError. Any other exception is just logged,
			// and the image slots after the failing load are left unfilled.
			Log.d(DEBUGTAG, "MainPaint : LoadImage() GAME_OUTOFMEMORYERROR!");
			systemError = true;
		} catch (Exception e) {
			Log.d(DEBUGTAG, "MainPaint : LoadImage() error!");
		}
	}

	void FreeImage() {
		int i;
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

		// The back buffer is recycled too, so CanvasInit must run again before drawing.
		backCanvasBitmap.recycle();

	}

	void MachineInit() {
		// GAME초기 MyCalendar open
		backgroundClick();
		MyCalendar_Open(true);

		Set_Pan();

		int year = CalDate(0);

		boolean _boolean;

		// Make sure files exist for year-1 through year+2, creating and writing any that are
		// missing. The current year is checked last and then read back by ReadYearFile.
		_boolean = ExistYearFile(year - 1);
		if (!_boolean) {
			InitMyDiary(year - 1);
			WriteMyDiaryToFile();
		}
		_boolean = ExistYearFile(year + 1);
		if (!_boolean) {
			InitMyDiary(year + 1);
			WriteMyDiaryToFile();
		}
		_boolean = ExistYearFile(year + 2);
		if (!_boolean) {
			InitMyDiary(year + 2);
			WriteMyDiaryToFile();
		}
		_boolean = ExistYearFile(year);
		if (!_boolean) {
			InitMyDiary(year);
			WriteMyDiaryToFile();
		}
		_boolean = ReadYearFile(year);

		if (SetData.passwordOn) {
			GoToLock();
		} else {
			InitView();
			GoToMenu();
		}
	}

	/**
	 * Same as MachineInit, but without the year file checks and read.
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

	void Set_Pan() {
		// ---------initiate value----------
		feelFieldEnabled = true;
		textViewEnabled = true;
	}

	void DrawTitleImage() {
		CopyImage(0, 0, ImgTitle[0]);
	}

	void DrawLock() {
		int i;
		CopyImage(0, 0, ImgLogo[1]);
		// A digit of -1 means the slot is empty. Filled slots show ImgLogo[2] at x 126, 251, 376
		// and 501.
		for (i = 0; i < 4; i++)
			if (lockDigit[i] > -1) {
				CopyImage(i * 125 + 126, 284, ImgLogo[2]);
			}
	}

	void DrawPassStar() {
		dataManager.x = lockCursor * 125 + 126;
		dataManager.y = 284;
		dataManager.img = ImgLogo[4];
		flushCount = 2;
		flushId = 0;
		try {
			// The loop ends only when flushCount drops to 0 or below. This method only sets it to
			// 2, so this thread waits until it changes elsewhere. A sleep exception is logged and
			// ends the wait early.
			while (flushCount > 0) {
				Thread.sleep(MainActivity.SLEEP_TIME);
			}
		} catch (Exception e) {
			Log.d(DEBUGTAG, "while(flushCount > 0) : Thread.sleep() error!");
		}

	}

	void DrawLineTemper(int x1, int y1, int x2, int y2) {

		DrawLine1(x1, y1, x2, y2);
	}

	void DrawLine1(int x1, int y1, int x2, int y2) {
		drawLine(x1, y1, x2, y2, 4, 0xf7a595, 0xff);
	}

	void SetClick(int c) {
		onClick = c;
	}

	void DrawClickEffect() {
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

		// onClick must be -1 or an index from 0 to 20 into pos and ImgClick. The effect is drawn
		// once and then cleared.
		if (onClick >= 0) {
			CopyImage(pos[onClick][0], pos[onClick][1], ImgClick[onClick]);
			onClick = -1;
		}

	}

	/**
	 * Returns the last positive value among the first cnt entries, or 0 if there is none. For
	 * example, {3,0,5,0} gives 5.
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
	 * Integer average of the positive entries only, truncated. For example, {3,0,4} gives 7/2 = 3.
	 * Returns 0 when no entry is positive.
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
	 * Draws a tick at multiples of 5 and a label only for even values. For example, 125 gets a
	 * tick and no label, and 130 gets both. Digits go at x, x+8 and x+16, so fig must be 0 to 999.
	 */
	void DrawGraphFig(final int x, final int y, final int f) {
		int fig = f;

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
	 * Draws a tick at multiples of 10 and a label at multiples of 5.
	 */
	void DrawGraphFig2(final int x, final int y, final int f) {
		int fig = f;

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
	 * Draws the label only, with wider 15-pixel digit spacing.
	 */
	void DrawGraphFig3(final int x, final int y, final int f) {
		int fig = f;

		if (fig >= 100) {
			CopyImage(x, y, ImgGraphFig[fig / 100]);
		}
		if (fig >= 10) {
			CopyImage(x + 15, y, ImgGraphFig[fig / 10 % 10]);
		}
		CopyImage(x + 30, y, ImgGraphFig[fig % 10]);

	}

	/**
	 * Draws a tick on even values and always draws the label.
	 */
	void DrawGraphFig4(final int x, final int y, final int f) {
		int fig = f;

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
	 * Draws the tick and label only at multiples of 10. Any other value draws nothing.
	 */
	void DrawGraphFig5(final int x, final int y, final int f) {
		int fig = f;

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
	 * A distance over 99 in either direction and a distance of 0 each get their own image.
	 * Otherwise the sign picks ImgBack[13] or ImgBack[12], and up to two digits follow. For
	 * example, -7 shows ImgBack[12] and a single 7 at x+26.
	 */
	void DrawDday() {
		int dx = 0, dy = 932, d_day = Expected_DayToNext();

		if (Abs(d_day) > 99)
			CopyImage(dx, dy, ImgBack[2]);
		else if (d_day == 0)
			CopyImage(dx, dy, ImgBack[3]);
		else {
			// Language 2 moves the digits further right.
			int x = S_Devicelang == 2 ? 374 : 185;
			if (d_day > 0) {
				CopyImage(dx, dy, ImgBack[13]);

			} else {

				CopyImage(dx, dy, ImgBack[12]);
			}

			d_day = Abs(d_day);

			if (d_day >= 10) {
				CopyImage(x, dy + 6, ImgW1Fig[d_day / 10]);
			}
			CopyImage(x + 26, dy + 6, ImgW1Fig[d_day % 10]);

		}
	}

}
