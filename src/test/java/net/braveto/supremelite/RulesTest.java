/*
 * Checks MainPaint's date, cycle, temperature and layout rules directly, on a MainPaint built by
 * AppHost.standalone for every test, with no surface or drawing thread. The rule methods return
 * results through one-element arrays, which the next, period and expected helpers unwrap into
 * plain arrays. Dates come from shift() as {year, month, day} offsets from today, and the diary is
 * written to file before each lookup, as the app does after each edit.
 */
package net.braveto.supremelite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The date, cycle, temperature and layout rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.SCREEN)
public class RulesTest {

	MainPaint p;

	@Before
	public void setUp() {
		p = AppHost.standalone();
	}

	int[] next(int y, int m, int d, int unit, int val) {
		// One-element arrays let NextDate write the shifted date back into them.
		int[] year = {y}, month = {m}, day = {d};
		p.NextDate(year, month, day, unit, val);
		return new int[] {year[0], month[0], day[0]};
	}

	static int[] shift(int days) {
		Calendar c = JobsTest.today(days);
		return new int[] {JobsTest.year(c), JobsTest.month(c), JobsTest.day(c)};
	}

	/** Saves the diary as the app does after each edit, then reads the flags of d. */
	boolean[] period(int[] d) {
		p.WriteMyDiaryToFile();
		// The three flags are start, a middle day and end.
		boolean[] s = {false}, w = {false}, e = {false};
		p.Period_Get(d[0], d[1], d[2], s, w, e);
		return new boolean[] {s[0], w[0], e[0]};
	}

	boolean[] expected(int[] d) {
		p.WriteMyDiaryToFile();
		boolean[] s = {false}, w = {false}, e = {false};
		p.Expected_Get(d[0], d[1], d[2], s, w, e);
		return new boolean[] {s[0], w[0], e[0]};
	}

	@Test
	public void nextDateStepsDaysAndMonthsAndClampsTo2000Through2099() {
		assertArrayEquals(new int[] {2021, 2, 1}, next(2021, 1, 31, MainPaint.DATE_DAY, 1));
		assertArrayEquals(new int[] {2022, 1, 1}, next(2021, 12, 31, MainPaint.DATE_DAY, 1));
		assertArrayEquals(new int[] {2020, 12, 31}, next(2021, 1, 1, MainPaint.DATE_DAY, -1));
		// Stepping a month keeps the day when it can and otherwise clamps it to the month's last
		// day: March 31 back one month is 2024-02-29, and January 30 forward one month is
		// 2023-02-28.
		assertArrayEquals(new int[] {2024, 2, 29}, next(2024, 3, 31, MainPaint.DATE_MONTH, -1));
		assertArrayEquals(new int[] {2023, 2, 28}, next(2023, 1, 30, MainPaint.DATE_MONTH, 1));
		assertArrayEquals(new int[] {2022, 1, 15}, next(2021, 12, 15, MainPaint.DATE_MONTH, 1));
		// Dates never leave 2000-01-01 through 2099-12-31; a step past either bound returns the
		// bound.
		assertArrayEquals(new int[] {2099, 12, 31}, next(2099, 12, 31, MainPaint.DATE_DAY, 1));
		assertArrayEquals(new int[] {2000, 1, 1}, next(2000, 1, 1, MainPaint.DATE_MONTH, -1));
	}

	@Test
	public void lastDayFollowsTheGregorianLeapYears() {
		assertEquals(29, p.LastDay(2024, 2));
		assertEquals(28, p.LastDay(2023, 2));
		// 2000 is divisible by 400 and so is a leap year; 2100 is divisible by 100 but not 400 and
		// is not.
		assertEquals(29, p.LastDay(2000, 2));
		assertEquals(28, p.LastDay(2100, 2));
		assertEquals(30, p.LastDay(2023, 4));
	}

	@Test
	public void dayDifferenceCountsWholeDaysAcrossDaylightSaving() {
		TimeZone before = TimeZone.getDefault();
		try {
			TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
			// Spans the spring change (47 hours) and the fall change (49 hours) in New York; both
			// still count as 2 days. From 2021-03-01 back to 2020-02-29 is 366 days, so the result
			// is the second date minus the first.
			assertEquals(2, p.DayDifferenceOf(2021, 3, 13, 2021, 3, 15));
			assertEquals(2, p.DayDifferenceOf(2021, 11, 6, 2021, 11, 8));
			assertEquals(-366, p.DayDifferenceOf(2021, 3, 1, 2020, 2, 29));
		} finally {
			TimeZone.setDefault(before);
		}
	}

