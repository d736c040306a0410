package com.ellator.game.animpicgost.cdata;

import com.ellator.game.animpicgost.Applet;
import com.ellator.game.animpicgost.lib.Graph;

/**
 * The event shown over the board (go, stop, 뻑, 쪽, sets...). An event named without a board
 * position holds play (bGamePause) until it ends; a key ends it early.
 */
public class GameEvtAction {
	public GameEvtAction() {}
	public boolean bAction;
	public boolean bGamePause;
	
	private int player;
	private int kind;
	private int param;
	private int pos_x;
	private int pos_y;
	private int tick;
	private int endTick;
	
	// 이벤트 번호(50..86)의 글
	private static String Label(int kind, int param) {
		switch( kind ) {
		case 51: return "7점";
		case 52: return "고";
		case 53: return "스톱";
		case 54: return "흔들기";
		case 55: return "총통";
		case 57: return "고도리 경고";
		case 58: return "청단 경고";
		case 59: return "홍단 경고";
		case 60: return "초단 경고";
		case 61: return "광 경고";
		case 62: return "피 " + param + "장";
		case 64: case 66: return "가져올 패 없음";
		case 65: return "패 가져오기";
		case 67: return "고박";
		case 68: return "삼광";
		case 69: return "사광";
		case 70: return "오광";
		case 71: return "고도리";
		case 72: return "청단";
		case 73: return "홍단";
		case 74: return "초단";
		case 75: return "따닥";
		case 76: return "쪽";
		case 77: return "뻑";
		case 78: return "첫뻑";
		case 79: return "연뻑";
		case 80: return "삼연뻑";
		case 81: return "싹쓸이";
		case 82: return "폭탄";
		case 83: return "뻑 먹기";
		case 84: return "미션 성공";
		case 86: return "나가리";
		}
		return "";
	}
	
	public void Draw() {
		String s = Label( kind, param );
		if( s.length() == 0 )
			return;
		int x = pos_x, y = pos_y;
		if( x == 0 && y == 0 ) {
			x = Graph.lcd_cw;
			y = Graph.lcd_ch;
		}
		// 처음 몇 틱 동안 위로 떠오른다
		y -= Math.min( tick, 6 ) * 4;
		Applet.DrawOutlineString( x, y, 1, 1, player == 0 ? -256L : -1L, -16777216L, s, 2, 5 );
	}
	
	public void ForceExit() {
		bAction = false;
		bGamePause = false;
	}
	
	public void FreeAll() {
		ForceExit();
		kind = 0;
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
	
	public void Set(int player, int kind, int param, int x, int y, int p5, int p6, int p7, int p8) {
		this.player = player;
		this.kind = kind;
		this.param = param;
		pos_x = x;
		pos_y = y;
		tick = 0;
		bAction = true;
		// 판 위 자리의 효과는 짧고 판을 멈추지 않는다
		bGamePause = (x == 0 && y == 0);
		endTick = bGamePause ? 30 : 15;
	}
}
