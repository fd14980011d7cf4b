package net.braveto.supremelite;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class MainPaint {

	Context context;
	EditText temperField;

	DataManager.YearDiaryOb MyDiary = new DataManager.YearDiaryOb();
	DataManager.YearDiaryOb TempDiary = new DataManager.YearDiaryOb();

	DataManager.CalendarOb MyCalendar = new DataManager.CalendarOb();

	DataManager.SetDataOb SetData = new DataManager.SetDataOb();
	DataManager.ViewSetOb ViewSet = new DataManager.ViewSetOb();

	MainMenu mm = new MainMenu();

	DataManager.ViewCalOb ViewCal = new DataManager.ViewCalOb();

	DataManager.GraphDayOb GraphDay = new DataManager.GraphDayOb();

	DataManager dataManager = new DataManager();

	int onClick;
	int hardKey;
	int flushCount = 0;
	int flushId;

	Bitmap[] ImgHelp = new Bitmap[17];
	Bitmap[] ImgBack = new Bitmap[22];

	void MyCalendar_Touch(int touch_x, int touch_y) {
		int x, y, i, date;
		boolean cancel;

		// A tap while the popup is open is consumed by the popup. Taps outside its buttons do
		// nothing, and the hard key (hardKey 1) only closes it.
		if (MyCalendar.pop) { // 팝업이 열려있으면

			if (hardKey == 1) {
				MyCalendar.pop = false;
			} else if (inRect(touch_x, touch_y, MyCalendar.x + 582, MyCalendar.y + 374, 110, 110)) { // 취소
				dataManager.x = MyCalendar.x + 582 - 52;
				dataManager.y = MyCalendar.y + 374 - 34;
				dataManager.img = ImgBack[20];

				// Position and image are set before flushCount, so the drawing side has a complete
				// highlight when the countdown starts. This thread then sleeps until something
				// else brings flushCount to 0. Only after that does it change state.
				flushCount = 2;
				flushId = 0;

				try {
					while (flushCount > 0) Thread.sleep(MainActivity.SLEEP_TIME);
				} catch (Exception e) {
					Log.d("supreme", "while(flushCount > 0) : Thread.sleep() error!");
				}

				MyCalendar.pop = false;
			} else if (inRect(touch_x, touch_y, MyCalendar.x + 361, MyCalendar.y + 389, 310, 100)) { // 생리시작
				// This branch does not wait and leaves the popup open. flushId 1 and
				// dataManager.cancel tell whatever consumes the flush whether to record a start or
				// remove an existing one.
				cancel = Period_Exist(MyCalendar.year, MyCalendar.month, MyCalendar.pop_date, 1);

				dataManager.x = MyCalendar.x + 361 - 162;
				dataManager.y = MyCalendar.y + 389 - 56;
				if (cancel) dataManager.img = ImgBack[16];
				else dataManager.img = ImgBack[7];

				dataManager.cancel = cancel;

				flushCount = 2;
				// Unlike the closing buttons, there is no wait here. The follow-up is driven by
				// flushId.
				flushId = 1;
			} else if (inRect(touch_x, touch_y, MyCalendar.x + 361, MyCalendar.y + 499, 310, 100)) { // 생리종료
				dataManager.x = MyCalendar.x + 361 - 162;
				dataManager.y = MyCalendar.y + 499 - 56;
				dataManager.img = ImgBack[8];

				flushCount = 2;
				// flushId 2 hands the end-of-period action to the flush consumer, like flushId 1
				// above.
				flushId = 2;
			} else if (inRect(touch_x, touch_y, MyCalendar.x + 361, MyCalendar.y + 609, 310, 100)) { // 사랑의 날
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
					Log.d("supreme", "while(flushCount > 0) : Thread.sleep() error!");
				}

				// This runs only after the highlight has finished. It toggles the love day and
				// saves the diary.
				ClickLoveDay();

				MyCalendar.pop = false;
			} else if (inRect(touch_x, touch_y, MyCalendar.x + 361, MyCalendar.y + 719, 310, 100)) { // 일일기록
				dataManager.x = MyCalendar.x + 361 - 162;
				dataManager.y = MyCalendar.y + 719 - 56;
				dataManager.img = ImgBack[10];

				flushCount = 2;
				flushId = 0;

				try {
					while (flushCount > 0) Thread.sleep(MainActivity.SLEEP_TIME);
				} catch (Exception e) {
					Log.d("supreme", "while(flushCount > 0) : Thread.sleep() error!");
				}

				MyCalendar.pop = false;
				// The tapped popup date becomes the day shown by ViewCal before the calendar
				// closes.
				ViewCal.year = MyCalendar.year;
				ViewCal.month = MyCalendar.month;
				ViewCal.day = MyCalendar.pop_date;
				ReInitCal();

				MyCalendar_Close();
			}
		} else if (hardKey == 1) {
			toExitDialog(true);
		} else if (inRect(touch_x, touch_y, 273, 1045, 174, 124)) {
			mm.menu0 = 1;
		} else if (inRect(touch_x, touch_y, 447, 1045, 174, 124)) {
			mm.menu0 = 2;
			// The settings copy is reloaded from SetData each time the menu is entered, so unsaved
			// edits from an earlier visit are dropped.
			ReInitSet();
		} else if (inRect(touch_x, touch_y, 621, 1045, 174, 124)) {
			mm.menu0 = 3;
		} else if (inRect(touch_x, touch_y, MyCalendar.x + 123, MyCalendar.y + 68, 180, 100)) { // 달력이전
			// Despite the name, this is compared with the year. Going back stops at January of the
			// year before the current one.
			final int myMonth = CalDate(0) - 1;

			MyCalendar.month--;
			if (MyCalendar.month < 1) {
				MyCalendar.year--;
				MyCalendar.month = 12;
			}

			if (MyCalendar.year < myMonth) {
				MyCalendar.year = myMonth;
				MyCalendar.month = 1;
			}

			MyCalendar_Set(MyCalendar.year, MyCalendar.month);
			SetClick(15);
			if (MyCalendar.month == 12) {
				ShowActivityCircle(160, 21);
			}
		} else if (inRect(touch_x, touch_y, MyCalendar.x + 598, MyCalendar.y + 68, 180, 100)) { // 달력다음
			// Going forward stops at December of the year after the current one.
			final int myMonth = CalDate(0) + 1;

			MyCalendar.month++;
			if (MyCalendar.month > 12) {
				MyCalendar.year++;
				MyCalendar.month = 1;
			}

			if (MyCalendar.year > myMonth) {
				MyCalendar.year = myMonth;
				MyCalendar.month = 12;
			}

			MyCalendar_Set(MyCalendar.year, MyCalendar.month);
			SetClick(16);
			if (MyCalendar.month == 12) {
				ShowActivityCircle(160, 21);
			}
		} else {
			int x1 = MyCalendar.x - 2;
			int y1 = MyCalendar.y + 188;
			int w = MyCalendar.w;
			int h = MyCalendar.h;

			// The bounds are inclusive, so a tap exactly on the right or bottom edge divides to 7
			// or 6. The clamps below pull it back into the 7x6 grid. For example, with w = 100 a
			// tap at x1 + 700 gives 7, which becomes 6.
			if (touch_x >= x1 && touch_x <= x1 + w * 7 &&
					touch_y >= y1 && touch_y <= y1 + h * 6) { // 달력 터치
				x = (touch_x - x1) / w;
				if (x < 0) x = 0;
				if (x > 6) x = 6;
				y = (touch_y - y1) / h;
				if (y < 0) y = 0;
				if (y > 5) y = 5;
				// The cell index runs 0..41, row-major from the top-left.
				i = y * 7 + x;
				date = MyCalendar.day[i];

				if (date == 0) // 0은 터치 안 됨
					return;
				// DayDifferenceOf(a, b) is positive when b is later. Here a negative value means
				// the tapped day is after today, so future days never open the popup.
				if (DayDifferenceOf(MyCalendar.year, MyCalendar.month, date, CalDate(0), CalDate(1), CalDate(2)) < 0)
					return;

				dataManager.x = x * w + x1;
				dataManager.y = y * h + y1;
				dataManager.img = ImgHelp[14];

				flushCount = 2;
				flushId = 0;

				try {
					while (flushCount > 0) Thread.sleep(MainActivity.SLEEP_TIME);
				} catch (Exception e) {
					Log.d("supreme", "while(flushCount > 0) : Thread.sleep() error!");
				}

				MyCalendar.pop_date = date;
				MyCalendar.pop = true;
			}
		}
	}

	/**
	 * With today false, the calendar reopens on whichever month MyCalendar was last set to.
	 */
	void MyCalendar_Open(boolean today) {
		if (today) {
			MyCalendar_Set(CalDate(0), CalDate(1));
		}

		MyCalendar.open = true;
	}

	void MyCalendar_Close() {
		MyCalendar.open = false;
	}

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

	void ReInitSet() {
		int i;

		ViewSet.passwordOn = SetData.passwordOn;
		// The key is split into four decimal digits, which assumes it lies in 0..9999. For
		// example, 4821 gives 4, 8, 2, 1.
		ViewSet.passwordDigit[0] = SetData.passwordKey / 1000;
		ViewSet.passwordDigit[1] = SetData.passwordKey / 100 % 10;
		ViewSet.passwordDigit[2] = SetData.passwordKey / 10 % 10;
		ViewSet.passwordDigit[3] = SetData.passwordKey % 10;
		for (i = 0; i < 4; i++) ViewSet.passwordType[i] = true;

		ViewSet.unit_weight = SetData.unit_weight;
		ViewSet.unit_temper = SetData.unit_temper;
		ViewSet.period_set_auto = SetData.period_set_auto;
		ViewSet.m_period = SetData.m_period;
		ViewSet.dur = SetData.dur;
		ViewSet.ovulation = SetData.ovulation;

		for (i = 0; i < 8; i++) ViewSet.alarm_set[i] = SetData.alarm_set[i];

		// Each of the two alarm_time values becomes a tens and a units digit, which assumes 0..99.
		// For example, 7 gives 0 and 7.
		ViewSet.alarm_digit[0] = SetData.alarm_time[0] / 10;
		ViewSet.alarm_digit[1] = SetData.alarm_time[0] % 10;
		ViewSet.alarm_digit[2] = SetData.alarm_time[1] / 10;
		ViewSet.alarm_digit[3] = SetData.alarm_time[1] % 10;

		ViewSet.show_loveday = SetData.show_loveday;
		ViewSet.show_temper = SetData.show_temper;
		ViewSet.show_weight = SetData.show_weight;

		ViewSet.skin = SetData.skin;

		ViewSet.set = 0;
		ViewSet.cursor = 0;
		ViewSet.langPop = false;
		// ViewSet is an editable copy of SetData. It starts out marked as saved, with no pending
		// changes.
		ViewSet.saved = true;
		ViewSet.keypadUp = false;
	}

	// *************************입출력 *****************************************************
	void InitMyDiary(int year) {
		// Only memory is cleared; the previous year's data is not written first. Call
		// WriteMyDiaryToFile beforehand if that year still has unsaved entries.
		MyDiary.year = year; // 기존연도에 덮어써짐

		// Index 0 of both month and day is cleared too, so 1-based months and days fit directly.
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
	 * Days 1-7 map to 0, 8-14 to 1 and 15-21 to 2. Day 22 and later, including 29-31, map to 3.
	 */
	int WhatWeek(int day) {
		if (day < 8) return 0;
		else if (day < 15) return 1;
		else if (day < 22) return 2;
		else return 3;
	}

	synchronized boolean ExistYearFile(int year) {
		String filename = "diary" + year + ".dat";
		boolean exist = false;

		try {
			InputStream in = context.openFileInput(filename);
			in.close();
		} catch (FileNotFoundException e) {
			// Only a missing file reports false. Any other error while opening or closing still
			// falls through to true.
			return exist;
		} catch (Exception e) {
			Log.d("supreme", "MainPaint : ExistYearFile() error! - " + e.getMessage());
		}

		return true;
	}

	synchronized boolean ReadYearFile(int year) {
		// The current year is saved before being replaced, so switching years keeps edits. If the
		// read fails, MyDiary still holds the old year and false is returned.
		WriteMyDiaryToFile();

		boolean exist = false;
		String filename = "diary" + year + ".dat";

		try {
			InputStream in = context.openFileInput(filename);
			ObjectInputStream ois = new ObjectInputStream(in);

			MyDiary = (DataManager.YearDiaryOb) ois.readObject();

			ois.close();

			exist = true;
		} catch (FileNotFoundException e) {
			Log.d("supreme", "MainPaint : MyDiary_FileNotFoundException! - " + e.getMessage());
		} catch (Exception e) {
			Log.d("supreme", "MainPaint : MyDiary_ReadYearFile() error! - " + e.getMessage());
		}

		return exist;
	}

	/**
	 * This leaves MyDiary untouched. On failure TempDiary keeps whatever it held before.
	 */
	synchronized boolean ReadYearFileToTemp(int year) {
		boolean exist = false;
		String filename = "diary" + year + ".dat";

		try {
			InputStream in = context.openFileInput(filename);
			ObjectInputStream ois = new ObjectInputStream(in);

			TempDiary = (DataManager.YearDiaryOb) ois.readObject();

			ois.close();

			exist = true;
		} catch (FileNotFoundException e) {
			Log.d("supreme", "MainPaint : TempDiary_FileNotFoundException! - " + e.getMessage());
		} catch (Exception e) {
			Log.d("supreme", "MainPaint : TempDiary_ReadYearFileToTemp() error! - " + e.getMessage());
		}

		return exist;
	}

	synchronized boolean WriteMyDiaryToFile() {
		boolean exist = false;

		// Year 0 means no diary is loaded, so nothing is written and false is returned. Write
		// errors are only logged and still return true.
		if (MyDiary.year != 0) {
			String filename = "diary" + MyDiary.year + ".dat";
			try {
				OutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE);
				BufferedOutputStream bos = new BufferedOutputStream(out);
				ObjectOutputStream oos = new ObjectOutputStream(bos);

				oos.writeObject(MyDiary);
				oos.flush();

				oos.close();
			} catch (Exception e) {
				Log.d("supreme", "MainPaint : WriteMyDiaryToFile() error! - " + e.getMessage());
			}

			// The file now holds newer data than any earlier temp read, so the temp copy is marked
			// as not holding a year.
			TempDiary.year = 0;
			exist = true;
		}

		return exist;
	}

	synchronized boolean ReadSetFile() {
		boolean exist = false;
		String filename = "set.dat";

		try {
			InputStream in = context.openFileInput(filename);
			ObjectInputStream ois = new ObjectInputStream(in);

			SetData = (DataManager.SetDataOb) ois.readObject();

			ois.close();

			exist = true;
		} catch (FileNotFoundException e) {
			Log.d("supreme", "MainPaint : SetData_FileNotFoundException! - " + e.getMessage());
		} catch (Exception e) {
			Log.d("supreme", "MainPaint : ReadSetFile() error! - " + e.getMessage());
		}

		return exist;
	}

	synchronized void WriteSetFile() {
		String filename = "set.dat";

		try {
			OutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE);
			ObjectOutputStream oos = new ObjectOutputStream(out);

			oos.writeObject(SetData);
			oos.flush();

			oos.close();
		} catch (Exception e) {
			Log.d("supreme", "MainPaint : WriteSetFile() error! - " + e.getMessage());
		}
	}

	void ShowActivityCircle(int x, int y) {
	}

	void HideActivityCircle() {
	}

	void SetTemperField(String num) {
		temperField.setText(num);
	}

	int GetTemperField() {
		String str = temperField.getText().toString();
		int number = 0;
		try {
			number = Integer.parseInt(str);
		} catch (Exception e) {

		}

		// Empty or non-numeric text yields 0.
		return number;
	}

	boolean IsEditingTemperField() {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		return imm.isActive(temperField);
	}

	// ********* ********* 배란 ***************************************************
	boolean IsOvulationDay(int year, int month, int day) {
		boolean periodStart = false, periodWork = false, periodEnd = false;
		boolean expectedStart = false, expectedWork = false, expectedEnd = false;

		int y = year, m = month, d = day;
		int[] yBuf = {y};
		int[] mBuf = {m};
		int[] dBuf = {d};
		// The date is moved SetData.ovulation days ahead. The tested day counts as an ovulation
		// day only if that later date is a recorded or expected period start.
		NextDate(yBuf, mBuf, dBuf, 2, SetData.ovulation);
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

	boolean IsBearingDay(int year, int month, int day) {
		int y, m, d;

		// This checks offsets 0, +1..+4 and -1, -2: a seven-day window around the given day.
		if (IsOvulationDay(year, month, day)) return true;

		y = year;
		m = month;
		d = day;
		int[] yBuf = {y};
		int[] mBuf = {m};
		int[] dBuf = {d};
		NextDate(yBuf, mBuf, dBuf, 2, 1);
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
		NextDate(yBuf, mBuf, dBuf, 2, 2);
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
		NextDate(yBuf, mBuf, dBuf, 2, 3);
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
		NextDate(yBuf, mBuf, dBuf, 2, 4);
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
		NextDate(yBuf, mBuf, dBuf, 2, -1);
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
		NextDate(yBuf, mBuf, dBuf, 2, -2);
		y = yBuf[0];
		m = mBuf[0];
		d = dBuf[0];
		if (IsOvulationDay(y, m, d)) return true;

		return false;
	}

	// Interval in days between the last two period starts, 28 if unknown or out of range
	int GetLastPeriod() {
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
		// The search resumes one day before the last start so the same start is not found again.
		// For example, starts 30 days apart return 30, while a gap of 15 returns 28.
		NextDate(yBuf, mBuf, dBuf, 2, -1);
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

	void ClickLoveDay() {
		int year = MyCalendar.year, month = MyCalendar.month, day = MyCalendar.pop_date;

		if (!Love_IsDay(year, month, day)) {
			Love_Input(year, month, day);
		} else {
			Love_Delete(year, month, day);
		}

		WriteMyDiaryToFile();
	}

	boolean ClickPeriodEnd()
	{
		int year = MyCalendar.year, month = MyCalendar.month, day = MyCalendar.pop_date;
		int year1 = 0, month1 = 0, day1 = 0;
		int[] yBuf = {year1};
		int[] mBuf = {month1};
		int[] dBuf = {day1};

		if (DayDifferenceOf(year, month, day, CalDate(0), CalDate(1), CalDate(2)) < 0)
			return false;

		// The period is rebuilt from the nearest start within 31 days, ending on the tapped day
		// inclusive. For example, a start on the 3rd and an end tapped on the 7th give dur 5.
		if (!Period_GetLastStartFrom(year, month, day, yBuf, mBuf, dBuf, 31)) {
			return false;
		}
		year1 = yBuf[0];
		month1 = mBuf[0];
		day1 = dBuf[0];

		Period_Reset(year1, month1, day1);
		int dur = DayDifferenceOf(year1, month1, day1, year, month, day) + 1;
		Period_Set(year1, month1, day1, dur);

		WriteMyDiaryToFile();

		return true;
	}

	boolean ClickPeriodStart()
	{
		int year = MyCalendar.year, month = MyCalendar.month, day = MyCalendar.pop_date;
		int dur = SetData.dur;

		if (DayDifferenceOf(year, month, day, CalDate(0), CalDate(1), CalDate(2)) < 0)
			return false;

		// No change is made when Period_Exist reports a period for this day and dur.
		if (Period_Exist(year, month, day, dur)) return false;

		int year1 = 0, month1 = 0, day1 = 0;
		int[] yBuf = {year1};
		int[] mBuf = {month1};
		int[] dBuf = {day1};
		// Expected markers for 403 days from the previous start are cleared before the new start
		// is set. Otherwise stale predictions from the old cycle would remain.
		if (Period_GetLastStart(yBuf, mBuf, dBuf, 403)) { // 예정정보 클리어
			year1 = yBuf[0];
			month1 = mBuf[0];
			day1 = dBuf[0];
			int y = year1, m = month1, d = day1;
			for (int i = 0; i < 403; i++) {
				Expected_Delete(y, m, d);
				yBuf[0] = y;
				mBuf[0] = m;
				dBuf[0] = d;
				NextDate(yBuf, mBuf, dBuf, 2, 1);
				y = yBuf[0];
				m = mBuf[0];
				d = dBuf[0];
			}
		}

		Period_Set(year, month, day, dur);

		// This must follow Period_Set so the new start counts as the last start when the interval
		// is measured.
		SetData.a_period = GetLastPeriod();
		WriteSetFile();

		int m_period;
		if (SetData.period_set_auto) m_period = SetData.a_period;
		else m_period = SetData.m_period;

		// The manual length is used unless automatic mode is on. Predictions are rebuilt from the
		// new start, and the diary is saved before the alarms are rebuilt.
		Expected_SetAllFromLastStart(dur, 6, m_period);

		WriteMyDiaryToFile();

		Reset_AllAlarm();
		Set_AllAlarm();

		return true;
	}
}