	@Test
	public void monthGridStartsOnTheFirstsWeekday() {
		// Weekdays count from Sunday = 0, so Saturday 1 May 2021 is 6, and an invalid date gives
		// -1.
		assertEquals(6, p.WhatDay(2021, 5, 1));
		assertEquals(-1, p.WhatDay(2021, 2, 29));
		p.MyCalendar_Set(2021, 5);
		assertEquals(0, p.MyCalendar.day[5]);
		assertEquals(1, p.MyCalendar.day[6]);
		// The grid holds May 2021 at indexes 6 + 0 through 6 + 30 = 36; February 2015 starts on a
		// Sunday and fills 0..27 exactly.
		assertEquals(31, p.MyCalendar.day[36]);
		assertEquals(0, p.MyCalendar.day[37]);
		p.MyCalendar_Set(2015, 2);
		assertEquals(1, p.MyCalendar.day[0]);
		assertEquals(28, p.MyCalendar.day[27]);
		assertEquals(0, p.MyCalendar.day[28]);
	}

	@Test
	public void periodAndExpectedLayoutsAndReset() {
		int[] a = shift(-60), b = shift(-50), c = shift(-40);
		p.Period_Set(a[0], a[1], a[2], 1);
		// A 1-day period is both start and end; with 2 days the second day is the end; with 5 days
		// c+3 is a middle day, c+4 the end and c+5 outside.
		assertArrayEquals(new boolean[] {true, false, true}, period(a));
		p.Period_Set(b[0], b[1], b[2], 2);
		assertArrayEquals(new boolean[] {true, false, false}, period(b));
		assertArrayEquals(new boolean[] {false, false, true}, period(shift(-49)));
		p.Period_Set(c[0], c[1], c[2], 5);
		assertArrayEquals(new boolean[] {false, true, false}, period(shift(-37)));
		assertArrayEquals(new boolean[] {false, false, true}, period(shift(-36)));
		assertArrayEquals(new boolean[] {false, false, false}, period(shift(-35)));

		// Resetting a day inside a period other than its start leaves the period; resetting the
		// start clears all five days and leaves b's period alone.
		p.Period_Reset(shift(-39)[0], shift(-39)[1], shift(-39)[2]);
		assertTrue(period(c)[0]);
		p.Period_Reset(c[0], c[1], c[2]);
		for (int i = -40; i <= -36; i++) assertArrayEquals(new boolean[3], period(shift(i)));
		assertTrue(period(b)[0]);

		int[] e = shift(30);
		p.Expected_Set(e[0], e[1], e[2], 1);
		assertArrayEquals(new boolean[] {true, false, true}, expected(e));
		p.Expected_Set(e[0], e[1], e[2], 0);
		p.Expected_Set(shift(40)[0], shift(40)[1], shift(40)[2], 3);
		assertArrayEquals(new boolean[] {false, true, false}, expected(shift(41)));
		assertArrayEquals(new boolean[] {false, false, true}, expected(shift(42)));
	}

	@Test
	public void lastPeriodIsTheLastIntervalBetween20And50Days() {
		int[] a = shift(-15), b = shift(-45), c = shift(-70);
		p.Period_Set(a[0], a[1], a[2], 1);
		// With one start only, the result is 28; a second start 30 days earlier gives 30.
		assertEquals(28, p.GetLastPeriod());
		p.Period_Set(b[0], b[1], b[2], 1);
		assertEquals(30, p.GetLastPeriod());
		p.Period_Reset(b[0], b[1], b[2]);
		p.Period_Set(c[0], c[1], c[2], 1);
		// The interval from c to a is 55 days, over 50, so the result is 28 again.
		assertEquals(28, p.GetLastPeriod());
		int[] d = shift(-25);
		p.Period_Set(d[0], d[1], d[2], 1);
		// The last interval, d to a, is 10 days, under 20, so the result is 28 even though c to d
		// is 45.
		assertEquals(28, p.GetLastPeriod());
	}

