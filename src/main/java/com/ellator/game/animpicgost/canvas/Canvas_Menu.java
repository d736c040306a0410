/*
 * Runs the menu-side screens: a screenId picks which touch buttons are registered, how key input
 * and per-frame updates are routed, and which routine paints the frame. Many screens are handed to
 * shared components on Applet (quest view, message box, slot manager, item and skill boxes and
 * others), which do their own input, update and paint, while this canvas decides when they close
 * and where to go next. Every switch passes through screenChange, which resets selection state,
 * sets runState to 1 and may load images into Applet.imgTemp. update then counts runState_tick
 * past pageFadeTick before registering buttons, while runState 2 marks a transition in progress,
 * during which input is dropped. The theme list (screen 4) and the main menu (screen 5) draw their
 * own top money bar and bottom button row.
 */
package com.ellator.game.animpicgost.canvas;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.TouchScreen;
import com.ellator.game.animpicgost.cdata.Sound;
import com.ellator.game.animpicgost.data.CharacterManager;
import com.ellator.game.animpicgost.data.ThemaManager;
import com.ellator.game.animpicgost.game.GameMain;
import com.ellator.game.animpicgost.game.LanguageGlobal;
import com.ellator.game.animpicgost.lib.AniContainer;
import com.ellator.game.animpicgost.lib.CanvasData;
import com.ellator.game.animpicgost.lib.ClbCanvas;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.ClbSound;
import com.ellator.game.animpicgost.lib.ClbTextData;
import com.ellator.game.animpicgost.lib.ClbUtil;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.KeyAniManager;
import com.ellator.game.animpicgost.lib.PixelOp;

/**
 * Screen behaviour is chosen by screenId in each override, so a new screen needs matching cases in
 * TouchSetting, inputProcess, update, paint, screenChange and, if it uses images, in loadResource
 * and freeResource.
 */
public class Canvas_Menu extends ClbCanvas {
	
	/**
	 * Indices of the bottom button row. Each is passed as the param of a kind-13 button and read
	 * back from TouchScreen.paramStore when that button fires.
	 */
	public static final int ITEM_MAINBOTTOM_GALLERY		= 0;
	public static final int ITEM_MAINBOTTOM_QUEST		= 1;
	public static final int ITEM_MAINBOTTOM_MESSAGE		= 2;
	public static final int ITEM_MAINBOTTOM_OPTION		= 3;
	public static final int ITEM_MAINBOTTOM_SLOT		= 4;
	public static final int ITEM_MAINBOTTOM_FREE		= 5;
	
	/**
	 * This is the last index, not a count. Loops run i <= MAXNUM, so screen 4 has six bottom
	 * buttons, while screen 5 loops i < 5 and leaves FREE out.
	 */
	public static final int ITEM_MAINBOTTOM_MAXNUM		= 5;
	
	/**
	 * Indices of the in-game menu items, matched against the param of the kind-16 buttons that
	 * TouchSetting registers for screen 6.
	 */
	public static final int ITEM_GAMEMENU_RESUME		= 0;
	public static final int ITEM_GAMEMENU_EXIT			= 1;
	public static final int ITEM_GAMEMENU_SOUND			= 2;
	public static final int ITEM_GAMEMENU_BGM			= 3;
	public static final int ITEM_GAMEMENU_VIB			= 4;
	public static final int ITEM_GAMEMENU_SPEED			= 5;
	
	public static final int ITEM_GAMEMENU_MAXNUM		= 6;
	
	/**
	 * Option rows drawn by drawCanvas_Option. Rows below 3 are on/off pairs and row 3 is the
	 * left/right speed selector.
	 */
	public static final int ITEM_OPTION_SOUND_EFF		= 0;
	public static final int ITEM_OPTION_SOUND_BGM		= 1;
	
	public static final int ITEM_OPTION_VIB				= 2;
	public static final int ITEM_OPTION_SPEED			= 3;
	
	public static final int ITEM_OPTION_MAXNUM			= 4;
	
	/**
	 * Frames since the last menu item change. update increments it, and screenChange and
	 * changeMenuItem set it back to 0.
	 */
	public int	itemChangeTime;
	/**
	 * Set to -1 on every screenChange. Screen 4 stores the pressed bottom button here, and screen
	 * 6 stores its menu item through changeMenuItem.
	 */
	public int	menuSelect;
	/**
	 * Holds the value menuSelect had before the last changeMenuItem call.
	 */
	public int	menuSelect_before;
	public int	menuSelect_sub;
	/**
	 * Highlighted theme banner on screen 4, where -1 after entry means none. Screen 8 sets it to 0
	 * on entry.
	 */
	public int	menuTap;
	public int	tempX;
	/**
	 * Besides a locked-theme tap, a bottom button press on screen 4 also captures the drag offset
	 * here, so the list does not jump while the next screen opens.
	 */
	public int	frozenDragY;
	public int	tempZ;

	@Override
	public boolean handleEvent(int event) {
		return true;
	}


	@Override
	public boolean TouchDrag(int x, int y) {
		return runState != 2 && runState != 1;
	}

	@Override
	public boolean TouchClick(int x, int y) {
		// During a fade (runState 1 or 2) clicks are rejected before any screen handling.
		if( runState == 2 || runState == 1 ) {
			return false;
		}
		switch( screenId ) {
		// Theme list hit test. It runs only when TouchScreen.touchArea_value is 0.
		case 4:
			if( TouchScreen.touchArea_value == 0 ) {
				int dragY = TouchScreen.mTouchArea[0].curDrag.y;
				// Banner centres sit at 240 + dragY + 290*i, so subtracting 95 + dragY and
				// dividing by 290 picks the row. For example, with dragY 0 and y 530, (530 - 95) /
				// 290 = 1.
				int indexY = ( y - ( 95 + dragY ) ) / 290;
				if( indexY >= 0 && indexY <= 2 && x > Graph.lcd_cw - 290 && x < Graph.lcd_cw + 290 ) {
					// Integer division truncates toward zero, so a tap just above the first band
					// also gives index 0. This distance from the banner centre rejects it. In the
					// example above, 530 - 290 - 240 = 0 is within the ±140 limit, while y 0 gives
					// -240 and misses.
					int yp_dist = y - indexY * 290 - ( dragY + 240 );
					if( yp_dist > -140 && yp_dist < 140 ) {
						Applet.ChangeMoveTick( -5, 16, indexY, false );
						// The first tap only highlights a banner. A second tap on the same banner
						// opens it. Index 2 is the "coming" banner, drawn from imgTemp[6], and it
						// never opens.
						if( indexY != 2 && menuTap == indexY ) {
							// Theme 0 is always open. Theme i opens once GetData(i - 1, 0) for the
							// previous theme reaches ThemaOpenLimit[i - 1].
							if( indexY > 0 &&
								Applet.themaManager.GetData( indexY - 1, 0 ) < ThemaManager.ThemaOpenLimit[indexY - 1] ) {
								// theme still locked
								Applet.storeValue = indexY;
								// Freezes the list at its current drag offset. drawCanvas_Thema
								// uses frozenDragY whenever it is non-zero, and screenChange(4) resets
								// it to 0.
								frozenDragY = TouchScreen.mTouchArea[0].touchDragMove.y;
								// A locked theme shows screen 41 with param 6 and keeps the tapped
								// index in Applet.storeValue.
								Applet.changeNextScreenDirect( 41, 1, 0, 6 );
							} else {
								Applet.themaManager.SetCurThema( indexY );
								Applet.changeNextScreenPush( 5, 0, 1, 0 );
							}
						} else {
							menuTap = indexY;
							Sound.SetEf( Rid.snd_btn_select );
						}
						// This reset runs only when a banner was hit. Taps elsewhere on screen 4
						// leave the key state as it is.
						Applet.KeyPressReset();
					}
				}
			}
			break;
		case 10:
			Applet.questView.TouchClick( x, y );
			break;
		// Screens 6 and 9 do nothing on a raw click. Screen 6 works entirely through its
		// registered buttons and inputProcess.
		case 6:
		case 9:
			break;
		case 7:
			Applet.skillBox.TouchClick( x, y );
			break;
		case 12:
			Applet.gameRank.TouchClick( x, y );
			break;
		case 18: {
			Applet.messageBox.TouchClick( x, y );
			break;
		}
		case 19: {
			Applet.albumCalendar.TouchClick( x, y );
			break;
		}
		case 20: {
			Applet.albumAnimal.TouchClick( x, y );
			break;
		}
		case 24:
			Applet.itemBox.TouchClick( x, y );
			break;
		}
		// Outside a fade, the click counts as handled on every screen.
		return true;
	}

	@Override
	public boolean TouchRelease(int x, int y) {
		// During a fade the release is reported as handled. Otherwise the result follows
		// TouchScreen.bTouch.
		return runState == 2 || runState == 1 || TouchScreen.bTouch;
	}

	@Override
	public int CheckButton(int index, int key) {
		// Only screens 7 and 24 remap buttons, through their own boxes.
		if( screenId == 7 ) {
			return Applet.skillBox.CheckButton( index, key );
		} else if( screenId == 24 ) {
			return Applet.itemBox.CheckButton( index, key );
		}
		// For every other screen the key is returned unchanged.
		return key;
	}

