package com.ellator.game.animpicgost.lib;

import java.awt.image.BufferedImage;

// 이미지 한 장. 파일이 없는 그림은 투명한 빈 이미지로 만들어진다
// The loader knows of no frame sheets, so the whole picture is its one frame. A freed image (img
// null) draws nothing.
public class myImage {
	public BufferedImage img;
	// whether every pixel is transparent (a placeholder for missing art), found once
	Boolean blank;

	public myImage(BufferedImage img)
	{
		this.img = img;
	}

	public int getWidth() { return img == null ? 0 : img.getWidth(); }
	public int getHeight() { return img == null ? 0 : img.getHeight(); }

	// true when the picture has no visible pixel (or no picture)
	public boolean IsBlank()
	{
		if( img == null )
			return true;
		if( blank == null ) {
			boolean b = true;
			int w = img.getWidth(), h = img.getHeight();
			int[] row = new int[w];
			for( int y = 0; y < h && b; y++ ) {
				img.getRGB(0, y, w, 1, row, 0, w);
				for( int x = 0; x < w; x++ ) {
					if( (row[x] >>> 24) != 0 ) {
						b = false;
						break;
					}
				}
			}
			blank = b;
		}
		return blank;
	}

	// size of one frame: the whole picture
	public int GetFrameWidth() { return getWidth(); }
	public int GetFrameHeight() { return getHeight(); }
}
