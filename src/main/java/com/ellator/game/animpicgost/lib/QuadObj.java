/*
 * Four corner points, each created in the constructor so none is null.
 */
package com.ellator.game.animpicgost.lib;

// 사각형: its four corners
public class QuadObj {
	public stCoordinate[] coord = new stCoordinate[4];

	public QuadObj()
	{
		for( int i = 0; i < coord.length; i++ )
			coord[i] = new stCoordinate();
	}
}
