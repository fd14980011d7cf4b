package net.braveto.supremelite;

import android.graphics.Bitmap;

/**
 * Draws the screen for the current menu0 value. Elements being edited blink by being drawn only on
 * some values of e_Frame's parity.
 */
public class MainPaint {
    static int S_Devicelang;
    int e_Frame = 0;
    DataManager.ViewCalOb ViewCal = new DataManager.ViewCalOb();
    DataManager.GraphDayOb GraphDay = new DataManager.GraphDayOb();
    DataManager.SetDataOb SetData = new DataManager.SetDataOb();
    DataManager.ViewSetOb ViewSet = new DataManager.ViewSetOb();
    DataManager.CalendarOb MyCalendar = new DataManager.CalendarOb();
    MainMenu mm = new MainMenu();
    Bitmap[] ImgTitle = new Bitmap[3];
    Bitmap[] ImgMenu = new Bitmap[10];
    Bitmap[] ImgHelp = new Bitmap[17];
    Bitmap[] ImgBack = new Bitmap[22];
    Bitmap[] ImgWeightFig = new Bitmap[10];
    Bitmap[] ImgW1Fig = new Bitmap[13];
    Bitmap[] ImgPassFig = new Bitmap[10];
    Bitmap[] ImgListFig = new Bitmap[11];
    Bitmap[] ImgDiary = new Bitmap[16];
    Bitmap[] ImgTop = new Bitmap[13];
    int menu0;

