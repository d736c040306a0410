package com.ellator.game.animpicgost.lib;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * Loads images, animations and text files from the class path. Art does not ship: an id with no
 * file gives a blank, fully transparent placeholder.
 */
public class ClbLoader {

	// size of the blank placeholder
	public static final int BLANK_SIZE = 64;

	// img/<id>.png, or null when the file is not there
	public static BufferedImage LoadPng(String name)
	{
		try( InputStream in = ClbLoader.class.getResourceAsStream("/" + name) )
		{
			return (in == null) ? null : ImageIO.read(in);
		}
		catch(Exception ex)
		{
			return null;
		}
	}

	public static myImage CreateImage(int id)
	{
		BufferedImage img = LoadPng("img/" + id + ".png");
		if( img == null )
			img = new BufferedImage(BLANK_SIZE, BLANK_SIZE, BufferedImage.TYPE_INT_ARGB);
		return new myImage(img);
	}

	// the two flags choose pixel effects of the original art; a png or the blank needs none
	public static myImage CreateImage(int id, int flag, int flag2)
	{
		return CreateImage(id);
	}

	// an animation is one strip per wrap, ani/<id>_<wrap>.png, of square frames side by side
	public static AniContainer CreateAniContainer(int id)
	{
		ArrayList<myImage[]> wraps = new ArrayList<>();
		BufferedImage strip;
		while( (strip = LoadPng("ani/" + id + "_" + wraps.size() + ".png")) != null )
		{
			int h = strip.getHeight();
			myImage[] frames = new myImage[Math.max(1, strip.getWidth() / h)];
			for( int i = 0; i < frames.length; i++ )
				frames[i] = new myImage(strip.getSubimage(i * h, 0, Math.min(h, strip.getWidth()), h));
			wraps.add(frames);
		}
		AniContainer ani = new AniContainer();
		ani.wraps = wraps.toArray(new myImage[0][]);
		return ani;
	}

	// a UTF-8 text file from the class path, one entry a line
	public static String[] getFileStringsByLine(String path)
	{
		ArrayList<String> lines = new ArrayList<>();
		try( BufferedReader r = new BufferedReader(new InputStreamReader(ClbLoader.class.getResourceAsStream("/" + path), StandardCharsets.UTF_8)) )
		{
			String line;
			while( (line = r.readLine()) != null )
				lines.add(line);
		}
		catch(Exception ex)
		{
			throw new RuntimeException("text file " + path, ex);
		}
		return lines.toArray(new String[0]);
	}
}
