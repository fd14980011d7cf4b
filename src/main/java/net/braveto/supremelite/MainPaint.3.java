package net.braveto.supremelite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

public class MainPaint {
	
	Context context;
	
	/**
	 * The touch handlers set flushCount to 2 together with flushId, then wait for flushCount to
	 * fall to zero.
	 */
	int hardKey, flushId;
	int flushCount = 0;
	
	DataManager.ViewCalOb ViewCal = new DataManager.ViewCalOb();
	DataManager.GraphDayOb GraphDay = new DataManager.GraphDayOb();

	DataManager.SetDataOb SetData = new DataManager.SetDataOb();
	DataManager.ViewSetOb ViewSet = new DataManager.ViewSetOb();
	
	DataManager.CalendarOb MyCalendar = new DataManager.CalendarOb();
	
	DataManager dataManager = new DataManager();
	
	MainMenu mm = new MainMenu();
	
	/**
	 * The array sizes bound the indices used: ImgClick 0 to 20, ImgListFig 0 to 10, ImgDiary 0 to
	 * 15.
	 */
	Bitmap[] ImgLogo = new Bitmap[5];
	Bitmap[] ImgClick = new Bitmap[21];
	Bitmap[] ImgListFig = new Bitmap[11];
	Bitmap[] ImgDiary = new Bitmap[16];
	
	
	void MyTouchEvent(int touch_x, int touch_y) {
		// Touches are dispatched on mm.menu0: 0 calendar, 1 graph, 2 settings, 3 application. On
		// every screen, hardKey 1 is handled before any hit test.
		if(mm.menu0 == 0) {				// Main Calendar
			// While the date picker is open, it takes every touch.
			if(MyCalendar.open)			// Date picker dialog
				MyCalendar_Touch(touch_x, touch_y);
            else if(hardKey == 1)
				MyCalendar_Open(false);
            else if(inRect(touch_x, touch_y, 569, 1025, 200, 100)) {
				// The image and its position are set before flushCount, so they are already in
				// place once flushCount becomes nonzero.
				dataManager.x = 471;
				dataManager.y = 980;
				dataManager.img = ImgClick[14];
				flushCount = 2;
				flushId = 0;
	    		try {
	        		// Blocks this thread, sleeping SLEEP_TIME per pass, until flushCount is
	        		// brought to zero or below outside this method, because nothing here
	        		// decrements it. An exception ends the wait early, and the calendar still
	        		// closes after it.
	        		while(flushCount > 0)
	    	    	    Thread.sleep(MainActivity.SLEEP_TIME);
	    	    } catch (Exception e) {
	        	   	Log.d("supreme", "while(flushCount > 0) : Thread.sleep() error!");
	    		}
	    		
				MyCalendar_Open(false);
            }
			else if(inRect(touch_x, touch_y, 141, 1025, 180, 100)) {
				ViewCal.cursor = 1;
				SetTemperField("5");
				ViewCal.saved = false;
				ViewCal.cursor = 1;
				SetClick(20);
            }
            else if(!ViewCal.saved) {
	        	if(inRect(touch_x, touch_y, 437, 274, 320, 120)) {
	        		ViewCal.cursor = 1;
					SetTemperField("5");
					showTemperFieldKeyboard();
	        	}
	        	else if(inRect(touch_x, touch_y, 367, 498, 546, 116)) {		// Feel items 0 - 8
					int x,y;
					// The column comes from a 184-pixel pitch starting at x 94 and the row from
					// 40-pixel rows starting at y 440. Note that 94 = 367 - 546/2 and 440 = 498 -
					// 116/2. For example, touch (300, 500) gives x 1, y 1, item 4. Clamping keeps
					// edge pixels inside items 0 to 8.
					x = (touch_x - 94) / 184;
					if(x < 0) x = 0;
					if(x > 2) x = 2;
					y = (touch_y - 440) / 40;
					if(y < 0) y = 0;
					if(y > 2) y = 2;
	        		int i = y*3 + x;
					ViewCal.feel[i] = 1 - ViewCal.feel[i];
	        	}
	        	else if(inRect(touch_x, touch_y, 367, 799, 546, 236)) {		// Feel items 9 - 26
					int x,y;
					// These are the same columns, but rows start at y 681 (799 - 236/2) and go up
					// to six, giving items 9 to 26. For example, touch (470, 760) gives x 2, y 1,
					// item 9 + 3 + 2 = 14.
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
	        		int temper10 = 0;
	        		// The four digits give the temperature in tenths, e.g. digits 0, 3, 6, 5 give
	        		// 365.
	        		temper10 = (ViewCal.t_digit[0]*1000) + (ViewCal.t_digit[1]*100) + (ViewCal.t_digit[2]*10) + ViewCal.t_digit[3];
					InputTemper10To(ViewCal.year, ViewCal.month, ViewCal.day, temper10);
					// All 50 feel slots are written as checked or unchecked, so an item cleared on
					// screen is also cleared in the stored day.
					for(int i = 0; i < 50; i++){
						if(ViewCal.feel[i] == 1)
							Feel_Check(ViewCal.year, ViewCal.month, ViewCal.day, i);
						else
							Feel_Uncheck(ViewCal.year, ViewCal.month, ViewCal.day, i);
					}
					WriteMyDiaryToFile();
					
					// After this, the field and the feel grid ignore touches until the button at
					// (141, 1025) clears saved again.
					ViewCal.saved = true;
					return;
	        	}
	        }
		}
		else if(mm.menu0 == 1) {		// Graph
			if(hardKey == 1)
				toExitDialog(true);
            else if(inRect(touch_x, touch_y, 99, 1045, 174, 124)) {	// Main Calendar
				mm.menu0 = 0;
            }
            else if(inRect(touch_x, touch_y, 447, 1045, 174, 124)) {	// Settings
				mm.menu0 = 2;
				
	    		ReInitSet();
            }
            else if(inRect(touch_x, touch_y, 621, 1045, 174, 124)) {	// Application
				mm.menu0 = 3;
            }
            else if(inRect(touch_x, touch_y, 123, 68, 180, 100)) {
				// Paging back wraps January to December of the previous year before the clamp.
				// With CalDate(0) = Y, it stops at January of Y-1.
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
				// Paging forward stops at December of Y+1, so the graph stays within one year
				// either side of CalDate(0).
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
			if(hardKey == 1) {
	    		// Back first closes the keypad; only a second press reaches the exit dialog.
	    		if(ViewSet.keypadUp)
	    			ViewSet.keypadUp = false;
	    		else
	    			toExitDialog(true);
			}
            else {
	        	// Tab switching is ignored while the keypad is up, so taps on the bar area go to
	        	// the keypad instead.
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
	        	
	        	// Edit is tested before the saved check, so it also works on a saved form.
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
		        	   	Log.d("supreme", "while(flushCount > 0) : Thread.sleep() error!");
		    		}
		    		
		    		// Editing a saved form restarts at set 1 with the cursor on the first digit.
		    		// An unsaved form keeps its current field and cursor.
		    		if(ViewSet.saved) {
						ViewSet.set = 1;
						ViewSet.cursor = 0;
						ViewSet.saved = false;
		    		}
		    		ViewSet.keypadUp = true;
	    		}
	    		else if(!ViewSet.saved) {
		    		// Save and the option toggles are only reachable while the form is unsaved.
		    		if(!ViewSet.keypadUp && inRect(touch_x, touch_y, 537, 840, 220, 100)) {	// Save
						SetData.passwordOn = ViewSet.passwordOn;
						// The four digits become one number, e.g. 1, 2, 3, 4 gives 1234. A leading
						// zero is not kept, so 0, 0, 4, 2 is stored as 42.
						SetData.passwordKey = ViewSet.passwordDigit[0]*1000 + ViewSet.passwordDigit[1]*100 + ViewSet.passwordDigit[2]*10 + ViewSet.passwordDigit[3];

						SetData.unit_temper = ViewSet.unit_temper;
						SetData.period_set_auto = ViewSet.period_set_auto;
						SetData.m_period = ViewSet.m_period;
						SetData.dur = ViewSet.dur;
						SetData.ovulation = ViewSet.ovulation;
						for(int i = 0; i < 8; i++)
							SetData.alarm_set[i] = ViewSet.alarm_set[i];
						// Digits 0-1 and digits 2-3 are stored as two separate numbers, e.g. 0, 7,
						// 3, 0 gives 7 and 30.
						SetData.alarm_time[0] = (ViewSet.alarm_digit[0] * 10) + ViewSet.alarm_digit[1];
						SetData.alarm_time[1] = (ViewSet.alarm_digit[2] * 10) + ViewSet.alarm_digit[3];

						SetData.show_loveday = ViewSet.show_loveday;
						SetData.show_temper = ViewSet.show_temper;
						
		                // Unlike Edit and Hide keypad, this does not wait for flushCount; it
		                // returns straight after setting it with flushId 3.
		                dataManager.x = 0;
		                dataManager.y = 393;
						dataManager.img = ImgLogo[3];
						flushCount = 2;
						flushId = 3;
						
						return;
		            }
		    		else if(inRect(touch_x, touch_y, 360, 683, 120, 100)) {
		    			ViewSet.unit_temper = 0;
		            }
		            else if(inRect(touch_x, touch_y, 486, 683, 120, 100)) {
		            	ViewSet.unit_temper = 1;
		            }
		            else if(inRect(touch_x, touch_y, 131, 564, 190, 90)) {
		            	ViewSet.show_loveday = !ViewSet.show_loveday;
		            }
		            else if(inRect(touch_x, touch_y, 402, 564, 190, 90)) {
		            	ViewSet.show_temper = !ViewSet.show_temper;
		            }
		        	else if(inRect(touch_x, touch_y, 93, 95, 140, 110)) {		// Password ON/OFF
						ViewSet.passwordOn = !ViewSet.passwordOn;
						// Turning the password off while its field is being edited moves editing
						// to set 1, so the keypad is not left on the password field.
						if(!ViewSet.passwordOn && ViewSet.set == 0) {
							ViewSet.set = 1;
							ViewSet.cursor = 0;
						}
		            }
		            else if(inRect(touch_x, touch_y, 437, 213, 190, 100)) {		// My Period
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
		                // The password field opens the keypad only while passwordOn is set.
		                if(ViewSet.passwordOn) {
		    				ViewSet.keypadUp = true;
							if(ViewSet.set != 0) {
								ViewSet.set = 0;
								ViewSet.cursor = 0;
							}
						}
		            }
	            	else if(ViewSet.keypadUp) {
	        			// Like Edit, this waits for flushCount before hiding the keypad.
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
	            		       	Log.d("supreme", "while(flushCount > 0) : Thread.sleep() error!");
	            		    }
	            		    
	        				ViewSet.keypadUp = false;
	        			}
	            		else {
	        				if(inRect(touch_x, touch_y, 360, 930, 720, 360)) {
	        					// edit My period
	        		    		if(ViewSet.set == 1) {
	        				    	if(inRect(touch_x, touch_y, 630, 1020, 180, 180)) {		// Set ▼
		        						// m_period stays within 20 to 50, and SetClick runs only
		        						// when the value changes.
		        						if(ViewSet.m_period > 20) {
		        							ViewSet.m_period--;
			    							SetClick(17);
						            	}
	        				    	}
	        				    	if(inRect(touch_x, touch_y, 630, 840, 180, 180)) {		// Set ▲
		        						if(ViewSet.m_period < 50) {
		        							ViewSet.m_period++;
			    							SetClick(19);
						                }
						            }
	        				    	// Returning here keeps the keypad open after a tap inside it.
	        				    	return;
	        					}
	        					// edit My Duration
	        					else if(ViewSet.set == 2) {
	        				    	if(inRect(touch_x, touch_y, 630, 1020, 180, 180)) {		// Set ▼
		        						// dur stays within 2 to 8.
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
		        						// ovulation stays within 10 to 20.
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
			        				    if(inRect(touch_x, touch_y, 90, 1065, 180, 90)) {	// Del
			        						// The cursor wraps through 0 to 3 both ways, so Del on
			        						// the first digit moves to the last. Del only moves
			        						// the cursor and leaves the digit as it is.
			        						ViewSet.cursor--;
			        						if(ViewSet.cursor < 0)
			        							ViewSet.cursor = 3;
			        						
			        						SetClick(10);
			        				    }
			            				if(inRect(touch_x, touch_y, 270, 1065, 180, 90)) {	// 0
			        						// Each key writes its digit at the cursor and then
			        						// advances, so after the fourth digit the next one
			        						// overwrites the first.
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
			        				    // This works the same as password input, but writes
			        				    // alarm_digit.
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
	        				// This is reached by a tap outside the keypad area, or when set is not
	        				// 0 to 4; either way the keypad closes.
	        				ViewSet.keypadUp = false;
	        			}
	    			}
	        	}
	    	}
		}
		else if(mm.menu0 == 3) {		// Application
			if(hardKey == 1)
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
            	// startActivity throws ActivityNotFoundException when no installed app handles the
            	// market: scheme.
            	Intent intent = new Intent("android.intent.action.VIEW");
        		intent.setData(Uri.parse("market://details?id=net.braveto.supreme"));
        		context.startActivity(intent);
            }
		}
	}
	
	
	// Main Menu
	//---------------------------------------------------------------------------------------------
    void DrawMenuItem() {
    }
	//---------------------------------------------------------------------------------------------
	