    void DrawMenuScreen() {
        int img;
        // Menu state is copied from mm on every draw, so menu0 always matches mm at the moment of
        // drawing.
        this.menu0 = this.mm.menu0;
        if (this.menu0 == 0) {
            if (!this.MyCalendar.open) {
                CopyImage(0.0f, 0.0f, this.ImgBack[4]);
                if (this.SetData.unit_temper == 0) {
                    CopyImage(520.0f, 241.0f, this.ImgDiary[11]);
                }
                // Only a result above -1 selects a weekday image from ImgMenu.
                int day = WhatDay(this.ViewCal.year, this.ViewCal.month, this.ViewCal.day);
                if (day > -1) {
                    CopyImage(368.0f, 80.0f, this.ImgMenu[day]);
                }
                // The date order depends on S_Devicelang: above 7 it is year-month-day, 0 is
                // month-day-year, and every other value is day-month-year.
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
                for (int i = 0; i < 4; i++) {
                    // The digit under the cursor is hidden on odd frames so it blinks. Once saved,
                    // every digit stays visible.
                    if (i != this.ViewCal.cursor || this.e_Frame % 2 == 0 || this.ViewCal.saved) {
                        // The last digit is pushed 17px further right. For example, the x
                        // positions are 334, 375, 416 and 474.
                        int x = (i * 41) + 334;
                        if (i == 3) {
                            x += 17;
                        }
                        CopyImage(x, 244.0f, this.ImgWeightFig[this.ViewCal.t_digit[i]]);
                    }
                }
                // There are 27 feel marks in 3 columns 184px apart. Items 9 and up sit 121px lower
                // and use a different image. For example, item 9 is drawn at (94, 681).
                for (int i2 = 0; i2 < 27; i2++) {
                    int x2 = ((i2 % 3) * 184) + 94;
                    int y = ((i2 / 3) * 40) + 440;
                    if (i2 < 9) {
                        img = 11;
                    } else {
                        y += 121;
                        img = 9;
                    }
                    if (this.ViewCal.feel[i2] == 1) {
                        CopyImage(x2, y, this.ImgHelp[img]);
                    }
                }
                if (this.ViewCal.saved) {
                    CopyImage(261.0f, 980.0f, this.ImgHelp[13]);
                }
                // Returning here means MyCalendar_Draw runs only while the calendar is open.
                return;
            }
            MyCalendar_Draw();
        } else if (this.menu0 == 1) {
            CopyImage(0.0f, 0.0f, this.ImgTop[this.GraphDay.month]);
            DrawYearFig(209, 44, this.GraphDay.year);
            CopyImage(0.0f, 803.0f, this.ImgBack[1]);
            CopyImage(198.0f, 984.0f, this.ImgBack[19]);
            CopyImage(0.0f, 148.0f, this.ImgHelp[2]);
            DrawDday();
            if (this.SetData.unit_temper == 0) {
                CopyImage(50.0f, 242.0f, this.ImgHelp[10]);
            }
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
            for (int i3 = 0; i3 < 4; i3++) {
                // A password digit blinks only while set is 0 and the cursor is on that digit.
                if (this.ViewSet.saved || this.ViewSet.set != 0 || i3 != this.ViewSet.cursor || this.e_Frame % 2 == 0) {
                    if (this.ViewSet.passwordType[i3]) {
                        CopyImage((i3 * 46) + 279, 79.0f, this.ImgHelp[16]);
                    } else {
                        CopyImage((i3 * 46) + 285, 81.0f, this.ImgPassFig[this.ViewSet.passwordDigit[i3]]);
                    }
                }
            }
            if (this.ViewSet.passwordOn) {
                CopyImage(72.0f, 80.0f, this.ImgHelp[15]);
            } else {
                CopyImage(279.0f, 79.0f, this.ImgListFig[10]);
            }
            if (this.ViewSet.unit_temper == 0) {
                CopyImage(352.0f, 665.0f, this.ImgHelp[4]);
            } else {
                CopyImage(438.0f, 665.0f, this.ImgHelp[4]);
            }
            // This field blinks in the opposite phase to the password cursor. It is hidden on even
            // frames while set is 1.
            if (this.ViewSet.saved || this.ViewSet.set != 1 || this.e_Frame % 2 != 0) {
                // m_period is shown as two digits, so it has to stay within 0..99 to index
                // ImgPassFig.
                CopyImage(467.0f, 201.0f, this.ImgPassFig[this.ViewSet.m_period / 10]);
                CopyImage(491.0f, 201.0f, this.ImgPassFig[this.ViewSet.m_period % 10]);
            }
            if (this.ViewSet.saved || this.ViewSet.set != 2 || this.e_Frame % 2 != 0) {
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
            if (this.ViewSet.keypadUp) {
                if (this.ViewSet.set != 0 && this.ViewSet.set != 4) {
                    CopyImage(0.0f, 750.0f, this.ImgHelp[3]);
                } else {
                    CopyImage(0.0f, 750.0f, this.ImgW1Fig[10]);
                }
            }
        } else if (this.menu0 == 3) {
            CopyImage(0.0f, 803.0f, this.ImgBack[1]);
            CopyImage(0.0f, 0.0f, this.ImgMenu[7]);
            CopyImage(546.0f, 984.0f, this.ImgMenu[8]);
        }
    }

    /**
     * Plots one month of readings. In unit 1 the window spans 3 whole units at 200px per unit. In
     * every other unit it spans 6 units at 100px per unit.
     */
    void DrawTemperGraph() {
        if (this.SetData.unit_temper == 1) {
            int[] graph2 = new int[31];
            int[] graph_f2 = new int[31];
            for (int i = 0; i < 31; i++) {
                // Each reading is split into its whole part and its tenths. A value of 0 means no
                // reading for that day.
                graph2[i] = GetTemper10Of(this.GraphDay.year, this.GraphDay.month, i + 1) / 10;
                graph_f2[i] = GetTemper10Of(this.GraphDay.year, this.GraphDay.month, i + 1) % 10;
            }
            int lastval = CalArrayLastVal(graph2, 31);
            int avrval = CalArrayAvr(graph2, 31);
            // The window starts one unit below the average. It is then moved to include lastval
            // and clamped to 0..900. For example, avrval 36 gives a window of 35..38, and lastval
            // 39 moves it to 37..40.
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
            if (this.GraphDay.min < 0) {
                this.GraphDay.min = 0;
                this.GraphDay.max = this.GraphDay.min + 3;
            }
            if (this.GraphDay.max > 900) {
                this.GraphDay.max = 900;
                this.GraphDay.min = this.GraphDay.max - 3;
            }
            for (int i2 = 0; i2 < 4; i2++) {
                DrawGraphFig3(8, 850 - (i2 * 200), this.GraphDay.min + i2);
            }
            // A zero x marks the end of the used slots. Real points never have x 0, because x
            // starts at 97.
            int[][] graph22 = new int[31][2];
            for (int i3 = 0; i3 < 31; i3++) {
                for (int j = 0; j < 2; j++) {
                    graph22[i3][j] = 0;
                }
            }
            // Readings that fit the window are packed to the front of graph22. Each one keeps its
            // own day's x position.
            int count = 0;
            for (int i4 = 0; i4 < 31; i4++) {
                // A reading on max with nonzero tenths would land above the top line, so it is
                // skipped along with empty days.
                if ((graph2[i4] > 0 || graph_f2[i4] > 0) && graph2[i4] >= this.GraphDay.min && graph2[i4] <= this.GraphDay.max && (graph2[i4] != this.GraphDay.max || graph_f2[i4] <= 0)) {
                    graph22[count][0] = (i4 * 20) + 97;
                    // Example with min 35: a reading of 36.5 gives y = 860 - (200 + 100) = 560.
                    graph22[count][1] = 860 - (((graph2[i4] - this.GraphDay.min) * 200) + (graph_f2[i4] * 20));
                    count++;
                }
            }
            int i5 = 0;
            // Joins consecutive points with lines. The first and last points each get a marker,
            // and the tag is placed relative to the last point. With a single point, both markers
            // land on the same spot.
            while (true) {
                if (i5 >= 30) {
                    break;
                }
                int x = graph22[i5][0];
                int y = graph22[i5][1];
                int x2 = graph22[i5 + 1][0];
                int y2 = graph22[i5 + 1][1];
                if (x == 0) {
                    break;
                } else if (x2 == 0) {
                    CopyImage(x - 14, y - 14, this.ImgHelp[1]);
                    CopyImage(graph22[0][0] - 14, graph22[0][1] - 14, this.ImgHelp[1]);
                    this.GraphDay.temperTag_x = x - 27;
                    this.GraphDay.temperTag_y = y - 31;
                    break;
                } else {
                    DrawLineTemper(x, y, x2, y2);
                    // When all 31 slots are full, no zero slot ends the loop, so the last point is
                    // finished here instead.
                    if (i5 == 29) {
                        CopyImage(x2 - 14, y2 - 14, this.ImgHelp[1]);
                        CopyImage(graph22[0][0] - 14, graph22[0][1] - 14, this.ImgHelp[1]);
                        this.GraphDay.temperTag_x = x2 - 27;
                        this.GraphDay.temperTag_y = y2 - 31;
                    }
                    i5++;
                }
            }
        } else {
            int[] graph3 = new int[31];
            int[] graph_f3 = new int[31];
            for (int i6 = 0; i6 < 31; i6++) {
                graph3[i6] = GetTemper10Of(this.GraphDay.year, this.GraphDay.month, i6 + 1) / 10;
                graph_f3[i6] = GetTemper10Of(this.GraphDay.year, this.GraphDay.month, i6 + 1) % 10;
            }
            int lastval2 = CalArrayLastVal(graph3, 31);
            int avrval2 = CalArrayAvr(graph3, 31);
            // Same windowing as above, but the window starts two units below the average and spans
            // 6 units.
            this.GraphDay.min = avrval2 - 2;
            this.GraphDay.max = this.GraphDay.min + 6;
            if (lastval2 < this.GraphDay.min) {
                this.GraphDay.min = lastval2;
                this.GraphDay.max = this.GraphDay.min + 6;
            }
            if (lastval2 > this.GraphDay.max - 1) {
                this.GraphDay.max = lastval2 + 1;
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
            for (int i7 = 0; i7 < 7; i7++) {
                DrawGraphFig3(8, 850 - (i7 * 100), this.GraphDay.min + i7);
            }
            int[][] graph23 = new int[31][2];
            for (int i8 = 0; i8 < 31; i8++) {
                for (int j2 = 0; j2 < 2; j2++) {
                    graph23[i8][j2] = 0;
                }
            }
            int count2 = 0;
            for (int i9 = 0; i9 < 31; i9++) {
                if ((graph3[i9] > 0 || graph_f3[i9] > 0) && graph3[i9] >= this.GraphDay.min && graph3[i9] <= this.GraphDay.max && (graph3[i9] != this.GraphDay.max || graph_f3[i9] <= 0)) {
                    graph23[count2][0] = (i9 * 20) + 97;
                    // Example with min 35: a reading of 36.5 gives y = 860 - (100 + 50) = 710.
                    graph23[count2][1] = 860 - (((graph3[i9] - this.GraphDay.min) * 100) + (graph_f3[i9] * 10));
                    count2++;
                }
            }
            int i10 = 0;
            while (true) {
                if (i10 >= 30) {
                    break;
                }
                int x3 = graph23[i10][0];
                int y3 = graph23[i10][1];
                int x22 = graph23[i10 + 1][0];
                int y22 = graph23[i10 + 1][1];
                if (x3 == 0) {
                    break;
                } else if (x22 == 0) {
                    CopyImage(x3 - 14, y3 - 14, this.ImgHelp[1]);
                    CopyImage(graph23[0][0] - 14, graph23[0][1] - 14, this.ImgHelp[1]);
                    this.GraphDay.temperTag_x = x3 - 27;
                    this.GraphDay.temperTag_y = y3 - 31;
                    break;
                } else {
                    DrawLineTemper(x3, y3, x22, y22);
                    if (i10 == 29) {
                        CopyImage(x22 - 14, y22 - 14, this.ImgHelp[1]);
                        CopyImage(graph23[0][0] - 14, graph23[0][1] - 14, this.ImgHelp[1]);
                        this.GraphDay.temperTag_x = x22 - 27;
                        this.GraphDay.temperTag_y = y22 - 31;
                    }
                    i10++;
                }
            }
        }
    }

    /**
     * Reloads the edit state for the viewed day. Example: 3655 becomes the digits 3, 6, 5, 5.
     * Values of 10000 or more lose their leading digit.
     */
    void ReInitCal() {
        int temper10 = GetTemper10Of(this.ViewCal.year, this.ViewCal.month, this.ViewCal.day);
        this.ViewCal.t_digit[0] = (temper10 / 1000) % 10;
        this.ViewCal.t_digit[1] = (temper10 / 100) % 10;
        this.ViewCal.t_digit[2] = (temper10 / 10) % 10;
        this.ViewCal.t_digit[3] = temper10 % 10;
        // This loop writes 50 entries, so feel must hold at least 50 even though only 27 are
        // drawn.
        for (int i = 0; i < 50; i++) {
            if (Feel_IsChecked(this.ViewCal.year, this.ViewCal.month, this.ViewCal.day, i)) {
                this.ViewCal.feel[i] = 1;
            } else {
                this.ViewCal.feel[i] = 0;
            }
        }
        // Marking the state saved stops the digit cursor from blinking until the day is edited
        // again.
        this.ViewCal.saved = true;
    }
}
