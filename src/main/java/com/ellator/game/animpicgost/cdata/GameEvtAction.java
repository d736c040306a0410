package com.ellator.game.animpicgost.cdata;

import com.ellator.game.animpicgost.Rid;
import com.ellator.game.animpicgost.lib.AniContainer;
import com.ellator.game.animpicgost.lib.ClbLoader;
import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.KeyAniManager;

/**
 * The event animation shown over the board (go, stop, 뻑, 쪽, sets...). An event named without a
 * board position holds play (bGamePause) until it ends; a key ends it early.
 */
public class GameEvtAction {
	public GameEvtAction() {}
	public boolean bAction;
	public boolean bGamePause;
	
	private AniContainer ani;
	private int pos_x;
	private int pos_y;
	private int tick;
	private int endTick;
	
	// 이벤트 번호(50..86)의 애니메이션; 0 은 애니메이션이 없는 번호 (빈 그림)
	private static int AniId(int kind) {
		switch( kind ) {
		case 52: return Rid.a_eff_go_1;
		case 53: return Rid.a_eff_stop_1;
		case 67: return Rid.a_eff_go_back;
		case 68: return Rid.a_3k;
		case 69: return Rid.a_4k;
		case 70: return Rid.a_5k;
		case 71: return Rid.a_godori;
		case 72: return Rid.a_chungdan;
		case 73: return Rid.a_hongdan;
		case 74: return Rid.a_chodan;
		case 76: return Rid.a_jjok;
		case 77: case 78: case 79: case 80: return Rid.a_bbak;
		case 81: return Rid.a_clear_gostop;
		case 82: return Rid.a_eff_bomb;
		case 84: return Rid.a_mission_clear;
		case 86: return Rid.a_nagary;
		}
		return 0;
	}
	
	public void Draw() {
		int x = pos_x, y = pos_y;
		if( bGamePause ) {
			x = Graph.lcd_cw;
			y = Graph.lcd_ch;
		}
		KeyAniManager.Paint_OP_Container_Ani( ani, tick, x, y, 0, 100, 100, 0, 0, null );
	}
	
	public void ForceExit() {
		bAction = false;
		bGamePause = false;
	}
	
	public void FreeAll() {
		ForceExit();
	}
	
	public void init() {
		FreeAll();
	}
	
	// 키를 누르면 곧 끝난다
	public void InputKey(int key) {
		if( tick < endTick - 2 )
			tick = endTick - 2;
	}
	
	/**
	 * Steps the event; true on the step it ends.
	 */
	public boolean Run() {
		if( !bAction )
			return false;
		if( ++tick < endTick )
			return false;
		ForceExit();
		return true;
	}
	
	// 판 위 자리의 효과는 (x, y) 에 짧게 뜨고 판을 멈추지 않는다; 자리가 없으면 (y 0) x 는 이벤트의 값이다
	public void Set(int player, int kind, int x, int y, int p4, int p5, int p6, int p7, int p8) {
		ani = ClbLoader.CreateAniContainer( AniId( kind ) );
		pos_x = x;
		pos_y = y;
		tick = 0;
		bAction = true;
		bGamePause = (y == 0);
		endTick = bGamePause ? 30 : 15;
	}
}