	@Override
	public void TouchSetting(int x, int y) {
		// The button table is cleared first. Each case then appends buttons by post-incrementing
		// button_count, so the order of SetButton calls fixes the button indices.
		TouchScreen.initTouch();
		switch( screenId ) {
		case 4:
			// Six kind-13 buttons with param i. Their x runs from lcd_cw - 280 to lcd_cw + 270 in
			// 110 px steps, the same positions drawCanvas_Thema draws.
			for( int i = 0; i <= ITEM_MAINBOTTOM_MAXNUM; i++ ) {
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(
						13, Graph.lcd_cw - 280 + 110 * i, Graph.lcd_h - 60, 100, 100, 1, 1, 0, i );
			}
			// mTouchArea[0] is the vertical drag area whose offset drawCanvas_Thema and TouchClick
			// both read.
			TouchScreen.mTouchArea[0].SetTouchDragArea( 0, Graph.lcd_cw, 90, Graph.lcd_w, 1080, 1, 0, 0, 0 );
			TouchScreen.dragTime = 50;
			TouchScreen.touchArea_count = 2;
			break;
		case 5:
			// Kind 16 with param 0 is the play button near the bottom-right corner, which
			// inputProcess reads with KeyPressCheck_Ctrl(16).
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					16, Graph.lcd_w - 70, Graph.lcd_h - 78, 160, 160, 1, 1, 0, 0 );
			// Five kind-13 buttons at x = 60 + 110*i, matching drawCanvas_MainMenu. There is no
			// FREE button on this screen.
			for( int i = 0; i < 5; i++ ) {
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(
						13, 60 + 110 * i, Graph.lcd_h - 60, 100, 100, 1, 1, 0, i );
			}
			TouchScreen.SetButton_Clr( Graph.lcd_w - 30, 110, 2 );
			break;
		case 6:
			// Params 0 to 4 map to RESUME, EXIT, SOUND, BGM and VIB. The coordinates match
			// drawCanvas_GameMenu, which draws from mainDx 0 and mainDy lcd_h. Kinds 14 and 15 are
			// the speed arrows.
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					16, 210, Graph.lcd_h - 480, 280, 80, 1, 1, 0, 0 );
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					16, 210, Graph.lcd_h - 360, 280, 80, 1, 1, 0, 1 );
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					16, 90, Graph.lcd_h - 240, 100, 80, 1, 1, 0, 2 );
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					16, 210, Graph.lcd_h - 240, 100, 80, 1, 1, 0, 3 );
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					16, 330, Graph.lcd_h - 240, 100, 80, 1, 1, 0, 4 );
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					14, 90, Graph.lcd_h - 120, 80, 80, 1, 1, 0, 0 );
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					15, 330, Graph.lcd_h - 120, 80, 80, 1, 1, 0, 0 );
			break;
		case 7:
			Applet.skillBox.TouchSetting( x, y );
			break;
		case 8:
			// Rows 0 to 2 get a kind 5, 6 or 7 pair at y = lcd_ch - 360 + 100*i: the left button
			// has param 1 (on) and the right has param 0 (off). Row 3 uses a 110 spacing for y =
			// lcd_ch - 30, which matches the speed row in drawCanvas_Option.
			for( int i = 0; i < 4; i++ ) {
				if( i < 3 ) {
					TouchScreen.mButton[TouchScreen.button_count++].SetButton(
							5 + i, Graph.lcd_cw + 40,
							Graph.lcd_ch - 360 + i * 100, 150, 80, 1, 1, 0, 1 );
					TouchScreen.mButton[TouchScreen.button_count++].SetButton(
							5 + i, Graph.lcd_cw + 190,
							Graph.lcd_ch - 360 + i * 100, 150, 80, 1, 1, 0, 0 );
				} else {
					TouchScreen.mButton[TouchScreen.button_count++].SetButton(
							14, Graph.lcd_cw, Graph.lcd_ch - 360 + i * 110, 80, 80, 1, 1, 0, 0 );
					TouchScreen.mButton[TouchScreen.button_count++].SetButton(
							15, Graph.lcd_cw + 230, Graph.lcd_ch - 360 + i * 110, 80, 80, 1, 1, 0, 0 );
				}
			}
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					1, Graph.lcd_cw - 140, Graph.lcd_ch + 390, 220, 90, 1, 1, 0, 0 );
			// The coupon button is registered under the same condition drawCanvas_Option uses to
			// draw it.
			if( Applet.netManager.adControl.CheckCouponDialog() ) {
				TouchScreen.mButton[TouchScreen.button_count++].SetButton(
						2, Graph.lcd_cw + 140, Graph.lcd_ch + 390, 220, 90, 1, 1, 0, 0 );
			}
			// Three kind-4 save/load buttons with params 0, 1 and 2. inputProcess ignores param 2
			// unless Applet.infoString has more than one character.
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					4, Graph.lcd_cw - 205, Graph.lcd_ch + 210, 200, 80, 1, 1, 0, 0 );
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					4, Graph.lcd_cw, Graph.lcd_ch + 210, 200, 80, 1, 1, 0, 1 );
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					4, Graph.lcd_cw + 205, Graph.lcd_ch + 210, 200, 80, 1, 1, 0, 2 );
			TouchScreen.SetButton_Clr( Graph.lcd_cw + 260, Graph.lcd_ch + 570 );
			break;
		case 10:
			Applet.questView.TouchSetting( x, y );
			break;
		case 12:
			Applet.gameRank.TouchSetting();
			break;
		case 16:
			Applet.slotManager.TouchSetting( 0, 0 );
			break;
		case 18:
			Applet.messageBox.TouchSetting( x, y );
			break;
		case 19:
			Applet.albumCalendar.TouchSetting( x, y );
			break;
		case 20:
			Applet.albumAnimal.TouchSetting( x, y );
			break;
		case 24:
			Applet.itemBox.TouchSetting( x, y );
			break;
		case 26:
			Applet.compBox.TouchSetting( x, y );
			break;
		case 27:
			Applet.rewardBox.TouchSetting( x, y );
			break;
		case 28:
			Applet.enterBonus.TouchSetting( x, y );
			break;
		default:
			// Screens without their own layout get one full-screen kind-16 button, so any tap
			// produces input.
			TouchScreen.mButton[TouchScreen.button_count++].SetButton(
					16, 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, 0 );
			break;
		}
	}

	@Override
	public boolean inputProcess() {
		// Returns false only when no key is pending. Every other path resets the key and returns
		// true.
		if( Applet.keyInput == 0 )
			return false;
		// An active script takes all input ahead of the screen logic.
		if( Applet.gameScript.scriptMode > 0 ) {
			Applet.gameScript.KeyProcess( Applet.keyInput );
			Applet.KeyPressReset();
			return true;
		}
		// Keys that arrive during a fade are discarded.
		if( runState == 2 || runState == 1 ) {
			Applet.KeyPressReset();
			return true;
		}
		switch( screenId ) {
		case 1:
			if( tick > 30 )
				Applet.postScreenChange( 2, 0, 1, 0 );
			break;
		case 2:
			// A key during the company logo jumps to tick 80, where drawCanvas_Company starts its
			// fade-out and update leaves at tick 100. Before tick 40 the key is ignored.
			if( tick > 40 && tick < 80 )
				tick = 80;
			break;
		case 3:
			if( tick > 30 )
				Applet.postScreenPush( 4, 0, 1, 0 );
			break;
		case 4:
			if( Applet.KeyPressCheck( 13 ) ) {
				menuSelect = TouchScreen.paramStore;
				Applet.ChangeMoveTick( -5, 13, TouchScreen.paramStore, false );
				// Captures the drag offset so the theme list stays still while the chosen screen
				// opens over it.
				frozenDragY = TouchScreen.mTouchArea[0].touchDragMove.y;
				switch( menuSelect ) {
				case ITEM_MAINBOTTOM_GALLERY:
					Applet.changeNextScreenPush( 20, 0, 1, 0 );
					break;
				case ITEM_MAINBOTTOM_QUEST:
					Applet.changeNextScreenDirect( 10, 1, 0, 0 );
					break;
				case ITEM_MAINBOTTOM_MESSAGE:
					Applet.changeNextScreenDirect( 18, 1, 0, 0 );
					break;
				case ITEM_MAINBOTTOM_OPTION:
					Applet.changeNextScreenDirect( 8, 1, 0, 0 );
					break;
				case ITEM_MAINBOTTOM_SLOT:
					Applet.changeNextScreenDirect( 16, 1, 0, 0 );
					break;
				case ITEM_MAINBOTTOM_FREE:
					// FREE opens the offerwall and stays on screen 4.
					Applet.netManager.adControl.ShowOfferwall();
					Sound.SetEf( Rid.snd_btn_select );
					break;
				}
			}
			break;
		case 5:
			if( Applet.KeyPressCheck( 17 ) ) {
				Applet.ChangeMoveTick( -5, 17 );
				Applet.changeNextScreenPush( 4, 0, 1, 0 );
			} else if( Applet.KeyPressCheck_Ctrl( 16 ) ) {
				// With no money left the player gets screen 41 with param 3 instead of a game.
				// Otherwise the current theme's characters and enemy are prepared before screen 50
				// is pushed with GameMain.gameKind as its param.
				if( CharacterManager.character[CharacterManager.defaultHeroIndex].charInfo.GetMoney()
						<= 0L ) {
					Applet.changeNextScreenDirect( 41, 1, 0, 3 );
				} else {
					int thema = Applet.themaManager.GetCurThema();
					Applet.playMode = 0;
					CharacterManager.Prepare( thema, Applet.themaManager.GetData( thema, 0 ) );
					CharacterManager.SetEnemy( thema );
					Applet.changeNextScreenPush( 50, 0, 1, GameMain.gameKind );
				}
				Applet.ChangeMoveTick( -5, 16, TouchScreen.paramStore, false );
			} else if( Applet.KeyPressCheck( 13 ) ) {
				Applet.ChangeMoveTick( -5, 13, TouchScreen.paramStore );
				switch( TouchScreen.paramStore ) {
				// Gallery here opens screen 19, whereas screen 4 opens screen 20. These calls pass
				// an extra false argument that the screen 4 calls do not.
				case ITEM_MAINBOTTOM_GALLERY:
					Applet.changeNextScreenPush( 19, 0, 1, 0, false );
					break;
				case ITEM_MAINBOTTOM_QUEST:
					Applet.changeNextScreenDirect( 10, 1, 0, 0, false );
					break;
				case ITEM_MAINBOTTOM_MESSAGE:
					Applet.changeNextScreenDirect( 18, 1, 0, 0, false );
					break;
				case ITEM_MAINBOTTOM_OPTION:
					Applet.changeNextScreenDirect( 8, 1, 0, 0, false );
					break;
				case ITEM_MAINBOTTOM_SLOT:
					Applet.changeNextScreenDirect( 16, 1, 0, 0, false );
					break;
				}
			}
			break;
		case 8:
			// This is not an else-if, so the checks below still run after the back key in the same
			// pass.
			if( Applet.KeyPressCheck( 17 ) ) {
				TouchScreen.DeleteClrBtn();
				Applet.SaveFile( 0, 0, 0 );
				Applet.postScreenBack();
				Sound.SetEf( Rid.snd_btn_move, 0 );
			}
			if( Applet.KeyPressCheck( 5 ) ) {
				if( Applet.soundVolume != TouchScreen.paramStore ) {
					// Button param 1 stores volume 4 and param 0 stores 0. Voice volume is set to
					// the same value as the effect volume.
					Applet.soundVolume = 4 * TouchScreen.paramStore;
					ClbSound.setVolume( Applet.soundVolume );
					Applet.voiceVolume = Applet.soundVolume;
					ClbSound.setVolumeVoice( Applet.voiceVolume );
					Sound.SetEf( Rid.snd_btn_select, 0 );
				}
			} else if( Applet.KeyPressCheck( 6 ) ) {
				if( Applet.bgmVolume != TouchScreen.paramStore ) {
					Applet.bgmVolume = 4 * TouchScreen.paramStore;
					ClbSound.setVolumeBgm( Applet.bgmVolume );
					// After the change, the last track on channel 16 is replayed, if there is one.
					if( ClbSound.getLastSoundIndex( 16 ) >= 0 )
						Sound.play( ClbSound.getLastSoundIndex( 16 ), 0, true, 16 );
				}
			} else if( Applet.KeyPressCheck( 7 ) ) {
				if( ClbSound.getVibration() != TouchScreen.paramStore ) {
					// Any nonzero param turns vibration on. The VibrationSet call right after
					// gives immediate feedback.
					ClbSound.setVibration( TouchScreen.paramStore != 0 ? 1 : 0 );
					ClbSound.VibrationSet( 40, 600 );
				}
			} else if( Applet.KeyPressCheck( 8 ) ) {
				if( Applet.netManager.GetPushRecieve() != TouchScreen.paramStore ) {
					Applet.ChangeMoveTick( -5, 8 );
					// The stored value is the inverse of the param: param 0 stores 1 and param 1
					// stores 0.
					Applet.netManager.SetPushRecieve( (byte)( TouchScreen.paramStore == 0 ? 1 : 0 ) );
				}
			} else if( Applet.KeyPressCheck( 14 ) ) {
				Applet.ChangeMoveTick( -5, 14 );
				// refreshIndex is kept in 0..1 and is added to STR_ETC_SPEED_MID to pick the speed
				// label.
				if( Applet.refreshIndex > 0 )
					Applet.refreshIndex--;
			} else if( Applet.KeyPressCheck( 15 ) ) {
				Applet.ChangeMoveTick( -5, 15 );
				if( Applet.refreshIndex < 1 )
					Applet.refreshIndex++;
			} else if( Applet.KeyPressCheck( 1 ) ) {
				Applet.ChangeMoveTick( -5, 1 );
				Applet.mainApp.SendMail();
			} else if( Applet.KeyPressCheck( 2 ) ) {
				// The coupon condition is checked again here, because the button exists only when
				// it held during TouchSetting.
				if( Applet.netManager.adControl.CheckCouponDialog() ) {
					Applet.ChangeMoveTick( -5, 2 );
					Applet.netManager.adControl.ShowCouponDialog();
				}
			} else if( Applet.KeyPressCheck( 4 ) ) {
				// Params 0, 1 and 2 open screen 40 with params 8, 9 and 10.
				if( TouchScreen.paramStore == 0 ) {
					Applet.ChangeMoveTick( -5, 4, 0 );
					Applet.changeNextScreenDirect( 40, 1, 0, 8 );
				} else if( TouchScreen.paramStore == 1 ) {
					Applet.ChangeMoveTick( -5, 4, 1 );
					Applet.changeNextScreenDirect( 40, 1, 0, 9 );
				} else if( TouchScreen.paramStore == 2 ) {
					if( Applet.infoString != null && Applet.infoString.length() > 1 ) {
						Applet.ChangeMoveTick( -5, 4, 2 );
						Applet.changeNextScreenDirect( 40, 1, 0, 10 );
					}
				}
			}
			break;
		case 9:
			break;
		case 10:
			Applet.questView.InputKey( Applet.keyInput );
			break;
		case 6:
			if( Applet.KeyPressCheck( 17 ) ) {
				TouchScreen.DeleteClrBtn();
				// The back key resumes the game timer and saves before leaving the in-game menu.
				GameMain.GameTimerResume();
				Applet.SaveFile( 0, 0, 0 );
				Applet.postScreenBack();
				Sound.SetEf( Rid.snd_btn_out, 0 );
			} else if( Applet.KeyPressCheck_Ctrl( 16 ) ) {
				Applet.ChangeMoveTick( -5, 16, TouchScreen.paramStore, false );
				// changeMenuItem runs first, so the switch below sees the item that was just
				// pressed.
				changeMenuItem( TouchScreen.paramStore );
				switch( menuSelect ) {
				case ITEM_GAMEMENU_RESUME:
					GameMain.GameTimerResume();
					Applet.SaveFile( 0, 0, 0 );
					Applet.postScreenBack();
					Sound.SetEf( Rid.snd_btn_move, 0 );
					break;
				case ITEM_GAMEMENU_EXIT:
					// Exit sets game state 2 and returns to the previous screen without saving
					// here.
					GameMain.ChangeGameState( 2 );
					Applet.postScreenBack();
					Sound.SetEf( Rid.snd_btn_move, 0 );
					break;
				case ITEM_GAMEMENU_BGM:
					// Toggles between muted (0) and 5, judged by the current BGM volume rather
					// than Applet.bgmVolume.
					Applet.bgmVolume = ( ClbSound.getVolumeBgm() > 0.0F ) ? 0 : 5;
					ClbSound.setVolumeBgm( Applet.bgmVolume );
					if( ClbSound.getLastSoundIndex( 16 ) >= 0 )
						Sound.play( ClbSound.getLastSoundIndex( 16 ), 0, true, 16 );
					break;
				case ITEM_GAMEMENU_SOUND:
					Applet.soundVolume = ( ClbSound.getVolume() > 0.0F ) ? 0 : 5;
					ClbSound.setVolume( Applet.soundVolume );
					Sound.SetEf( Rid.snd_btn_select, 0 );
					break;
				case ITEM_GAMEMENU_VIB:
					ClbSound.setVibration( ( ClbSound.getVibration() == 0 ) ? 1 : 0 );
					ClbSound.VibrationSet( 40, 600 );
					break;
				case ITEM_GAMEMENU_SPEED:
					break;
				}
			} else if( Applet.KeyPressCheck( 14 ) ) {
				Applet.ChangeMoveTick( -5, 14 );
				if( Applet.refreshIndex > 0 )
					Applet.refreshIndex--;
			} else if( Applet.KeyPressCheck( 15 ) ) {
				Applet.ChangeMoveTick( -5, 15 );
				if( Applet.refreshIndex < 1 )
					Applet.refreshIndex++;
			}
			break;
		case 12:
			Applet.gameRank.InputProcess( Applet.keyInput );
			break;
		case 16:
			Applet.slotManager.InputKey( Applet.keyInput );
			break;
		case 18: {
			Applet.messageBox.InputKey( Applet.keyInput );
			break;
		}
		case 19: {
			Applet.albumCalendar.InputKey( Applet.keyInput );
			break;
		}
		case 20: {
			Applet.albumAnimal.InputKey( Applet.keyInput );
			break;
		}
		case 7:
			Applet.skillBox.inputProcess( Applet.keyInput );
			break;
		case 24:
			Applet.itemBox.inputProcess( Applet.keyInput );
			break;
		case 26:
			Applet.compBox.InputKey( Applet.keyInput );
			break;
		case 27:
			Applet.rewardBox.InputKey( Applet.keyInput );
			break;
		case 28:
			Applet.enterBonus.InputKey( Applet.keyInput );
			break;
		case 80:
		case 83:
		case 84:
			Applet.gameNet.InputProcess( Applet.keyInput );
			break;
		}
		// Reached by every screen case, so a key is never handled twice.
		Applet.KeyPressReset();
		return true;
	}

	@Override
	public void update() {
		// The counters advance before the script check, so they keep running while a script is
		// active.
		tick++;
		runState_tick++;
		itemChangeTime++;
		if( Applet.gameScript.scriptMode > 0 ) {
			// The early return also skips the transition handling below, so a fade cannot finish
			// while a script runs.
			Applet.gameScript.Run();
			return;
		}
		switch( screenId ) {
		case 2:
			// The logo screen advances by itself after 100 frames. drawCanvas_Company has fully
			// faded out by that point.
			if( tick > 100 )
				Applet.postScreenChange( 3, 0, 1, 0 );
			break;
		case 3:
		case 5:
			break;
		case 10:
			// A component's Update result above 0 means it is done, and the screen goes back. The
			// runState != 2 check keeps this from firing again while a transition is already under
			// way.
			if( runState != 2 && Applet.questView.Update() > 0 )
				Applet.postScreenBackDirect();
			break;
		case 6:
		case 9:
			break;
		case 7:
			// The skill box updates only while it has focus.
			if( Applet.skillBox.bFocus ) {
				if( Applet.skillBox.update() )
					Applet.postScreenBackDirect();
			}
			break;
		case 12:
			// Here Update is called before runState is tested, so the component keeps updating
			// during runState 2. The same holds for screens 27 and 28.
			if( Applet.gameRank.Update() > 0 && runState != 2 )
				Applet.postScreenBackDirect();
			break;
		case 16:
			if( runState != 2 && Applet.slotManager.Update() > 0 )
				Applet.postScreenBackDirect();
			break;
		case 18: {
			if( runState != 2 && Applet.messageBox.Update() > 0 )
				Applet.postScreenBackDirect();
			break;
		}
		case 19: {
			if( runState != 2 && Applet.albumCalendar.Update() > 0 ) {
				// Closing an album clears the whole canvas stack and switches directly to the main
				// menu (19) or the theme list (20).
				Applet.popCanvasStackAll();
				Applet.postScreenChange( 5, 0, 1, 1 );
			}
			break;
		}
		case 20: {
			if( runState != 2 && Applet.albumAnimal.Update() > 0 ) {
				Applet.popCanvasStackAll();
				Applet.postScreenChange( 4, 0, 1, 1 );
			}
			break;
		}
		case 24:
			if( Applet.itemBox.bFocus ) {
				if( Applet.itemBox.update() )
					Applet.postScreenBackDirect();
			}
			break;
		case 26:
			if( runState != 2 && Applet.compBox.Update() > 0 )
				Applet.postScreenBackDirect();
			break;
		case 27:
			if( Applet.rewardBox.Update() > 0 && runState != 2 )
				Applet.postScreenBackDirect();
			break;
		case 28:
			if( Applet.enterBonus.Update() > 0 && runState != 2 )
				Applet.postScreenBackDirect();
			break;
		case 80:
		case 83:
		case 84:
			Applet.gameNet.Run();
			break;
		}
		if( runState == 2 ) {
			// Once the outgoing fade has run past pageFadeTick, the pending screen change is
			// applied.
			if( runState_tick > pageFadeTick ) {
				Applet.updateChangeScreen();
				return;
			}
		} else if( runState == 1 ) {
			if( runState_tick > pageFadeTick ) {
				// Buttons are registered only after the incoming fade ends, so nothing is tappable
				// mid-fade.
				runState = 0;
				Applet.TouchSetting( 0, 0 );
				if( screenId == 5 ) {
					if( Applet.netManager.adControl.CheckNoticePopup() ) {
						Applet.netManager.adControl.ShowNoticePopup();
					}
					// Of the yyMMdd value, / 100 % 100 takes the two digits before the last two
					// and % 100 takes the last two. For 123456 these are 34 and 56.
					int yyMMdd = ClbUtil.GetCurrentDayTime( 1 );
					int hour = ClbUtil.GetCurrentDayTime( 2 );
					int min = ClbUtil.GetCurrentDayTime( 3 );
					// 구매 데이터 기간 확인
					if( Applet.purchaseData.CheckLastDay( yyMMdd / 100 % 100, yyMMdd % 100 ) ) {
						// When CheckLastDay reports true, gameData[43] is cleared and save slot 1
						// is written.
						Applet.gameData[43] = 0;
						Applet.SaveFile( 1, 0, 0 );
					}
					// 날짜가 바뀌면 오늘 데이터 초기화, 아니면 소지금이 없을 때 지급
					if( Applet.dayQuest.CheckMonthDay( yyMMdd, hour, min ) ) {
						CharacterManager.defaultHeroData.InitToday();
						Applet.SaveFile( 3, 0, 0 );
						Applet.netManager.adControl.ResetDay();
					} else if( CharacterManager.defaultHeroData.GetMoney() <= 0L ) {
						// Empty funds are refilled to 20000, saved, and reported on screen 41. The
						// return skips the entry bonus check until a later arrival on screen 5.
						CharacterManager.defaultHeroData.SetMoney( 20000L );
						Applet.SaveFile( 3, 0, 0 );
						Applet.changeNextScreenDirect( 41, 1, 0, 3 );
						return;
					}
					// 접속 보상 처리
					if( Applet.enterBonus.CheckLastDay( yyMMdd, hour ) ) {
						Applet.changeNextScreenDirect( 28, 1, 0, 0 );
					}
				}
			}
		}
	}

	@Override
	public void paint( CanvasData data ) {
		// Overlay screens darken the existing frame with black at alpha 160. Screens in the second
		// group paint no background here. All others start from Graph.CopyImageFrameBuffer drawn
		// at the screen centre.
		switch( data.id ) {
		case 12:
		case 80:
		case 83:
		case 84:
		case 6:
		case 7:
		case 9:
		case 28:
			PixelOp.set( Applet.gPixelOp, PixelOp.KIND_ALPHA, 160, -16777216L );
			Graph.FillRect_Ex( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp );
			break;
		case 16:
		case 18:
		case 24:
		case 8:
		case 10:
		case 26:
		case 27:
			break;
		default:
			Graph.CopyImageFrameBuffer( Graph.lcd_cw, Graph.lcd_ch, 1, 1, 0 );
			break;
		}

		switch( data.id ) {
		case 1:
			drawCanvas_19Over();
			break;
		case 2:
			drawCanvas_Company();
			break;
		case 3:
			drawCanvas_Title();
			break;
		case 5:
			drawCanvas_MainMenu();
			break;
		case 4:
			drawCanvas_Thema();
			break;
		case 6:
			drawCanvas_GameMenu();
			break;
		case 8:
			drawCanvas_Option();
			break;
		case 12:
			drawCanvas_Rank();
			break;
		case 16:
			drawCanvas_SlotGame();
			break;
		case 18:
			drawCanvas_MessageBox();
			break;
		case 19:
			drawCanvas_Album_Calendar();
			break;
		case 20:
			drawCanvas_Album_Animal();
			break;
		case 9:
			drawCanvas_Explain();
			break;
		case 10:
			drawCanvas_Quest();
			break;
		case 24:
			drawCanvas_PlayItem();
			break;
		case 7:
			drawCanvas_ItemShop();
			break;
		case 26:
			drawCanvas_CompBox();
			break;
		case 27:
			drawCanvas_RewardBox();
			break;
		case 28:
			drawCanvas_EnterBonus();
			break;
		case 35:
			drawCanvas_LanguageSel();
			break;
		case 80:
		case 83:
		case 84:
			Applet.gameNet.Draw();
			break;
		}
		// The script layer is drawn over the screen and under the fade.
		if( Applet.gameScript.scriptMode > 0 ) {
			Applet.gameScript.Draw();
		}
		// The pageFadeTick > 0 test also keeps the alpha step below from dividing by zero.
		if( pageFadeTick > 0 && runState_tick <= pageFadeTick ) {
			// The black fade is drawn only when neither the target screen nor this screen is in
			// the listed set, which leaves it to screens such as 1, 2 and 3.
			switch( Applet.changeScreen_Id ) {
			case 8:
			case 10:
			case 9:
			case 6:
			case 7:
			case 4:
			case 5:
			case 20:
			case 19:
			case 18:
			case 12:
			case 16:
			case 24:
			case 35:
			case 80:
			case 83:
			case 84:
			case 26:
			case 27:
			case 28:
				
				break;
			default:
				switch( data.id ) {
				case 8:
				case 10:
				case 9:
				case 6:
				case 7:
				case 4:
				case 5:
				case 20:
				case 19:
				case 18:
				case 12:
				case 16:
				case 24:
				case 35:
				case 80:
				case 83:
				case 84:
				case 26:
				case 27:
				case 28:
					
					break;
				default:
					if( runState == 1 ) {
						// ALPHA_MAX / pageFadeTick is truncated before it is multiplied. With
						// pageFadeTick 10, each frame removes ALPHA_MAX/10 rounded down, so a
						// small remainder can stay at the last tick when ALPHA_MAX is not a
						// multiple of 10.
						PixelOp.set( Applet.gPixelOp, PixelOp.KIND_ALPHA, Graph.ALPHA_MAX - Graph.ALPHA_MAX / pageFadeTick * runState_tick, -16777216L );
						Graph.FillRect_Ex( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp );
					} else if( runState == 2 ) {
						PixelOp.set( Applet.gPixelOp, PixelOp.KIND_ALPHA, Graph.ALPHA_MAX / pageFadeTick * runState_tick, -16777216L );
						Graph.FillRect_Ex( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp );
					}
					break;
				}
				break;
			}
		}
	}
	
	void drawCanvas_19Over() {
		Graph.SetColor( 0xffffffff );
		Graph.FillRect( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0 );
		// The icon is anchored at the top-right, 5 px in from each edge.
		Graph.DrawImage( Applet.imgTemp[0], Graph.lcd_w - 5, 5, 0, 0, 0, 2, 0, 0, null );
		Graph.SetColor( 0xff000000 );
		ClbTextData.SetFont( 4 );
		ClbTextData.DrawMultiLineString(
				LanguageGlobal.STR_SRC_NET[0],
				Graph.lcd_cw - 250, Graph.lcd_ch, Graph.lcd_cw + 250, 10, 0, -1, 40, 0 );
		// Font 3 is set back after the message, so later text is not drawn with font 4.
		ClbTextData.SetFont( 3 );
	}
	
	void drawCanvas_Company() {
		Graph.SetColor( 0xffffffff );
		Graph.FillRect( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0 );
		Graph.DrawImage( Applet.imgTemp[0], Graph.lcd_cw, Graph.lcd_ch, 0, 0, 0, 1, 1, 0, null );
		// The second image is drawn only when Applet.language is 0.
		if( Applet.language == 0 )
			Graph.DrawImage( Applet.imgTemp[1], Graph.lcd_w, 0, 0, 0, 0, 2, 0, 0, null );
		if( tick < 20 ) {
			// The shine fades from 300 at tick 0 down to 15 at tick 19. After tick 80 it rises
			// again by 15 a frame, reaching 300 at tick 100, when update leaves the screen.
			PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHINE, ( 20 - tick ) * 15, -1L );
			Graph.FillRect_Ex( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp );
		} else if( tick > 80 ) {
			PixelOp.set( Applet.gPixelOp, PixelOp.KIND_SHINE, ( tick - 80 ) * 15, -1L );
			Graph.FillRect_Ex( 0, 0, Graph.lcd_w, Graph.lcd_h, 0, 0, 0, Applet.gPixelOp );
		}
	}
	
	void drawCanvas_Title() {
		// Nothing is drawn until loadResource(3) has created the title animation.
		if( Applet.aniObjTemp[0] != null ) {
			AniContainer.Update( Applet.aniObjTemp[0] );
			KeyAniManager.Paint_OP_Container_Ani(
					Applet.aniObjTemp[0], Applet.aniObjTemp[0].tick,
					Graph.lcd_cw, Graph.lcd_ch,
					0, 100, 100, 0, 0, 0, 0, -16777216L );
		}
	}
	
	void drawCanvas_Thema() {
		int mainDx = Graph.lcd_cw, mainDy = 0;
		int prevCanvasId = Applet.getActiveCanvasId();
		PixelOp.set( Applet.gPixelOp_2, PixelOp.KIND_GRAY, Graph.ALPHA_MAX, -16777216L );
		int shift = 0;
		int yy = 240;
		// A non-zero frozenDragY overrides the live drag, keeping the list still while another
		// screen opens.
		if( frozenDragY == 0 ) {
			yy += TouchScreen.mTouchArea[0].touchDragMove.y;
		} else {
			yy += frozenDragY;
		}
		for( int i = 0; i <= 2; i++ ) {
			shift = 0;
			boolean isUnlock = true;
			// The highlighted banner is nudged 30 px left and gets an arrow.
			if( menuTap == i ) {
				shift = -30;
				Applet.DrawMoveArrow( 4, mainDx + 270, yy, 1 );
			}
			// A press animation started by ChangeMoveTick(-5, 16, i) pushes that banner further
			// left by move_tick*4, for example -20 px when move_tick is -5.
			if( ( prevCanvasId == 4 || prevCanvasId == 41 ) && Applet.move_tick < 0 
					&& Applet.moveValue == 16
					&& Applet.moveParam == i ) {
				shift += Applet.move_tick << 2;
			}
			if( i == 2 ) {
				// The coming-soon banner is last, so yy is not advanced after it.
				Graph.DrawImage( Applet.imgTemp[6], mainDx + shift, yy, 0, 0, 0, 1, 1, 0, null );
			} else {
				if( i > 0 ) {
					if( Applet.themaManager.GetData( i - 1, 0 ) < ThemaManager.ThemaOpenLimit[i - 1] )
						isUnlock = false;
				}
				if( isUnlock ) {
					Graph.DrawImage( Applet.imgTemp[5], mainDx + shift, yy, 0, i, 0, 1, 1, 0, null );
					// Frame 13 of the number image sits between the cleared count (drawn left of
					// +200) and ThemaStageMax (drawn right of it).
					Graph.DrawImage( Applet.imgNumber_itemPack, mainDx + 200 + shift, yy - 120, 13, 0, 0, 1, 1, 0, null );
					Graph.DrawNum( Applet.imgNumber_itemPack, mainDx + 200 + 8 + shift, yy - 120, 0, ThemaManager.ThemaStageMax, 0, 1, -2, false );
					Graph.DrawNum( Applet.imgNumber_itemPack, mainDx + 200 - 8 + shift, yy - 120, 0, Applet.themaManager.GetData( i, 0 ), 2, 1, -2, false );
				} else {
					Graph.DrawImage( Applet.imgTemp[5], mainDx + shift, yy, 0, i, 0, 1, 1, 0, Applet.gPixelOp_2 );
					int gauge_pos = Applet.themaManager.GetData( i - 1, 0 );
					// The unlock gauge is drawn only while progress is partway. For example, a
					// limit of 10 and progress 4 gives a fill of 4*120/10 = 48 px.
					if( gauge_pos > 0 && gauge_pos < ThemaManager.ThemaOpenLimit[i - 1] ) {
						int bX = mainDx + 70;
						Graph.SetColor( -15390144 );
						Graph.FillRect( bX - 3 + shift, yy - 8 - 120, 120 + 6, 10, 0, 1 );
						Graph.SetColor( -14686209 );
						Graph.FillRect( bX + shift, yy - 8 - 120, gauge_pos * 120 / ThemaManager.ThemaOpenLimit[i - 1], 4, 0, 1 );
					}
				}
				yy += 290;
			}
		}
		shift = Applet.PopupMoveTick( 18, pageFadeTick, runState_tick, runState );
		Graph.DrawImage( Applet.imgUiTopBoard, mainDx, mainDy + 40 - shift, 0, 0, 0, 1, 1, 0, null );
		Applet.DrawRoundTextRectHorz( mainDx + 60, mainDy + 40 - 2 - shift, 580, 1, 1, null );
		Applet.tempString = Applet.ConvertMoneyString( CharacterManager.defaultHeroData.GetMoney(), 1 );
		Applet.DrawOutlineString(
				mainDx, mainDy + 40 - shift,
				1, 1, -12790785L, -16505276L, Applet.tempString, 2, 4 );
		Graph.DrawImage( Applet.imgIconShopMiddle, mainDx + 220, mainDy + 40 - 2 - shift, 0, 1, 0, 1, 1, 0, null );
		Applet.DrawNumberDotSplit( CharacterManager.defaultHeroData.GetCoinCnt(),
				mainDx + 245, mainDy + 40 - shift, 0, 1, 65535, -1, Applet.imgNumber_itemPack, 14, 100, 100, null, true );
		Applet.DrawOutlineString(
				mainDx - 290, mainDy + 40 - 18 - shift,
				1, 1, -4923649L, -15833705L, "스테이지", 2, 3 );
		int cnt = 0;
		// Every theme is counted with the same ThemaStageMax, so the total is THEMA_MAX *
		// ThemaStageMax.
		for( int i = 0; i < ThemaManager.THEMA_MAX; i++ )
			cnt += ThemaManager.ThemaStageMax;
		Applet.tempString = ( Applet.themaManager.GetStageClearCntAll() + 1 ) + "/" + cnt;
		Applet.DrawOutlineString(
				mainDx - 290, mainDy + 40 + 12 - shift,
				1, 1, -4923649L, -15833705L, Applet.tempString, 2, 3 );
		
		mainDy = Graph.lcd_h - 60;
		shift = Applet.PopupMoveTick( 24, pageFadeTick, runState_tick, runState );
		Graph.DrawImage( Applet.imgTemp[0], Graph.lcd_cw, mainDy + 80 + shift, 0, 0, 0, 1, 2, 0, null );
		for( int i = 0; i <= ITEM_MAINBOTTOM_MAXNUM; i++ ) {
			int tempX = Graph.lcd_cw - 280 + 110 * i;
			yy = mainDy;
			// Mirrors the bottom button press from inputProcess: the pressed button drops by
			// move_tick*2 px.
			if( prevCanvasId == 4 && Applet.move_tick < 0 
					&& Applet.moveValue == 13
					&& Applet.moveParam == i )
				yy += Applet.move_tick << 1;
			if( i == ITEM_MAINBOTTOM_FREE ) {
				Graph.DrawImage( Applet.imgBtnFlower, tempX, yy + shift, 0, 0, 0, 1, 1, 0, null );
				Graph.DrawImage( Applet.imgBtnReward, tempX + 8, yy - 18 + shift, 0, 3, 0, 1, 1, 0, null );
			} else {
				Graph.DrawImage( Applet.imgBtnFlower, tempX, yy + shift, 0, 0, 0, 1, 1, 0, null );
				Graph.DrawImage( Applet.imgIconMainmenu, tempX + 1, yy - 3 + shift, 0, i, 0, 1, 1, 0, null );
			}
			int msgCnt = 0;
			// The badge counts local plus server gifts. drawCanvas_MainMenu counts gifts plus
			// messages instead.
			if( i == ITEM_MAINBOTTOM_MESSAGE )
				msgCnt = Applet.messageBox.gift.GetListCnt() + Applet.messageBox.gift.GetListServerCnt();
			if( msgCnt > 0 ) {
				Graph.DrawImage( Applet.imgIconRedBall, tempX + 30, yy - 45 + shift, 0, 0, 0, 1, 1, 0, null );
				Graph.DrawNum( Applet.imgNumber_Micro, tempX + 30, yy - 49 + shift, 0, msgCnt, 1, 1, -1, false );
			}
		}
		
	}
	
	void drawCanvas_MainMenu() {
		int mainDx = Graph.lcd_cw, mainDy = 0;
		int curIndex = Applet.themaManager.GetCurThema();
		int prevCanvasId = Applet.getActiveCanvasId();
		int shift = 0;
		// Nothing is drawn while the slot game opened from here has gameState 1.
		if( prevCanvasId == 16 && Applet.slotManager.gameState == 1 )
			return;
		
		shift = Applet.PopupMoveTick( 18, pageFadeTick, runState_tick, runState );
		Graph.DrawImage( Applet.imgUiTopBoard, mainDx, mainDy + 40 - shift, 0, 0, 0, 1, 1, 0, null );
		Applet.DrawRoundTextRectHorz( mainDx + 60, mainDy + 40 - 2 - shift, 580, 1, 1, null );
		Applet.tempString = Applet.ConvertMoneyString( CharacterManager.defaultHeroData.GetMoney(), 1 );
		Applet.DrawOutlineString(
				mainDx, mainDy + 40 - shift,
				1, 1, -12790785L, -16505276L, Applet.tempString, 2, 4 );
		Graph.DrawImage( Applet.imgIconShopMiddle, mainDx + 220, mainDy + 40 - 2 - shift, 0, 1, 0, 1, 1, 0, null );
		Applet.DrawNumberDotSplit( CharacterManager.defaultHeroData.GetCoinCnt(),
				mainDx + 245, mainDy + 40 - shift, 0, 1, 65535, -1, Applet.imgNumber_itemPack, 14, 100, 100, null, true );
		Applet.DrawOutlineString(
				mainDx - 290, mainDy + 40 - 18 - shift,
				1, 1, -4923649L, -15833705L, "스테이지", 2, 3 );
		// Only the current theme's progress is shown, not the total across all themes.
		Applet.tempString = ( Applet.themaManager.GetStageClearCnt( curIndex ) + 1 ) + "/" + ThemaManager.ThemaStageMax;
		Applet.DrawOutlineString(
				mainDx - 290, mainDy + 40 + 20 - 8 - shift,
				1, 1, -4923649L, -15833705L, Applet.tempString, 2, 4 );
		
		
		mainDy = Graph.lcd_h - 60;
		shift = Applet.PopupMoveTick( 24, pageFadeTick, runState_tick, runState );
		Graph.DrawImage( Applet.imgTemp[0], Graph.lcd_cw, mainDy + 80 + shift, 0, 0, 0, 1, 2, 0, null );
		for( int i = 0; i < 5; i++ ) {
			int tempX = 60 + 110 * i;
			int yy = mainDy;
			if( prevCanvasId == 5 && Applet.move_tick < 0 
					&& Applet.moveValue == 13
					&& Applet.moveParam == i )
				yy += Applet.move_tick << 1;
			Graph.DrawImage( Applet.imgBtnFlower, tempX, yy + shift, 0, 0, 0, 1, 1, 0, null );
			Graph.DrawImage( Applet.imgIconMainmenu, tempX + 1, yy - 3 + shift, 0, i, 0, 1, 1, 0, null );
			Applet.DrawOutlineString( 
					tempX, yy + 35 + shift,
					1, 1, -1L, -16777216L, LanguageGlobal.STR_SRC_MAINMENU[i], 1, 2 );
			int msgCnt = 0;
			if( i == ITEM_MAINBOTTOM_MESSAGE )
				msgCnt = Applet.messageBox.gift.GetListCnt() + Applet.messageBox.message.GetListCnt();
			if( msgCnt > 0 ) {
				Graph.DrawImage( Applet.imgIconRedBall, tempX + 30, yy - 45 + shift, 0, 0, 0, 1, 1, 0, null );
				Graph.DrawNum( Applet.imgNumber_Micro, tempX + 30, yy - 49 + shift, 0, msgCnt, 1, 1, -1, false );
			}
		}
		
		// The play button slides in with the fade and scales with press animation 16, in step with
		// the kind-16 button from TouchSetting.
		shift = Applet.PopupMoveTick( 30, pageFadeTick, runState_tick, runState );
		Applet.DrawImageScaleByMoveTick(
				Applet.imgTemp[1], Graph.lcd_w - 80 + shift, Graph.lcd_h - 78, 0, 0, 0,
				1, 1, 0, null, 16, 0, 0, 0 );
		
	}
	
	void drawCanvas_GameMenu() {
		int mainDx = 0, mainDy = Graph.lcd_h;
		int prevCanvasId = Applet.getActiveCanvasId();
		// The tick is capped at pageFadeTick. While fading in, the panel moves from
		// -pageFadeTick*100 to 0, for example from -600 to 0 when pageFadeTick is 6. During
		// runState 2 it moves back out to -600.
		int fadeTick = runState_tick > pageFadeTick ? pageFadeTick : runState_tick;
		// slides in from the left while fading in, back out while changing screen
		int slide = -( runState != 2 ? pageFadeTick - fadeTick : fadeTick ) * 100;

		int shift = 0;
		Graph.DrawImage( Applet.imgTemp[14], mainDx + slide, mainDy, 0, 0, 0, 0, 2, 0, null );
		
		Applet.DrawImageScaleByMoveTick(
				Applet.imgBtnComm, mainDx + 210 + slide, mainDy - 480, 0, 0, 0,
				1, 1, 0, null, 16, 0, Applet.moveParam, 6, 0 );
		Applet.DrawImageScaleByMoveTick(
				Applet.imgTxtBtnComm, mainDx + 210 + slide, mainDy - 480, 5, 0, 0,
				1, 1, 0, null, 16, 0, Applet.moveParam, 6, 0 );
		Applet.DrawImageScaleByMoveTick(
				Applet.imgBtnComm, mainDx + 210 + slide, mainDy - 360, 0, 0, 0,
				1, 1, 0, null, 16, 1, Applet.moveParam, 6, 0 );
		Applet.DrawImageScaleByMoveTick(
				Applet.imgTxtBtnComm, mainDx + 210 + slide, mainDy - 360, 6, 0, 0,
				1, 1, 0, null, 16, 1, Applet.moveParam, 6, 0 );

		Applet.DrawImageScaleByMoveTick(
				Applet.imgBtnComm, mainDx + 90 + slide, mainDy - 240, 0, 2, 0,
				1, 1, 0, null, 16, 2, Applet.moveParam, 6, 0 );
		Applet.DrawImageScaleByMoveTick(
				Applet.imgTemp[14], mainDx + 90 + slide, mainDy - 240, 1, 0, 0,
				1, 1, 0, null, 16, 2, Applet.moveParam, 6, 0 );
		// Frame 4 of imgTemp[14] is laid over a toggle whose sound, BGM or vibration is off.
		if( ClbSound.getVolume() == 0.0F ) {
			Applet.DrawImageScaleByMoveTick(
					Applet.imgTemp[14], mainDx + 90 + slide, mainDy - 240, 4, 0, 0,
					1, 1, 0, null, 16, 2, Applet.moveParam, 6, 0 );
		}
		Applet.DrawImageScaleByMoveTick(
				Applet.imgBtnComm, mainDx + 210 + slide, mainDy - 240, 0, 2, 0,
				1, 1, 0, null, 16, 3, Applet.moveParam, 6, 0 );
		Applet.DrawImageScaleByMoveTick(
				Applet.imgTemp[14], mainDx + 210 + slide, mainDy - 240, 2, 0, 0,
				1, 1, 0, null, 16, 3, Applet.moveParam, 6, 0 );
		if( ClbSound.getVolumeBgm() == 0.0F ) {
			Applet.DrawImageScaleByMoveTick(
					Applet.imgTemp[14], mainDx + 210 + slide, mainDy - 240, 4, 0, 0,
					1, 1, 0, null, 16, 3, Applet.moveParam, 6, 0 );
		}
		Applet.DrawImageScaleByMoveTick(
				Applet.imgBtnComm, mainDx + 330 + slide, mainDy - 240, 0, 2, 0,
				1, 1, 0, null, 16, 4, Applet.moveParam, 6, 0 );
		Applet.DrawImageScaleByMoveTick(
				Applet.imgTemp[14], mainDx + 330 + slide, mainDy - 240, 3, 0, 0,
				1, 1, 0, null, 16, 4, Applet.moveParam, 6, 0 );
		if( ClbSound.getVibration() == 0 ) {
			Applet.DrawImageScaleByMoveTick(
					Applet.imgTemp[14], mainDx + 330 + slide, mainDy - 240, 4, 0, 0,
					1, 1, 0, null, 16, 4, Applet.moveParam, 6, 0 );
		}
		shift = 0;
		// The speed label slides toward the arrow that was pressed, by move_tick*3 px.
		if( prevCanvasId == 6 && Applet.move_tick < 0 ) {
			if( Applet.moveValue == 14 ) {
				shift += Applet.move_tick * 3;
			} else if( Applet.moveValue == 15 ) {
				shift -= Applet.move_tick * 3;
			}
		}
		Applet.DrawRoundTextRectHorz(
				mainDx + 210 + slide, mainDy - 200 + 80, 160, 1, 1, null );
		Applet.DrawOutlineString(
				mainDx + 210 + slide
				+ shift, mainDy - 200 + 80 + 2, 1, 1, -7874817L, -16757375L,
				LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_SPEED_MID + Applet.refreshIndex], 1, 5 );
		Applet.DrawMoveArrow( 4, mainDx + 210 - 120 + slide, mainDy - 200 + 80, 0 );
		Applet.DrawMoveArrow( 3, mainDx + 210 + 120 + slide, mainDy - 200 + 80, 0 );
	}
	
	void drawCanvas_Option() {
		int mainDx = Graph.lcd_cw, mainDy = Graph.lcd_ch - 60;
		int shift = Applet.PopupMoveTick( 75, pageFadeTick, runState_tick, runState );
		
		Applet.DrawWoodCommonPopup(
				mainDx + shift, mainDy + 100, 1180, 1, 1, 1 );
		Applet.DrawTitleBandString(
				mainDx + shift, mainDy - 435, 1, LanguageGlobal.STR_SRC_MAINMENU[ITEM_MAINBOTTOM_OPTION] );
		for( int i = 0; i < ITEM_OPTION_MAXNUM; i++ ) {
			int cur_select = 0;
			// Row 3 keeps cur_select at 0 because it draws the speed selector instead of an on/off
			// pair.
			if( i == ITEM_OPTION_SOUND_EFF )
				cur_select = Applet.soundVolume;
			else if( i == ITEM_OPTION_SOUND_BGM )
				cur_select = Applet.bgmVolume;
			else if( i == ITEM_OPTION_VIB )
				cur_select = Sound.getVibration();
			
			int tempY = mainDy - 200 - 100 + ( i < 3 ? 100 : 110 ) * i;
			Applet.DrawOutlineString(
					mainDx - 170 + shift, tempY + 5, 1, 1, -7874817L, -16757375L, LanguageGlobal.STR_SRC_OPTION[i], 5, 6 );
			if( i < 3 ) {
				Graph.DrawImage( Applet.imgTemp[18], mainDx + 50 - 10 + shift, tempY, 5, 0, 0, 1, 1, 0, null );
				Graph.DrawImage( Applet.imgTemp[18], mainDx + 250 - 60 + shift, tempY, 5, 0, 0, 1, 1, 0, null );
				// A value of 0 means off, which draws frames 2 and 1 on the left and right
				// buttons. Any nonzero value draws frames 0 and 3.
				if( cur_select == 0 ) {
					Graph.DrawImage( Applet.imgTemp[18], mainDx + 50 - 10 + shift, tempY, 2, 0, 0, 1, 1, 0, null );
					Graph.DrawImage( Applet.imgTemp[18], mainDx + 250 - 60 + shift, tempY, 1, 0, 0, 1, 1, 0, null );
				} else {
					Graph.DrawImage( Applet.imgTemp[18], mainDx + 50 - 10 + shift, tempY, 0, 0, 0, 1, 1, 0, null );
					Graph.DrawImage( Applet.imgTemp[18], mainDx + 250 - 60 + shift, tempY, 3, 0, 0, 1, 1, 0, null );
				}
			} else {
				int tempX = 0;
				if( Applet.move_tick < 0 ) {
					if( Applet.moveValue == 14 ) {
						tempX += Applet.move_tick * 3;
					} else if( Applet.moveValue == 15 ) {
						tempX -= Applet.move_tick * 3;
					}
				}
				Graph.DrawImage( Applet.imgTemp[18], mainDx + 115 + shift, tempY, 5, 0, 0, 1, 1, 0, null );
				Applet.DrawOutlineString(
						mainDx + 115 + shift + tempX, tempY + 2, 1, 1, -7874817L, -16757375L,
						LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_SPEED_MID + Applet.refreshIndex], 4, 5 );
				Applet.DrawMoveArrow( 4, mainDx + shift, tempY, 0 );
				Applet.DrawMoveArrow( 3, mainDx + shift + 230, tempY, 0 );
			}
		}
		// The save button grows while its press animation runs: sizez = 90 - move_tick*2, so 100
		// when move_tick is -5.
		int sizez = 90;
		if( Applet.move_tick < 0 && Applet.moveValue == 4 
				&& Applet.moveParam == 0 )
			sizez += -Applet.move_tick << 1;
		Graph.DrawImageScale( Applet.imgTemp[18], mainDx - 205 + shift, mainDy + 270, 4, 0, 0, 
				sizez, sizez, 1, 1, 0, 0, null );
		Applet.DrawOutlineString(
				mainDx - 200 + shift, mainDy + 270, 1, 1, -16176796L, -6628097L, LanguageGlobal.STR_SRC_SAVE_GAME[LanguageGlobal.STR_SG_GAME_SAVE], 0, 4 );
		sizez = 90;
		if( Applet.move_tick < 0 && Applet.moveValue == 4 
				&& Applet.moveParam == 1 )
			sizez += -Applet.move_tick << 1;
		Graph.DrawImageScale( Applet.imgTemp[18], mainDx + shift, mainDy + 270, 4, 0, 0,
				sizez, sizez, 1, 1, 0, 0, null );
		Applet.DrawOutlineString(
				mainDx + shift, mainDy + 270, 1, 1, -16176796L, -6628097L, LanguageGlobal.STR_SRC_SAVE_GAME[LanguageGlobal.STR_SG_LOAD_CLOUD], 0, 4 );
		// The third save button and its info text appear under the same infoString test that
		// inputProcess checks.
		if( Applet.infoString != null && Applet.infoString.length() > 1 ) {
			Applet.DrawOutlineString(
					mainDx + 290 + shift, mainDy + 326, 2, 1, -13342054L, 0L, Applet.infoString + " " + LanguageGlobal.STR_SRC_SAVE_GAME[LanguageGlobal.STR_SG_SAVE], 0, 2 );
			sizez = 90;
			if( Applet.move_tick < 0 && Applet.moveValue == 4 
					&& Applet.moveParam == 2 )
				sizez += -Applet.move_tick << 1;
			Graph.DrawImageScale( Applet.imgTemp[18], mainDx + 205 + shift, mainDy + 270, 4, 0, 0,
					sizez, sizez, 1, 1, 0, 0, null );
			Applet.DrawOutlineString(
					mainDx + 204 + shift, mainDy + 270, 1, 1, -16176796L, -6628097L, LanguageGlobal.STR_SRC_SAVE_GAME[LanguageGlobal.STR_SG_LOAD_SHARED], 0, 4 );
		}
		Applet.DrawBtnString(
				mainDx - 140 + shift, mainDy + 450, Applet.imgTemp[18], null, 0, 4, LanguageGlobal.STR_SRC_ETC_2[LanguageGlobal.STR_ETC_INQUIRY], 1, 0, 0, 0, -16176796L, -6628097L );
		if( Applet.netManager.adControl.CheckCouponDialog() ) {
			Applet.DrawBtnString(
					mainDx + 140 + shift, mainDy + 450, Applet.imgTemp[18], null, 0, 4, "쿠폰입력", 2, 0, 0, 0, -16176796L, -6628097L, 5, 2 );
		}
		Applet.DrawOutlineString(
				mainDx - 270 + shift, mainDy + 400 + 130, 0, 1, -13342054L, 0L,
				LanguageGlobal.STR_SRC_ETC_3[LanguageGlobal.STR_ETC_VERSION] + ":" + Applet.mainApp.verName, 0 );
	}
	
	void drawCanvas_ItemShop() {
		// The runState values are passed on so the box can animate with the screen transition.
		Applet.skillBox.paint( runState_tick, runState );
	}
	
	void drawCanvas_LanguageSel() {
		
	}
	
	void drawCanvas_Explain() {
		
	}
	
	void drawCanvas_Rank() {
		Applet.gameRank.Paint();
	}
	
	void drawCanvas_SlotGame() {
		Applet.slotManager.Paint();
	}
	
	void drawCanvas_MessageBox() {
		Applet.messageBox.Paint();
	}
	
	void drawCanvas_Album_Calendar() {
		Applet.albumCalendar.Paint();
	}
	
	void drawCanvas_Album_Animal() {
		Applet.albumAnimal.Paint();
	}
	
	void drawCanvas_Quest() {
		Applet.questView.Paint();
	}
	
	void drawCanvas_PlayItem() {
		Applet.itemBox.paint( runState_tick, runState );
	}
	
	void drawCanvas_CompBox() {
		Applet.compBox.Paint();
	}
	
	void drawCanvas_RewardBox() {
		Applet.rewardBox.Paint();
	}
	
	void drawCanvas_EnterBonus() {
		Applet.enterBonus.Paint();
	}
	
	@Override
	public boolean delete_this() {
		// Always allows this canvas to be deleted.
		return true;
	}
	
	@Override
	public boolean screenChange( int screenId, int flag, int param ) {
		// Re-entering the screen that is already active on both Applet and this canvas is refused,
		// so its state is not reset.
		if( Applet.curScreenId == screenId &&
				this.screenId == screenId )
			return false;
		// Id 10000 releases the current screen's resources before the id is replaced.
		if( screenId == 10000 )
			freeResource( this.screenId, 0 );
		this.screenId = screenId;
		// Every switch starts a fade-in, and update registers the buttons when it ends.
		changeRunState( 1 );
		itemChangeTime = 0;
		menuSelect = -1;
		switch( screenId ) {
		case 2:
			break;
		case 4:
			menuTap = -1;
			frozenDragY = 0;
			break;
		case 5:
			Applet.bPlaying = false;
			Applet.netManager.netData.CheckMsgRequestTime();
			Applet.netManager.adControl.HideBannerAd();
			break;
		case 6:
			menuSelect_sub = ITEM_GAMEMENU_MAXNUM;
			// The game menu image is loaded here rather than in loadResource, so it is present
			// even when flag is 0. freeResource(6) releases slot 14.
			Applet.imgTemp[14] = ClbLoader.CreateImage( Rid.i_popup_gamemenu, 0, 0 );
			break;
		case 8:
			menuTap = 0;
			// The shared save info is read once on entry. drawCanvas_Option and inputProcess both
			// test it.
			Applet.infoString = Applet.savedGame.GetSavedTimeByShared();
			Applet.imgTemp[18] = ClbLoader.CreateImage( Rid.i_ui_option_frame, 0, 0 );
			break;
		case 10:
			Applet.questView.init();
			break;
		case 12:
			Applet.gameRank.Start();
			break;
		case 16:
			Applet.slotManager.Init( 0 );
			break;
		case 18:
			Applet.messageBox.init( 1 );
			break;
		case 7:
			Applet.skillBox.SetCanvas( param );
			break;
		case 19:
			Applet.albumCalendar.init();
			break;
		case 20:
			Applet.albumAnimal.init();
			break;
		case 24:
			Applet.itemBox.SetCanvas( 0 );
			break;
		case 26:
			Applet.compBox.init();
			break;
		case 27:
			Applet.rewardBox.init( param );
			break;
		case 28:
			Applet.enterBonus.init( param );
			break;
		}
		// Images are loaded only when flag is positive.
		if( flag > 0 ) {
			itemChangeTime = 0;
			loadResource( screenId, param );
		}
		return true;
	}
	
	@Override
	public void changeRunState( int runstate ) {
		runState = runstate;
		// Resetting the tick restarts the fade timing for the new state.
		runState_tick = 0;
	}

	@Override
	public boolean freeResource( int screenId, int param ) {
		// Overlay screens free only the temp slots they use, or none, so the screen below keeps
		// its images. Unlisted screens free every temp image.
		switch( screenId ) {
		case 7:
			break;
		case 10:
			break;
		case 8:
		case 9:
			Applet.TempImageFree( 17 );
			Applet.TempImageFree( 18 );
			Applet.TempImageFree( 19 );
			break;
		case 6:
			Applet.TempImageFree( 13 );
			Applet.TempImageFree( 14 );
			Applet.TempImageFree( 15 );
			break;
		case 35:
			Applet.TempImageFree( 17 );
			Applet.TempImageFree( 18 );
			Applet.TempImageFree( 19 );
			break;
		case 80:
		case 83:
		case 84:
			break;
		case 26:
		case 27:
		case 28:
			break;
		case 12:
		case 16:
		case 18:
		case 24:
			break;
		case 19:
		case 20:
			break;
		default:
			Applet.TempImageFreeAll();
			break;
		}
		// The rank screen also releases its component's data.
		if( screenId == 12 )
			Applet.gameRank.Free();
		ClbUtil.SystemGC();
		return true;
	}

	@Override
	public boolean loadResource( int screenId, int param ) {
		// Slots loaded here must match the draw code: screen 4 uses imgTemp 0, 5 and 6, and screen
		// 5 uses 0 and 1.
		switch( screenId ) {
		case 1:
			Applet.imgTemp[0] = ClbLoader.CreateImage( Rid.i_adult_icon, 0, 0 );
			break;
		case 2:
			// The company logo screen also starts login and the first stage of network setup. The
			// title screen continues with the second stage.
			Applet.mainApp.GoogleLogin();
			Applet.netManager.InitStart();
			Applet.imgTemp[0] = ClbLoader.CreateImage( Rid.i_logo_company, 0, 0 );
			break;
		case 3:
			Applet.netManager.InitStart_2();
			Applet.aniObjTemp[0] = ClbLoader.CreateAniContainer( Rid.a_title );
			// Starts bgm_game_2 only if channel 16 is idle or playing another track, so coming back
			// to the title does not restart it.
			if( ClbSound.getPlayState( 16 ) == 0
					|| Sound.getCurPlayingIndex( 16 ) != Rid.bgm_game_2 ) {
				Sound.SetSound( Rid.bgm_game_2, 0, true, 16 );
			}
			break;
		case 5:
			if( Applet.netManager.adControl.CheckBannerVisible() )
				Applet.netManager.adControl.HideBannerAd();
			// The banner ad is hidden before the main menu builds its back image.
			Applet.MakeBackImage( 2, 0, 0 );
			Applet.imgTemp[0] = ClbLoader.CreateImage( Rid.i_mode_bottom, 0, 0 );
			Applet.imgTemp[1] = ClbLoader.CreateImage( Rid.i_btn_gameplay, 0, 0 );
			break;
		case 4:
			Applet.MakeBackImage( 5, 0, 0 );
			Applet.imgTemp[0] = ClbLoader.CreateImage( Rid.i_mode_bottom, 0, 0 );
			Applet.imgTemp[5] = ClbLoader.CreateImage( Rid.i_title_banner, 0xffff, 0 );
			Applet.imgTemp[6] = ClbLoader.CreateImage( Rid.i_title_banner_coming, 0, 0 );
			break;
		case 10:
			break;
		case 18: {
			break;
		}
		case 7:
			break;
		case 26:
		case 27:
		case 28:
			break;
		case 12:
		case 16:
		case 24:
		case 35:
		case 80:
		case 83:
		case 84:
			break;
		}
		ClbUtil.SystemGC();
		return true;
	}
	
	public void changeMenuItem( int param ) {
		// Plays the move sound, records the previous selection and restarts the change timer.
		Sound.SetEf( Rid.snd_btn_move, 0 );
		menuSelect_before = menuSelect;
		menuSelect = param;
		itemChangeTime = 0;
	}
	
	public void changeMenuTap( int param ) {
		Sound.SetEf( Rid.snd_btn_move, 0 );
		menuTap = param;
	}

}
