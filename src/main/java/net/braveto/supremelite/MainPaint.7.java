package net.braveto.supremelite;

public class MainPaint {
	/**
	 * This is static, so one value is shared by every MainPaint and must be set before
	 * Set_AllAlarm runs. Values 0 to 11 each select a message set, and any other value, negatives
	 * included, takes the English fallback at the end. The default of 0 also gives English.
	 */
	static int S_Devicelang = 0;
	/**
	 * Each MainPaint has its own settings object, and only its alarm_set flags are read here. Once
	 * the estimate is found, indexes 0 through 7 are all read, so alarm_set must hold at least 8
	 * entries or an ArrayIndexOutOfBoundsException is thrown.
	 */
	DataManager.SetDataOb SetData = new DataManager.SetDataOb();
	// Schedules the alarms for the estimated period date and the seven days before it,
	// with the message text in the device language.
	void Set_AllAlarm(){
		// These zeros never reach Set_Alarm, because every call sits inside the true branch below.
		// They only seed the arrays before Expected_GetAheadStart fills them.
		int xYear = 0, xMonth = 0, xDay = 0;
		// Java passes int arguments by value, so a one-element array serves as an out-parameter.
		// The callee writes its result into slot 0, and the caller reads it back from there
		// afterwards. The same pattern is used for every NextDate call below.
		int nYear[] = new int[1];
		nYear[0] = xYear;
		int nMonth[] = new int[1];
		nMonth[0] = xMonth;
		int nDay[] = new int[1];
		nDay[0] = xDay;
		// Alarms are scheduled only when this call returns true. On false the method returns
		// without calling Set_Alarm, so alarms set earlier are neither replaced nor cancelled
		// here. The result comes back through slot 0 of the three arrays.
		if( Expected_GetAheadStart(nYear , nMonth , nDay , 403) == true )
		{			
			// The (int) casts change nothing, since the arrays are already int[]. From here on,
			// xYear, xMonth and xDay hold the estimated date that every reminder is measured from.
			xYear = (int) nYear[0];
			xMonth = (int) nMonth[0];
			xDay = (int) nDay[0];
		// The language is chosen once per call. The branches test distinct values, so their order
		// does not matter, and exactly one of them runs.
		if( S_Devicelang == 0 )//ENGLISH
        {
	    // Alarm 0 fires on the estimated date itself, so no NextDate call or copy is needed. It is
	    // still gated by its own flag, so "today" can be switched off while earlier reminders stay
	    // on.
	    if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Estimated Period Schedule is today."); }
	    // Each enabled reminder starts from a private copy of the estimated date, which is the
	    // only value it shifts. Reminders are independent, so any subset of alarm_set can be
	    // switched on without changing the dates of the others.
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			// Each reminder gets its own new arrays rather than reusing nYear, nMonth and nDay.
			// NextDate writes its result back into the arrays it is given, so shared arrays would
			// make the shifts add up. Alarm 1's -1 followed by alarm 2's -2 would leave alarm 2
			// three days before the estimate instead of two. The estimated date in xYear, xMonth
			// and xDay must stay unchanged for every later reminder.
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			// The third-to-last argument is 2 in every call in this method. Only the last argument
			// varies, from -1 to -7, and it sets how many days before the estimate this reminder
			// falls.
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
			// All three fields are read back, not just the day, so any change NextDate makes to
			// the month or year is kept in the date handed to Set_Alarm.
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			// The first argument, the alarm_set index that enables it, the negated offset passed
			// to NextDate and the number in the text all have the same value. For example, alarm 3
			// is gated by alarm_set[3], shifted by -3 and says "3 days". Changing one of them
			// means changing all four, in every language branch.
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "1 day to Estimated Period Schedule."); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			// Alarm 7, with offset -7, is the furthest reminder and the highest index used.
			// Together with alarm 0, eight alarm slots are scheduled in all.
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 days to Estimated Period Schedule."); }
	    }
        else if( S_Devicelang == 1 )//DEUTSCH
        {
	        // The German branch follows the same schedule as English: slot k is gated by
	        // alarm_set[k] and shifted by -k, and only the text differs. The same holds for every
	        // branch below. A change to an offset, an index or the gating must be repeated in all
	        // thirteen branches, the fallback included.
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Berechneter Periodentag ist heute"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 Tage vor dem berechneten Periodentag"); }
        }
        else if( S_Devicelang == 2 )//ESPANOL
        {
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "D\u00EDa estimado de periodo menstrual es hoy"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			// The number in the message has to match the offset on the NextDate call above; here
			// -1 goes with "1".
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "Faltan 1 d\u00EDa para el D\u00EDa estimado de periodo menstrual"); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "Faltan 7 d\u00EDas para el D\u00EDa estimado de periodo menstrual"); }
        }
        else if( S_Devicelang == 3 )//FRANCAIS
        {
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Date pr\u00E9vue des r\u00E8gles : aujourd\u2019hui"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "Date pr\u00E9vue des r\u00E8gles : dans 7 jours"); }
        }
        else if( S_Devicelang == 4 )//ITALIANO
        {
			// The Italian branch keeps the same slot, flag and offset pairing. Only the message
			// strings are localized.
			if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Oggi \u00E8 il giorno del ciclo previsto."); }
		    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
				int nYear2[] = new int[1];
				nYear2[0] = xYear2;
				int nMonth2[] = new int[1];
				nMonth2[0] = xMonth2;
				int nDay2[] = new int[1];
				nDay2[0] = xDay2;
				NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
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
				NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
				NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
				NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
				NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
				NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
				NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
				xYear2 = (int) nYear2[0];
				xMonth2 = (int) nMonth2[0];
				xDay2 = (int) nDay2[0];
				Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7giorni dal ciclo previsto."); }
        }
        else if( S_Devicelang == 5 )//NETHERLANDS
        {
	        // The Dutch branch has no escapes; the slot, flag and offset pairing is unchanged.
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Geschatte menstruatiedag is vandaag."); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 dagen naar geschatte menstruatiedag."); }
        }
        else if( S_Devicelang == 6 )//RUSSIAN
        {
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "\u0421\u0435\u0433\u043E\u0434\u043D\u044F \u0434\u0435\u043D\u044C \u043C\u0435\u043D\u0441\u0442\u0440\u0443\u0430\u0446\u0438\u0438"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			// Russian uses different word forms for 1, for 2 to 4 and for 5 to 7, so these strings
			// differ by more than the digit. Copying one message and changing only its number will
			// not give the right text.
			Set_Alarm( 1 , xYear2 , xMonth2 , xDay2 , "1 \u0434\u0435\u043D\u044C \u0434\u043E \u043C\u0435\u043D\u0441\u0442\u0440\u0443\u0430\u0446\u0438\u0438."); }
	    if( SetData.alarm_set[2] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 \u0434\u043D\u0435\u0439 \u0434\u043E \u043C\u0435\u043D\u0441\u0442\u0440\u0443\u0430\u0446\u0438\u0438."); }
        }
        else if( S_Devicelang == 7 )//PORTUGUES
        {
	        // The Portuguese texts spell the count as a word instead of a digit, so a changed
	        // offset requires rewording the message, not just editing a number.
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Hoje \u00E9 o dia estimado de seu per\u00EDodo."); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "Sete dias antes do dia estimado de seu per\u00EDodo."); }
        }
        else if( S_Devicelang == 8 )//SWEDEN
        {
	        if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Ber\u00E4knad start av Menstruationscykel \u00E4r idag."); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 dagar till Ber\u00E4knad start av Menstruationscykel"); }
        }
        else if( S_Devicelang == 9 )//CHINA
        {
	    if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "\u4ECA\u5929\u662F\u6708\u7ECF\u9884\u6D4B\u65E5\u3002"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "\u6708\u7ECF\u9884\u6D4B\u65E5\u524D7\u5929"); }
        }
        else if( S_Devicelang == 10 )//JAPAN
        {
	    // The Japanese messages follow the same rule: escaped text with a plain digit that must
	    // equal the slot number and the NextDate offset.
	    if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "\u751F\u7406\u4E88\u5B9A\u65E5\u306F\u4ECA\u65E5\u3067\u3059\u3002"); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "\u751F\u7406\u4E88\u5B9A\u65E5\u306E7\u65E5\u524D\u3067\u3059\u3002"); }
        }
        else if( S_Devicelang == 11 )//KOREA
        {
	    // The Korean messages follow the same rule: escaped text with a plain digit that must
	    // equal the slot number and the NextDate offset.
	    if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "\uC0DD\uB9AC \uC608\uC815\uC77C \uC624\uB298\uC785\uB2C8\uB2E4."); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "\uC0DD\uB9AC \uC608\uC815\uC77C 7\uC77C \uC804\uC785\uB2C8\uB2E4."); }
        }
        else//other languages fall back to English
        {
	    // This fallback repeats the English texts of branch 0 word for word. An edit to the
	    // English messages must be made in both places, or devices with an unlisted language will
	    // show the old wording.
	    if( SetData.alarm_set[0] == true ){ Set_Alarm( 0 , xYear , xMonth , xDay , "Estimated Period Schedule is today."); }
	    if( SetData.alarm_set[1] == true ){ int xYear2 = xYear , xMonth2 = xMonth , xDay2 = xDay;
			int nYear2[] = new int[1];
			nYear2[0] = xYear2;
			int nMonth2[] = new int[1];
			nMonth2[0] = xMonth2;
			int nDay2[] = new int[1];
			nDay2[0] = xDay2;
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -1);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -2);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -3);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -4);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -5);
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
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -6);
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
			// Offset -7 here matches slot 7 and the "7 days" text, the same as in branch 0, so the
			// fallback produces the same dates as English.
			NextDate(nYear2 , nMonth2 , nDay2 , 2 , -7);
			xYear2 = (int) nYear2[0];
			xMonth2 = (int) nMonth2[0];
			xDay2 = (int) nDay2[0];
			Set_Alarm( 7 , xYear2 , xMonth2 , xDay2 , "7 days to Estimated Period Schedule."); }
        }
		}
	}
}
