/*
 * Plays each feature end to end the way a user would, by tapping fixed pixel positions on the
 * 720x1230 surface through AppHost. Each test then checks MainPaint's fields and the objects that
 * the app serialised to its private files (set.dat and diaryYYYY.dat), read back with
 * ObjectInputStream. The date helpers turn offsets from today into 1-based year, month and day,
 * and tapDay pages the calendar to a date before tapping its cell. ShadowAlertDialog's latest
 * dialog is state shared across hosts, which the promo and exit tests rely on.
 */
package net.braveto.supremelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import java.io.ObjectInputStream;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** One test for each job of the app, each started as a user starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN, shadows = AppHost.SurfaceShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsTest {

	static Calendar today(int days) {
		// Adding days rolls month and year over, e.g. today(-10) on 5 March gives 23 or 24
		// February depending on leap years.
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, days);
		return c;
	}

	static int year(Calendar c) {
		return c.get(Calendar.YEAR);
	}

	static int month(Calendar c) {
		// Calendar.MONTH counts from 0, and the app's MyCalendar.month and GraphDay.month count
		// from 1.
		return c.get(Calendar.MONTH) + 1;
	}

	static int day(Calendar c) {
		return c.get(Calendar.DAY_OF_MONTH);
	}

	static Calendar plus(Calendar c, int days) {
		// Works on a clone, so the caller's Calendar stays unchanged.
		Calendar d = (Calendar) c.clone();
		d.add(Calendar.DAY_OF_MONTH, days);
		return d;
	}

	/** Pages the calendar to the month of c and taps the cell of its day. */
	static void tapDay(AppHost h, Calendar c) {
		MainPaint p = h.paint();
		// One number per month so that the two loops compare whole months, e.g. March 2024 gives
		// 2024*12+3 = 24291.
		int target = year(c) * 12 + month(c);
		while (p.MyCalendar.year * 12 + p.MyCalendar.month > target) h.tap(123, 68);
		while (p.MyCalendar.year * 12 + p.MyCalendar.month < target) h.tap(598, 68);
		// Six rows of seven cells; empty cells hold 0, which never equals a real day.
		for (int i = 0; i < 42; i++) {
			if (p.MyCalendar.day[i] == day(c)) {
				// Cells are 103 px wide starting at x = -2 and 123 px tall starting at y = 188,
				// and the tap hits their centre; e.g. i = 9 (column 2, row 1) gives (255, 372).
				h.tap(-2 + 103 * (i % 7) + 51, 188 + 123 * (i / 7) + 61);
				return;
			}
		}
		throw new AssertionError("no cell for " + c.getTime());
	}

	static Object read(AppHost h, String file) throws Exception {
		try (ObjectInputStream in = new ObjectInputStream(h.activity.openFileInput(file))) {
			return in.readObject();
		}
	}

	static DataManager.SetDataOb settings(AppHost h) throws Exception {
		return (DataManager.SetDataOb) read(h, "set.dat");
	}

	static DataManager.DiaryOb saved(AppHost h, Calendar c) throws Exception {
		DataManager.YearDiaryOb diary = (DataManager.YearDiaryOb) read(h, "diary" + year(c) + ".dat");
		// Indexes with the 1-based month and day directly.
		return diary.month[month(c)].day[day(c)];
	}

	static void type(AppHost h, String keys) {
		EditText field = h.activity.temperText;
		for (char key : keys.toCharArray()) {
			// '<' clears the field instead of appending.
			if (key == '<') field.setText("");
			else field.append(String.valueOf(key));
		}
		h.frames(1);
	}

	/** Opens the daily record of c, records a temperature and saves it. */
	static void record(AppHost h, Calendar c, String digits) {
		// The same taps as the daily record test: the day's popup, its diary button at 361,719,
		// the two taps before the temperature field shows, the digits, then save at 351,1025.
		tapDay(h, c);
		h.tap(361, 719);
		h.tap(141, 1025);
		h.tap(437, 274);
		type(h, digits);
		h.tap(351, 1025);
	}

	@Test
	public void launchOpensCalendarAndDraws() throws Exception {
		Intent next = AppHost.launch();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		AppHost h = new AppHost(next);
		MainPaint p = h.paint();
		assertEquals(MainPaint.GAME_MENU, p.S_GameState);
		assertTrue(p.MyCalendar.open);
		int frame = p.e_Frame;
		h.frames(2);
		assertTrue(p.e_Frame > frame);
		// A new bitmap starts fully transparent, so any alpha at the top band proves a frame
		// reached the canvas.
		assertTrue(Color.alpha(h.screen.bitmap.getPixel(360, 20)) > 0);
		h.finish();
	}

	@Test
	public void firstRunSavesDefaultsAndPromoDialogRemembersDownload() throws Exception {
		Intent intent = AppHost.launch();
		AppHost h = new AppHost(intent);
		int y = year(today(0));
		DataManager.SetDataOb set = settings(h);
		assertEquals(28, set.m_period);
		assertEquals(4, set.dur);
		assertEquals(14, set.ovulation);
		assertFalse(set.passwordOn);
		// Four years of diary files, last year through two years ahead, exist after the first
		// start.
		for (int year = y - 1; year <= y + 2; year++)
			assertTrue(h.activity.getFileStreamPath("diary" + year + ".dat").exists());
		assertEquals(y, h.paint().MyDiary.year);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(R.drawable.weighticon, shadowOf(dialog).getIconId());
		// The negative button stores viewAd = false, which is why the next start shows the dialog
		// again.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(settings(h).viewAd);
		h.finish();

		h = new AppHost(intent);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(dialog, again);
		again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("market://details?id=com.example.freeapp",
				shadowOf(h.activity).getNextStartedActivity().getDataString());
		assertTrue(settings(h).viewAd);
		h.finish();

		// Clears the remembered dialog, so the null below means that this third start, after the
		// positive choice, showed none.
		ShadowAlertDialog.reset();
		h = new AppHost(intent);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		h.finish();
	}

	@Test
	public void calendarPagesWithinItsYearsSwitchesTabsAndAsksBeforeExit() throws Exception {
		AppHost h = AppHost.start();
		MainPaint p = h.paint();
		int y = year(today(0));
		// From month m, reaching January of last year takes m + 11 taps; the loop taps once more,
		// so the assert proves that paging stops there. The 36 taps below are likewise one more
		// than the 35 needed to reach December of next year.
		for (int i = 0; i < month(today(0)) + 12; i++) h.tap(123, 68);
		assertEquals(y - 1, p.MyCalendar.year);
		assertEquals(1, p.MyCalendar.month);
		for (int i = 0; i < 36; i++) h.tap(598, 68);
		assertEquals(y + 1, p.MyCalendar.year);
		assertEquals(12, p.MyCalendar.month);

		// The four tabs along y = 1045 at x = 99, 273, 447 and 621 set menu0 to 0 through 3.
		h.tap(273, 1045);
		assertEquals(1, p.mm.menu0);
		h.tap(447, 1045);
		assertEquals(2, p.mm.menu0);
		h.tap(621, 1045);
		assertEquals(3, p.mm.menu0);
		h.tap(99, 1045);
		assertEquals(0, p.mm.menu0);

		h.back();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you wish to quit application?", shadowOf(exit).getMessage().toString());
		exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(h.activity.isFinishing());
		h.finish();
	}

	@Test
	public void dayPopupRecordsPeriodsLoveDaysAndOpensTheDiary() throws Exception {
		AppHost h = AppHost.start();
		MainPaint p = h.paint();
		Calendar a = today(-10), b = today(-40);

		// A future day opens no popup.
		tapDay(h, today(1));
		assertFalse(p.MyCalendar.pop);

		tapDay(h, a);
		assertTrue(p.MyCalendar.pop);
		// Marking a period start 10 days ago with the default duration of 4 lays out start, middle
		// and end over a..a+3 and predicts starts every 28 days, still present six cycles ahead;
		// the next one is 28 - 10 = 18 days away.
		h.tap(361, 389);
		assertFalse(p.MyCalendar.pop);
		assertTrue(saved(h, a).periodStart);
		assertTrue(saved(h, plus(a, 2)).periodWork);
		assertTrue(saved(h, plus(a, 3)).periodEnd);
		assertTrue(saved(h, plus(a, 28)).expectedStart);
		assertTrue(saved(h, plus(a, 28 * 6)).expectedStart);
		assertEquals(18, p.Expected_DayToNext());

		tapDay(h, b);
		h.tap(361, 389);
		// A second start 40 days ago sets a_period to the 30 days between b and a.
		assertEquals(30, settings(h).a_period);

		tapDay(h, plus(b, 5));
		// Ending the period at b+5 moves its end there and makes b+4 a middle day.
		h.tap(361, 499);
		assertTrue(saved(h, plus(b, 4)).periodWork);
		assertTrue(saved(h, plus(b, 5)).periodEnd);

		tapDay(h, plus(a, 1));
		// Tapping 389 on a day inside a's period removes that period, and predictions are rebuilt
		// from b, so b+28 becomes an expected start.
		h.tap(361, 389);
		assertFalse(saved(h, a).periodStart);
		assertFalse(saved(h, plus(a, 3)).periodEnd);
		assertTrue(saved(h, plus(b, 28)).expectedStart);

		tapDay(h, a);
		// The love-day button toggles, so a second tap clears the flag.
		h.tap(361, 609);
		assertTrue(saved(h, a).loveDay);
		tapDay(h, a);
		h.tap(361, 609);
		assertFalse(saved(h, a).loveDay);

		tapDay(h, a);
		h.tap(582, 374);
		assertFalse(p.MyCalendar.pop);
		tapDay(h, a);
		// Back closes only the popup and leaves the calendar open.
		h.back();
		assertFalse(p.MyCalendar.pop);
		assertTrue(p.MyCalendar.open);

		tapDay(h, b);
		h.tap(361, 719);
		assertFalse(p.MyCalendar.open);
		assertEquals(day(b), p.ViewCal.day);
		h.finish();
	}

	@Test
	public void dailyRecordSavesTemperatureAndFeelings() throws Exception {
		AppHost h = AppHost.start();
		MainPaint p = h.paint();
		Calendar t = today(0);
		tapDay(h, t);
		h.tap(361, 719);
		h.tap(141, 1025);
		h.tap(437, 274);
		assertEquals(View.VISIBLE, h.activity.temperText.getVisibility());
		// Types 3, 6 and 9, then clears, which takes back the last digit, then types 5, so 365
		// tenths is saved.
		type(h, "369<5");
		h.tap(367, 498);
		h.tap(470, 760);
		h.tap(351, 1025);
		DataManager.DiaryOb d = saved(h, t);
		assertEquals(365, d.temper10);
		assertEquals(1, d.feel[4]);
		assertEquals(1, d.feel[14]);
		assertEquals(0, d.feel[0]);

		// After the save, the same feeling still reads 1 in ViewCal, and 569,1025 then returns to
		// the calendar.
		h.tap(367, 498);
		assertEquals(1, p.ViewCal.feel[4]);
		h.tap(569, 1025);
		assertTrue(p.MyCalendar.open);
		h.finish();
	}

	@Test
	public void graphPlotsTheMonthsTemperatures() throws Exception {
		AppHost h = AppHost.start();
		MainPaint p = h.paint();
		Calendar first = today(0);
		// The first day of last month, so that the graph reached by one tap back shows both
		// recorded days.
		first.set(Calendar.DAY_OF_MONTH, 1);
		first.add(Calendar.MONTH, -1);
		record(h, first, "365");
		h.tap(569, 1025);
		record(h, plus(first, 1), "370");
		h.tap(569, 1025);

		h.tap(273, 1045);
		h.tap(123, 68);
		h.frames(2);
		assertEquals(month(first), p.GraphDay.month);
		// 36.5 and 37.0 give a window from 35 to 38, and (107, 510) lies on the red plot line.
		assertEquals(35, p.GraphDay.min);
		assertEquals(38, p.GraphDay.max);
		int line = h.screen.bitmap.getPixel(107, 510);
		assertTrue(Color.red(line) > 200 && Color.blue(line) < 200);

		// From last month at most 22 taps back reach January of last year (from November), so 25
		// proves the graph stops there.
		for (int i = 0; i < 25; i++) h.tap(123, 68);
		assertEquals(year(today(0)) - 1, p.GraphDay.year);
		assertEquals(1, p.GraphDay.month);
		h.tap(447, 1045);
		assertEquals(2, p.mm.menu0);
		h.finish();
	}

	@Test
	public void settingsSaveAndRebuildPredictions() throws Exception {
		AppHost h = AppHost.start();
		MainPaint p = h.paint();
		Calendar a = today(-10);
		tapDay(h, a);
		h.tap(361, 389);

		h.tap(447, 1045);
		h.tap(176, 840);
		h.tap(630, 840);
		h.tap(630, 840);
		h.tap(276, 330);
		for (int i = 0; i < 3; i++) h.tap(630, 1020);
		h.tap(327, 447);
		h.tap(630, 840);
		h.tap(360, 683);
		h.tap(131, 564);
		h.tap(402, 564);
		h.tap(450, 1065);
		// 537,840 commits the edit that 176,840 opened; the saved settings then move the predicted
		// start from a+28 to a+30, with a 2-day predicted period ending at a+31.
		h.tap(537, 840);
		DataManager.SetDataOb set = settings(h);
		assertEquals(30, set.m_period);
		assertEquals(2, set.dur);
		assertEquals(15, set.ovulation);
		assertEquals(MainPaint.UNIT_US, set.unit_temper);
		assertFalse(set.show_loveday);
		assertFalse(set.show_temper);
		assertTrue(saved(h, plus(a, 30)).expectedStart);
		assertTrue(saved(h, plus(a, 31)).expectedEnd);
		assertFalse(saved(h, plus(a, 28)).expectedStart);

		h.tap(176, 840);
		h.tap(630, 840);
		assertEquals(31, p.ViewSet.m_period);
		// Here the edit is left without the 537,840 tap, so after switching tabs away and back
		// ViewSet shows the saved 30 again.
		h.tap(450, 1065);
		h.tap(99, 1045);
		h.tap(447, 1045);
		assertEquals(30, p.ViewSet.m_period);
		h.finish();
	}

	@Test
	public void lockOpensOnlyWithTheKey() throws Exception {
		Intent intent = AppHost.launch();
		AppHost h = new AppHost(intent);
		MainPaint p = h.paint();
		h.tap(447, 1045);
		h.tap(176, 840);
		// Enters the key 1, 2, 3, 4 on the settings keypad (795 and 885 rows), then commits it as
		// above.
		h.tap(93, 95);
		h.tap(364, 95);
		h.tap(90, 795);
		h.tap(270, 795);
		h.tap(450, 795);
		h.tap(90, 885);
		h.tap(450, 1065);
		h.tap(537, 840);
		assertEquals(1234, settings(h).passwordKey);

		h.background();
		h.foreground();
		assertEquals(MainPaint.GAME_LOCK, p.S_GameState);
		// A wrong key confirmed at 600,1029 keeps the lock and resets the entered digits to -1;
		// 120,1029 also clears one entered digit.
		for (int i = 0; i < 4; i++) h.tap(600, 868);
		h.tap(600, 1029);
		assertEquals(MainPaint.GAME_LOCK, p.S_GameState);
		assertEquals(-1, p.lockDigit[0]);
		h.tap(120, 546);
		h.tap(120, 1029);
		assertEquals(-1, p.lockDigit[0]);
		// 1, 2 and 3 on the top row and 4 below the first, then confirm, unlocks to the menu.
		h.tap(120, 546);
		h.tap(360, 546);
		h.tap(600, 546);
		h.tap(120, 707);
		h.tap(600, 1029);
		assertEquals(MainPaint.GAME_MENU, p.S_GameState);
		h.finish();

		// Another activity taken through pause and stop; the fresh host then opens at the lock
		// screen, where back finishes the activity.
		Robolectric.buildActivity(MainActivity.class, intent).setup().pause().stop();
		h = new AppHost(intent);
		assertEquals(MainPaint.GAME_LOCK, h.paint().S_GameState);
		h.back();
		assertTrue(h.activity.isFinishing());
		h.finish();
	}

	@Test
	public void applicationTabOpensTheFullVersion() throws Exception {
		AppHost h = AppHost.start();
		h.tap(621, 1045);
		h.tap(360, 600);
		assertNull(shadowOf(h.activity).getNextStartedActivity());
		h.tap(360, 792);
		Intent market = shadowOf(h.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=net.braveto.supreme", market.getDataString());
		// From here Robolectric throws ActivityNotFoundException for intents that no installed
		// activity resolves, and the tab must stay at menu0 3 after the failed start.
		shadowOf(h.activity.getApplication()).checkActivities(true);
		h.tap(360, 792);
		assertEquals(3, h.paint().mm.menu0);
		h.finish();
	}

	@Test
	public void deviceLanguagePicksTheDialogText() throws Exception {
		Locale before = Locale.getDefault();
		try {
			Locale.setDefault(Locale.GERMAN);
			AppHost h = AppHost.start();
			// S_Devicelang is static, so each start sets it again from the default locale, which
			// is restored in finally for later tests.
			assertEquals(1, MainPaint.S_Devicelang);
			assertEquals("Supreme GewichtsmanagementFREE",
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
			h.finish();
			Locale.setDefault(Locale.KOREAN);
			h = AppHost.start();
			assertEquals(11, MainPaint.S_Devicelang);
			assertEquals("Supreme 체중 관리 FREE",
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
			assertNotNull(h.paint().ImgTop[1]);
			h.finish();
		} finally {
			Locale.setDefault(before);
		}
	}

	@Test
	public void shutdownFreesEveryImage() throws Exception {
		AppHost h = AppHost.start();
		MainPaint p = h.paint();
		h.finish();
		// Samples one image from each array, plus the back buffer, after onDestroy.
		assertTrue(p.ImgTop[12].isRecycled());
		assertTrue(p.ImgDiary[15].isRecycled());
		assertTrue(p.Img1CalFig[31].isRecycled());
		assertTrue(p.backCanvasBitmap.isRecycled());
	}
}
