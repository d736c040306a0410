package com.ellator.game.animpicgost.lib;

import java.awt.image.BufferedImage;

// 이미지 한 장. 파일이 없는 그림은 투명한 빈 이미지로 만들어진다
public class myImage {
	public BufferedImage img;

	public myImage(BufferedImage img)
	{
		this.img = img;
	}

	public int getWidth() { return img.getWidth(); }
	public int getHeight() { return img.getHeight(); }
}