	void DrawDiaryWeight10(int x, int y, int weight10) {
		// weight10 is in tenths, and zero or less draws nothing. Leading digits are skipped below
		// 1000 and 100, but the last two are always drawn. For example, 652 draws 6, 5 and 2 at
		// x+5, x+10 and x+16, and 5 draws 0 and 5. ImgListFig has 11 images, so weight10/1000 must
		// not exceed 10.
		if(weight10 > 0) {
			if(weight10 >= 1000)
				CopyImage(x, y, ImgListFig[weight10/1000]);
			if(weight10 >= 100)
				CopyImage(x +5, y, ImgListFig[(weight10/100)%10]);
			CopyImage(x +10, y, ImgListFig[(weight10/10)%10]);
			CopyImage(x +16, y, ImgListFig[weight10%10]);
			if(SetData.unit_weight == 1)
				CopyImage(x +14, y -1, ImgDiary[12]);
			else
				CopyImage(x +14, y -1, ImgDiary[13]);
		}
	}
	
	void DrawDiaryTemper10(int x, int y, int temper10) {
		// This uses the same tenths layout with wider spacing. For example, 365 draws 3, 6 and 5
		// at x+14, x+28 and x+49, with the image chosen by unit_temper at x+43, between the last
		// two digits.
		if(temper10 > 0) {
			if(temper10 >= 1000)
				CopyImage(x, y, ImgListFig[temper10/1000]);
			if(temper10 >= 100)
				CopyImage(x +14, y, ImgListFig[(temper10/100)%10]);
			
			CopyImage(x +28, y, ImgListFig[(temper10/10)%10]);
			CopyImage(x +49, y, ImgListFig[temper10%10]);
			if(SetData.unit_temper == 1)
				CopyImage(x +43, y, ImgDiary[14]);
			else
				CopyImage(x +43, y, ImgDiary[15]);
		}
	}

}
