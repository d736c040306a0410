package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.lib.ClbCanvas;

/**
 * Touch input. A screen registers its buttons and drag areas in TouchSetting; Applet hands every
 * press, drag and release here with the shown canvas. A button pressed and released inside
 * itself without dragging turns into Applet.keyInput (bit of its key) and paramStore.
 */
public class TouchScreen {
	// 이보다 길게 끌면 탭이 아니라 끌기
	static final int DRAG_MIN = 15;

	public static boolean bTouch;
	public static int button_count;
	public static int clk_value = -1;
	public static int dragAngle;
	public static int dragLength;
	public static int dragTime;
	public static int keyStore;
	public static TouchButton[] mButton = new TouchButton[60];
	public static TouchArea[] mTouchArea = new TouchArea[4];
	public static int paramStore;
	public static int touchArea_count;
	public static int touchArea_value = -1;

	static int startX, startY;
	static int btnIndex = -1, btnKey;
	static int clrIndex = -1;
	static TouchArea dragArea;

	static {
		for( int i = 0; i < mButton.length; i++ )
			mButton[i] = new TouchButton();
		for( int i = 0; i < mTouchArea.length; i++ )
			mTouchArea[i] = new TouchArea();
	}

	// 닫기 버튼을 누를 수 없게 한다
	public static void DeleteClrBtn() {
		if( clrIndex >= 0 && clrIndex < button_count )
			mButton[clrIndex].w = 0;
		clrIndex = -1;
	}

	public static void initTouch() {
		button_count = 0;
		touchArea_count = 0;
		clrIndex = -1;
		for( int i = 0; i < mTouchArea.length; i++ )
			mTouchArea[i].w = 0;
	}

	// 새 화면: 끌기 위치와 한계를 처음으로
	public static void ResetDrag() {
		for( int i = 0; i < mTouchArea.length; i++ ) {
			TouchArea a = mTouchArea[i];
			a.curDrag.x = a.curDrag.y = 0;
			a.touchDragMove.x = a.touchDragMove.y = 0;
			a.minmax_width.x = a.minmax_width.y = 0;
			a.minmax_height.x = a.minmax_height.y = 0;
		}
		btnIndex = -1;
		dragArea = null;
		bTouch = false;
	}

	// 닫기 버튼 (키 17)
	public static void SetButton_Clr(int x, int y) {
		SetButton_Clr( x, y, 1 );
	}

	public static void SetButton_Clr(int x, int y, int kind) {
		clrIndex = button_count;
		mButton[button_count++].SetButton( 17, x, y, 80, 80, 1, 1, kind, 0 );
	}

	public static void TouchPress(ClbCanvas canvas, int x, int y) {
		bTouch = true;
		startX = x;
		startY = y;
		dragLength = 0;
		dragAngle = 0;
		touchArea_value = -1;
		dragArea = null;
		for( int i = 0; i < touchArea_count; i++ ) {
			if( mTouchArea[i].CheckDragArea( x, y ) >= 0 ) {
				dragArea = mTouchArea[i];
				touchArea_value = dragArea.value;
				dragArea.dragStart.copy( dragArea.curDrag );
				break;
			}
		}
		// 먼저 등록된 버튼이 우선
		btnIndex = -1;
		clk_value = -1;
		for( int i = 0; i < button_count; i++ ) {
			if( mButton[i].Check( x, y ) ) {
				btnIndex = i;
				clk_value = mButton[i].key;
				btnKey = canvas.CheckButton( i, mButton[i].key );
				break;
			}
		}
	}

	public static void TouchMove(ClbCanvas canvas, int x, int y) {
		if( !bTouch )
			return;
		int dx = x - startX, dy = y - startY;
		dragLength = (int)Math.sqrt( dx * dx + dy * dy );
		// 위쪽이 90도
		dragAngle = ( (int)Math.toDegrees( Math.atan2( -dy, dx ) ) + 360 ) % 360;
		if( canvas.TouchDrag( x, y ) && dragArea != null )
			dragArea.Drag( dx, dy );
	}

	public static void TouchUp(ClbCanvas canvas, int x, int y) {
		TouchMove( canvas, x, y );
		bTouch = false;
		if( !canvas.TouchRelease( x, y ) && dragLength <= DRAG_MIN ) {
			if( btnIndex >= 0 && btnIndex < button_count && btnKey >= 0 && mButton[btnIndex].Check( x, y ) ) {
				Applet.keyInput |= 1 << btnKey;
				paramStore = mButton[btnIndex].param;
			}
			canvas.TouchClick( x, y );
		}
		btnIndex = -1;
		dragArea = null;
	}
}
