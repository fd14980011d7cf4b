package net.braveto.supremelite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import java.util.Calendar;

public class MainPaint {
    Context context;
    DataManager.SetDataOb SetData = new DataManager.SetDataOb();
	DataManager.CalendarOb MyCalendar = new DataManager.CalendarOb();
	
	int S_GameState;
	int lockDigit[] = new int[4];
	int lockCursor;
	int onClick; 

	Bitmap[] ImgHelp = new Bitmap[17];
	Bitmap[] ImgBack = new Bitmap[22];
	Bitmap[] ImgDayFig = new Bitmap[10];
	Bitmap[] ImgYearFig = new Bitmap[10];
	Bitmap[] ImgW1Fig = new Bitmap[13];
	Bitmap[] Img0CalFig = new Bitmap[32];
	Bitmap[] Img1CalFig = new Bitmap[32];
	Bitmap[] ImgListFig = new Bitmap[11];
	Bitmap[] ImgDiary = new Bitmap[16];
	Bitmap[] ImgTop = new Bitmap[13];
	
	/**
	 * Draws a weight as up to three integer digits at a 10px pitch, then the fraction digit after
	 * an extra 6px gap. Leading digits that are not needed are skipped, so 65 puts digits at x+10
	 * and x+20. fWeight must be 0..9 and iWeight below 1000, or the glyph index goes past the
	 * array.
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
		CopyImage(x + 30 + 6, y, ImgW1Fig[fWeight]);
		// The sign glyph sits one slot left of the first drawn digit. It is at x-10 for three
		// digits, x for two and x+10 for one. Any sign other than 1 or -1 draws no sign.
		int x1;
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
	 * Weights of zero or less draw glyph 10 instead of digits. The last digit is set 3px further
	 * right than the others. The tens digit is always drawn, so 5 shows as 0 then 5, and 653 shows
	 * 6, 5, then 3. Values of 10000 or more overflow the glyph array.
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
	 * Always four digits at a 34px pitch, so the year must be 0..9999.
	 */
	void DrawYearFig(int x,int y, int year)
	{
		CopyImage(x, y, ImgYearFig[year/1000]);
		CopyImage(x + 34, y, ImgYearFig[year/100%10]);
		CopyImage(x + 68, y, ImgYearFig[year/10%10]);
		CopyImage(x + 102, y, ImgYearFig[year%10]);
	}
	void DrawYearFig2(int x,int y, int year)
	{
		CopyImage(x, y, ImgDayFig[year/1000]);
		CopyImage(x + 31, y, ImgDayFig[year/100%10]);
		CopyImage(x + 62, y, ImgDayFig[year/10%10]);
		CopyImage(x + 93, y, ImgDayFig[year%10]);
	}
	/**
	 * Always two digits, so month 7 is drawn as 0 then 7.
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
	
	boolean IsToday(int year, int month, int day)
	{
		return year == CalDate(0) && month == CalDate(1) && day == CalDate(2);
	}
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
	 * Half 0 covers months 1..6 and half 1 covers months 7..12.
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
	 * The state changes before the dialog, so the menu is active whatever the user picks. The
	 * dialog cannot be cancelled. Only the download button sets viewAd and saves it, so "Later"
	 * brings the dialog back on the next menu visit.
	 */
	void GoToMenu()
	{
		// menu state
		S_GameState = 2;
		if(!SetData.viewAd)
		{
			String title="";
			String message = "";
			String downloadButtonString = "";
			String laterButtonString="";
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
			    downloadButtonString="Free Download";
				laterButtonString="Later";

			AlertDialog.Builder bld = new AlertDialog.Builder(context);
		       bld.setIcon(R.drawable.weighticon);
		       bld.setTitle(title);
		       bld.setMessage(message);
		       bld.setCancelable(false);
		       bld.setPositiveButton(downloadButtonString, new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(final DialogInterface dialog, final int which) {
		                Intent intent = new Intent(Intent.ACTION_VIEW);
		                intent.setData(Uri.parse("market://details?id=com.example.freeapp"));                                
		                context.startActivity(intent);
		                
		                SetData.viewAd = true;
		                WriteSetFile();
		            }
		        });
		       bld.setNegativeButton(laterButtonString, null);
		       bld.create().show();
		}
	}
	void GoToLock()
	{
		// -1 marks a lock digit slot that has not been entered yet.
		for(int i = 0; i < 4; i++)
		{
			lockDigit[i] = -1;
		}
		lockCursor = 0;
		// lock state
		S_GameState = 1;
	}

	boolean IsLeapYear(int year)
	{
		// Gregorian rule: 2000 is a leap year, 2100 is not.
		boolean leapyear = year % 4 == 0 && year % 100!= 0 || year % 400 == 0;
		return leapyear;
	}
	/**
	 * Index 0 is unused, so month must be 1..12 or the array lookup throws.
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

		return IsLeapYear(year) ? lastday2[month] : lastday[month];
	}
	
	/**
	 * Results come back through element 0 of each array. date 2 steps days and date 1 steps
	 * months; other values only apply the range clamp. A day step crosses at most one month
	 * boundary, so Jan 31 + 1 gives Feb 1.
	 */
	void NextDate(int[] year, int[] month, int[] day, int date, int val)
	{
		int y = year[0];
		int m = month[0];
		int d = day[0];
		if (date == 2)
		{
			d += val;
			if (d <= 0)
			{
				if (--m < 1)
				{
					y -= 1;
					m = 12;
				}
				d += LastDay(y, m);
			}
			else if (d > LastDay(y, m))
			{
				d -= LastDay(y, m);
				if (++m > 12)
				{
					y += 1;
					m = 1;
				}
			}
		}
		else if (date == 1)
		{
			if (val < 0)
			{
				if (--m < 1)
				{
					y -= 1;
					m = 12;
				}
				// Stepping a month keeps the day but clamps it to the new month's length. Mar 31
				// minus one month becomes Feb 28, or Feb 29 in a leap year.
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
		// Dates are held to 2000-01-01..2099-12-31. Any year past either end snaps to that end
		// date.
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
		year[0] = y;
		month[0] = m;
		day[0] = d;
	}
	/**
	 * k 0 gives the year, k 1 the 1-based month, and anything else the day of the month. Each call
	 * reads the clock again.
	 */
	int CalDate(int k)
	{
		Calendar today = Calendar.getInstance();
		return 	k == 0 ? today.get(Calendar.YEAR) : k == 1 ? today.get(Calendar.MONTH) + 1 : today.get(Calendar.DAY_OF_MONTH);
	}
	int WhatDay(int year, int month, int day)
	{
		Calendar myCalendar = Calendar.getInstance();
		// Day 1 is set first so that getActualMaximum measures the requested month before an
		// out-of-range day could roll the calendar over.
		myCalendar.set(year, month-1, 1);
		if (day > myCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
		{
			return -1;
		}
		myCalendar.set(year, month-1, day);
		return myCalendar.get(Calendar.DAY_OF_WEEK) - 1; // 0 (Sunday) to 6 (Saturday)
	}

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
	 * The grid is 6 weeks of 7 cells. Cells before the first weekday and after the last date stay
	 * 0. A 31-day month starting on Saturday (weekday 6) fills cells 6..36.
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
			// WhatDay returns -1 past the month's last day, which ends the fill.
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
		MyCalendar.w = 103; 
		MyCalendar.h = 123;
		MyCalendar.pop = false;
	}
	boolean MyCalendar_IsToday(int year, int month, int day)
	{
		return (year == CalDate(0) && month == CalDate(1) && day == CalDate(2));
	}

	
	void MyCalendar_Draw() {
		int year = MyCalendar.year;
		int month = MyCalendar.month;
		int[] day = new int[42];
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
				// Marks are drawn in sequence, so later images cover earlier ones. The period
				// start is drawn last and ends on top of the cell.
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
						DrawDiaryTemper10(x + 6, y + 92, GetTemper10Of(year, month, date));
					}
				}
				if (i % 7 == 0)
				{
					DrawCalendarFig(x + 63, y + 10, date, 0);
				}
				else
				{
					DrawCalendarFig(x + 63, y + 10, date, 0);
				}
				{
					if (MyCalendar_IsToday(year, month, date))
					{
						tx = x + 10;
						ty = y - 45;
					}
				}

				if (date == MyCalendar.pop_date)
				{
					px = x;
					py = y;
				}
			}
			// Each cell is w wide, and every 7th cell wraps to the next row h lower.
			x += w;
			if (i % 7 == 6)
			{
				y += h;
				x = x1;
			}
		}

		// tx and ty stay 0 when today is not in the shown month, so no today marker is drawn.
		if (tx != 0 || ty != 0)
		{
			CopyImage(tx, (float)ty, ImgBack[11]);
		}

		if (MyCalendar.pop)
		{
			CopyImage(px, py, ImgHelp[12]);
			
			CopyImage(MyCalendar.x+184, MyCalendar.y+318, ImgTop[0]);
			if(Period_Exist(year, month, MyCalendar.pop_date,1))
				CopyImage(MyCalendar.x+199, MyCalendar.y+333, ImgBack[14]);
			if(Love_IsDay(year, month, MyCalendar.pop_date))		
				CopyImage(MyCalendar.x+199, MyCalendar.y+554, ImgBack[15]);
		}
	}
}
