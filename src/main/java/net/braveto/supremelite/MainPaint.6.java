package net.braveto.supremelite;

import android.content.Context;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Calendar;

public class MainPaint {

	/**
	 * While this is null, openFileInput throws and the catch in Details_Exist reports no note.
	 */
	Context context = null;
	/**
	 * MyDiary holds the single year that all writes go to. TempDiary is filled only by
	 * ReadYearFileToTemp, for reads of years other than the current one.
	 */
	DataManager.YearDiaryOb MyDiary = new DataManager.YearDiaryOb();
	DataManager.YearDiaryOb TempDiary = new DataManager.YearDiaryOb();
	DataManager.SetDataOb SetData = new DataManager.SetDataOb();
	DataManager.CalendarOb MyCalendar = new DataManager.CalendarOb();

	//****************************************************
	// ※ Expected Data
	//****************************************************
	
		boolean ClickPeriodCancel() {
			
			boolean ret = false;

			int Year = MyCalendar.year;
			int Month = MyCalendar.month;
			int Day = MyCalendar.pop_date;
			
			int Total = SetData.dur;
			// Six future cycles are written, and each covers Total days.
			int NumOfPeriodSet = 6;
			
			// 0) 클릭 날짜 확인 (오늘 이후 날짜면 return)
			if(DayDifferenceOf(Year, Month, Day, CalDate(0), CalDate(1), CalDate(2)) < 0) {
				
				// A negative difference means the clicked date is after today. Today itself may be
				// cancelled.
				return false;
			}
			
			// 1) 클릭한 날에 생리 아이콘 없으면 return
			if(!Period_Exist(Year, Month, Day, 1)) {
				
				return false;
			}
			
			// 2) 클릭한 날을 기준으로, 연속된 생리아이콘들의 시작날짜(lastStart) 구함
			int lStartYear = 0, lStartMonth = 0, lStartDay = 0;
			// The clicked day may be a work or end day. Its block's start must lie within 31 days,
			// counting the clicked day.
			int daysFrom = 31;	// 연속된 생리아이콘 검색 범위
			
			// Single-element arrays serve as out-parameters. Their initial values are never read
			// back if the call fails.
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
			// 403 days always span at least two calendar years, so the deletes below reload
			// MyDiary partway through. The anchor is found before step 4, so it can still be the
			// start of the block being cancelled.
			if(Period_GetLastStart(pEY, pEM, pED, 403)) {
				
				int remDay = 403;
				
				lExpStartYear = pEY[0];
				lExpStartMonth = pEM[0];
				lExpStartDay = pED[0];
				
				for(int i=0, y = lExpStartYear, m = lExpStartMonth, d = lExpStartDay; i<remDay; i++) {
					
					Expected_Delete(y, m, d);
					
					int[] py = new int[] {y};
					int[] pm = new int[] {m};
					int[] pd = new int[] {d};
					NextDate(py, pm, pd, 2, 1);
					
					y = py[0]; m = pm[0]; d = pd[0];
				}
			}
		
			// 4) 클릭한 날이 속한 생리기간의 아이콘 삭제
			Period_Reset(lStartYear, lStartMonth, lStartDay);

			// 5) period 값 재설정
			SetData.a_period = GetLastPeriod();
			WriteSetFile();
			
			// 6) 최근 생리시작일 기준으로 6회의 생리 예측일정 재생성
			int period = (SetData.period_set_auto) ? SetData.a_period : SetData.m_period;
			// This is anchored on the latest start still present within 186 days of today. If the
			// cancelled block was the only one, it returns false and the predictions deleted above
			// are not rebuilt.
			Expected_SetAllFromLastStart(Total, NumOfPeriodSet, period);	
			
			// 7) MyDiary 파일 저장
			WriteMyDiaryToFile();
			
			// 8) 알람 재설정
			Reset_AllAlarm();
			// Alarms are cleared before being set again from the rebuilt predictions.
			Set_AllAlarm();
				
			ret = true;
			
			return ret;
		}	
		
