/*
 * Plain data holders, all Serializable, that carry settings, diary, calendar and graph state
 * between the app's screens and storage. YearDiaryOb builds twelve-plus-one MonthDiaryOb entries,
 * and each of those builds 32 DiaryOb entries, so creating one year allocates 416 day records at
 * once. Every nested type pins serialVersionUID to 1L. Stored objects therefore keep loading only
 * while their field layout stays compatible.
 */
package net.braveto.supremelite;

import android.graphics.Bitmap;

import java.io.Serializable;

public class DataManager {

	// static values

	static final int TEXT_BYTES = 60;

	// static classes

	static class ViewSetOb implements Serializable {
		/**
		 * A fixed UID means renaming or retyping a field breaks reading any stored instance.
		 * Adding a field only leaves it at its default.
		 */
		private static final long serialVersionUID = 1L;
		boolean saved;
		boolean keypadUp;
		boolean langPop;
		int cursor;
		int set;
		int ovulation;
		int m_period;
		int dur;
		int unit_weight;
		int unit_temper;
		int skin;
		int lang;
		boolean show_temper;
		boolean show_weight;
		boolean show_loveday;
		boolean period_set_auto;
		boolean passwordOn;
		/**
		 * The four-slot arrays here are allocated at their fixed sizes with each object, so they
		 * are never null after construction.
		 */
		int[] passwordDigit = new int[4];
		boolean[] passwordType = new boolean[4];
		boolean[] alarm_set = new boolean[8];
		int[] alarm_digit = new int[4];
	}

	static class ViewCalOb implements Serializable {
		private static final long serialVersionUID = 1L;
		int cursor;
		int year;
		int month;
		int day;
		boolean saved;
		int digit[] = new int[4];
		int t_digit[] = new int[4];
		int feel[] = new int[50];
	}

	static class DiaryOb implements Serializable {
		private static final long serialVersionUID = 1L;
		int feel[] = new int[50];
		int temper10;
		boolean periodWork;
		boolean expectedWork;
		boolean loveDay;
		boolean expectedStart;
		boolean expectedEnd;
		boolean periodStart;
		boolean periodEnd;
	}

	static class SetDataOb implements Serializable {
		private static final long serialVersionUID = 1L;
		int m_period;
		int ovulation;
		int a_period;
		int dur;
		boolean show_temper;
		boolean show_weight;
		boolean show_loveday;
		int unit_temper;
		int unit_weight;
		int skin;
		boolean period_set_auto;
		boolean passwordOn;
		int passwordKey;
		boolean alarm_set[] = new boolean[8];
		boolean viewAd;
		int alarm_time[] = new int[2];
	}

	static class MonthDiaryOb implements Serializable {
		private static final long serialVersionUID = 1L;
		DiaryOb day[];
		/**
		 * All 32 slots are filled eagerly, so day indexes up to 31 never meet a null entry. That
		 * lets a 1-based day number index directly.
		 */
		MonthDiaryOb() {			
			day = new DiaryOb[32];
			for( int i = 0 ; i < 32 ; i ++ ) {
				day[i] = new DiaryOb();
			}
		}
	}

	static class YearDiaryOb implements Serializable {
		private static final long serialVersionUID = 1L;
		MonthDiaryOb month[];
		int year;
		YearDiaryOb () {
			// Sized 13 with every slot filled, so a 1-based month number from 1 to 12 indexes
			// directly without null checks.
			month = new MonthDiaryOb[13];
			for( int i = 0 ; i < 13 ; i ++ ) {
				month[i] = new MonthDiaryOb();
			}
		}
	}

	static class CalendarOb implements Serializable {
		private static final long serialVersionUID = 1L;
		int day[] = new int[42];
		int pop_date;
		int y;
		int x;
		int w;
		int h;
		int year;
		int month;
		boolean open;
		boolean pop;
	}

	static class GraphDayOb implements Serializable {
		private static final long serialVersionUID = 1L;
		int temperTag_x;
		int temperTag_y;
		int weightTag_x;
		int weightTag_y;
		int year;
		int month;
		int min;
		int max;
	}

	/**
	 * Instance fields on the outer class, separate from the nested data types above.
	 */
	int x, y;
	boolean cancel;
	Bitmap img;

}
