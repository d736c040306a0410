package com.ellator.game.animpicgost.lib;

// 화면 꼭짓점: screen position and the texture point drawn there
public class stScreenVertex {
	public int x;
	public int y;
	public int u;
	public int v;

	public stScreenVertex() {}
}
