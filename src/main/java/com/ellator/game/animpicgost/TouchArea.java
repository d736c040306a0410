package com.ellator.game.animpicgost;

import com.ellator.game.animpicgost.lib.Graph;
import com.ellator.game.animpicgost.lib.stVector2;

/**
 * A drag area: dragging inside it moves its offset (curDrag, and touchDragMove that the screens
 * draw with) within minmax_width (x) and minmax_height (y); x of each is the lowest, y the highest.
 */
public class TouchArea {
	public int value = -1;
	public int x, y, w, h;
	public stVector2 curDrag = new stVector2();
	public stVector2 minmax_height = new stVector2();
	public stVector2 minmax_width = new stVector2();
	public stVector2 touchDragMove = new stVector2();
	stVector2 dragStart = new stVector2();

	// 영역 안이면 영역 번호, 밖이면 -1
	public int CheckDragArea(int px, int py) {
		return ( px >= x && px < x + w && py >= y && py < y + h ) ? value : -1;
	}

	// 터치를 시작할 때의 위치에서 (dx, dy) 만큼 끈다
	public void Drag(int dx, int dy) {
		curDrag.x = Math.max( minmax_width.x, Math.min( minmax_width.y, dragStart.x + dx ) );
		curDrag.y = Math.max( minmax_height.x, Math.min( minmax_height.y, dragStart.y + dy ) );
		touchDragMove.copy( curDrag );
	}

	/**
	 * A thin bar along the area's right edge (vertical) or bottom edge, showing where the offset
	 * sits in its range. Nothing is drawn when the content does not scroll.
	 */
	public void DrawScrollBar(int offX, int offY, int size, boolean bVertical, boolean bShow) {
		int range = bVertical ? minmax_height.y - minmax_height.x : minmax_width.y - minmax_width.x;
		if( !bShow || range <= 0 )
			return;
		int len = bVertical ? h : w;
		int bar = Math.max( 20, len * len / ( len + range ) );
		int pos = ( len - bar ) * ( bVertical ? minmax_height.y - curDrag.y : minmax_width.y - curDrag.x ) / range;
		Graph.SetColor( 0xa0ffffffL );
		if( bVertical )
			Graph.FillRect( x + w - 6 * size + offX, y + pos + offY, 4 * size, bar, 0, 0 );
		else
			Graph.FillRect( x + pos + offX, y + h - 6 * size + offY, bar, 4 * size, 0, 0 );
	}

	/**
	 * Arguments as SetButton: value, x, y, w, h, alignX, alignY. The offset and limits are kept, so
	 * a screen can set its area again every TouchSetting.
	 */
	public void SetTouchDragArea(int value, int x, int y, int w, int h, int alignX, int alignY, int unused, int unused2) {
		this.value = value;
		this.x = x - ( w * alignX >> 1 );
		this.y = y - ( h * alignY >> 1 );
		this.w = w;
		this.h = h;
	}
}
