package com.ellator.game.animpicgost.lib;

// 화면 스택 한 칸: 그릴 화면 번호
public class CanvasData {
	public int id;
}