		/**
		 * Runs only if a period start lies within 403 days before today. Otherwise nothing is
		 * deleted, rebuilt, saved or re-alarmed. Period flags and a_period are left as they are.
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
				
				for(int i=0, y = lExpStartYear, m = lExpStartMonth, d = lExpStartDay; i<remDay; i++) {
					
					Expected_Delete(y, m, d);
					
					int[] py = new int[] {y};
					int[] pm = new int[] {m};
					int[] pd = new int[] {d};
					NextDate(py, pm, pd, 2, 1);
					
					y = py[0]; m = pm[0]; d = pd[0];
				}

				int period = (SetData.period_set_auto) ? SetData.a_period : SetData.m_period;
				// Same rebuild as step 6 of ClickPeriodCancel, using the same 186-day anchor
				// search.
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

			int Year = CalDate(0);
			int Month = CalDate(1);
			int Day = CalDate(2);

			boolean ret = false;
			
			int lExpStartYear = 0, lExpStartMonth = 0, lExpStartDay = 0;
			
			// 0) 오늘 날짜에 예측일정 존재하는 지 확인한다. (존재하면 그 날로부터 lastExpStart를 검색하고, 아니면 어헤드 방향으로 검색한다.)
			if(Expected_Exist(Year, Month, Day, 1)) {

				// Today lies inside a predicted block, so this counts back to that block's start.
				// On the block's third day the result is -2.
				int remDay = 31;	// 예측일정 존재여부 검사 범위
				
				int[] pEY = new int[] {lExpStartYear};
				int[] pEM = new int[] {lExpStartMonth};
				int[] pED = new int[] {lExpStartDay};
				ret = Expected_GetLastStart(pEY, pEM, pED, remDay);
				
				lExpStartYear = pEY[0];
				lExpStartMonth = pEM[0];
				lExpStartDay = pED[0];
			}
			else {
			
				int remDay = 186;	// 예측일정 존재여부 검사 범위
				
				int[] pEY = new int[] {lExpStartYear};
				int[] pEM = new int[] {lExpStartMonth};
				int[] pED = new int[] {lExpStartDay};
				ret = Expected_GetAheadStart(pEY, pEM, pED, remDay);
				
				lExpStartYear = pEY[0];
				lExpStartMonth = pEM[0];
				lExpStartDay = pED[0];
			}
			
			// -123 cannot be a real answer. The backward branch finds a start within 31 days,
			// giving 0 to -30. The forward branch only runs when today has no prediction, giving 1
			// to 185.
			if(ret)
				return DayDifferenceOf(Year, Month, Day, lExpStartYear, lExpStartMonth, lExpStartDay);
			else
				return -123;
		}
		
		/**
		 * Checks today first, then steps forward through daysAhead days, from today to
		 * today+daysAhead-1. The out-parameters are written only when a predicted start is found.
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
				NextDate(py, pm, pd, 2, 1);
				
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
		 * Same search as Expected_GetAheadStart, but it steps backward from today.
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
				NextDate(py, pm, pd, 2, -1);
				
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
		 * Tests count consecutive days from the given date onward for any predicted flag. A count
		 * of 1 tests just that day, and 0 or less returns false.
		 */
		boolean Expected_Exist(int year, int month, int day, int count) {

			boolean expStart = false;
			boolean expWork = false;
			boolean expEnd = false;
			
			int Year = year;
			int Month = month;
			int Day = day;
			
			int remainDay = count;
			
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
				NextDate(py, pm, pd, 2, 1);
				
				Year = py[0]; Month = pm[0]; Day = pd[0];
			}
			