	@Test
	public void daysToNextCountsAheadOrBackAndReportsNone() {
		// -123 means that no expected period is set.
		assertEquals(-123, p.Expected_DayToNext());
		int[] ahead = shift(5);
		p.Expected_Set(ahead[0], ahead[1], ahead[2], 4);
		assertEquals(5, p.Expected_DayToNext());
		int[] began = shift(-2);
		p.Expected_Set(began[0], began[1], began[2], 4);
		// A predicted period that began 2 days ago and is still running gives -2, although the one
		// 5 days ahead is still set.
		assertEquals(-2, p.Expected_DayToNext());
	}

	@Test
	public void temperatureFieldFillsTheDigitUnderTheCursor() {
		p.ViewCal.cursor = 3;
		p.temperField.setText("57");
		// The last character typed goes to the digit at the cursor, the cursor moves from 3 round
		// to 0, and the field keeps only the first character.
		assertEquals(7, p.ViewCal.t_digit[3]);
		assertEquals(0, p.ViewCal.cursor);
		assertEquals("5", p.temperField.getText().toString());
		p.temperField.setText("4");
		assertEquals(0, p.ViewCal.cursor);
		p.ViewCal.t_digit[0] = 9;
		p.temperField.setText("");
		// Clearing the field zeroes the digit at the cursor and moves the cursor back, from 0
		// round to 3.
		assertEquals(0, p.ViewCal.t_digit[0]);
		assertEquals(3, p.ViewCal.cursor);
	}

	void temper(int day, int temper10) {
		p.InputTemper10To(p.GraphDay.year, p.GraphDay.month, day, temper10);
	}

	@Test
	public void graphWindowFitsAverageAndLastValueInEitherUnit() {
		p.GraphDay.year = p.CalDate(0);
		p.GraphDay.month = p.CalDate(1);
		p.SetData.unit_temper = MainPaint.UNIT_OT;
		p.DrawTemperGraph();
		// With no readings the window is 0 to 3, three degrees wide in UNIT_OT.
		assertEquals(0, p.GraphDay.min);
		assertEquals(3, p.GraphDay.max);
		temper(1, 365);
		temper(2, 392);
		p.DrawTemperGraph();
		// 36.5 and 39.2 average 37.85, giving 37 to 40; adding 35.1 as the last value moves it to
		// 35 to 38 so that reading fits.
		assertEquals(37, p.GraphDay.min);
		assertEquals(40, p.GraphDay.max);
		temper(3, 351);
		p.DrawTemperGraph();
		assertEquals(35, p.GraphDay.min);
		assertEquals(38, p.GraphDay.max);

		p.SetData.unit_temper = MainPaint.UNIT_US;
		temper(1, 980);
		temper(2, 990);
		temper(3, 0);
		p.DrawTemperGraph();
		// In UNIT_US the window is six degrees wide, 96 to 102 for 98.0 and 99.0, and stays so
		// although day 3 holds 0.
		assertEquals(96, p.GraphDay.min);
		assertEquals(102, p.GraphDay.max);
	}

	@Test
	public void hitBoxesIncludeTheirEdges() {
		// The box is centred on (100, 10) and reaches w/2 each way, edges included: 90..110 for
		// width 20, and 91..109 for width 19, because 19/2 truncates to 9.
		assertTrue(p.inRect(90, 0, 100, 10, 20, 20));
		assertTrue(p.inRect(110, 20, 100, 10, 20, 20));
		assertFalse(p.inRect(111, 10, 100, 10, 20, 20));
		assertFalse(p.inRect(100, -1, 100, 10, 20, 20));
		assertTrue(p.inRect(109, 10, 100, 10, 19, 19));
		assertFalse(p.inRect(110, 10, 100, 10, 19, 19));
	}

	@Test
	@Config(qualifiers = "w320dp-h400dp-xhdpi")
	public void adBannerOverflowBecomesANegativeMargin() {
		// 320x400 dp at xhdpi is 640x800 px.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		SystemInfo small = new SystemInfo(activity);
		assertEquals(100, small.getAdHeight());
		// 129*800/1230 = 83.9, truncated to 83, less the 100 px banner gives a bottom margin of
		// -17.
		assertEquals((int) (129 * 800 / 1230f) - 100, small.getAdBottomMargin());
		assertFalse(small.isAdPublishable());
	}
}