			return false;
		}
		
		/**
		 * With a last start of 2021-03-01 and Period 28, the predictions begin 03-29, then 04-26,
		 * 05-24 and so on. With Period 0, every set lands on the last start date.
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
					int[] pm = new int[] {Month};
					int[] pd = new int[] {Day};
					NextDate(py, pm, pd, 2, 1);
					
					Year = py[0]; Month = pm[0]; Day = pd[0];
				}
				
				Expected_SetAll(Year, Month, Day, Total, NumOfPeriodSet, Period);
			}
			else
				return false;
			
			return true;
		}
		
		void Expected_SetAll(int Year, int Month, int Day, int Total, int NumOfPeriodSet, int Period) {

			// NumOfPeriodSet 회의 예측일정 기록
			for(int i=0, y=Year, m=Month, d=Day; i<NumOfPeriodSet; i++) {
				
				Expected_Set(y, m, d, Total);
				
				// 다음생리 예측일정으로 목표를 옮김
				for(int g=0; g<Period; g++) {

					int[] py = new int[] {y};
					int[] pm = new int[] {m};
					int[] pd = new int[] {d};
					NextDate(py, pm, pd, 2, 1);
					
					y = py[0]; m = pm[0]; d = pd[0];
				}
			}
		}
		
		/**
		 * Total 5 marks start on day 0, work on days 1 to 3 and end on day 4. Total 1 puts start
		 * and end on the same day. Total 0 or less writes nothing.
		 */
		void Expected_Set(int Year, int Month, int Day, int Total) {

			int y=Year, m=Month, d=Day;
			if(Total > 0) {
				
				if(Total == 1) {

					Expected_Input(y, m, d, 1);	// EXP_START
					Expected_Input(y, m, d, 3);	// EXP_END
				}
				else if(Total == 2) {

					Expected_Input(y, m, d, 1);	// EXP_START

					// 다음날(Travel)로 이동
					int[] py1 = new int[] {y};
					int[] pm1 = new int[] {m};
					int[] pd1 = new int[] {d};
					NextDate(py1, pm1, pd1, 2, 1);
					y = py1[0]; m = pm1[0]; d = pd1[0];

					Expected_Input(y, m, d, 3);	// EXP_END
				}
				else {
					
					Expected_Input(y, m, d, 1);	// EXP_START
					
					for(int g=0; g<Total-2; g++) {
						
						// 다음날(Travel)로 이동
						int[] py1 = new int[] {y};
						int[] pm1 = new int[] {m};
						int[] pd1 = new int[] {d};
						NextDate(py1, pm1, pd1, 2, 1);
						y = py1[0]; m = pm1[0]; d = pd1[0];
						
						Expected_Input(y, m, d, 2);	// EXP_WORK
					}
					
					// 다음날(Travel)로 이동
					int[] py2 = new int[] {y};
					int[] pm2 = new int[] {m};
					int[] pd2 = new int[] {d};
					NextDate(py2, pm2, pd2, 2, 1);
					y = py2[0]; m = pm2[0]; d = pd2[0];

					Expected_Input(y, m, d, 3);	// EXP_END
				}
			}
		}
			
		/**
		 * All writers go to MyDiary. If it holds another year, it is replaced by that year's file,
		 * or by a fresh year when the file can't be read.
		 */
		void Expected_Delete(int Year, int Month, int Day) {
			
			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
	 		
			MyDiary.month[Month].day[Day].expectedStart = false;
			MyDiary.month[Month].day[Day].expectedWork = false;		
			MyDiary.month[Month].day[Day].expectedEnd = false;
		}
 		
		void Expected_Input(int Year, int Month, int Day, int Period) {
			
			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
   					 			
			if(Period == 1)	// EXP_START
				MyDiary.month[Month].day[Day].expectedStart = true;
	 		
			else if(Period == 2)	// EXP_WORK
				MyDiary.month[Month].day[Day].expectedWork = true;				
	 		
			else if(Period == 3)	// EXP_END
				MyDiary.month[Month].day[Day].expectedEnd = true;
		}

		/**
		 * The current year is read through MyDiary, loading it if needed. Other years go through
		 * TempDiary, so lookups never swap out MyDiary. Unlike the writers, an unreadable file
		 * yields all false instead of a fresh year.
		 */
		void Expected_Get(int Year, int Month, int Day, boolean[] expectedStart, boolean[] expectedWork, boolean[] expectedEnd) {

			boolean isOnlyRead = false;
			
			if(Year != CalDate(0))	// 연도 변경으로 최근 연도파일 올리기
				isOnlyRead = true;
	 		
			if(isOnlyRead) {
				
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
			
			// Checks the given day first, then steps back. Succeeds only if a start lies within
			// daysBack days, counting the given day. daysBack of 0 or less returns false, and the
			// out-parameters are untouched on failure.
			boolean startFrom = false;
			boolean indicator = false;
			boolean endTo = false;
			
			int y=Year, m=Month, d=Day;
			
			int i=0;
			while(daysBack > i) {
				
				boolean[] ps = new boolean[] {startFrom};
				boolean[] pi = new boolean[] {indicator};
				boolean[] pe = new boolean[] {endTo};
				Period_Get(y, m, d, ps, pi, pe);
				startFrom = ps[0];
				indicator = pi[0];
				endTo = pe[0];
				
				if(!startFrom) { i++; }
				else break;
				
				int[] py = new int[] {y};
				int[] pm = new int[] {m};
				int[] pd = new int[] {d};
				NextDate(py, pm, pd, 2, -1);
				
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
		
		boolean Period_GetLastStart(int[] year, int[] month, int[] day, int daysBack){
			
			// Same search anchored at today.
			int Year = CalDate(0);
			int Month = CalDate(1);
			int Day = CalDate(2);
			
			return Period_GetLastStartFrom(Year, Month, Day, year, month, day, daysBack);
		}
			
		boolean Period_Exist(int year, int month, int day, int count){
			
			boolean startFrom = false;
			boolean indicator = false;
			boolean endTo = false;
			
			int y=year, m=month, d=day;
			
			for(int i=0; i<count; i++) {
				
				boolean[] ps = new boolean[] {startFrom};
				boolean[] pi = new boolean[] {indicator};
				boolean[] pe = new boolean[] {endTo};
				Period_Get(y, m, d, ps, pi, pe);
				startFrom = ps[0];
				indicator = pi[0];
				endTo = pe[0];
				
				if(startFrom || indicator || endTo)
					return true;
				
				int[] py = new int[] {y};
				int[] pm = new int[] {m};
				int[] pd = new int[] {d};
				NextDate(py, pm, pd, 2, 1);
				
				y = py[0]; m = pm[0]; d = pd[0];
			}
			
			return false;
		}
		
		/**
		 * Same day layout as Expected_Set, applied to the recorded period flags.
		 */
		void Period_Set(int Year, int Month, int Day, int Total) {

			int y=Year, m=Month, d=Day;
			if(Total > 0) {
				
				if(Total == 1) {

					Period_Input(y, m, d, 1);	// start
					Period_Input(y, m, d, 3);	// end
				}
				else if(Total == 2) {

					Period_Input(y, m, d, 1);	// start

					// 다음날(Travel)로 이동
					int[] py1 = new int[] {y};
					int[] pm1 = new int[] {m};
					int[] pd1 = new int[] {d};
					NextDate(py1, pm1, pd1, 2, 1);
					y = py1[0]; m = pm1[0]; d = pd1[0];

					Period_Input(y, m, d, 3);	// end
				}
				else {
					
					Period_Input(y, m, d, 1);	// start
					
					for(int i=0; i<Total-2; i++) {
						
						// 다음날(Travel)로 이동
						int[] py1 = new int[] {y};
						int[] pm1 = new int[] {m};
						int[] pd1 = new int[] {d};
						NextDate(py1, pm1, pd1, 2, 1);
						y = py1[0]; m = pm1[0]; d = pd1[0];
						
						Period_Input(y, m, d, 2);	// work
					}
					
					// 다음날(Travel)로 이동
					int[] py2 = new int[] {y};
					int[] pm2 = new int[] {m};
					int[] pd2 = new int[] {d};
					NextDate(py2, pm2, pd2, 2, 1);
					y = py2[0]; m = pm2[0]; d = pd2[0];

					Period_Input(y, m, d, 3);	// end
				}
			}
		}
		
		void Period_Reset(int Year, int Month, int Day) {
			
			// Nothing happens unless the given day carries periodStart. From there, each day is
			// cleared up to and including the first day with periodEnd. A one-day block clears
			// just that day.
			boolean startFrom = false;
			boolean indicator = false;
			boolean endTo = false;
			
			boolean[] ps = new boolean[] {startFrom};
			boolean[] pi = new boolean[] {indicator};
			boolean[] pe = new boolean[] {endTo};
			Period_Get(Year, Month, Day, ps, pi, pe);
			startFrom = ps[0];
			indicator = pi[0];
			endTo = pe[0];
			
			if(startFrom) {
			
				for(int y=Year, m=Month, d=Day;; ) {
					
					boolean[] ps1 = new boolean[] {startFrom};
					boolean[] pi1 = new boolean[] {indicator};
					boolean[] pe1 = new boolean[] {endTo};
					Period_Get(y, m, d, ps1, pi1, pe1);
					startFrom = ps1[0];
					indicator = pi1[0];
					endTo = pe1[0];
					
					if(endTo) {
						
						Period_Delete(y, m, d);
						break;
					}
					
					Period_Delete(y, m, d);
					
					// 다음날로 이동
					int[] py = new int[] {y};
					int[] pm = new int[] {m};
					int[] pd = new int[] {d};
					NextDate(py, pm, pd, 2, 1);
					y = py[0]; m = pm[0]; d = pd[0];
				}
			}
		}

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
			
		void Period_Input(int Year, int Month, int Day, int Pos)
		{
			if(MyDiary.year != Year) {	// 연도 변경으로 최근 연도파일 올리기
				
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
 		
			if(Pos == 1)	// start
				MyDiary.month[Month].day[Day].periodStart = true;
	 		
			else if(Pos == 2)	// work
				MyDiary.month[Month].day[Day].periodWork = true;			
	 		
			else if(Pos == 3)	// end
				MyDiary.month[Month].day[Day].periodEnd = true;
		}
		
		void Period_Get(int Year, int Month, int Day, boolean[] startFrom, boolean[] indicator, boolean[] endTo) {
			
			boolean isOnlyRead = false;
			
			if(Year != CalDate(0))	// 연도 변경으로 최근 연도파일 올리기
				isOnlyRead = true;

			if(isOnlyRead) {
				
				if(TempDiary.year != Year) {
					
					if(!ReadYearFileToTemp(Year)) {

						startFrom[0] = false;
						indicator[0] = false;
						endTo[0] = false;
					}
					else {
				
						startFrom[0] = TempDiary.month[Month].day[Day].periodStart;
						indicator[0] = TempDiary.month[Month].day[Day].periodWork;
						endTo[0] = TempDiary.month[Month].day[Day].periodEnd;
					}
				}
				else {
						
					startFrom[0] = TempDiary.month[Month].day[Day].periodStart;
					indicator[0] = TempDiary.month[Month].day[Day].periodWork;
					endTo[0] = TempDiary.month[Month].day[Day].periodEnd;
				}
			}
			else {	// 현재달기준 get요청
				
				if(MyDiary.year != Year) {
					
					if(!ReadYearFile(Year)) {
						
						startFrom[0] = false;
						indicator[0] = false;
						endTo[0] = false;
					}
					else {
				
						startFrom[0] = MyDiary.month[Month].day[Day].periodStart;
						indicator[0] = MyDiary.month[Month].day[Day].periodWork;
						endTo[0] = MyDiary.month[Month].day[Day].periodEnd;
					}
				}
				else {
					
					startFrom[0] = MyDiary.month[Month].day[Day].periodStart;
					indicator[0] = MyDiary.month[Month].day[Day].periodWork;
					endTo[0] = MyDiary.month[Month].day[Day].periodEnd;
				}
			}
		}
		
		
		//****************************************************
		// ♥ 애정의날 
		//****************************************************
		void Love_Delete(int Year, int Month, int Day)
		{
			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
 		
			MyDiary.month[Month].day[Day].loveDay = false;
		}
		
		void Love_Input(int Year, int Month, int Day)
		{
			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
				
			MyDiary.month[Month].day[Day].loveDay = true;		
		}

		boolean Love_IsDay(int Year, int Month, int Day)
		{
			// Returns false when the year file can't be read.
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
		
			// 0 to 49 matches the index range that Feel_Uncheck accepts.
			for(int i=0; i<50; i++) {
				
				Feel_Uncheck(Year, Month, Day, i);
			}
		}
		
		void Feel_Uncheck(int Year, int Month, int Day, int num) {
			
			// An out-of-range index is ignored before any year file is loaded.
			if(num < 0 || num > 49)
				return;

			if(MyDiary.year != Year)	// 연도 변경으로 최근 연도파일 올리기
			{
				if(!ReadYearFile(Year))
					InitMyDiary(Year);
			}
 		
			MyDiary.month[Month].day[Day].feel[num] = 0;
		}
 		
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
		
		boolean Details_Exist(int year, int month, int day) {
			
			boolean ret = false;
			
			// 체크한 것이 있는 지
			for(int f=0; f<50; f++) {
				
				// Any checked feel item counts as details, and the note file is then not looked
				// at.
				if(Feel_IsChecked(year, month, day, f)) {
					
					ret = true;
					return ret;
				}
			}
			
			// note 파일 있는 지
			String strFile = new String();
			// No zero padding is used, so 7 March 2021 gives note2021_3_7.dat.
			strFile = "note" + year+"_"+month+"_"+day + ".dat";
			
			try {
				// The file is opened only to test that it exists and is closed at once. Any
				// failure counts as no note.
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
			// Returns 0 both for a stored 0 and for a year whose file can't be read.
			boolean isOnlyRead = false;
			
			int val10 = 0;
			
			if(Year != CalDate(0)) {	// 연도 변경으로 최근 연도파일 올리기
				isOnlyRead = true;
			}
			
			if(isOnlyRead) {
				
				// Short-circuit: the file is read only when TempDiary holds a different year.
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
			
			// Months are 1-based here and shifted for Calendar, and clear() drops the time of day
			// so only dates count. The result is the second date minus the first in days:
			// 2021-03-01 to 2021-03-31 gives 30, and the reverse gives -30.
			Calendar d1_cal = Calendar.getInstance();
			d1_cal.clear();
			d1_cal.set(y1, m1-1, d1);

			Calendar d2_cal = Calendar.getInstance();
			d2_cal.clear();
			d2_cal.set(y2, m2-1, d2);
			
			// 일광절약시간으로 하루가 23/25시간인 경우를 위해 반올림
			long differ = Math.round((d2_cal.getTimeInMillis() - d1_cal.getTimeInMillis()) / 86400000.0);
			
			return (int)differ;
		}
		
		void Set_Alarm(int type, int year, int month, int day, String contents) {
			
			
		}
		
		void Reset_AllAlarm() {
			
		}
}
